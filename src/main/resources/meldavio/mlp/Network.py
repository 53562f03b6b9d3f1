from Layer import Layer
from InputLayer import InputLayer
from SynapseLayer import SynapseLayer


class Network(object):
    """
        A multilayer perceptron with sigmoid neurons
    """

    def __init__(self, dimension):
        """
            Build the network with small random weights

            @param      tuple   dimension   The layer sizes, input first, e.g. (2, 3, 1)
        """
        self.dimension = tuple(dimension)
        self.inputLayer = InputLayer(self.dimension[0])
        self.hiddenLayers = [Layer(size, before) for before, size in zip(self.dimension[:-2], self.dimension[1:-1])]
        self.outputLayer = Layer(self.dimension[-1], self.dimension[-2])
        layers = [self.inputLayer] + self.hiddenLayers + [self.outputLayer]
        self.synapseLayers = [SynapseLayer(before, after) for before, after in zip(layers, layers[1:])]

    def fromPlanifiedWeights(cls, dimension, weights):
        """
            Build a network holding the given weights

            @param      tuple   dimension   The layer sizes, as getDimension returns them
            @param      list    weights     The weights in the order planify gives them
            @return     object  The network
        """
        network = cls(dimension)
        weights = list(weights)
        if len(weights) != len(network.planify()):
            raise ValueError('%d weights given; %s takes %d' % (len(weights), network.dimension, len(network.planify())))
        position = 0
        for neuron in network._weightedNeurons():
            neuron.bias = weights[position]
            neuron.weights = weights[position + 1:position + 1 + len(neuron.weights)]
            position += 1 + len(neuron.weights)
        return network
    fromPlanifiedWeights = classmethod(fromPlanifiedWeights)

    def _weightedNeurons(self):
        return [neuron for synapseLayer in self.synapseLayers for neuron in synapseLayer.outputLayer]

    def getInputLayer(self):
        return self.inputLayer

    def getHiddenLayers(self):
        """
            @return     list    The hidden layers, input side first; empty for two layers
        """
        return self.hiddenLayers

    def getOutputLayer(self):
        return self.outputLayer

    def getSynapseLayers(self):
        """
            @return     list    One synapse layer a pair of adjacent layers, input side first
        """
        return self.synapseLayers

    def getDimension(self):
        """
            @return     tuple   The layer sizes the network was built from
        """
        return self.dimension

    def getOutput(self, input):
        """
            A forward pass that keeps the activations

            @param      sequence    input   The input values
            @return     tuple   The output values
        """
        self.inputLayer.setInput(input)
        for synapseLayer in self.synapseLayers:
            synapseLayer.sendForward()
        return self.outputLayer.getOutput()

    def classify(self, input):
        """
            A forward pass between two clearings of the activations

            @param      sequence    input   The input values
            @return     tuple   The output values
        """
        self.clearActivations()
        output = self.getOutput(input)
        self.clearActivations()
        return output

    def clearActivations(self):
        """
            @return     void
        """
        for layer in [self.inputLayer] + self.hiddenLayers + [self.outputLayer]:
            layer.clearActivations()

    def planify(self):
        """
            Every weight as one flat sequence: for each neuron past the input layer, input side
            first, its bias and then the weights of its incoming connections

            @return     tuple   The weights
        """
        weights = []
        for neuron in self._weightedNeurons():
            weights.append(neuron.bias)
            weights.extend(neuron.weights)
        return tuple(weights)
