from Layer import Layer


class InputLayer(Layer):
    """
        The first layer: its units pass the input on unchanged
    """

    def __init__(self, size):
        """
            @param      integer size    The number of input values
        """
        Layer.__init__(self, size, 0)

    def setInput(self, values):
        """
            @param      sequence    values  The input values, one a unit
            @return     void
        """
        for neuron, value in zip(self.neurons, values):
            neuron.setOutput(value)
