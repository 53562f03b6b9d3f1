/*
 * Builds a Measurement1 named Z from a mass 91.0 and a width 2.5, each with three error values,
 * and checks the plot objects it builds through their toString and the lines it prints.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Measurement1Test {
    /**
     * The label is expected in blue, bold italic Dialog at size 14.
     */
    static final String FONT = "java.awt.Color[r=0,g=0,b=255] java.awt.Font[family=Dialog,name=Dialog,style=bolditalic,size=14]";

    Scripts measurement() {
        return new Scripts("from Measurement1 import Measurement1",
                "m = Measurement1('Z', 91.0, 0.1, 0.2, 0.3, 2.5, 0.4, 0.5, 0.6)");
    }

    @Test
    void buildsOnePointEachAndTheLabelAndPrintsOneLineEach() {
        Scripts script = measurement();
        // The y value starts at 10. The mass's first error fills both left and right, and the next
        // two become the left and right systematic errors; the width is laid out the same way.
        assertEquals("P1D Z: [91.0, 10.0, 0.1, 0.1, 0.0, 0.0, 0.2, 0.3, 0.0, 0.0]", script.text("m.getMass()"));
        assertEquals("P1D Z: [2.5, 10.0, 0.4, 0.4, 0.0, 0.0, 0.5, 0.6, 0.0, 0.0]", script.text("m.getWidth()"));
        assertEquals("HLabel Z at (20.0, 10.0) USER " + FONT, script.text("m.getLabel()"));
        assertEquals(10, script.number("m.getY()"));
        script.python.exec("m.printMass()\nm.printWidth()");
        // printWidth leaves out the width's first error, printing only 0.5 and 0.6.
        assertEquals("Z 91.0 0.1 0.2 0.3\nZ 2.5 0.5 0.6\n", script.printed.toString());
    }

    @Test
    void setYReaddsBothPointsAndMovesTheLabel() {
        Scripts script = measurement();
        // Setting y twice still leaves a single point in each set at y 7, so each call replaces
        // the points rather than adding more; the label moves to (20, 7).
        script.python.exec("m.setY(4)\nm.setY(7)");
        assertEquals(7, script.number("m.getY()"));
        assertEquals("P1D Z: [91.0, 7.0, 0.1, 0.1, 0.0, 0.0, 0.2, 0.3, 0.0, 0.0]", script.text("m.getMass()"));
        assertEquals("P1D Z: [2.5, 7.0, 0.4, 0.4, 0.0, 0.0, 0.5, 0.6, 0.0, 0.0]", script.text("m.getWidth()"));
        assertEquals("HLabel Z at (20.0, 7.0) USER " + FONT, script.text("m.getLabel()"));
    }
}
