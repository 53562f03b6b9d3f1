/*
 * Drives the Python backpropagation trainer through a Jython interpreter and checks its numbers
 * from Java. Each test builds a fresh Scripts namespace from SETUP, runs Python that trains
 * through the shared train helper, and reads results back with number or text. The helper fixes
 * the learning rate at 0.5, stops after the given epoch count and attaches a Monitor that records
 * (iteration, error) for each epoch it is shown, so tests can compare with values worked out by
 * hand.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BackpropagationTrainerTest {
    /**
     * random.seed runs once per fresh namespace, so randomly initialised networks start from the
     * same weights in every run. tiny() builds a 1-1-1 network whose planified weights are read by
     * the tests as: the first two feed the hidden unit, the third is the output bias, and the
     * fourth scales the hidden output.
     */
    static final String[] SETUP = {
        "import random",
        "from meldavio.mlp import Network, Pattern",
        "from meldavio.mlp.training import MaxIterationsStopCondition",
        "from meldavio.mlp.training.backprop import BackpropagationTrainer",
        "random.seed(5)",
        "xor = [Pattern((0, 0), (0,)), Pattern((0, 1), (1,)), Pattern((1, 0), (1,)), Pattern((1, 1), (0,))]",
        "class Monitor:",
        "    def __init__(self): self.seen = []",
        "    def monitore(self, info): self.seen.append((info.getIterationNumber(), info.getError()))",
        "def train(network, patterns, epochs, momentum=0.0, validationSet=[], randomize=False):",
        "    trainer = BackpropagationTrainer(network, Monitor(), 0.5, momentum, False, randomize)",
        "    trainer.setStopConditions([MaxIterationsStopCondition(epochs)])",
        "    return trainer.train(patterns, validationSet), trainer.monitor.seen",
        "def tiny(): return Network.fromPlanifiedWeights((1, 1, 1), (0.1, 0.4, -0.2, 0.3))",
    };

    /**
     * The logistic function, used to recompute the tiny network's forward pass and its gradient
     * terms by hand.
     */
    static double sigmoid(double x) {
        return 1 / (1 + Math.exp(-x));
    }

    @Test
    void oneEpochAppliesTheBackpropagationRule() {
        Scripts script = new Scripts(SETUP);
        script.python.exec("net = tiny()\ninfo, seen = train(net, [Pattern((1,), (1,))], 1)\nweights = net.planify()");
        // With input 1, hidden = sigmoid(0.5) ≈ 0.6225 and output = sigmoid(-0.2 + 0.3 * 0.6225) =
        // sigmoid(-0.01325) ≈ 0.4967, against a target of 1.
        double hidden = sigmoid(0.1 + 0.4);
        double output = sigmoid(-0.2 + 0.3 * hidden);
        // outputTerm is (target - output) times the sigmoid slope output * (1 - output);
        // hiddenTerm carries it back through the weight 0.3 and the hidden slope.
        double outputTerm = (1 - output) * output * (1 - output);
        double hiddenTerm = hidden * (1 - hidden) * 0.3 * outputTerm;
        // The reported error is half the squared error, about (0.5033)^2 / 2 ≈ 0.127.
        assertEquals((1 - output) * (1 - output) / 2, script.number("info.getError()"), 1e-12);
        assertEquals(1, script.number("info.getIterationNumber()"));
        // Each weight moves by 0.5 times its unit's term times the value it multiplies: 1 for the
        // two hidden weights and the output bias, the hidden output for the last weight. The error
        // is positive, so all four grow.
        assertEquals(0.1 + 0.5 * hiddenTerm, script.number("weights[0]"), 1e-12);
        assertEquals(0.4 + 0.5 * hiddenTerm, script.number("weights[1]"), 1e-12);
        assertEquals(-0.2 + 0.5 * outputTerm, script.number("weights[2]"), 1e-12);
        assertEquals(0.3 + 0.5 * outputTerm * hidden, script.number("weights[3]"), 1e-12);
    }

    @Test
    void trainingOnXorLowersTheError() {
        Scripts script = new Scripts(SETUP);
        // Seed 7 fixes the starting weights; after 2000 epochs at momentum 0.5 the error must fall
        // below 0.05, while the first epoch's error was above 0.4.
        script.python.exec("random.seed(7)\ninfo, seen = train(Network((2, 3, 1)), xor, 2000, momentum=0.5)");
        assertTrue(script.number("info.getError()") < 0.05);
        assertTrue(script.number("seen[0][1]") > 0.4);
    }

    @Test
    void momentumChangesOnlyTheSecondEpochsStep() {
        Scripts script = new Scripts(SETUP);
        script.python.exec(String.join("\n",
                "def weights(momentum, epochs):",
                "    net = tiny()",
                "    train(net, [Pattern((1,), (1,))], epochs, momentum)",
                "    return net.planify()"));
        // On the first epoch there is no earlier step for momentum to add, so 0.0 and 0.9 give
        // identical weights. Adding 0.2 to the one-epoch output bias subtracts its start value
        // -0.2, leaving that first step.
        assertEquals(script.text("weights(0.0, 1)"), script.text("weights(0.9, 1)"));
        // the output bias's second step gains momentum times its first step
        assertEquals(0.9 * (script.number("weights(0.0, 1)[2]") + 0.2),
                script.number("weights(0.9, 2)[2] - weights(0.0, 2)[2]"), 1e-12);
    }

    @Test
    void validationErrorIsTheUnhalvedSquaredErrorOfClassify() {
        Scripts script = new Scripts(SETUP);
        script.python.exec(String.join("\n",
                "net = Network((2, 2, 1))",
                "info, seen = train(net, xor[:2], 1, validationSet=xor)",
                "expected = sum((p.getOutput()[0] - net.classify(p.getInput())[0]) ** 2 for p in xor)"));
        // The validation error sums (target - classify) squared over all four patterns with no
        // halving, even though only the first two were trained on.
        assertEquals(script.number("expected"), script.number("info.getValidationSetError()"), 1e-12);
        // With the default empty validation set the value is 0.
        assertEquals(0, script.number("train(net, xor, 1)[0].getValidationSetError()"));
    }

    @Test
    void monitorSeesEachFinishedEpochUntilTheStopCondition() {
        Scripts script = new Scripts(SETUP);
        script.python.exec("info, seen = train(Network((2, 2, 1)), xor, 5)");
        // Five epochs give monitor calls numbered 1 to 5 in order.
        assertEquals("[1, 2, 3, 4, 5]", script.text("[number for number, error in seen]"));
        assertEquals(5, script.number("info.getIterationNumber()"));
        // The error delta is the last epoch's error minus the one before it.
        assertEquals(script.number("seen[4][1] - seen[3][1]"), script.number("info.getErrorDelta()"), 1e-12);
    }

    @Test
    void randomizeLeavesTheCallersPatternsInOrder() {
        Scripts script = new Scripts(SETUP);
        // Shuffling is requested, yet the list passed in must still compare equal to xor
        // afterwards; the true result reads back as 1.
        script.python.exec("patterns = list(xor)\ntrain(Network((2, 2, 1)), patterns, 3, randomize=True)");
        assertEquals(1, script.number("patterns == xor"));
    }

    @Test
    void largeInputSumsSaturateTheSigmoidInsteadOfOverflowing() {
        Scripts script = new Scripts(SETUP);
        // Weights (0.0, -1.0) give a sum of -1000 for input 1000; the sigmoid must reach 0 and,
        // for -1000, 1 without exp raising an overflow, including during the training pass.
        script.python.exec(String.join("\n",
                "net = Network.fromPlanifiedWeights((1, 1), (0.0, -1.0))",
                "info, seen = train(net, [Pattern((1000,), (1,))], 1)"));
        assertEquals(0.0, script.number("net.classify((1000,))[0]"), 1e-12);
        assertEquals(1.0, script.number("net.classify((-1000,))[0]"), 1e-12);
    }

    @Test
    void compiledClassesKeepTheirDocstrings() {
        Scripts script = new Scripts(SETUP);
        script.python.exec("from meldavio.mlp.training.genetic.modifier import BackpropMutation");
        assertEquals("Backpropagation algorithm", script.text("BackpropagationTrainer.__doc__.split('\\n')[1].strip()"));
        assertEquals("A backpropagation mutation object", script.text("BackpropMutation.__doc__.split('\\n')[1].strip()"));
    }

    @Test
    void networkWithoutHiddenLayerTrains() {
        Scripts script = new Scripts(SETUP);
        // A (2, 1) network has no hidden layer and three weights, two for inputs and one bias. OR
        // is linearly separable, so 300 epochs must at least halve the first epoch's error.
        script.python.exec(String.join("\n",
                "net = Network((2, 1))",
                "orPatterns = [Pattern((0, 0), (0,)), Pattern((0, 1), (1,)), Pattern((1, 0), (1,)), Pattern((1, 1), (1,))]",
                "info, seen = train(net, orPatterns, 300)"));
        assertEquals("[]", script.text("net.getHiddenLayers()"));
        assertEquals(3, script.number("len(net.planify())"));
        assertTrue(script.number("info.getError()") < script.number("seen[0][1]") / 2);
    }
}
