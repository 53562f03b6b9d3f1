/*
 * Holds an integer version number and renders it as "version N".
 */
package example1;

public class Version {
    private int ver;
  
    public Version(int ver) {
      this.ver = ver;
    }
      
    public String toString() {
        return "version "+ver;
    }
}
