from BackpropMutation import *
