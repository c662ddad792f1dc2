/*
 * Carries a type code narrowed to a byte, plus one shared ObjectBox sentinel built once around a
 * fresh Object.
 */
package unnamed;

public final class PlaceholderHolder {
    public static final ObjectBox sentinel;
    public final byte type;

    static {
        Object lock = new Object();
        sentinel = new ObjectBox(lock);
    }

    public PlaceholderHolder(int type) {
        this.type = (byte) type;
    }
}
