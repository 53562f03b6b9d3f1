/*
 * Captures System.out, prints a Version 3 and then null through PrintVer.print, and restores
 * System.out in a finally block so later tests print normally.
 */
package example1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class PrintVerTest {
    @Test
    void printsTheVersionOrNull() {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The true flag flushes after each println, so printed holds everything before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            PrintVer.print(new Version(3));
            PrintVer.print(null);
        } finally {
            System.setOut(console);
        }
        // Line separators are normalised to \n so the check holds on any platform.
        assertEquals("version 3\nnull\n", printed.toString().replace(System.lineSeparator(), "\n"));
    }
}
