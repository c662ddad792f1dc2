package unnamed;

/** The key of a value that a composition provides to everything composed inside it. */
public final class CompositionLocalKey {
    public final String name;

    public CompositionLocalKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
