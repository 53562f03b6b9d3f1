class Pattern(object):
    """
        An input with the output desired for it
    """

    def __init__(self, input, output):
        """
            @param      sequence    input   The input values
            @param      sequence    output  The desired output values
        """
        self.input = input
        self.output = output

    def getInput(self):
        return self.input

    def getOutput(self):
        return self.output
