class Trainer(object):
    """
        The base of the trainers: the network, the monitor and the stop conditions
    """

    def __init__(self, network=None, monitor=None):
        """
            @param      object  network     The network to be trained
            @param      object  monitor     The object whose monitore(info) is called after each iteration
        """
        self.net = network
        self.monitor = monitor
        self.stopConditions = ()

    def setNetwork(self, network):
        """
            @param      object  network     The network to be trained
            @return     void
        """
        self.net = network

    def setStopConditions(self, conditions):
        """
            @param      tuple   conditions  The stop conditions; training stops when any says so
            @return     void
        """
        self.stopConditions = tuple(conditions)

    def mustStopTraining(self, iterationInfo):
        """
            @param      object  iterationInfo   The IterationInfo of the training
            @return     boolean True when a stop condition says stop; never with none
        """
        for condition in self.stopConditions:
            if condition.mustStopTraining(iterationInfo):
                return True
        return False
