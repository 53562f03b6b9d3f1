# An example script: run it with ./jython.sh example.py
import random

from example1 import PrintVer, Version
from example3 import Estimate
from Measurement1 import Measurement1
from meldavio.mlp import Network, Pattern
from meldavio.mlp.training import MaxIterationsStopCondition
from meldavio.mlp.training.backprop import BackpropagationTrainer
from meldavio.mlp.training.genetic import GeneticTrainer
from meldavio.mlp.training.genetic.modifier import BackpropMutation

PrintVer.print(Version(3))
print 'Estimate:', Estimate().doSomething([1, 2, 3])

first = Measurement1('Z', 91.19, 0.01, 0.02, 0.03, 2.50, 0.01, 0.02, 0.02)
second = Measurement1('W', 80.38, 0.02, 0.01, 0.01, 2.09, 0.03, 0.04, 0.04)
for measurement in (first, second):
    measurement.printMass()
    measurement.printWidth()
second.setY(5)
print 'after setY(5):', second.getY()
print second.getMass()
print second.getLabel()

random.seed(7)
xor = [Pattern((0, 0), (0,)), Pattern((0, 1), (1,)), Pattern((1, 0), (1,)), Pattern((1, 1), (0,))]


def error(network):
    return sum((pattern.getOutput()[0] - network.classify(pattern.getInput())[0]) ** 2 for pattern in xor) / 2.0


class Monitor:
    def __init__(self, every):
        self.every = every

    def monitore(self, info):
        if info.getIterationNumber() % self.every == 0:
            print 'epoch %d: error %.5f' % (info.getIterationNumber(), info.getError())


print 'backpropagation on XOR'
network = Network((2, 3, 1))
trainer = BackpropagationTrainer(network, Monitor(500), learningRate=0.5, momentum=0.5, randomize=True)
trainer.setStopConditions([MaxIterationsStopCondition(3000)])
info = trainer.train(xor)
print 'final error: %.5f' % info.getError()
for pattern in xor:
    print pattern.getInput(), '->', '%.3f' % network.classify(pattern.getInput())[0]

print 'genetic training on XOR with a backpropagation mutation'
network = Network((2, 3, 1))
print 'error before: %.5f' % error(network)
mutation = BackpropMutation(network.getDimension(), 100, xor, probability=1.0)
trainer = GeneticTrainer(network, Monitor(20), [mutation], populationSize=10)
trainer.setStopConditions([MaxIterationsStopCondition(100)])
info = trainer.train(xor)
print 'error after: %.5f' % error(info.getNetwork())
