package unnamed;

/** A lock object with a name: the steps of one run synchronize on it so that they never overlap. */
public final class NamedLock {
    public final String name;

    public NamedLock(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
