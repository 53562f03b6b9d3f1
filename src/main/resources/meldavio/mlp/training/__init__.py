from IterationInfo import *
from Trainer import *
from MaxIterationsStopCondition import *
