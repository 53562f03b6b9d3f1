/*
 * Runs a module body under the Jython runtime that imports every public name of WeightGene,
 * GeneticTrainerFitness and GeneticTrainer into the calling frame. The imports run in that order,
 * and the frame's line is updated before each one. The constructor fills the static self,
 * sourcePath and moduleCode fields, so it must run before getMain. Each new instance overwrites
 * these fields, and main passes a fresh instance straight to Py.runMain.
 */
package meldavio.mlp.training.genetic;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunctionTable;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

@APIVersion(39)
@MTime(1238861856000L)
public class __init__$py extends PyFunctionTable implements PyRunnable {
    static __init__$py self;
    static PyString sourcePath;
    static PyCode moduleCode;

    public PyObject runModule(PyFrame frame) {
        frame.setline(1);
        imp.importAll("WeightGene", frame);
        frame.setline(2);
        imp.importAll("GeneticTrainerFitness", frame);
        frame.setline(3);
        imp.importAll("GeneticTrainer", frame);
        frame.f_lasti = -1;
        return Py.None;
    }

    public __init__$py(String fileName) {
        self = this;
        sourcePath = PyString.fromInterned("/home/jdoe/work/workspace/jhepwork/jehep/macros/packages/NeuralNet/meldavio/mlp/training/genetic/__init__.py");
        moduleCode = Py.newCode(0, new String[0], fileName, "<module>", 0, false, false, self, 0, null, null, 0, 0);
    }

    public PyCode getMain() {
        return moduleCode;
    }

    public static void main(String[] args) throws Exception {
        Py.runMain(new __init__$py("meldavio/mlp/training/genetic/__init__$py"), args);
    }

    public PyObject call_function(int i, PyFrame pyFrame, ThreadState threadState) {
        // runModule takes no thread state. Index 0 is the one given to moduleCode, so other
        // indexes return null.
        switch (i) {
            case 0:return runModule(pyFrame);
            default: return null;
        }
    }
}
