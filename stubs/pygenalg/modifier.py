"""
    Stand-in for the modifier module of the pygenalg genetic-algorithm library, which no registry
    here serves: the base of the mutations, which keeps the probability they operate with.
"""


class Mutation(object):
    """
        A modifier that changes a population with some probability
    """

    def __init__(self, probability):
        """
            @param      float   probability     The probability of operating
        """
        self.probability = probability
