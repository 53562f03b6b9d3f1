/*
 * Exercises genetic training: BackpropMutation applied to a pygenalg Population, and
 * GeneticTrainer driven by that mutation. SETUP makes three chromosomes of 13 WeightGenes, the
 * weight count of a 2-3-1 network (6 + 3 + 3 + 1). It marks every fitness as -9.0 and records each
 * chromosome's gene values and error, the negated fitness, before any test acts. Tests compare
 * state afterwards against these snapshots.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GeneticTrainingTest {
    static final String[] SETUP = {
        "import random",
        "from pygenalg import Population, Chromosome",
        "from meldavio.mlp import Network, Pattern",
        "from meldavio.mlp.training import MaxIterationsStopCondition",
        "from meldavio.mlp.training.genetic import WeightGene, GeneticTrainerFitness, GeneticTrainer",
        "from meldavio.mlp.training.genetic.modifier import BackpropMutation",
        "random.seed(11)",
        "xor = [Pattern((0, 0), (0,)), Pattern((0, 1), (1,)), Pattern((1, 0), (1,)), Pattern((1, 1), (0,))]",
        "fitness = GeneticTrainerFitness((2, 3, 1), xor)",
        "population = Population([Chromosome([WeightGene() for i in range(13)]) for c in range(3)])",
        "for chromosome in population.getChromossomes(): chromosome.setFitness(-9.0)",
        "def values(): return [[gene.getValue() for gene in c.getGenes()] for c in population.getChromossomes()]",
        "before = values()",
        "errors = [-fitness.evaluate(c) for c in population.getChromossomes()]",
    };

    @Test
    void backpropMutationTrainsOneChromosome() {
        Scripts script = new Scripts(SETUP);
        script.python.exec(String.join("\n",
                "BackpropMutation((2, 3, 1), 50, xor, probability=1.0).modify(population)",
                "changed = [i for i in range(3) if values()[i] != before[i]]",
                "chromosomes = population.getChromossomes()"));
        // Even at probability 1.0 exactly one chromosome changes; its fitness becomes None, its
        // error falls below its snapshot, and the other two keep the -9.0 marker.
        assertEquals(1, script.number("len(changed)"));
        assertEquals("None", script.text("chromosomes[changed[0]].getFitness()"));
        assertTrue(script.number("-fitness.evaluate(chromosomes[changed[0]])") < script.number("errors[changed[0]]"));
        assertEquals("[-9.0, -9.0]", script.text("[c.getFitness() for c in chromosomes if c.getFitness() is not None]"));
    }

    @Test
    void backpropMutationCanTrainForItsWholeMaxIterations() {
        Scripts script = new Scripts(SETUP);
        script.python.exec(String.join("\n",
                "class Monitor:",
                "    def __init__(self): self.seen = []",
                "    def monitore(self, info): self.seen.append(info.getIterationNumber())",
                "monitor = Monitor()",
                "BackpropMutation((2, 3, 1), 1, xor, probability=1.0, monitor=monitor).modify(population)"));
        // With a limit of 1 the monitor sees iteration 1 and nothing more, so the mutation's
        // training runs its whole allowance.
        assertEquals("[1]", script.text("monitor.seen"));
    }

    @Test
    void backpropMutationWithProbabilityZeroChangesNothing() {
        Scripts script = new Scripts(SETUP);
        script.python.exec("BackpropMutation((2, 3, 1), 50, xor, probability=0.0).modify(population)");
        // Probability 0.0 leaves every gene and every -9.0 fitness as they were; the equality
        // reads back as 1.
        assertEquals(1, script.number("values() == before"));
        assertEquals("[-9.0, -9.0, -9.0]", script.text("[c.getFitness() for c in population.getChromossomes()]"));
    }

    @Test
    void geneticTrainerWithBackpropMutationLowersTheError() {
        Scripts script = new Scripts(SETUP);
        script.python.exec(String.join("\n",
                "network = Network((2, 3, 1))",
                "start = -fitness.evaluate(Chromosome([WeightGene(w) for w in network.planify()]))",
                "trainer = GeneticTrainer(network, None, [BackpropMutation((2, 3, 1), 50, xor, probability=1.0)], 4)",
                "trainer.setStopConditions([MaxIterationsStopCondition(6)])",
                "info = trainer.train(xor)",
                "final = -fitness.evaluate(Chromosome([WeightGene(w) for w in trainer.net.planify()]))"));
        // Six generations run, and the reported error equals the evaluated error of the weights
        // left in trainer.net, which is below that of the starting network.
        assertEquals(6, script.number("info.getIterationNumber()"));
        assertEquals(script.number("final"), script.number("info.getError()"), 1e-12);
        assertTrue(script.number("final") < script.number("start"));
    }

    @Test
    void fitnessIsMinusHalfTheSquaredErrorSoTheBetterRanksHigher() {
        Scripts script = new Scripts(SETUP);
        script.python.exec(String.join("\n",
                "one = GeneticTrainerFitness((1, 1), [Pattern((0,), (1,))])",
                "better = one.evaluate(Chromosome([WeightGene(2.0), WeightGene(0.0)]))",
                "worse = one.evaluate(Chromosome([WeightGene(-2.0), WeightGene(0.0)]))"));
        // Input 0 cancels the second gene, so the output is sigmoid(2.0) ≈ 0.8808 and the fitness
        // -(0.1192)^2 / 2 ≈ -0.0071; with -2.0 the output is 0.1192 and the fitness ≈ -0.388, so
        // the better network has the higher fitness.
        double output = 1 / (1 + Math.exp(-2.0));
        assertEquals(-(1 - output) * (1 - output) / 2, script.number("better"), 1e-12);
        assertTrue(script.number("better") > script.number("worse"));
    }
}
