from Neuron import Neuron


class Layer(object):
    """
        A sequence of neurons
    """

    def __init__(self, size, inputCount):
        """
            Build the layer

            @param      integer size        The number of neurons
            @param      integer inputCount  The number of neurons in the layer before
        """
        self.neurons = [Neuron(inputCount) for i in range(size)]

    def __len__(self):
        return len(self.neurons)

    def __getitem__(self, index):
        return self.neurons[index]

    def getOutput(self):
        """
            @return     tuple   The outputs of the neurons
        """
        return tuple(neuron.getOutput() for neuron in self.neurons)

    def setBackwardActivations(self, values):
        """
            Gives each neuron its backward output

            @param      tuple   values  One error term a neuron
            @return     void
        """
        for neuron, value in zip(self.neurons, values):
            neuron.setBackwardOutput(value)

    def clearActivations(self):
        """
            Clears what the last passes left in the neurons

            @return     void
        """
        for neuron in self.neurons:
            neuron.clearActivation()
