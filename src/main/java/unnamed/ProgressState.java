package unnamed;

/** The state of a countdown progress: whether it has run to its end. */
public final class ProgressState {
    public boolean finished;
}
