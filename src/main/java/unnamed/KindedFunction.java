/*
 * Holds only a kind byte, set once when constructed, with no behaviour.
 */
package unnamed;

public final class KindedFunction {
    public final byte kind;

    public KindedFunction(byte kind) {
        this.kind = kind;
    }
}
