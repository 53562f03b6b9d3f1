import random

from pygenalg import Gene


class WeightGene(Gene):
    """
        A gene holding one weight of a network
    """

    def __init__(self, value=None):
        """
            @param      float   value   The weight; without one, a small random weight
        """
        if value is None:
            value = random.uniform(-0.5, 0.5)
        Gene.__init__(self, value)
