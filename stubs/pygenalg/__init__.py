"""
    Stand-in for the pygenalg genetic-algorithm library, which no registry here serves: the
    population, chromosome and gene that BackpropMutation.modify is handed, with only the
    members that the project calls.
"""


class Population(object):
    """
        The chromosomes of one generation
    """

    def __init__(self, chromosomes):
        self.chromosomes = list(chromosomes)

    def getChromossomes(self):
        """
            @return     list    The chromosomes; changing the list changes the population
        """
        return self.chromosomes


class Chromosome(object):
    """
        A sequence of genes with the fitness last given to it
    """

    def __init__(self, genes):
        self.genes = list(genes)
        self.fitness = None

    def getGenes(self):
        return self.genes

    def setFitness(self, fitness):
        """
            @param      float   fitness     The fitness; None when it must be evaluated again
            @return     void
        """
        self.fitness = fitness

    def getFitness(self):
        return self.fitness


class Gene(object):
    """
        One value of a chromosome
    """

    def __init__(self, value):
        self.value = value

    def getValue(self):
        return self.value

    def setValue(self, value):
        self.value = value
