/*
 * Defines, at module level, a class Measurement1 that turns one mass and width measurement into
 * plot-ready objects. The module body imports the jhplot names, java.awt Font and Color, and math,
 * then builds the class from the class-body code. Each instance stores the values and errors,
 * creates two P1D point sets (p1 for mass, p2 for width) and an HLabel, and places all three at a
 * vertical position r_y. setY moves them by rebuilding each single point. The index given to
 * Py.newCode for each code object in the constructor picks the branch of call_function that runs
 * its body, so the indices and the switch must stay in step.
 */
import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyInteger;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

@MTime(1278216387000L)
@APIVersion(39)
public class Measurement1$py extends PyFunctionTable implements PyRunnable {
    /**
     * Set to the instance under construction. Each code object is created with it as its function
     * table, so every call routes back through call_function.
     */
    static Measurement1$py self;
    /**
     * These constants and the code objects below are static but are assigned only in the
     * constructor, so they are null until an instance has been built. Methods read them when they
     * run.
     */
    static PyInteger twenty;
    static PyString styleP;
    static PyString user;
    static PyString docString;
    static PyInteger fourteen;
    static PyInteger ten;
    static PyString dialog;
    static PyInteger eight;
    static PyInteger four;
    static PyInteger three;
    static PyString sourcePath;
    static PyInteger two;
    static PyInteger one;
    static PyInteger zero;
    /**
     * Each code object pairs a body with the integer index passed at creation. Index 0 is
     * moduleCode, 1 is classBodyCode, and 2 to 10 are the methods in declaration order.
     */
    static PyCode moduleCode;
    static PyCode classBodyCode;
    static PyCode initCode;
    static PyCode printMassCode;
    static PyCode printWidthCode;
    static PyCode getMassValueCode;
    static PyCode getYCode;
    static PyCode setYCode;
    static PyCode getMassPlotCode;
    static PyCode getWidthPlotCode;
    static PyCode getLabelCode;

    public PyObject f$0(PyFrame frame, ThreadState state) {
        frame.setline(2);
        // The star import brings in all public jhplot names. The explicit import that follows then
        // rebinds HPlot, P1D, HLabel and HKey to the same module's members.
        imp.importAll("jhplot", frame);
        frame.setline(3);
        String[] fromList = new String[]{"HPlot", "P1D", "HLabel", "HKey"};
        // importFrom returns its results in fromList order, so imported[0] through imported[3]
        // line up with the four setlocal calls below. Reordering one list without the other would
        // bind the wrong names.
        PyObject[] imported = imp.importFrom("jhplot", fromList, frame, -1);

        PyObject value;
        value = imported[0];
        frame.setlocal("HPlot", value);
        value = imported[1];
        frame.setlocal("P1D", value);
        value = imported[2];
        frame.setlocal("HLabel", value);
        value = imported[3];
        frame.setlocal("HKey", value);
        frame.setline(4);
        fromList = new String[]{"Font", "Color"};
        imported = imp.importFrom("java.awt", fromList, frame, -1);

        value = imported[0];
        frame.setlocal("Font", value);
        value = imported[1];
        frame.setlocal("Color", value);
        frame.setline(5);
        value = imp.importOne("math", frame);
        frame.setlocal("math", value);
        frame.setline(8);
        PyObject[] bases = Py.EmptyObjects;
        // The class is built with no base classes. classBodyCode (index 1) fills its namespace,
        // and the result is stored as a module global that later code can call.
        value = Py.makeClass("Measurement1", bases, classBodyCode, null);
        frame.setlocal("Measurement1", value);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Runs the class body with the frame locals as the class namespace. Each setlocal binds a
     * function under its method name, and the returned locals become the class attributes. A later
     * binding of the same name replaces an earlier one.
     */
    public PyObject Measurement1$1(PyFrame frame, ThreadState state) {
        // Copies the module's __name__ into the class namespace, so the class records which module
        // defined it.
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(9);
        // Only __init__ receives a doc value (docString). The other functions get null.
        frame.setlocal("__init__", new PyFunction(frame.f_globals, Py.EmptyObjects, initCode, docString));
        frame.setline(66);
        frame.setlocal("printMass", new PyFunction(frame.f_globals, Py.EmptyObjects, printMassCode, (PyObject) null));
        frame.setline(68);
        frame.setlocal("printWidth", new PyFunction(frame.f_globals, Py.EmptyObjects, printWidthCode, (PyObject) null));
        frame.setline(72);
        // This getMass, which returns r_mass, is replaced by the getMass bound at line 86. Calls
        // on the class therefore reach getMass$8, which returns p1.
        frame.setlocal("getMass", new PyFunction(frame.f_globals, Py.EmptyObjects, getMassValueCode, (PyObject) null));
        frame.setline(74);
        frame.setlocal("getY", new PyFunction(frame.f_globals, Py.EmptyObjects, getYCode, (PyObject) null));
        frame.setline(77);
        frame.setlocal("setY", new PyFunction(frame.f_globals, Py.EmptyObjects, setYCode, (PyObject) null));
        frame.setline(86);
        frame.setlocal("getMass", new PyFunction(frame.f_globals, Py.EmptyObjects, getMassPlotCode, (PyObject) null));
        frame.setline(88);
        frame.setlocal("getWidth", new PyFunction(frame.f_globals, Py.EmptyObjects, getWidthPlotCode, (PyObject) null));
        frame.setline(90);
        frame.setlocal("getLabel", new PyFunction(frame.f_globals, Py.EmptyObjects, getLabelCode, (PyObject) null));
        return frame.getf_locals();
    }

    /**
     * Local slots 1 to 9 hold the nine arguments after self, in the order of initCode's varNames.
     * Slot 10 is the local big. The plot objects depend on r_ref and r_y, so the attributes must
     * be stored before p1, p2 and lab are created.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState state) {
        frame.setline(11);
        frame.setline(12);
        PyObject value = frame.getlocal(1);
        frame.getlocal(0).__setattr__("r_ref", value);
        frame.setline(13);
        value = frame.getlocal(2);
        frame.getlocal(0).__setattr__("r_mass", value);
        frame.setline(16);
        value = frame.getlocal(3);
        frame.getlocal(0).__setattr__("r_mass_stat_err", value);
        frame.setline(17);
        value = frame.getlocal(4);
        frame.getlocal(0).__setattr__("r_mass_err_left", value);
        frame.setline(18);
        value = frame.getlocal(5);
        frame.getlocal(0).__setattr__("r_mass_err_right", value);
        frame.setline(19);
        value = frame.getlocal(6);
        frame.getlocal(0).__setattr__("r_width", value);
        frame.setline(22);
        value = frame.getlocal(7);
        frame.getlocal(0).__setattr__("r_width_stat_err", value);
        frame.setline(23);
        value = frame.getlocal(8);
        frame.getlocal(0).__setattr__("r_width_err_left", value);
        frame.setline(24);
        value = frame.getlocal(9);
        frame.getlocal(0).__setattr__("r_width_err_right", value);
        frame.setline(25);
        // Every new measurement starts at y = 10, which is the same y the label gets below, until
        // setY is called.
        value = ten;
        frame.getlocal(0).__setattr__("r_y", value);
        frame.setline(28);
        // r_ref is passed as the first argument to both P1D constructors and to HLabel.
        value = frame.getglobal("P1D").__call__(state, frame.getlocal(0).__getattr__("r_ref"));
        frame.getlocal(0).__setattr__("p1", value);
        frame.setline(29);
        frame.getlocal(0).__getattr__("p1").__getattr__("setErrSysX").__call__(state, one);
        frame.setline(30);
        frame.getlocal(0).__getattr__("p1").__getattr__("setSymbolSize").__call__(state, eight);
        frame.setline(31);
        frame.getlocal(0).__getattr__("p1").__getattr__("setSymbol").__call__(state, four);
        frame.setline(32);
        frame.getlocal(0).__getattr__("p1").__getattr__("setPenWidthErr").__call__(state, four);
        frame.setline(33);
        frame.getlocal(0).__getattr__("p1").__getattr__("setPenWidthErrSys").__call__(state, two);
        frame.setline(35);
        value = frame.getlocal(0).__getattr__("p1").__getattr__("add");
        // The ten arguments place r_mass as x and r_y as y, repeat the stat error in slots three
        // and four, and put the left and right errors in slots seven and eight. All other slots
        // are zero. For mass 91.2, stat 0.1, left 0.3 and right 0.4, the call is add(91.2, 10,
        // 0.1, 0.1, 0, 0, 0.3, 0.4, 0, 0).
        PyObject[] args = new PyObject[]{frame.getlocal(0).__getattr__("r_mass"),
                                         frame.getlocal(0).__getattr__("r_y"),
                                         frame.getlocal(0).__getattr__("r_mass_stat_err"),
                                         frame.getlocal(0).__getattr__("r_mass_stat_err"), zero, zero,
                                         frame.getlocal(0).__getattr__("r_mass_err_left"),
                                         frame.getlocal(0).__getattr__("r_mass_err_right"), zero, zero};
        value.__call__(state, args);
        frame.setline(36);
        frame.getlocal(0).__getattr__("p1").__getattr__("setLegend").__call__(state, zero);
        frame.setline(37);
        frame.getlocal(0).__getattr__("p1").__getattr__("setErrTicSize").__call__(state, three);
        frame.setline(38);
        frame.getlocal(0).__getattr__("p1").__getattr__("setErrSys").__call__(state, one);
        frame.setline(39);
        frame.getlocal(0).__getattr__("p1").__getattr__("setErr").__call__(state, one);
        frame.setline(40);
        frame.getlocal(0).__getattr__("p1").__getattr__("setStyle").__call__(state, styleP);
        frame.setline(44);
        value = frame.getglobal("P1D").__call__(state, frame.getlocal(0).__getattr__("r_ref"));
        frame.getlocal(0).__setattr__("p2", value);
        frame.setline(45);
        frame.getlocal(0).__getattr__("p2").__getattr__("setErrSysX").__call__(state, one);
        frame.setline(46);
        frame.getlocal(0).__getattr__("p2").__getattr__("setSymbolSize").__call__(state, eight);
        frame.setline(47);
        frame.getlocal(0).__getattr__("p2").__getattr__("setSymbol").__call__(state, four);
        frame.setline(48);
        frame.getlocal(0).__getattr__("p2").__getattr__("setPenWidthErr").__call__(state, four);
        frame.setline(50);
        // p2 is configured exactly like p1, the mass point. Only the values added differ.
        frame.getlocal(0).__getattr__("p2").__getattr__("setPenWidthErrSys").__call__(state, two);
        frame.setline(51);
        value = frame.getlocal(0).__getattr__("p2").__getattr__("add");
        // Uses the same ten-slot layout as p1, with the width values in place of the mass values.
        args = new PyObject[]{frame.getlocal(0).__getattr__("r_width"),
                              frame.getlocal(0).__getattr__("r_y"),
                              frame.getlocal(0).__getattr__("r_width_stat_err"),
                              frame.getlocal(0).__getattr__("r_width_stat_err"), zero, zero,
                              frame.getlocal(0).__getattr__("r_width_err_left"),
                              frame.getlocal(0).__getattr__("r_width_err_right"), zero, zero};
        value.__call__(state, args);
        frame.setline(52);
        frame.getlocal(0).__getattr__("p2").__getattr__("setLegend").__call__(state, zero);
        frame.setline(53);
        frame.getlocal(0).__getattr__("p2").__getattr__("setErrTicSize").__call__(state, three);
        frame.setline(54);
        frame.getlocal(0).__getattr__("p2").__getattr__("setErrSys").__call__(state, one);
        frame.setline(55);
        frame.getlocal(0).__getattr__("p2").__getattr__("setErr").__call__(state, one);
        frame.setline(56);
        frame.getlocal(0).__getattr__("p2").__getattr__("setStyle").__call__(state, styleP);
        frame.setline(61);
        // The label is placed at (20, 10), matching the initial r_y. setY later moves it with the
        // USER argument added.
        value = frame.getglobal("HLabel").__call__(state, frame.getlocal(0).__getattr__("r_ref"), twenty, ten);
        frame.getlocal(0).__setattr__("lab", value);
        frame.setline(62);
        frame.getlocal(0).__getattr__("lab").__getattr__("setColor").__call__(state, frame.getglobal("Color").__getattr__("blue"));
        frame.setline(63);
        value = frame.getglobal("Font");
        // Font.BOLD and Font.ITALIC are java.awt style bit flags, so adding them gives a bold
        // italic style. The font is "Dialog" at size 14.
        args = new PyObject[]{dialog,
                              frame.getglobal("Font").__getattr__("BOLD")._add(frame.getglobal("Font").__getattr__("ITALIC")),
                              fourteen};
        // The font is kept only in local slot 10 (big) and is handed to the label on the next
        // step.
        frame.setlocal(10, value.__call__(state, args));
        frame.setline(64);
        frame.getlocal(0).__getattr__("lab").__getattr__("setFont").__call__(state, frame.getlocal(10));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * printComma writes each value followed by a space without ending the line, and println ends
     * it. The output is one line: ref, mass, stat error, left error, right error.
     */
    public PyObject printMass$3(PyFrame frame, ThreadState state) {
        frame.setline(67);
        Py.printComma(frame.getlocal(0).__getattr__("r_ref"));
        Py.printComma(frame.getlocal(0).__getattr__("r_mass"));
        Py.printComma(frame.getlocal(0).__getattr__("r_mass_stat_err"));
        Py.printComma(frame.getlocal(0).__getattr__("r_mass_err_left"));
        Py.println(frame.getlocal(0).__getattr__("r_mass_err_right"));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Prints four values on one line: ref, width, left error and right error.
     */
    public PyObject printWidth$4(PyFrame frame, ThreadState state) {
        frame.setline(69);
        Py.printComma(frame.getlocal(0).__getattr__("r_ref"));
        Py.printComma(frame.getlocal(0).__getattr__("r_width"));
        Py.printComma(frame.getlocal(0).__getattr__("r_width_err_left"));
        Py.println(frame.getlocal(0).__getattr__("r_width_err_right"));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Returns the raw r_mass value, not a plot object.
     */
    public PyObject getMass$5(PyFrame frame, ThreadState state) {
        frame.setline(73);
        PyObject result = frame.getlocal(0).__getattr__("r_mass");
        frame.f_lasti = -1;
        return result;
    }

    public PyObject getY$6(PyFrame frame, ThreadState state) {
        frame.setline(75);
        PyObject result = frame.getlocal(0).__getattr__("r_y");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Moves the measurement to a new y. r_y is stored first because the add calls below read it
     * back from the attribute.
     */
    public PyObject setY$7(PyFrame frame, ThreadState state) {
        frame.setline(78);
        PyObject value = frame.getlocal(1);
        frame.getlocal(0).__setattr__("r_y", value);
        frame.setline(79);
        // Both point sets are cleared before re-adding. Without this, each setY would append
        // another point, and p1 and p2 would each end up holding one point per call.
        frame.getlocal(0).__getattr__("p1").__getattr__("clear").__call__(state);
        frame.setline(80);
        frame.getlocal(0).__getattr__("p2").__getattr__("clear").__call__(state);
        frame.setline(82);
        value = frame.getlocal(0).__getattr__("p1").__getattr__("add");
        // Rebuilds the mass point with the same layout as in __init__. For example, setY(5) leaves
        // p1 holding only (r_mass, 5, ...).
        PyObject[] args = new PyObject[]{frame.getlocal(0).__getattr__("r_mass"),
                                         frame.getlocal(0).__getattr__("r_y"),
                                         frame.getlocal(0).__getattr__("r_mass_stat_err"),
                                         frame.getlocal(0).__getattr__("r_mass_stat_err"), zero, zero,
                                         frame.getlocal(0).__getattr__("r_mass_err_left"),
                                         frame.getlocal(0).__getattr__("r_mass_err_right"), zero, zero};
        value.__call__(state, args);
        frame.setline(83);
        value = frame.getlocal(0).__getattr__("p2").__getattr__("add");
        args = new PyObject[]{frame.getlocal(0).__getattr__("r_width"),
                              frame.getlocal(0).__getattr__("r_y"),
                              frame.getlocal(0).__getattr__("r_width_stat_err"),
                              frame.getlocal(0).__getattr__("r_width_stat_err"), zero, zero,
                              frame.getlocal(0).__getattr__("r_width_err_left"),
                              frame.getlocal(0).__getattr__("r_width_err_right"), zero, zero};
        value.__call__(state, args);
        frame.setline(84);
        // Moves the label to x = 20 at the new y. The USER string is passed as the third argument.
        frame.getlocal(0).__getattr__("lab").__getattr__("setLocation").__call__(state, twenty, frame.getlocal(0).__getattr__("r_y"), user);
        frame.f_lasti = -1;
        return Py.None;
    }

    public PyObject getMass$8(PyFrame frame, ThreadState state) {
        frame.setline(87);
        PyObject result = frame.getlocal(0).__getattr__("p1");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Returns the p2 point set object rather than the width number. The caller gets the live
     * object, which later setY calls modify.
     */
    public PyObject getWidth$9(PyFrame frame, ThreadState state) {
        frame.setline(89);
        PyObject result = frame.getlocal(0).__getattr__("p2");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Returns the HLabel that __init__ created and setY repositions.
     */
    public PyObject getLabel$10(PyFrame frame, ThreadState state) {
        frame.setline(91);
        PyObject result = frame.getlocal(0).__getattr__("lab");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * The filename is stored in every code object. Because every static is reassigned here,
     * building a second instance replaces the constants and code objects that the first one set.
     */
    public Measurement1$py(String filename) {
        self = this;
        twenty = Py.newInteger(20);
        styleP = PyString.fromInterned("p");
        user = PyString.fromInterned("USER");
        docString = PyString.fromInterned("Class representing a single measurement");
        fourteen = Py.newInteger(14);
        ten = Py.newInteger(10);
        dialog = PyString.fromInterned("Dialog");
        eight = Py.newInteger(8);
        four = Py.newInteger(4);
        three = Py.newInteger(3);
        sourcePath = PyString.fromInterned("/home/user/work/workspace/jhepwork/jehep/macros/examples/advanced/Measurement1.py");
        two = Py.newInteger(2);
        one = Py.newInteger(1);
        zero = Py.newInteger(0);
        String[] varNames = new String[0];
        // In these Py.newCode calls, the first argument is the argument count, and the index just
        // after self is the number call_function switches on.
        moduleCode = Py.newCode(0, varNames, filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        varNames = new String[0];
        classBodyCode = Py.newCode(0, varNames, filename, "Measurement1", 8, false, false, self, 1, null, null, 0, 4096);
        // The argument count of 10 covers self plus the nine measurement values. The eleventh
        // name, big, is a plain local in slot 10.
        varNames = new String[]{"self", "ref", "mass", "mass_stat_err", "mass_err_left", "mass_err_right", "width", "width_stat_err", "width_err_left", "width_err_right", "big"};
        initCode = Py.newCode(10, varNames, filename, "__init__", 9, false, false, self, 2, null, null, 0, 4097);
        varNames = new String[]{"self"};
        printMassCode = Py.newCode(1, varNames, filename, "printMass", 66, false, false, self, 3, null, null, 0, 4097);
        varNames = new String[]{"self"};
        printWidthCode = Py.newCode(1, varNames, filename, "printWidth", 68, false, false, self, 4, null, null, 0, 4097);
        varNames = new String[]{"self"};
        // This index 5 code is created but is never reachable through the class, because line 86
        // rebinds getMass.
        getMassValueCode = Py.newCode(1, varNames, filename, "getMass", 72, false, false, self, 5, null, null, 0, 4097);
        varNames = new String[]{"self"};
        getYCode = Py.newCode(1, varNames, filename, "getY", 74, false, false, self, 6, null, null, 0, 4097);
        varNames = new String[]{"self", "y"};
        // setY takes two arguments, self and y. y is read as local slot 1.
        setYCode = Py.newCode(2, varNames, filename, "setY", 77, false, false, self, 7, null, null, 0, 4097);
        varNames = new String[]{"self"};
        getMassPlotCode = Py.newCode(1, varNames, filename, "getMass", 86, false, false, self, 8, null, null, 0, 4097);
        varNames = new String[]{"self"};
        getWidthPlotCode = Py.newCode(1, varNames, filename, "getWidth", 88, false, false, self, 9, null, null, 0, 4097);
        varNames = new String[]{"self"};
        getLabelCode = Py.newCode(1, varNames, filename, "getLabel", 90, false, false, self, 10, null, null, 0, 4097);
    }

    /**
     * Returns the module-level code (index 0). It is null unless the constructor has run.
     */
    public PyCode getMain() {
        return moduleCode;
    }

    public static void main(String[] args) throws Exception {
        // Builds an instance using "Measurement1$py" as the filename. Its module code is then run
        // through a simple bootstrap, passing the command-line args on.
        Py.runMain(CodeLoader.createSimpleBootstrap(new Measurement1$py("Measurement1$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        // The returned bootstrap creates instances by reflection through the String filename
        // constructor, so that constructor must remain.
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(Measurement1$py.class);
    }

    /**
     * Maps each code index to its body. Index 5 is still dispatched even though the class binds
     * getMass to index 8, and any index outside 0 to 10 returns null.
     */
    public PyObject call_function(int current, PyFrame frame, ThreadState state) {
        switch (current) {
            case 0:
                return f$0(frame, state);
            case 1:
                return Measurement1$1(frame, state);
            case 2:
                return __init__$2(frame, state);
            case 3:
                return printMass$3(frame, state);
            case 4:
                return printWidth$4(frame, state);
            case 5:
                return getMass$5(frame, state);
            case 6:
                return getY$6(frame, state);
            case 7:
                return setY$7(frame, state);
            case 8:
                return getMass$8(frame, state);
            case 9:
                return getWidth$9(frame, state);
            case 10:
                return getLabel$10(frame, state);
            default:
                return null;
        }
    }
}
