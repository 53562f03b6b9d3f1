/*
 * Stand-in for the HPlot canvas of the jhplot plotting package, which is not served and, as a
 * renderer, not rebuilt. Measurement1 only imports it, so it has no members.
 */
package jhplot;

public class HPlot {
}
