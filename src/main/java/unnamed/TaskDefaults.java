package unnamed;

/** The count a background task starts from. */
public final class TaskDefaults {
    public static final int VALUE = 0;

    private TaskDefaults() {
    }
}
