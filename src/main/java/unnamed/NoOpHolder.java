package unnamed;

/** Stands where an executor is asked for but nothing is to be run. */
public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();

    private NoOpHolder() {
    }
}
