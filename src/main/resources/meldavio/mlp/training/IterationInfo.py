class IterationInfo(object):
    """
        What a trainer tells of its last iteration
    """

    def __init__(self):
        self.iterationNumber = 0
        self.error = 0.0
        self.errorDelta = 0.0
        self.validationSetError = 0.0
        self.network = None

    def setIterationNumber(self, iterationNumber):
        self.iterationNumber = iterationNumber

    def getIterationNumber(self):
        return self.iterationNumber

    def increaseIterationNumber(self):
        self.iterationNumber += 1

    def setError(self, error):
        self.error = error

    def getError(self):
        return self.error

    def setErrorDelta(self, errorDelta):
        self.errorDelta = errorDelta

    def getErrorDelta(self):
        return self.errorDelta

    def adjustErrorDelta(self, newError):
        """
            Sets the delta from the error still held to the new one; call it before setError

            @param      float   newError    The error of the iteration just finished
            @return     void
        """
        self.errorDelta = newError - self.error

    def setValidationSetError(self, validationSetError):
        self.validationSetError = validationSetError

    def getValidationSetError(self):
        return self.validationSetError

    def setNetwork(self, network):
        self.network = network

    def getNetwork(self):
        return self.network
