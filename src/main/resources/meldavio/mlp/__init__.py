from Neuron import *
from Layer import *
from InputLayer import *
from SynapseLayer import *
from Network import *
from Pattern import *
