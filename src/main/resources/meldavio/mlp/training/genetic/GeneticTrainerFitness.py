from meldavio.mlp import Network


class GeneticTrainerFitness(object):
    """
        The fitness of a chromosome of network weights: minus the network's error on the patterns
    """

    def __init__(self, netArch, patterns):
        """
            @param      tuple   netArch     The network architecture (returned by Network.getDimension method)
            @param      list    patterns    The list of patterns the error is taken on
        """
        self.netArch = netArch
        self.patterns = patterns

    def evaluate(self, chromosome):
        """
            @param      object  chromosome  The chromosome whose genes hold the weights in planify order
            @return     float   Minus half the summed squared differences over the patterns
        """
        network = Network.fromPlanifiedWeights(self.netArch, [gene.getValue() for gene in chromosome.getGenes()])
        error = 0.0
        for pattern in self.patterns:
            output = network.classify(pattern.getInput())
            error += sum((float(desired) - actual) ** 2 for desired, actual in zip(pattern.getOutput(), output)) / 2.0
        return -error
