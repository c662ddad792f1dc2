package unnamed;

/** Reported when a fragment instance is added again after it was removed under another id. */
public final class FragmentReuseWarning extends LogMessage {
    public FragmentReuseWarning(BaseFragment source, String message) {
        super(source, message);
    }
}
