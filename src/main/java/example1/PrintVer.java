/*
 * Prints a Version to standard output using its toString text.
 */
package example1;

public class PrintVer {
    
    public static void print(Version version) {
        System.out.println(version);
    }
}
