/*
 * Implements a genetic-algorithm mutation operator in Jython that, with a set probability, picks
 * one chromosome, rebuilds a neural network from its gene values, trains that network briefly with
 * backpropagation and writes the trained weights back into the genes. The constructor builds the
 * constants and code objects, and call_function maps each code object's index to a body: f$0 for
 * the module, BackpropMutation$1 for the class, __init__$2, modify$3 and the generator f$4.
 * __init__ must run before modify, because modify reads patterns, maxIterations, stopMaxIter,
 * trainer and netArch from the instance. The stop condition is one object held by both the
 * instance and its trainer, so changing it in modify changes how long the trainer runs.
 */
package meldavio.mlp.training.genetic.modifier;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyException;
import org.python.core.PyFloat;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyInteger;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyString;
import org.python.core.PyTuple;
import org.python.core.ThreadState;
import org.python.core.imp;

/**
 * Acts as a function table: every PyCode made in the constructor carries an index into
 * call_function, which runs the matching method with the frame the runtime prepared.
 */
@APIVersion(39)
@MTime(1238861856000L)
public class BackpropMutation$py extends PyFunctionTable implements PyRunnable {

    /**
     * Set in the constructor and passed to every Py.newCode call, so each code object dispatches
     * back to this table.
     */
    static BackpropMutation$py instance;

    static PyString modifyDoc;

    static PyString sourcePath;

    static PyString classDoc;

    static PyString initDoc;

    /**
     * Lower bound for the random iteration count chosen in modify.
     */
    static PyInteger minIterations;

    /**
     * These three floats are the __init__ defaults for momentum, learningRate and probability.
     */
    static PyFloat defaultMomentum;

    static PyFloat defaultLearningRate;

    static PyFloat defaultProbability;

    static PyCode moduleCode;

    static PyCode classCode;

    static PyCode initCode;

    static PyCode modifyCode;

    static PyCode genexprCode;

    /**
     * Module body: the imports are bound before the class is built, because makeClass needs
     * Mutation as the base class and the methods look up the other names as globals when they are
     * called.
     */
    public PyObject f$0(PyFrame frame) {
        frame.setline(1);
        PyObject[] imported = imp.importFrom("pygenalg.modifier", new String[] {"Mutation"}, frame, -1);
        frame.setlocal("Mutation", imported[0]);
        frame.setline(2);
        imported = imp.importFrom("meldavio.mlp.training.backprop", new String[] {"BackpropagationTrainer"}, frame, -1);
        frame.setlocal("BackpropagationTrainer", imported[0]);
        frame.setline(3);
        imported = imp.importFrom("meldavio.mlp.training", new String[] {"MaxIterationsStopCondition"}, frame, -1);
        frame.setlocal("MaxIterationsStopCondition", imported[0]);
        frame.setline(4);
        imported = imp.importFrom("meldavio.mlp", new String[] {"Network"}, frame, -1);
        frame.setlocal("Network", imported[0]);
        frame.setline(5);
        frame.setlocal("random", imp.importOne("random", frame));
        frame.setline(7);
        PyObject classObj = Py.makeClass("BackpropMutation", new PyObject[] {frame.getname("Mutation")}, classCode);
        frame.setlocal("BackpropMutation", classObj);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Class body: the frame's locals become the class dictionary, so __doc__, __init__ and modify
     * end up as class attributes.
     */
    public PyObject BackpropMutation$1(PyFrame frame) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(12);
        frame.setlocal("__doc__", classDoc);
        frame.setline(14);
        // Defaults fill the last six of the ten parameters from the right: probability 0.01,
        // monitor None, learningRate 0.5, momentum 0.0, batch False, randomize True. This leaves
        // self, netArch, maxIterations and patterns required.
        PyObject[] initDefaults = new PyObject[] {defaultProbability, frame.getname("None"), defaultLearningRate, defaultMomentum, frame.getname("False"), frame.getname("True")};
        PyObject function = new PyFunction(frame.f_globals, initDefaults, initCode, initDoc);
        frame.setlocal("__init__", function);
        frame.setline(48);
        PyObject[] modifyDefaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, modifyDefaults, modifyCode, modifyDoc);
        frame.setlocal("modify", function);

        return frame.getf_locals();
    }

    /**
     * Local slots follow initCode's names: 0 self, 1 netArch, 2 maxIterations, 3 patterns, 4
     * probability, 5 monitor, 6 learningRate, 7 momentum, 8 batch, 9 randomize.
     */
    public PyObject __init__$2(PyFrame frame) {
        frame.setline(32);
        frame.setline(33);
        // Passes only probability up to the Mutation base; modify later reads it back as
        // self.probability.
        frame.getglobal("super").__call__(frame.getglobal("BackpropMutation"), frame.getlocal(0)).__getattr__("__init__").__call__(new PyObject[] {frame.getlocal(4)}, new String[] {"probability"});
        frame.setline(34);
        PyObject value = frame.getlocal(3);
        frame.getlocal(0).__setattr__("patterns", value);
        frame.setline(35);
        value = frame.getlocal(2);
        frame.getlocal(0).__setattr__("maxIterations", value);
        frame.setline(36);
        value = frame.getglobal("MaxIterationsStopCondition").__call__(frame.getlocal(0).__getattr__("maxIterations"));
        frame.getlocal(0).__setattr__("stopMaxIter", value);
        frame.setline(38);
        // The trainer is built once per operator, and modify reuses it for every mutation by
        // swapping in a new network.
        value = frame.getglobal("BackpropagationTrainer").__call__(new PyObject[] {frame.getlocal(5), frame.getlocal(6), frame.getlocal(7), frame.getlocal(8), frame.getlocal(9)}, new String[] {"monitor", "learningRate", "momentum", "batch", "randomize"});
        frame.getlocal(0).__setattr__("trainer", value);
        frame.setline(43);
        // The one-element tuple holds the same stopMaxIter object kept on self, which is what lets
        // modify reset the limit before each run.
        frame.getlocal(0).__getattr__("trainer").__getattr__("setStopConditions").__call__(new PyTuple(new PyObject[] {frame.getlocal(0).__getattr__("stopMaxIter")}));
        frame.setline(44);
        value = frame.getlocal(1);
        frame.getlocal(0).__setattr__("netArch", value);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Local slots: 0 self, 1 population, 2 chromo, 3 genes, 4 weights, 6 net, 7 gene, 8 weight.
     * When random.random() exceeds probability, nothing is touched and None is returned. With the
     * default 0.01, roughly one call in a hundred does any work.
     */
    public PyObject modify$3(PyFrame frame) {
        frame.setline(55);
        frame.setline(56);
        PyObject value = frame.getglobal("random").__getattr__("random").__call__()._le(frame.getlocal(0).__getattr__("probability"));
        if (value.__nonzero__()) {
            frame.setline(57);
            // randint(1, maxIterations) draws 1 to maxIterations, so with maxIterations 100 a
            // mutation trains for 1 to 100 iterations. stopMaxIter is the same object handed to the
            // trainer in __init__, so this call changes the trainer's limit for this run.
            frame.getlocal(0).__getattr__("stopMaxIter").__getattr__("setIterations").__call__(frame.getglobal("random").__getattr__("randint").__call__(minIterations, frame.getlocal(0).__getattr__("maxIterations")));
            frame.setline(59);
            // random.choice raises IndexError if getChromossomes returns an empty sequence.
            value = frame.getglobal("random").__getattr__("choice").__call__(frame.getlocal(1).__getattr__("getChromossomes").__call__());
            frame.setlocal(2, value);
            frame.setline(60);
            value = frame.getlocal(2).__getattr__("getGenes").__call__();
            frame.setlocal(3, value);
            frame.setline(61);
            PyObject tupleType = frame.getglobal("tuple");
            frame.setline(61);
            // Feeds the genes' iterator to the generator f$4, which yields each gene's getValue(),
            // and collects the results into a tuple of weights in gene order.
            value = tupleType.__call__(new PyFunction(frame.f_globals, Py.EmptyObjects, genexprCode, (PyObject) null).__call__(frame.getlocal(3).__iter__()));
            frame.setlocal(4, value);
            frame.setline(64);
            // Builds a network of the stored architecture from the flat weight tuple, so the gene
            // count has to suit netArch.
            value = frame.getglobal("Network").__getattr__("fromPlanifiedWeights").__call__(frame.getlocal(0).__getattr__("netArch"), frame.getlocal(4));
            frame.setlocal(6, value);
            frame.setline(65);
            frame.getlocal(0).__getattr__("trainer").__getattr__("setNetwork").__call__(frame.getlocal(6));
            frame.setline(66);
            frame.getlocal(0).__getattr__("trainer").__getattr__("train").__call__(frame.getlocal(0).__getattr__("patterns"));
            frame.setline(67);
            value = frame.getlocal(6).__getattr__("getDimension").__call__();
            // Stores the trained network's dimension, and the next modify call builds its network
            // with it.
            frame.getlocal(0).__setattr__("netArch", value);
            frame.setline(70);
            // zip stops at the shorter of genes and planified weights. With 10 genes and 8
            // weights, only the first 8 genes are updated.
            PyObject pairs = frame.getglobal("zip").__call__(frame.getlocal(3), frame.getlocal(6).__getattr__("planify").__call__()).__iter__();

            while(true) {
                frame.setline(70);
                PyObject pair = pairs.__iternext__();
                if (pair == null) {
                    frame.setline(72);
                    // Runs after every pair is written, setting the chosen chromosome's fitness to
                    // None so that no earlier value stays attached to the changed genes.
                    frame.getlocal(2).__getattr__("setFitness").__call__(frame.getglobal("None"));
                    break;
                }

                // Each zip item must hold exactly two elements: the gene, then its new weight.
                PyObject[] unpacked = Py.unpackSequence(pair, 2);
                frame.setlocal(7, unpacked[0]);
                frame.setlocal(8, unpacked[1]);
                frame.setline(71);
                frame.getlocal(7).__getattr__("setValue").__call__(frame.getlocal(8));
            }
        }

        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Generator body for the weights tuple: local 0 holds the iterator passed in, and each call
     * returns one gene value. A call after the last value returns None with f_lasti -1, which ends
     * the generator.
     */
    public PyObject f$4(PyFrame frame) {
        PyObject iterator;
        // f_lasti == 1 means the generator is resumed after a yield
        switch (frame.f_lasti) {
            case 1: {
                Object[] saved = frame.f_savedlocals;
                iterator = (PyObject) saved[2];
                Object generatorInput = frame.getGeneratorInput();
                // An exception thrown into the generator is raised at the point of resumption
                // instead of another value being produced.
                if (generatorInput instanceof PyException) {
                    throw (PyException) generatorInput;
                }
                break;
            }
            default:
                frame.setline(61);
                iterator = frame.getlocal(0).__iter__();
                break;
        }

        frame.setline(61);
        PyObject gene = iterator.__iternext__();
        if (gene == null) {
            frame.f_lasti = -1;
            return Py.None;
        }
        frame.setlocal(1, gene);
        frame.setline(61);
        frame.setline(61);
        PyObject geneValue = frame.getlocal(1).__getattr__("getValue").__call__();
        // Marks the yield point and saves the iterator in slot 2, so the next call resumes from it
        // and does not restart from local 0.
        frame.f_lasti = 1;
        Object[] savedLocals = new Object[4];
        savedLocals[2] = iterator;
        savedLocals[3] = gene;
        frame.f_savedlocals = savedLocals;
        return geneValue;
    }

    /**
     * Builds interned strings, numeric constants and one code object per body. The integer before
     * each code's name is its argument count, and the one after instance is its call_function
     * index.
     */
    public BackpropMutation$py(String filename) {
        instance = this;
        modifyDoc = PyString.fromInterned("\n            Apply the backpropagation mutation in someone in population\n\n            @author     Alex Smith\n            @param      object  population  The population object\n            @return     void\n        ");
        sourcePath = PyString.fromInterned("/home/devuser/work/workspace/jhepwork/jehep/macros/packages/NeuralNet/meldavio/mlp/training/genetic/modifier/BackpropMutation.py");
        classDoc = PyString.fromInterned("\n        A backpropagation mutation object\n\n        @author     Alex Smith\n    ");
        initDoc = PyString.fromInterned("\n            Build the Backpropagation mutator\n\n            @author     Alex Smith\n            @param      tuple   netArch         The network archicteture (returned by Network.getDimension method)\n            @param      integer maxIterations   The max number of iterations\n            @param      list    patterns        The list of patterns to use in training\n            @param      float   probability     The probability of operating\n            @see        meldavio.mlp.trainer.backprop.BackpropagationTrainer\n        ");
        minIterations = Py.newInteger(1);
        defaultMomentum = Py.newFloat(0.0);
        defaultLearningRate = Py.newFloat(0.5);
        defaultProbability = Py.newFloat(0.01);
        String[] varNames = new String[0];
        moduleCode = Py.newCode(0, varNames, filename, "<module>", 0, false, false, instance, 0, null, null, 0, 0);
        varNames = new String[0];
        classCode = Py.newCode(0, varNames, filename, "BackpropMutation", 7, false, false, instance, 1, null, null, 0, 0);
        varNames = new String[]{"self", "netArch", "maxIterations", "patterns", "probability", "monitor", "learningRate", "momentum", "batch", "randomize"};
        // Takes ten arguments, and the variable names give the local slot order used by
        // __init__$2.
        initCode = Py.newCode(10, varNames, filename, "__init__", 14, false, false, instance, 2, null, null, 0, 1);
        varNames = new String[]{"self", "population", "chromo", "genes", "weights", "_(61_28)", "net", "gene", "weight"};
        // Takes two arguments, self and population; the other names are modify's local slots.
        modifyCode = Py.newCode(2, varNames, filename, "modify", 48, false, false, instance, 3, null, null, 0, 1);
        varNames = new String[]{"_(x)", "x"};
        genexprCode = Py.newCode(1, varNames, filename, "<genexpr>", 61, false, false, instance, 4, null, null, 0, 33);
    }

    /**
     * The runtime executes this module code object when the module is loaded.
     */
    public PyCode getMain() {
        return moduleCode;
    }

    /**
     * Allows the module to be run directly as a script through Py.runMain.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(new BackpropMutation$py("meldavio/mlp/training/genetic/modifier/BackpropMutation$py"), args);
    }

    /**
     * Runs the body whose index a code object was given in the constructor, and returns null for
     * any index outside 0 to 4.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState state) {
        switch (index) {
            case 0: return f$0(frame);

            case 1: return BackpropMutation$1(frame);

            case 2: return __init__$2(frame);

            case 3: return modify$3(frame);

            case 4: return f$4(frame);

            default: return null;
        }
    }
}
