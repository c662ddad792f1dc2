package unnamed;

import android.os.Bundle;

/**
 * Passes the browser tab's session events on to the app's callback; the tasks that deliver them
 * run on the main thread.
 */
public final class UnminimizeHandler {
    /** The app's side of a browser tab session. */
    public interface Callback {
        void onMessageChannelReady(Bundle extras);

        void onWarmupCompleted(Bundle extras);

        void onMinimized(Bundle extras);

        void onUnminimized(Bundle extras);
    }

    public final Callback callback;

    public UnminimizeHandler(Callback callback) {
        this.callback = callback;
    }
}
