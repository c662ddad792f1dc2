package unnamed;

/** The starting version of a state holder. */
public final class StateDefaults {
    public static final int DEFAULT = 0;

    private StateDefaults() {
    }
}
