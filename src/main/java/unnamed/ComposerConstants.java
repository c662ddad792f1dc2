package unnamed;

/** Values shared by every composer. */
public final class ComposerConstants {
    /** What rememberedValue() returns where nothing was remembered yet. */
    public static final ComposerSentinel EMPTY = new ComposerSentinel("Empty");

    private ComposerConstants() {
    }
}
