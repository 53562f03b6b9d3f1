/*
 * Trains a multilayer network with error backpropagation, as a Jython module held in one Java
 * class. The module body imports its collaborators and builds a BackpropagationTrainer class on
 * top of Trainer. The class body stores learning rate, momentum, batch and randomize settings on
 * the instance. Its train method repeats epochs until mustStopTraining accepts the current
 * IterationInfo. Each epoch runs a forward pass, a backward pass and weight updates per pattern,
 * then sums the squared errors over a validation set. Each function body is a method here, reached
 * through call_function by the index stored in its PyCode.
 */
package meldavio.mlp.training.backprop;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyException;
import org.python.core.PyFloat;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyInteger;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

/**
 * Function table for the module: the static PyCode objects built in the constructor point back at
 * this instance, and the runtime calls call_function with each code's index to run the matching
 * body.
 */
@APIVersion(39)
@MTime(1238861856000L)
public class BackpropagationTrainer$py extends PyFunctionTable implements PyRunnable {
  /**
   * Set by the constructor so that every PyCode it creates can name this table as the owner of its
   * body.
   */
  static BackpropagationTrainer$py self;
  static PyString sourcePath;
  /**
   * Doc strings given to the class body and to each PyFunction it creates, so they surface as
   * __doc__ on the class and its methods.
   */
  static PyString classDoc;
  /**
   * Default for the learningRate parameter of __init__, so a trainer built without one scales
   * every error term by 1.0.
   */
  static PyFloat defaultLearningRate;
  /**
   * Shared float zero: the default momentum, the starting value of E in each epoch, and the seed
   * item of the per-hidden-layer lists in train.
   */
  static PyFloat zeroFloat;
  static PyString initDoc;
  static PyString setLearningRateDoc;
  static PyString setMomentumDoc;
  static PyString setBatchDoc;
  static PyString getBatchDoc;
  static PyString setRandomizeDoc;
  static PyString getRandomizeDoc;
  static PyString trainDoc;
  /**
   * Integer zero used as the first iteration number, the first error delta and the starting
   * validation error of each epoch.
   */
  static PyInteger zero;
  /**
   * Error placed in the IterationInfo before the first epoch, so a stop check that runs before any
   * training sees 1000000 and not zero.
   */
  static PyInteger initialError;
  /**
   * Exponent that squares each output difference in both squared-error generators.
   */
  static PyInteger two;
  /**
   * Divisor that halves the per-pattern sum of squared differences before it is added to E.
   */
  static PyFloat twoFloat;
  static PyInteger one;
  /**
   * Used as both the stop and the step of range, so range(n - 1, -1, -1) visits n - 1 down to 0.
   */
  static PyInteger minusOne;
  /**
   * Text evaluated as a bare expression in train; its value is discarded and nothing in it runs.
   */
  static PyString debugNotes;

  /**
   * Code of the module body, returned by getMain and run by main; its body is f$0.
   */
  static PyCode moduleCode;

  /**
   * Code of the class body (index 1), passed to Py.makeClass in f$0.
   */
  static PyCode classCode;

  static PyCode initCode;

  static PyCode setLearningRateCode;

  static PyCode setMomentumCode;

  static PyCode setBatchCode;

  static PyCode getBatchCode;

  static PyCode setRandomizeCode;

  static PyCode getRandomizeCode;

  /**
   * Code of train (index 9); it owns eight cells that the generator expressions read as free
   * variables.
   */
  static PyCode trainCode;

  /**
   * Codes of the six generator expressions inside train (indices 10 to 15); train wraps each in a
   * PyFunction with a closure array that has to follow its free-variable order.
   */
  static PyCode sumSquaredErrorGenCode;

  static PyCode outputErrorTermGenCode;

  static PyCode outputDeltasGenCode;

  static PyCode hiddenErrorTermGenCode;

  static PyCode hiddenDeltasGenCode;

  static PyCode validationErrorGenCode;

  /**
   * Module body: imports Trainer and IterationInfo, InputLayer and random into the module
   * namespace, then creates the trainer class with Trainer as its only base.
   */
  public PyObject f$0(PyFrame frame, ThreadState state)
  {
    frame.setline(1);
    String[] trainingNames = new String[2];
    trainingNames[0] = "Trainer";
    trainingNames[1] = "IterationInfo";
    // Both names come from one importFrom call, and the returned array follows the order of
    // trainingNames.
    PyObject[] importedObjects = imp.importFrom("meldavio.mlp.training", trainingNames, frame, -1);
    frame.setlocal("Trainer", importedObjects[0]);
    frame.setlocal("IterationInfo", importedObjects[1]);
    frame.setline(2);
    String[] mlpNames = new String[1];
    mlpNames[0] = "InputLayer";
    frame.setlocal("InputLayer", imp.importFrom("meldavio.mlp", mlpNames, frame, -1)[0]);

    frame.setline(4);
    // The random module is only used by train, which shuffles the pattern copy with it.
    frame.setlocal("random", imp.importOne("random", frame));

    frame.setline(6);
    PyObject[] bases = new PyObject[1];
    bases[0] = frame.getname("Trainer");
    // makeClass runs classCode (BackpropagationTrainer$1) and turns the namespace it returns into
    // the class object.
    frame.setlocal("BackpropagationTrainer", Py.makeClass("BackpropagationTrainer", bases, classCode));

    // Setting f_lasti to -1 marks the frame as finished before returning None.
    frame.f_lasti = -1;
    return Py.None;
  }

  /**
   * Class body: sets __module__ and __doc__, then binds each method as a PyFunction over this
   * module's globals, so the methods resolve names such as random and IterationInfo in the module.
   */
  public PyObject BackpropagationTrainer$1(PyFrame frame, ThreadState state)
  {
    frame.setlocal("__module__", frame.getname("__name__"));

    frame.setline(11);
    frame.setlocal("__doc__", classDoc);

    frame.setline(13);
    // The six defaults line up with the last six parameters of __init__ (network, monitor,
    // learningRate, momentum, batch, randomize), so only self has to be passed.
    PyObject[] initDefaults = new PyObject[6];
    initDefaults[0] = frame.getname("None");
    initDefaults[1] = frame.getname("None");
    initDefaults[2] = defaultLearningRate;
    initDefaults[3] = zeroFloat;
    initDefaults[4] = frame.getname("False");
    initDefaults[5] = frame.getname("False");
    frame.setlocal("__init__", new PyFunction(frame.f_globals, initDefaults, initCode, initDoc));

    frame.setline(33);
    frame.setlocal("setLearningRate", new PyFunction(frame.f_globals, Py.EmptyObjects, setLearningRateCode, setLearningRateDoc));

    frame.setline(45);
    frame.setlocal("setMomentum", new PyFunction(frame.f_globals, Py.EmptyObjects, setMomentumCode, setMomentumDoc));

    frame.setline(57);
    frame.setlocal("setBatch", new PyFunction(frame.f_globals, Py.EmptyObjects, setBatchCode, setBatchDoc));

    frame.setline(69);
    frame.setlocal("getBatch", new PyFunction(frame.f_globals, Py.EmptyObjects, getBatchCode, getBatchDoc));

    frame.setline(81);
    frame.setlocal("setRandomize", new PyFunction(frame.f_globals, Py.EmptyObjects, setRandomizeCode, setRandomizeDoc));

    frame.setline(93);
    frame.setlocal("getRandomize", new PyFunction(frame.f_globals, Py.EmptyObjects, getRandomizeCode, getRandomizeDoc));

    frame.setline(105);
    PyObject[] trainDefaults = new PyObject[1];
    // This list is built once, when the class body runs, and every train call that omits
    // validationSet gets the same object; train only iterates it.
    PyList emptyList = new PyList(Py.EmptyObjects);
    trainDefaults[0] = emptyList;
    frame.setlocal("train", new PyFunction(frame.f_globals, trainDefaults, trainCode, trainDoc));

    // The locals of this frame become the class namespace, which is why every method is stored
    // with setlocal.
    return frame.getf_locals();
  }

  /**
   * Constructor: hands network and monitor to the base class and keeps the other four arguments as
   * instance attributes without checking them.
   */
  public PyObject __init__$2(PyFrame frame, ThreadState state)
  {
    frame.setline(24);

    frame.setline(25);
    // Calls super(BackpropagationTrainer, self).__init__(network, monitor), so any set-up the base
    // class does happens before the trainer's own attributes are stored.
    frame.getglobal("super").__call__(state, frame.getglobal("BackpropagationTrainer"), frame.getlocal(0)).__getattr__("__init__").__call__(state, frame.getlocal(1), frame.getlocal(2));

    frame.setline(26);
    PyObject value = frame.getlocal(3);
    frame.getlocal(0).__setattr__("learningRate", value);

    frame.setline(27);
    value = frame.getlocal(4);
    frame.getlocal(0).__setattr__("momentum", value);

    frame.setline(28);
    value = frame.getlocal(5);
    frame.getlocal(0).__setattr__("batch", value);

    frame.setline(29);
    value = frame.getlocal(6);
    frame.getlocal(0).__setattr__("randomize", value);
    frame.f_lasti = -1;
    return Py.None;
  }

  /**
   * Replaces the rate that f$12 and f$14 multiply into each error term; a value of 0 makes every
   * delta zero, and only the momentum term then moves the weights.
   */
  public PyObject setLearningRate$3(PyFrame frame, ThreadState state)
  {
    frame.setline(40);

    frame.setline(41);
    PyObject value = frame.getlocal(1);
    frame.getlocal(0).__setattr__("learningRate", value);
    frame.f_lasti = -1;
    return Py.None;
  }

  /**
   * Replaces the factor that train applies to each neuron's last weight delta; with the default
   * 0.0 that term adds nothing.
   */
  public PyObject setMomentum$4(PyFrame frame, ThreadState state)
  {
    frame.setline(52);

    frame.setline(53);
    PyObject value = frame.getlocal(1);
    frame.getlocal(0).__setattr__("momentum", value);
    frame.f_lasti = -1;
    return Py.None;
  }

  /**
   * Stores the batch flag given as the argument, with no type check.
   */
  public PyObject setBatch$5(PyFrame frame, ThreadState state)
  {
    frame.setline(64);

    frame.setline(65);
    PyObject value = frame.getlocal(1);
    frame.getlocal(0).__setattr__("batch", value);
    frame.f_lasti = -1;
    return Py.None;
  }

  /**
   * Returns whatever was last stored in batch by __init__ or setBatch.
   */
  public PyObject getBatch$6(PyFrame frame, ThreadState state)
  {
    frame.setline(76);

    frame.setline(77);
    PyObject value = frame.getlocal(0).__getattr__("batch");
    frame.f_lasti = -1;
    return value;
  }

  /**
   * Stores the flag that train tests at the start of each epoch to decide whether to shuffle the
   * patterns.
   */
  public PyObject setRandomize$7(PyFrame frame, ThreadState state)
  {
    frame.setline(88);

    frame.setline(89);
    PyObject value = frame.getlocal(1);
    frame.getlocal(0).__setattr__("randomize", value);
    frame.f_lasti = -1;
    return Py.None;
  }

  /**
   * Returns the stored randomize flag unchanged.
   */
  public PyObject getRandomize$8(PyFrame frame, ThreadState state)
  {
    frame.setline(100);

    frame.setline(101);
    PyObject value = frame.getlocal(0).__getattr__("randomize");
    frame.f_lasti = -1;
    return value;
  }

  // Cells: 0 outputErrorTerm, 1 self, 2 output, 3 hiddenErrorTerm, 4 layer, 5 h, 6 desired, 7 outputLayer
  public PyObject train$9(PyFrame frame, ThreadState state) {
    // Runs epochs until mustStopTraining(iterInfo) is true and returns that IterationInfo. to_cell
    // moves self from local slot 0 into cell 1, so the generators can capture it; the other cells
    // use the indices listed above.
    frame.to_cell(0, 1);
    frame.setline(113);

    frame.setline(114);
    // One IterationInfo is made per train call, and every epoch updates it, so the returned object
    // carries the last epoch's values.
    frame.setlocal(3, frame.getglobal("IterationInfo").__call__(state));

    frame.setline(115);
    frame.getlocal(3).__getattr__("setIterationNumber").__call__(state, zero);

    frame.setline(117);
    // Starting values: iteration 0, error 1000000 and error delta 0, so a stop test that passes at
    // once returns these untouched.
    frame.getlocal(3).__getattr__("setError").__call__(state, initialError);

    frame.setline(118);
    frame.getlocal(3).__getattr__("setErrorDelta").__call__(state, zero);

    frame.setline(119);
    // The IterationInfo holds a reference to the network being trained, the same object the loop
    // below changes.
    frame.getlocal(3).__getattr__("setNetwork").__call__(state, frame.getderef(1).__getattr__("net"));

    // patterns = patterns[:]
    frame.setline(121);
    // Working on a copy means random.shuffle reorders only this list, and the caller's pattern
    // order stays as it was.
    frame.setlocal(1, frame.getlocal(1).__getslice__(null, null, null));

    while (true) {
      frame.setline(123);
      // The stop test runs before each epoch, never inside one, so an epoch always finishes all of
      // its patterns.
      if (!frame.getderef(1).__getattr__("mustStopTraining").__call__(state, frame.getlocal(3)).__not__().__nonzero__()) {
        break;
      }

      frame.setline(127);
      // Shuffling happens once per epoch, before the pattern loop, so the order changes between
      // epochs but not within one.
      if (frame.getderef(1).__getattr__("randomize").__nonzero__()) {
        frame.setline(128);
        frame.getglobal("random").__getattr__("shuffle").__call__(state, frame.getlocal(1));
      }

      frame.setline(130);
      // E restarts at 0.0 for each epoch; an empty pattern list leaves it at 0.0 and that value is
      // reported as the epoch's error.
      frame.setlocal(4, zeroFloat);

      frame.setline(131);
      PyObject patternIterator = frame.getlocal(1).__iter__();
      while (true)
      {
        frame.setline(131);
        // __iternext__ returns Java null, not a Python value, when the sequence runs out, which
        // ends the loop.
        PyObject pattern = patternIterator.__iternext__();
        if (pattern == null)
          break;
        frame.setlocal(5, pattern);

        frame.setline(132);
        // Activations are cleared before each forward pass, so values left from the previous
        // pattern do not leak into this one.
        frame.getderef(1).__getattr__("net").__getattr__("clearActivations").__call__(state);

        frame.setline(134);
        // outputLayer is kept in a cell because the output error-term generator reads it through
        // its closure.
        frame.setderef(7, frame.getderef(1).__getattr__("net").__getattr__("getOutputLayer").__call__(state));

        frame.setline(135);
        frame.setlocal(6, frame.getderef(1).__getattr__("net").__getattr__("getHiddenLayers").__call__(state));

        frame.setline(136);
        frame.setlocal(7, frame.getderef(1).__getattr__("net").__getattr__("getInputLayer").__call__(state));

        frame.setline(137);
        frame.setlocal(8, frame.getderef(1).__getattr__("net").__getattr__("getSynapseLayers").__call__(state));

        frame.setline(139);
        // Both tuples are converted to float element by element, so integer targets such as 1 and
        // 0 still give float differences in the error sums.
        frame.setderef(6, frame.getglobal("tuple").__call__(state, frame.getglobal("map").__call__(state, frame.getglobal("float"), frame.getlocal(5).__getattr__("getOutput").__call__(state))));

        frame.setline(140);
        // net.getOutput(input) runs the forward pass; the output neurons' input sums it leaves
        // behind are read later by f$11.
        frame.setderef(2, frame.getglobal("tuple").__call__(state, frame.getglobal("map").__call__(state, frame.getglobal("float"), frame.getderef(1).__getattr__("net").__getattr__("getOutput").__call__(state, frame.getlocal(5).__getattr__("getInput").__call__(state)))));

        // E += sum((desired[i] - output[i]) ** 2 for i in range(len(output))) / 2.0
        frame.setline(141);
        // Example: desired (1.0, 0.0) and output (0.8, 0.3) give squares 0.04 and 0.09, a sum of
        // 0.13, and 0.065 added to E.
        PyObject error = frame.getlocal(4);
        PyObject sumFunction = frame.getglobal("sum");
        frame.setline(141);
        PyObject globals = frame.f_globals;
        PyObject[] defaults = Py.EmptyObjects;
        PyCode code = sumSquaredErrorGenCode;
        // Closure order must match the free variables of sumSquaredErrorGenCode: desired first
        // (cell 6), then output (cell 2).
        PyObject[] closure = new PyObject[2];
        closure[0] = frame.getclosure(6);
        closure[1] = frame.getclosure(2);
        PyFunction generator = new PyFunction(globals, defaults, code, null, closure);
        PyObject generated = generator.__call__(state, frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getderef(2))).__iter__());
        frame.setlocal(4, error._iadd(sumFunction.__call__(state, generated)._div(twoFloat)));

        frame.setline(144);
        PyObject tupleFunction = frame.getglobal("tuple");
        frame.setline(144);
        globals = frame.f_globals;
        defaults = Py.EmptyObjects;
        code = outputErrorTermGenCode;
        closure = new PyObject[3];
        closure[0] = frame.getclosure(6);
        closure[1] = frame.getclosure(2);
        closure[2] = frame.getclosure(7);
        generator = new PyFunction(globals, defaults, code, null, closure);
        generated = generator.__call__(state, frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getderef(6))).__iter__());
        // Each output error term is (desired[i] - output[i]) times the derivative at that neuron's
        // input sum; for example 0.2 with a derivative of 0.16 gives 0.032.
        frame.setderef(0, tupleFunction.__call__(state, generated));

        frame.setline(145);
        tupleFunction = frame.getglobal("tuple");
        frame.setline(145);
        globals = frame.f_globals;
        defaults = Py.EmptyObjects;
        code = outputDeltasGenCode;
        closure = new PyObject[2];
        closure[0] = frame.getclosure(1);
        closure[1] = frame.getclosure(0);
        generator = new PyFunction(globals, defaults, code, null, closure);
        generated = generator.__call__(state, frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getderef(7))).__iter__());
        // Each output delta is learningRate times the matching error term; at the default rate of
        // 1.0 the delta equals the term.
        frame.setlocal(11, tupleFunction.__call__(state, generated));

        frame.setline(150);
        // Loading the error terms into the output layer must happen before sendBackward, because
        // the synapse layers carry those values backward.
        frame.getderef(7).__getattr__("setBackwardActivations").__call__(state, frame.getderef(0));

        // for i in range(len(synapseLayers) - 1, -1, -1)
        frame.setline(151);
        // Synapse layers are walked from last to first, so each layer's backward values exist
        // before the layer in front of it sends them on; with three synapse layers the indices are
        // 2, 1 and 0.
        PyObject synapseIterator = frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getlocal(8))._sub(one), minusOne, minusOne).__iter__();
        while (true)
        {
          frame.setline(151);
          PyObject synapseIndex = synapseIterator.__iternext__();
          if (synapseIndex == null)
            break;
          frame.setlocal(13, synapseIndex);

          frame.setline(152);
          frame.getlocal(8).__getitem__(frame.getlocal(13)).__getattr__("sendBackward").__call__(state);
        }

        frame.setline(155);
        // Sizes the three per-layer lists below; with no hidden layers they are empty and both
        // hidden loops do nothing.
        frame.setlocal(14, frame.getglobal("len").__call__(state, frame.getlocal(6)));

        frame.setline(156);
        PyObject[] hiddenErrorItems = new PyObject[1];
        hiddenErrorItems[0] = zeroFloat;
        PyObject hiddenErrorList = new PyList(hiddenErrorItems);
        // A one-item list repeated lenHiddenLayers times gives one slot per hidden layer; every
        // slot is then replaced by a tuple in the loop below.
        frame.setderef(3, hiddenErrorList._mul(frame.getlocal(14)));

        frame.setline(157);
        PyObject[] hiddenOutputItems = new PyObject[1];
        hiddenOutputItems[0] = zeroFloat;
        PyObject hiddenOutputList = new PyList(hiddenOutputItems);
        frame.setlocal(15, hiddenOutputList._mul(frame.getlocal(14)));

        frame.setline(158);
        PyObject[] hiddenDeltaItems = new PyObject[1];
        hiddenDeltaItems[0] = zeroFloat;
        PyObject hiddenDeltaList = new PyList(hiddenDeltaItems);
        frame.setlocal(16, hiddenDeltaList._mul(frame.getlocal(14)));

        // for h in range(lenHiddenLayers - 1, -1, -1)
        frame.setline(159);
        // Hidden layers are visited last to first; with two of them, h is 1 and then 0.
        PyObject hiddenIterator = frame.getglobal("range").__call__(state, frame.getlocal(14)._sub(one), minusOne, minusOne).__iter__();
        while (true)
        {
          frame.setline(159);
          PyObject hiddenIndex = hiddenIterator.__iternext__();
          if (hiddenIndex == null)
            break;
          frame.setderef(5, hiddenIndex);

          frame.setline(160);
          // layer and h are cells because hiddenErrorTermGenCode reads layer and
          // hiddenDeltasGenCode reads h through their closures.
          frame.setderef(4, frame.getlocal(6).__getitem__(frame.getderef(5)));

          frame.setline(161);
          frame.setlocal(17, frame.getglobal("len").__call__(state, frame.getlocal(6).__getitem__(frame.getderef(5))));

          frame.setline(162);
          tupleFunction = frame.getglobal("tuple");
          frame.setline(162);
          globals = frame.f_globals;
          defaults = Py.EmptyObjects;
          code = hiddenErrorTermGenCode;
          closure = new PyObject[1];
          closure[0] = frame.getclosure(4);
          generator = new PyFunction(globals, defaults, code, null, closure);
          generated = generator.__call__(state, frame.getglobal("range").__call__(state, frame.getlocal(17)).__iter__());
          PyObject hiddenErrorTerm = tupleFunction.__call__(state, generated);
          // A hidden layer's error term is the tuple of its neurons' backward outputs, filled in
          // by the sendBackward calls above.
          frame.getderef(3).__setitem__(frame.getderef(5), hiddenErrorTerm);

          frame.setline(163);
          tupleFunction = frame.getglobal("tuple");
          frame.setline(163);
          globals = frame.f_globals;
          defaults = Py.EmptyObjects;
          code = hiddenDeltasGenCode;
          closure = new PyObject[3];
          closure[0] = frame.getclosure(1);
          closure[1] = frame.getclosure(3);
          closure[2] = frame.getclosure(5);
          generator = new PyFunction(globals, defaults, code, null, closure);
          generated = generator.__call__(state, frame.getglobal("range").__call__(state, frame.getlocal(17)).__iter__());
          PyObject hiddenDeltas = tupleFunction.__call__(state, generated);
          // hiddenDeltas[h][i] is learningRate times hiddenErrorTerm[h][i]; it is read per neuron
          // in the hidden weight-update loop.
          frame.getlocal(16).__setitem__(frame.getderef(5), hiddenDeltas);
        }

        // string literal statement holding disabled debugging output
        frame.setline(196);
        // Evaluating the string only loads a constant, so it has no effect on training.
        PyString debugString = debugNotes;

        frame.setline(199);
        // Output weights are changed only after all backward values for this pattern exist, so the
        // backward pass uses the weights as they were during the forward pass.
        PyObject outputIterator = frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getderef(7))).__iter__();
        while (true)
        {
          frame.setline(199);
          PyObject outputIndex = outputIterator.__iternext__();
          if (outputIndex == null)
            break;
          frame.setlocal(13, outputIndex);

          frame.setline(200);
          frame.setlocal(20, frame.getderef(7).__getitem__(frame.getlocal(13)));

          frame.setline(201);
          frame.setlocal(21, frame.getlocal(11).__getitem__(frame.getlocal(13)));

          frame.setline(202);
          // Momentum term: the neuron's last weight delta scaled by self.momentum; a last delta of
          // 0.05 at momentum 0.9 gives 0.045.
          frame.setlocal(22, frame.getlocal(20).__getattr__("getLastWeightDelta").__call__(state)._mul(frame.getderef(1).__getattr__("momentum")));

          frame.setline(203);
          PyObject adjustWeights = frame.getlocal(20).__getattr__("adjustWeights");
          PyObject weightChange = frame.getlocal(21)._add(frame.getlocal(22));
          // The change passed on is delta plus momentum term; for example 0.032 + 0.045 = 0.077.
          adjustWeights.__call__(state, weightChange);
        }

        frame.setline(206);
        // Hidden layers are updated front to back, which is safe because every hidden delta was
        // computed earlier in this pattern.
        PyObject layerIterator = frame.getglobal("range").__call__(state, frame.getlocal(14)).__iter__();
        while (true)
        {
          frame.setline(206);
          PyObject layerIndex = layerIterator.__iternext__();
          if (layerIndex == null)
            break;
          frame.setderef(5, layerIndex);

          frame.setline(207);
          frame.setderef(4, frame.getlocal(6).__getitem__(frame.getderef(5)));

          frame.setline(208);
          PyObject neuronIterator = frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getderef(4))).__iter__();
          while (true)
          {
            frame.setline(208);
            PyObject neuronIndex = neuronIterator.__iternext__();
            if (neuronIndex == null)
              break;
            frame.setlocal(13, neuronIndex);

            frame.setline(209);
            frame.setlocal(20, frame.getderef(4).__getitem__(frame.getlocal(13)));

            frame.setline(210);
            // Looks up the delta by layer index h, then by neuron index i, matching the nesting
            // built in the hidden loop above.
            frame.setlocal(21, frame.getlocal(16).__getitem__(frame.getderef(5)).__getitem__(frame.getlocal(13)));

            frame.setline(211);
            frame.setlocal(22, frame.getlocal(20).__getattr__("getLastWeightDelta").__call__(state)._mul(frame.getderef(1).__getattr__("momentum")));

            frame.setline(212);
            PyObject adjustWeights = frame.getlocal(20).__getattr__("adjustWeights");
            PyObject weightChange = frame.getlocal(21)._add(frame.getlocal(22));
            adjustWeights.__call__(state, weightChange);
          }
        }
      }

      frame.setline(216);
      // Clears activations once more after the last pattern, so the validation pass starts from a
      // clean network.
      frame.getderef(1).__getattr__("net").__getattr__("clearActivations").__call__(state);

      frame.setline(219);
      // Validation error is summed across all validation patterns; an empty set leaves it at the
      // integer 0.
      frame.setlocal(23, zero);

      frame.setline(220);
      PyObject validationIterator = frame.getlocal(2).__iter__();
      while (true)
      {
        frame.setline(220);
        PyObject pattern = validationIterator.__iternext__();
        if (pattern == null)
          break;
        frame.setlocal(5, pattern);

        frame.setline(221);
        frame.setderef(6, frame.getlocal(5).__getattr__("getOutput").__call__(state));

        frame.setline(222);
        // Validation output comes from net.classify, not getOutput, and unlike the training path
        // it is not converted to float.
        frame.setderef(2, frame.getderef(1).__getattr__("net").__getattr__("classify").__call__(state, frame.getlocal(5).__getattr__("getInput").__call__(state)));

        frame.setline(223);
        PyObject tupleFunction = frame.getglobal("tuple");
        frame.setline(223);
        PyObject globals = frame.f_globals;
        PyObject[] defaults = Py.EmptyObjects;
        PyCode code = validationErrorGenCode;
        PyObject[] closure = new PyObject[2];
        closure[0] = frame.getclosure(6);
        closure[1] = frame.getclosure(2);
        PyFunction generator = new PyFunction(globals, defaults, code, null, closure);
        PyObject generated = generator.__call__(state, frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getderef(6))).__iter__());
        // errors holds one squared difference per output; no halving is applied, unlike E.
        frame.setlocal(24, tupleFunction.__call__(state, generated));

        frame.setline(224);
        // Example: squared differences (0.04, 0.09) add 0.13 to validationSetError.
        frame.setlocal(23, frame.getlocal(23)._iadd(frame.getglobal("sum").__call__(state, frame.getlocal(24))));
      }

      frame.setline(228);
      // The epoch error is E, summed over all training patterns and not averaged.
      frame.setlocal(26, frame.getlocal(4));

      frame.setline(229);
      // Called before setError, so at this point iterInfo still holds the previous epoch's error,
      // 1000000 in the first epoch.
      frame.getlocal(3).__getattr__("adjustErrorDelta").__call__(state, frame.getlocal(26));

      frame.setline(230);
      frame.getlocal(3).__getattr__("setError").__call__(state, frame.getlocal(26));

      frame.setline(231);
      // The iteration number goes up by one per finished epoch, starting from 0.
      frame.getlocal(3).__getattr__("increaseIterationNumber").__call__(state);

      frame.setline(232);
      frame.getlocal(3).__getattr__("setValidationSetError").__call__(state, frame.getlocal(23));

      frame.setline(234);
      // Monitoring is optional: a false or None monitor attribute skips the call, and a truthy one
      // gets iterInfo through its monitore method after every epoch.
      if (frame.getderef(1).__getattr__("monitor").__nonzero__()) {
        frame.setline(235);
        frame.getderef(1).__getattr__("monitor").__getattr__("monitore").__call__(state, frame.getlocal(3));
      }
    }

    frame.setline(236);
    // Returns the same IterationInfo built at the start, now holding the last epoch's error, error
    // delta, iteration number and validation error.
    PyObject result = frame.getlocal(3);
    frame.f_lasti = -1;
    return result;
  }

  // (desired[i] - output[i]) ** 2 for i in ...
  public PyObject f$10(PyFrame frame, ThreadState state) {
    // Generator for (desired[i] - output[i]) ** 2: each call yields one value, and the position in
    // the index iterator is kept in the frame between calls.
    PyObject iterator;

    // f_lasti 1 means a value was already yielded, so the iterator is restored from the saved
    // locals; any other value means this is the first call.
    switch (frame.f_lasti) {
      case 1:
        Object[] restoredLocals = frame.f_savedlocals;
        iterator = (PyObject) restoredLocals[3];
        Object generatorInput = frame.getGeneratorInput();
        // An exception sent into a paused generator is rethrown here, at the point where it
        // paused.
        if (generatorInput instanceof PyException)
        {
          throw (PyException) generatorInput;
        }
        break;
      default:
        frame.setline(141);
        // On the first call local 0 holds the range iterator that train passes in as the only
        // argument.
        iterator = frame.getlocal(0).__iter__();
        break;
    }

    frame.setline(141);
    PyObject item = iterator.__iternext__();
    // When the indices run out, f_lasti -1 and a None return end the generator, and the consuming
    // sum or tuple stops.
    if (item == null) {
      frame.f_lasti = -1;
      return Py.None;
    }
    frame.setlocal(1, item);

    frame.setline(141);
    frame.setline(141);
    // desired and output are read by index from the closure cells; desired (1.0), output (0.7)
    // gives 0.09.
    PyObject value = frame.getderef(0).__getitem__(frame.getlocal(1))._sub(frame.getderef(1).__getitem__(frame.getlocal(1)))._pow(two);
    // Saving the iterator in slot 3 and setting f_lasti to 1 lets the next call resume after this
    // yield.
    frame.f_lasti = 1;
    Object[] savedLocals = new Object[5]; savedLocals[3] = iterator; savedLocals[4] = item;
    frame.f_savedlocals = savedLocals;
    return value;
  }

  // (desired[i] - output[i]) * outputLayer[i].applyOutputDerivativeFunction(outputLayer[i].getActualInputSum()) for i in ...
  public PyObject f$11(PyFrame frame, ThreadState state) {
    // Generator for the output error terms: it multiplies each output difference by
    // applyOutputDerivativeFunction of that neuron's input sum, read from the outputLayer cell;
    // resumption works as in f$10.
    PyObject iterator;

    switch (frame.f_lasti) {
      case 1:
        Object[] restoredLocals = frame.f_savedlocals;
        iterator = (PyObject) restoredLocals[3];
        Object generatorInput = frame.getGeneratorInput();
        if (generatorInput instanceof PyException)
        {
          throw (PyException) generatorInput;
        }
        break;
      default:
        frame.setline(144);
        iterator = frame.getlocal(0).__iter__();
        break;
    }

    frame.setline(144);
    PyObject item = iterator.__iternext__();
    if (item == null) {
      frame.f_lasti = -1;
      return Py.None;
    }
    frame.setlocal(1, item);

    frame.setline(144);
    frame.setline(144);
    // Example: desired 1.0, output 0.8 and derivative 0.16 give 0.2 * 0.16 = 0.032.
    PyObject value = frame.getderef(0).__getitem__(frame.getlocal(1))._sub(frame.getderef(1).__getitem__(frame.getlocal(1)))._mul(frame.getderef(2).__getitem__(frame.getlocal(1)).__getattr__("applyOutputDerivativeFunction").__call__(state, frame.getderef(2).__getitem__(frame.getlocal(1)).__getattr__("getActualInputSum").__call__(state)));
    frame.f_lasti = 1;
    Object[] savedLocals = new Object[5]; savedLocals[3] = iterator; savedLocals[4] = item;
    frame.f_savedlocals = savedLocals;
    return value;
  }

  // self.learningRate * outputErrorTerm[i] for i in ...
  public PyObject f$12(PyFrame frame, ThreadState state) {
    // Generator for the output deltas: it reads learningRate from self at each step, so all deltas
    // of one tuple share the current rate.
    PyObject iterator;

    switch (frame.f_lasti) {
      case 1:
        Object[] restoredLocals = frame.f_savedlocals;
        iterator = (PyObject) restoredLocals[3];
        Object generatorInput = frame.getGeneratorInput();
        if (generatorInput instanceof PyException)
        {
          throw (PyException) generatorInput;
        }
        break;
      default:
        frame.setline(145);
        iterator = frame.getlocal(0).__iter__();
        break;
    }

    frame.setline(145);
    PyObject item = iterator.__iternext__();
    if (item == null) {
      frame.f_lasti = -1;
      return Py.None;
    }
    frame.setlocal(1, item);

    frame.setline(145);
    frame.setline(145);
    // Example: learningRate 0.5 and error term 0.032 yield 0.016.
    PyObject value = frame.getderef(0).__getattr__("learningRate")._mul(frame.getderef(1).__getitem__(frame.getlocal(1)));
    frame.f_lasti = 1;
    Object[] savedLocals = new Object[5]; savedLocals[3] = iterator; savedLocals[4] = item;
    frame.f_savedlocals = savedLocals;
    return value;
  }

  // layer[i].getBackwardOutput() for i in ...
  public PyObject f$13(PyFrame frame, ThreadState state) {
    // Generator for a hidden layer's error terms: it reads the neuron at index i of the layer cell
    // and yields its backward output.
    PyObject iterator;

    switch (frame.f_lasti) {
      case 1:
        Object[] restoredLocals = frame.f_savedlocals;
        iterator = (PyObject) restoredLocals[3];
        Object generatorInput = frame.getGeneratorInput();
        if (generatorInput instanceof PyException)
        {
          throw (PyException) generatorInput;
        }
        break;
      default:
        frame.setline(162);
        iterator = frame.getlocal(0).__iter__();
        break;
    }

    frame.setline(162);
    PyObject item = iterator.__iternext__();
    if (item == null) {
      frame.f_lasti = -1;
      return Py.None;
    }
    frame.setlocal(1, item);

    frame.setline(162);
    frame.setline(162);
    // The layer cell is read each time the generator resumes, so it has to be consumed fully
    // before train rebinds layer; the tuple call does that.
    PyObject value = frame.getderef(0).__getitem__(frame.getlocal(1)).__getattr__("getBackwardOutput").__call__(state);
    frame.f_lasti = 1;
    Object[] savedLocals = new Object[5]; savedLocals[3] = iterator; savedLocals[4] = item;
    frame.f_savedlocals = savedLocals;
    return value;
  }

  // self.learningRate * hiddenErrorTerm[h][i] for i in ...
  public PyObject f$14(PyFrame frame, ThreadState state) {
    // Generator for a hidden layer's deltas: it scales hiddenErrorTerm[h][i] by learningRate, with
    // h taken from the cell at each step.
    PyObject iterator;

    switch (frame.f_lasti) {
      case 1:
        Object[] restoredLocals = frame.f_savedlocals;
        iterator = (PyObject) restoredLocals[3];
        Object generatorInput = frame.getGeneratorInput();
        if (generatorInput instanceof PyException)
        {
          throw (PyException) generatorInput;
        }
        break;
      default:
        frame.setline(163);
        iterator = frame.getlocal(0).__iter__();
        break;
    }

    frame.setline(163);
    PyObject item = iterator.__iternext__();
    if (item == null) {
      frame.f_lasti = -1;
      return Py.None;
    }
    frame.setlocal(1, item);

    frame.setline(163);
    frame.setline(163);
    // Example: learningRate 1.0 and hiddenErrorTerm[1][0] of 0.02 yield 0.02.
    PyObject value = frame.getderef(0).__getattr__("learningRate")._mul(frame.getderef(1).__getitem__(frame.getderef(2)).__getitem__(frame.getlocal(1)));
    frame.f_lasti = 1;
    Object[] savedLocals = new Object[5]; savedLocals[3] = iterator; savedLocals[4] = item;
    frame.f_savedlocals = savedLocals;
    return value;
  }

  // (desired[i] - output[i]) ** 2 for i in ... (validation set)
  public PyObject f$15(PyFrame frame, ThreadState state) {
    // Generator for the squared validation differences, fed by the desired and output cells set in
    // the validation loop.
    PyObject iterator;

    switch (frame.f_lasti) {
      case 1:
        Object[] restoredLocals = frame.f_savedlocals;
        iterator = (PyObject) restoredLocals[3];
        Object generatorInput = frame.getGeneratorInput();
        if (generatorInput instanceof PyException)
        {
          throw (PyException) generatorInput;
        }
        break;
      default:
        frame.setline(223);
        iterator = frame.getlocal(0).__iter__();
        break;
    }

    frame.setline(223);
    PyObject item = iterator.__iternext__();
    if (item == null) {
      frame.f_lasti = -1;
      return Py.None;
    }
    frame.setlocal(1, item);

    frame.setline(223);
    frame.setline(223);
    // Example: desired (0.0, 1.0) and output (0.1, 0.8) yield 0.01 and then 0.04.
    PyObject value = frame.getderef(0).__getitem__(frame.getlocal(1))._sub(frame.getderef(1).__getitem__(frame.getlocal(1)))._pow(two);
    frame.f_lasti = 1;
    Object[] savedLocals = new Object[5]; savedLocals[3] = iterator; savedLocals[4] = item;
    frame.f_savedlocals = savedLocals;
    return value;
  }

  /**
   * Sets the static self and builds every constant and PyCode before any code runs; each newCode
   * call passes the index that call_function maps to a method.
   */
  public BackpropagationTrainer$py(String filenameArg) {
        self = this;

        // Class and method doc strings, plus the text evaluated inside train; none of these values
        // changes how training runs.
        classDoc = PyString.fromInterned("\n        Backpropagation algorithm\n\n        @author     Jane Doe\n    ");
        debugNotes = PyString.fromInterned("\n                print '\n\n$$$$ RESUMED ACTIVATIONS $$$$'\n                print '*** weight matrixes ***'\n                for syn in self.net.getSynapseLayers():\n                    print 'bias: %s' % [n.bias for n in syn.outputLayer]\n                    print 'syn matrix: %s' % [[j.weight for j in i] for i in syn.connectionsMatrix]\n                print '\n\nfeed-forward ------>'\n                print 'input activations: %s' % list(self.net.getInputLayer().getOutput())\n                for lay in self.net.getHiddenLayers():\n                    print 'hidden total input: %s' % ([n.getActualInputSum() for n in lay])\n                    print 'hidden activations: %s' % list(lay.getOutput())\n                print '\noutput input sums: %s' % [n.getActualInputSum() for n in self.net.getOutputLayer()]\n                print 'output activations: %s' % list(self.net.getOutputLayer().getOutput())\n\n                print '\n\nbackward ------>'\n                print 'output backprop: %s' % list(self.net.getOutputLayer().getBackwardOutput())\n                for lay in self.net.getHiddenLayers():\n                    print 'hidden backprop: %s' % list(lay.getBackwardOutput())\n\n                print '\n\nerror terms -------->'\n                print 'output error term: %s' % outputErrorTerm\n                print 'hidden error term: %s' % hiddenErrorTerm\n\n                print '\n\ndeltas -------->'\n                print 'output deltas: %s' % outputDeltas\n                print 'hidden deltas: %s' % hiddenDeltas\n\n                raw_input()\n\n                ");
        defaultLearningRate = Py.newFloat(1.0);
        zeroFloat = Py.newFloat(0.0);
        initDoc = PyString.fromInterned("\n            Build the backpropagation trainer\n\n            @author     Jane Doe\n            @param      object  network         The network to be trained\n            @param      object  monitor         The object training Monitor\n            @param      float   learningRate    The learn rate to be used\n            @param      float   momentum        Momentum rate to be used\n            @param      boolean batch           Bach weight updates?\n            @param      boolean randomize       Randomize the patterns while presenting it to net?\n        ");
        setLearningRateDoc = PyString.fromInterned("\n            Sets the learning rate\n\n            @author     Jane Doe\n            @param      float   learningRate    The learn rate\n            @return     void\n        ");
        setMomentumDoc = PyString.fromInterned("\n            Sets the momentum\n\n            @author     Jane Doe\n            @param      float   momentum    The momentum rate\n            @return     void\n        ");
        setBatchDoc = PyString.fromInterned("\n            Defines the batch weight update mode\n\n            @author     Jane Doe\n            @param      boolean     batch   True to use batch weigth update. False otherwise\n            @return     void\n        ");
        getBatchDoc = PyString.fromInterned("\n            Gets the batch weight update mode\n\n            @author     Jane Doe\n            @param      void        void\n            @return     boolean     The batch update mode\n        ");
        setRandomizeDoc = PyString.fromInterned("\n            Set the randomization mode of patterns presenting\n\n            @author     Jane Doe\n            @param      boolean     randomize   True to randomize patterns. False otherwise\n            @return     void\n        ");
        // The numeric constants shared by train and the generators are created once here.
        initialError = Py.newInteger(1000000);
        twoFloat = Py.newFloat(2.0);
        one = Py.newInteger(1);
        getRandomizeDoc = PyString.fromInterned("\n            Gets the actual randomization mode of patterns presenting\n\n            @author     Jane Doe\n            @param      void        void\n            @return     boolean     The randomization mode\n        ");
        trainDoc = PyString.fromInterned("\n            Execute the training\n\n            @author     Jane Doe\n            @param      list    patterns        The list of patterns\n            @param      list    validationSet   The list of patterns to be used in validation\n            @return     object  The last IterationInfo object\n        ");
        zero = Py.newInteger(0);
        two = Py.newInteger(2);
        minusOne = Py.newInteger(-1);
        sourcePath = PyString.fromInterned("/home/devuser/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/training/backprop/BackpropagationTrainer.py");
        String[] moduleNames = new String[0];
        // The module code takes no arguments, and its index 0 dispatches to f$0.
        moduleCode = Py.newCode(0, moduleNames, filenameArg, "<module>", 0, false, false, self, 0, null, null, 0, 4096);

        String[] classNames = new String[0];
        classCode = Py.newCode(0, classNames, filenameArg, "BackpropagationTrainer", 6, false, false, self, 1, null, null, 0, 4096);

        String[] initNames = new String[7];
        initNames[0] = "self"; initNames[1] = "network"; initNames[2] = "monitor"; initNames[3] = "learningRate"; initNames[4] = "momentum"; initNames[5] = "batch"; initNames[6] = "randomize";
        // __init__ takes seven arguments in the order of initNames, which matches the six defaults
        // built in the class body plus self.
        initCode = Py.newCode(7, initNames, filenameArg, "__init__", 13, false, false, self, 2, null, null, 0, 4097);

        String[] setLearningRateNames = new String[2];
        setLearningRateNames[0] = "self"; setLearningRateNames[1] = "learningRate";
        setLearningRateCode = Py.newCode(2, setLearningRateNames, filenameArg, "setLearningRate", 33, false, false, self, 3, null, null, 0, 4097);

        String[] setMomentumNames = new String[2];
        setMomentumNames[0] = "self"; setMomentumNames[1] = "momentum";
        setMomentumCode = Py.newCode(2, setMomentumNames, filenameArg, "setMomentum", 45, false, false, self, 4, null, null, 0, 4097);

        String[] setBatchNames = new String[2];
        setBatchNames[0] = "self"; setBatchNames[1] = "batch";
        setBatchCode = Py.newCode(2, setBatchNames, filenameArg, "setBatch", 57, false, false, self, 5, null, null, 0, 4097);

        String[] getBatchNames = new String[1];
        getBatchNames[0] = "self";
        getBatchCode = Py.newCode(1, getBatchNames, filenameArg, "getBatch", 69, false, false, self, 6, null, null, 0, 4097);

        String[] setRandomizeNames = new String[2];
        setRandomizeNames[0] = "self"; setRandomizeNames[1] = "randomize";
        setRandomizeCode = Py.newCode(2, setRandomizeNames, filenameArg, "setRandomize", 81, false, false, self, 7, null, null, 0, 4097);

        String[] getRandomizeNames = new String[1];
        getRandomizeNames[0] = "self";
        getRandomizeCode = Py.newCode(1, getRandomizeNames, filenameArg, "getRandomize", 93, false, false, self, 8, null, null, 0, 4097);

        String[] trainNames = new String[34];
        trainNames[0] = "self"; trainNames[1] = "patterns"; trainNames[2] = "validationSet"; trainNames[3] = "iterInfo"; trainNames[4] = "E"; trainNames[5] = "pattern";
        trainNames[6] = "hiddenLayers"; trainNames[7] = "inputLayer"; trainNames[8] = "synapseLayers"; trainNames[9] = "_(141_27)"; trainNames[10] = "_(144_42)"; trainNames[11] = "outputDeltas";
        trainNames[12] = "_(145_39)"; trainNames[13] = "i"; trainNames[14] = "lenHiddenLayers"; trainNames[15] = "hiddenOutputs"; trainNames[16] = "hiddenDeltas"; trainNames[17] = "lenLayer";
        trainNames[18] = "_(162_49)"; trainNames[19] = "_(163_46)"; trainNames[20] = "neuron"; trainNames[21] = "delta"; trainNames[22] = "momentum"; trainNames[23] = "validationSetError";
        trainNames[24] = "errors"; trainNames[25] = "_(223_33)"; trainNames[26] = "newError"; trainNames[27] = "outputErrorTerm"; trainNames[28] = "output"; trainNames[29] = "hiddenErrorTerm";
        trainNames[30] = "layer"; trainNames[31] = "h"; trainNames[32] = "desired"; trainNames[33] = "outputLayer";
        // trainCode declares the eight cell names in the order that train's getderef indices use
        // (outputErrorTerm 0 up to outputLayer 7); changing one order without the other makes
        // reads hit the wrong cell.
        trainCode = Py.newCode(3, trainNames, filenameArg, "train", 105, false, false, self, 9, new String[] { "outputErrorTerm", "self", "output", "hiddenErrorTerm", "layer", "h", "desired", "outputLayer" }, null, 7, 4097);

        String[] sumSquaredErrorNames = new String[2];
        sumSquaredErrorNames[0] = "_(x)"; sumSquaredErrorNames[1] = "i";
        // Each generator code lists its free variables, and the order must match the closure array
        // train builds; sumSquaredErrorGenCode expects desired, then output.
        sumSquaredErrorGenCode = Py.newCode(1, sumSquaredErrorNames, filenameArg, "<genexpr>", 141, false, false, self, 10, null, new String[] { "desired", "output" }, 0, 4129);

        String[] outputErrorTermNames = new String[2];
        outputErrorTermNames[0] = "_(x)"; outputErrorTermNames[1] = "i";
        outputErrorTermGenCode = Py.newCode(1, outputErrorTermNames, filenameArg, "<genexpr>", 144, false, false, self, 11, null, new String[] { "desired", "output", "outputLayer" }, 0, 4129);

        String[] outputDeltasNames = new String[2];
        outputDeltasNames[0] = "_(x)"; outputDeltasNames[1] = "i";
        outputDeltasGenCode = Py.newCode(1, outputDeltasNames, filenameArg, "<genexpr>", 145, false, false, self, 12, null, new String[] { "self", "outputErrorTerm" }, 0, 4129);

        String[] hiddenErrorTermNames = new String[2];
        hiddenErrorTermNames[0] = "_(x)"; hiddenErrorTermNames[1] = "i";
        hiddenErrorTermGenCode = Py.newCode(1, hiddenErrorTermNames, filenameArg, "<genexpr>", 162, false, false, self, 13, null, new String[] { "layer" }, 0, 4129);

        String[] hiddenDeltasNames = new String[2];
        hiddenDeltasNames[0] = "_(x)"; hiddenDeltasNames[1] = "i";
        hiddenDeltasGenCode = Py.newCode(1, hiddenDeltasNames, filenameArg, "<genexpr>", 163, false, false, self, 14, null, new String[] { "self", "hiddenErrorTerm", "h" }, 0, 4129);

        String[] validationErrorNames = new String[2];
        validationErrorNames[0] = "_(x)"; validationErrorNames[1] = "i";
        validationErrorGenCode = Py.newCode(1, validationErrorNames, filenameArg, "<genexpr>", 223, false, false, self, 15, null, new String[] { "desired", "output" }, 0, 4129);
    }

  /**
   * Gives the runtime the module code to execute when the class is loaded as a module.
   */
  public PyCode getMain()
  {
    return moduleCode;
  }

  /**
   * Runs the module body as a main program under the Python runtime, with args passed through.
   */
  public static void main(String[] args) throws Exception {
    Py.runMain(CodeLoader.createSimpleBootstrap(new BackpropagationTrainer$py("meldavio/mlp/training/backprop/BackpropagationTrainer$py").getMain()), args);
  }
  /**
   * Lets the runtime create this table by reflection through the constructor that takes a file
   * name.
   */
  public static CodeBootstrap getCodeBootstrap() {
    return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(BackpropagationTrainer$py.class);
  }
  /**
   * Maps each PyCode index to its body: 0 is the module, 1 the class body, 2 to 9 the methods, and
   * 10 to 15 the generators.
   */
  public PyObject call_function(int index, PyFrame frame, ThreadState state) {
    switch (index) { case 0:
      return f$0(frame, state);
    case 1:
      return BackpropagationTrainer$1(frame, state);
    case 2:
      return __init__$2(frame, state);
    case 3:
      return setLearningRate$3(frame, state);
    case 4:
      return setMomentum$4(frame, state);
    case 5:
      return setBatch$5(frame, state);
    case 6:
      return getBatch$6(frame, state);
    case 7:
      return setRandomize$7(frame, state);
    case 8:
      return getRandomize$8(frame, state);
    case 9:
      return train$9(frame, state);
    case 10:
      return f$10(frame, state);
    case 11:
      return f$11(frame, state);
    case 12:
      return f$12(frame, state);
    case 13:
      return f$13(frame, state);
    case 14:
      return f$14(frame, state);
    case 15:
      return f$15(frame, state);
    }
    // An index outside 0 to 15 returns Java null, not Py.None.
    return null;
  }
}
