package unnamed;

/**
 * Hears the lockout countdown after too many wrong entries and shows the seconds left on the lock
 * screen (CheckFragment). kind names the caller's use (5: the lock screen's countdown).
 */
public final class ThemeDetailListener implements CountdownListener {
    public final CheckFragment lockView;
    public final byte kind;

    public ThemeDetailListener(CheckFragment lockView, byte kind) {
        this.lockView = lockView;
        this.kind = kind;
    }

    @Override
    public void onCountdownTick(long millis) {
        lockView.showRemainingTries((int) (millis / 1000));
    }

    /** The lockout is over: the lock screen takes input again. */
    @Override
    public void onRefreshSelection() {
        if (lockView.hasParentView() && lockView.verifying) {
            lockView.setVerifying(false);
        }
    }
}
