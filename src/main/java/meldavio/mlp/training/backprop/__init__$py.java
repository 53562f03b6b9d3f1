/*
 * Runs a module body under the Jython runtime that imports every public name of
 * BackpropagationTrainer into the calling frame. The constructor fills the static self, sourcePath
 * and moduleCode fields, so it must run before getMain or main. Each new instance overwrites these
 * fields. The runtime executes the body by calling call_function with index 0, which forwards the
 * frame and thread state to runModule.
 */
package meldavio.mlp.training.backprop;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunctionTable;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

@APIVersion(39)
@MTime(1238861856000L)
public class __init__$py extends PyFunctionTable implements PyRunnable {
    static __init__$py self;
    static PyString sourcePath;
    static PyCode moduleCode;

    public PyObject runModule(PyFrame frame, ThreadState state) {
        frame.setline(1);
        imp.importAll("BackpropagationTrainer", frame);
        frame.f_lasti = -1;
        return Py.None;
    }

    public __init__$py(String fileName) {
        self = this;
        sourcePath = PyString.fromInterned("/home/jdoe/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/training/backprop/__init__.py");
        moduleCode = Py.newCode(0, new String[0], fileName, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
    }

    public PyCode getMain() {
        return moduleCode;
    }

    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new __init__$py("meldavio/mlp/training/backprop/__init__$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        // Returns a bootstrap that builds this class by reflection through its single String
        // constructor.
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(__init__$py.class);
    }

    public PyObject call_function(int i, PyFrame pyFrame, ThreadState threadState) {
        // moduleCode is created with function index 0, so only 0 maps to runModule and any other
        // index yields null.
        switch (i) {
            case 0:return runModule(pyFrame, threadState);
            default: return null;
        }
    }
}
