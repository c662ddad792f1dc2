package unnamed;

/** The marker a composer returns for a place where nothing is remembered yet. */
public final class ComposerSentinel {
    private final String name;

    ComposerSentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
