class SynapseLayer(object):
    """
        The connections between two adjacent layers; the weights stand in the neurons of the
        output side
    """

    def __init__(self, inputLayer, outputLayer):
        """
            @param      object  inputLayer      The layer nearer the input
            @param      object  outputLayer     The layer nearer the output
        """
        self.inputLayer = inputLayer
        self.outputLayer = outputLayer

    def sendForward(self):
        """
            Activates the output side with the outputs of the input side

            @return     void
        """
        inputs = self.inputLayer.getOutput()
        for neuron in self.outputLayer:
            neuron.activate(inputs)

    def sendBackward(self):
        """
            Gives each neuron j of the input side the backward output
            f'(sum_j) * sum over k of (w_kj * backward output of neuron k of the output side)

            @return     void
        """
        self.inputLayer.setBackwardActivations([
            neuron.applyOutputDerivativeFunction(neuron.getActualInputSum()) *
            sum(k.weights[j] * k.getBackwardOutput() for k in self.outputLayer)
            for j, neuron in enumerate(self.inputLayer)])
