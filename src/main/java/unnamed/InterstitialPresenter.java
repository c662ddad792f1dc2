package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the videos of a double promo interstitial one after the other: the player, the listener
 * told of pause and resume, the list of media and the one playing, the dialog showing the ad and
 * the holder of the ad's state. Subclasses start, pause and resume the player and redraw the controls.
 */
public abstract class InterstitialPresenter {
    /** The session of one show of the ad; closed once its video ended. */
    public static final class Session {
        public boolean closed;
    }

    /** Holds the state of the ad this presenter shows (an AdState). */
    public static final class StateBox {
        public Object value;
    }

    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final List mediaList = new ArrayList();
    public final StateBox holder = new StateBox();
    public VideoPlayer player;
    public PlayerListener listener;
    public View pendingView;
    public Session adSession;
    public Dialog adView;
    public Runnable progressTask;
    public int currentIndex;
    public int retryCount;

    /** True when every video of the list was tried. */
    public boolean isExhausted() {
        return currentIndex >= mediaList.size();
    }

    public abstract void playNext();

    public abstract void startPlayback();

    public abstract void pausePlayback();

    public abstract void resumePlayback();

    public abstract void updateControls();
}
