package unnamed;

/** The marker a composer gives for a place with no remembered value yet (see ComposerConstants.EMPTY). */
public final class ComposerEmpty {
    public static final ComposerSentinel EMPTY = ComposerConstants.EMPTY;

    private ComposerEmpty() {
    }
}
