/*
 * Checks that doSomething sums ints into a double: empty input gives 0.0, and Integer.MAX_VALUE +
 * 1 gives 2147483648.0 instead of wrapping negative as int addition would.
 */
package example3;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EstimateTest {
    @Test
    void sumsAsDoubleWithoutOverflow() {
        Estimate estimate = new Estimate();
        assertEquals(6.0, estimate.doSomething(new int[]{1, 2, 3}));
        assertEquals(0.0, estimate.doSomething(new int[0]));
        assertEquals(2147483648.0, estimate.doSomething(new int[]{Integer.MAX_VALUE, 1}));
    }
}
