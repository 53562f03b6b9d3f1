/*
 * Stand-in for the P1D data set of the jhplot plotting package, which is not served and, as a
 * renderer, not rebuilt. It keeps the title and the points added; the style setters that
 * Measurement1 calls only affect drawing, so they keep nothing.
 */
package jhplot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class P1D {
    private final String title;
    private final List<double[]> points = new ArrayList<>();

    public P1D(String title) {
        this.title = title;
    }

    /**
     * Adds one point: x, y, then the errors left, right, lower, upper, and the systematic errors
     * left, right, lower, upper.
     */
    public void add(double x, double y, double left, double right, double lower, double upper,
                    double leftSys, double rightSys, double lowerSys, double upperSys) {
        points.add(new double[]{x, y, left, right, lower, upper, leftSys, rightSys, lowerSys, upperSys});
    }

    public void clear() {
        points.clear();
    }

    public void setErrSysX(boolean show) {
    }

    public void setSymbolSize(int size) {
    }

    public void setSymbol(int symbol) {
    }

    public void setPenWidthErr(int width) {
    }

    public void setPenWidthErrSys(int width) {
    }

    public void setLegend(boolean show) {
    }

    public void setErrTicSize(double size) {
    }

    public void setErrSys(boolean show) {
    }

    public void setErr(boolean show) {
    }

    public void setStyle(String style) {
    }

    /**
     * The title, then each point as [x, y, left, right, lower, upper, leftSys, rightSys, lowerSys,
     * upperSys].
     */
    public String toString() {
        StringBuilder text = new StringBuilder("P1D " + title + ":");
        for (double[] point : points) {
            text.append(' ').append(Arrays.toString(point));
        }
        return text.toString();
    }
}
