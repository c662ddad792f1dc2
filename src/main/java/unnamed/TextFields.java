/*
 * Mutable holder of three strings, all public and null until set.
 */
package unnamed;

public final class TextFields {

    public String label;
    public String value;
    public String extra;

}
