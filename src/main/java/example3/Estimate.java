/*
 * Sums an int array into a double; an empty array gives zero.
 */
package example3;

public class Estimate {
    
    public double doSomething(int[]  values) {
        double d = 0;
        for (int i = 0; i < values.length; i++) d+= values[i];
        return d;
    }

}
