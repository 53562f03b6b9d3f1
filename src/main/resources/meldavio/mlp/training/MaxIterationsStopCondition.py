class MaxIterationsStopCondition(object):
    """
        Stops the training after a number of iterations
    """

    def __init__(self, iterations):
        """
            @param      integer iterations  The number of iterations
        """
        self.iterations = iterations

    def setIterations(self, iterations):
        """
            @param      integer iterations  The number of iterations
            @return     void
        """
        self.iterations = iterations

    def mustStopTraining(self, iterationInfo):
        """
            @param      object  iterationInfo   The IterationInfo of the training
            @return     boolean True once its iteration number reaches the limit
        """
        return iterationInfo.getIterationNumber() >= self.iterations
