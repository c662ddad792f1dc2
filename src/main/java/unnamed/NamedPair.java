/*
 * A BasePair whose two values are strings, passed straight to the superclass.
 */
package unnamed;

public final class NamedPair extends BasePair {
    public NamedPair(String value1, String value2) {
        super(value1, value2);
    }
}
