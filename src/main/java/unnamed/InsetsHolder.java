package unnamed;

/** Follows the window insets of the views that registered with it, listening while count > 0. */
public final class InsetsHolder {
    /** How many registrations are open. */
    public int count;
    public final AnimationCallback callback;

    public InsetsHolder(AnimationCallback callback) {
        this.callback = callback;
    }
}
