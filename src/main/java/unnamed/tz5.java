package unnamed;

/** The key of a semantics property, by name. */
public final class tz5 {
    public final String name;

    public tz5(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + this.name;
    }
}
