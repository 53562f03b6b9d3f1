import java.io.StringWriter;

import org.python.core.PyObject;
import org.python.util.PythonInterpreter;

/**
 * Runs Python lines as a user's script does: a fresh namespace that imports the modules from the
 * classpath, with what it prints kept.
 */
final class Scripts {
    final PythonInterpreter python = new PythonInterpreter();
    final StringWriter printed = new StringWriter();

    Scripts(String... lines) {
        // Set before exec, so output printed while the setup lines run is captured too.
        python.setOut(printed);
        // One joined block, so class and def bodies that span lines parse.
        python.exec(String.join("\n", lines));
    }

    PyObject eval(String expression) {
        return python.eval(expression);
    }

    double number(String expression) {
        return eval(expression).asDouble();
    }

    String text(String expression) {
        return eval(expression).toString();
    }
}
