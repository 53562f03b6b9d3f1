from pygenalg import Population, Chromosome
from meldavio.mlp import Network
from meldavio.mlp.training import Trainer, IterationInfo
from WeightGene import WeightGene
from GeneticTrainerFitness import GeneticTrainerFitness


class GeneticTrainer(Trainer):
    """
        Genetic algorithm: evolves a population of weight chromosomes
    """

    def __init__(self, network=None, monitor=None, modifiers=(), populationSize=10):
        """
            Build the genetic trainer

            @param      object  network         The network to be trained
            @param      object  monitor         The object training Monitor
            @param      tuple   modifiers       The modifiers applied to the population, e.g. a BackpropMutation
            @param      integer populationSize  The number of chromosomes
        """
        super(GeneticTrainer, self).__init__(network, monitor)
        self.modifiers = tuple(modifiers)
        self.populationSize = populationSize

    def train(self, patterns):
        """
            Execute the training; at the end the network holds the fittest chromosome's weights

            @param      list    patterns    The list of patterns
            @return     object  The last IterationInfo object
        """
        weights = self.net.planify()
        chromosomes = [Chromosome([WeightGene(weight) for weight in weights])]
        chromosomes += [Chromosome([WeightGene() for weight in weights]) for i in range(self.populationSize - 1)]
        population = Population(chromosomes)
        fitness = GeneticTrainerFitness(self.net.getDimension(), patterns)
        self._evaluate(population, fitness)
        iterInfo = IterationInfo()
        iterInfo.setError(-chromosomes[0].getFitness())
        iterInfo.setNetwork(self.net)
        while not self.mustStopTraining(iterInfo):
            chromosomes = population.getChromossomes()
            fittest = self._fittest(population)
            copy = Chromosome([WeightGene(gene.getValue()) for gene in fittest.getGenes()])
            copy.setFitness(fittest.getFitness())
            chromosomes[chromosomes.index(min(chromosomes, key=lambda chromosome: chromosome.getFitness()))] = copy
            for modifier in self.modifiers:
                modifier.modify(population)
            self._evaluate(population, fitness)
            newError = -self._fittest(population).getFitness()
            iterInfo.adjustErrorDelta(newError)
            iterInfo.setError(newError)
            iterInfo.increaseIterationNumber()
            if self.monitor:
                self.monitor.monitore(iterInfo)
        weights = [gene.getValue() for gene in self._fittest(population).getGenes()]
        self.net = Network.fromPlanifiedWeights(self.net.getDimension(), weights)
        iterInfo.setNetwork(self.net)
        return iterInfo

    def _evaluate(self, population, fitness):
        for chromosome in population.getChromossomes():
            if chromosome.getFitness() is None:
                chromosome.setFitness(fitness.evaluate(chromosome))

    def _fittest(self, population):
        return max(population.getChromossomes(), key=lambda chromosome: chromosome.getFitness())
