/*
 * Holds two MultiAdapter instances built the same way and shared program-wide as statics.
 */
package unnamed;

public abstract class SharedConstants {
    public static final MultiAdapter primaryCache = new MultiAdapter((byte) 16);
    public static final MultiAdapter secondaryCache = new MultiAdapter((byte) 16);

}
