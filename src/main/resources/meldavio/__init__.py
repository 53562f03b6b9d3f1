"""
    The meldavio packages: the multilayer perceptron in meldavio.mlp
"""
