package unnamed;

/**
 * A handle that moves the focus to the target it is attached to. DEFAULT stands for "no custom
 * target" in {@link FocusProperties}: the focus search then decides.
 */
public class FocusRequest {
    public static final FocusRequest DEFAULT = new FocusRequest();

    /** The target this request moves the focus to; set by {@link #attach}. */
    public FocusTarget target;

    public void attach(FocusTarget target) {
        this.target = target;
    }

    /** Gives the focus to the attached target; false when the target does not take it. */
    public boolean requestFocus() {
        if (target == null) {
            throw new IllegalStateException("FocusRequester is not initialized.");
        }
        return target.requestFocus();
    }
}
