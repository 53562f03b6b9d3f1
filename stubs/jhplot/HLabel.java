/*
 * Stand-in for the HLabel text label of the jhplot plotting package, which is not served and, as
 * a renderer, not rebuilt. It keeps the text, position, coordinate mode, colour and font.
 */
package jhplot;

import java.awt.Color;
import java.awt.Font;

public class HLabel {
    private final String text;
    private double x;
    private double y;
    private String mode = "USER";
    private Color color = Color.black;
    private Font font;

    public HLabel(String text, double x, double y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    /**
     * Moves the label to (x, y) in the given coordinate mode, such as "USER".
     */
    public void setLocation(double x, double y, String mode) {
        this.x = x;
        this.y = y;
        this.mode = mode;
    }

    public String toString() {
        return "HLabel " + text + " at (" + x + ", " + y + ") " + mode + " " + color + " " + font;
    }
}
