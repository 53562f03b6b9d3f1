/*
 * Launches compiled Jython module classes as separate java processes that share this test's
 * classpath and Python cache directory, and requires exit code 0 from each.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MainsTest {
    /**
     * Runs a compiled module's main in its own JVM, as the README shows, and returns the exit code.
     */
    static int runMain(String className, String pythonPath) throws Exception {
        // The java binary comes from the running JRE, and the child gets the same classpath plus
        // the parent's python.cachedir with cache skipping turned off.
        List<String> command = new ArrayList<>(List.of(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"),
                "-Dpython.cachedir.skip=false", "-Dpython.cachedir=" + System.getProperty("python.cachedir")));
        // python.path is set only when given; the package __init__ modules are run with their own
        // package directory as the path.
        if (pythonPath != null) {
            command.add("-Dpython.path=" + pythonPath);
        }
        command.add(className);
        // inheritIO sends the child's output to this console, and waitFor blocks until the child
        // exits.
        return new ProcessBuilder(command).inheritIO().start().waitFor();
    }

    @Test
    void compiledModulesRunAsPrograms() throws Exception {
        assertEquals(0, runMain("Measurement1$py", null));
        assertEquals(0, runMain("meldavio.mlp.training.backprop.BackpropagationTrainer$py", null));
        assertEquals(0, runMain("meldavio.mlp.training.backprop.__init__$py", "__pyclasspath__/meldavio/mlp/training/backprop"));
        assertEquals(0, runMain("meldavio.mlp.training.genetic.modifier.BackpropMutation$py", null));
        assertEquals(0, runMain("meldavio.mlp.training.genetic.__init__$py", "__pyclasspath__/meldavio/mlp/training/genetic"));
    }
}
