package unnamed;

/** Checks whether a tracked ad view is visible; state is the tracking state (0 and 2 are checked). */
public abstract class VisibilityChecker {
    public int state;

    public abstract void check();
}
