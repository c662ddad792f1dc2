package unnamed;

import android.view.View;

/**
 * Counts down before an ad's close button appears: the progress view shows the seconds left, and
 * at zero the button is shown and the listener told.
 */
public final class CloseButtonTimer {
    /** Told that the countdown before the close button ended. */
    public interface Listener {
        void onCountdownFinished(Object ad);
    }

    public final View closeButton;
    public final CountdownProgressView progressView;
    public final Listener listener;
    public final Object ad;
    public long remainingMillis;

    public CloseButtonTimer(View closeButton, CountdownProgressView progressView, Listener listener, Object ad,
            long remainingMillis) {
        this.closeButton = closeButton;
        this.progressView = progressView;
        this.listener = listener;
        this.ad = ad;
        this.remainingMillis = remainingMillis;
    }
}
