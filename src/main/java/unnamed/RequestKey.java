package unnamed;

/**
 * Key of a value in a PreferencesStore: keys with the same name are equal.
 */
public final class RequestKey {
    public final String name;

    public RequestKey(String name) {
        name.getClass();
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RequestKey)) {
            return false;
        }
        return this.name.equals(((RequestKey) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
