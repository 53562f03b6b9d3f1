import math
import random


class Neuron(object):
    """
        A neuron with a sigmoid output. It holds the bias and the weights of its incoming
        connections, and what its last forward and backward passes left in it.
    """

    def __init__(self, inputCount=0):
        """
            Build the neuron with small random weights

            @param      integer inputCount      The number of incoming connections
        """
        self.bias = random.uniform(-0.5, 0.5)
        self.weights = [random.uniform(-0.5, 0.5) for i in range(inputCount)]
        self.lastWeightDelta = 0.0
        self.clearActivation()

    def clearActivation(self):
        """
            Forgets the inputs, the sums and the outputs of the last passes

            @return     void
        """
        self.inputs = (0.0,) * len(self.weights)
        self.inputSum = 0.0
        self.output = 0.0
        self.backwardOutput = 0.0

    def activate(self, inputs):
        """
            The forward pass: the bias plus the weighted inputs, through the sigmoid

            @param      tuple   inputs  The activations of the layer before
            @return     float   The output
        """
        self.inputs = tuple(inputs)
        self.inputSum = self.bias + sum(w * x for w, x in zip(self.weights, self.inputs))
        self.output = self.applyOutputFunction(self.inputSum)
        return self.output

    def setOutput(self, value):
        """
            Passes a value on unchanged, as a unit of the input layer does

            @param      float   value   The input value
            @return     void
        """
        self.inputSum = self.output = float(value)

    def getOutput(self):
        """
            @return     float   The output of the last forward pass
        """
        return self.output

    def getActualInputSum(self):
        """
            @return     float   The bias plus the weighted inputs of the last forward pass
        """
        return self.inputSum

    def applyOutputFunction(self, x):
        """
            @param      float   x   The input sum
            @return     float   The sigmoid of x
        """
        if x < 0:
            z = math.exp(x)
            return z / (1.0 + z)
        return 1.0 / (1.0 + math.exp(-x))

    def applyOutputDerivativeFunction(self, x):
        """
            @param      float   x   The input sum
            @return     float   The derivative of the sigmoid at x
        """
        y = self.applyOutputFunction(x)
        return y * (1.0 - y)

    def setBackwardOutput(self, value):
        """
            @param      float   value   The error term that the backward pass gives this neuron
            @return     void
        """
        self.backwardOutput = value

    def getBackwardOutput(self):
        """
            @return     float   The error term of the last backward pass
        """
        return self.backwardOutput

    def adjustWeights(self, delta):
        """
            Adds delta times each input of the last forward pass to its weight, and delta to
            the bias

            @param      float   delta   The weight change
            @return     void
        """
        self.weights = [w + delta * x for w, x in zip(self.weights, self.inputs)]
        self.bias += delta
        self.lastWeightDelta = delta

    def getLastWeightDelta(self):
        """
            @return     float   The delta last given to adjustWeights; 0.0 before
        """
        return self.lastWeightDelta
