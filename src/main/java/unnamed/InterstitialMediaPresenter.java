package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Plays the video of an interstitial ad: the player, the view showing it, the listener told of
 * pause, resume and mute, and a ticker that counts the seconds played. Subclasses start, pause
 * and resume the player and redraw the controls.
 */
public abstract class InterstitialMediaPresenter {
    /** Told when the ad's screen must close. */
    public interface Callback {
        void onClose();
    }

    /** The countdown shown over the video. */
    public interface Countdown {
        void stop();
    }

    /** What the presenter belongs to; its state is the ad's InterstitialState. */
    public static final class Owner {
        public Object state;
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaOutputListener playbackListener;
    public VideoPlayer player;
    public View mediaView;
    public Callback callback;
    public Countdown countdown;
    public Runnable tickRunnable;
    public int elapsedTicks;
    public Owner owner;

    public abstract void play();

    public abstract void pause();

    public abstract void resume();

    public abstract void updateControls();
}
