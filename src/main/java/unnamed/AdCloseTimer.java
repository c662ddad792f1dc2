package unnamed;

/**
 * Counts down before a full-screen ad can be closed: the progress view shows the seconds left,
 * and at zero the view's close control is shown and the listener told.
 */
public final class AdCloseTimer {
    /** A view that can show or hide its close control. */
    public interface CloseableView {
        void setCloseVisible(boolean visible);
    }

    public final CloseableView closeableView;
    public final CountdownProgressView progressView;
    public final CloseButtonTimer.Listener listener;
    public final Object ad;
    public long remainingMillis;

    public AdCloseTimer(CloseableView closeableView, CountdownProgressView progressView, CloseButtonTimer.Listener listener,
            Object ad, long remainingMillis) {
        this.closeableView = closeableView;
        this.progressView = progressView;
        this.listener = listener;
        this.ad = ad;
        this.remainingMillis = remainingMillis;
    }
}
