package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The holder of a video ad: its playback controller (null until one is made), the listener told of
 * clicks, and the ad content the clicks are about.
 */
public interface VideoHolder {
    Controller getController();

    ClickListener getListener();

    Object getContent();

    /** Plays the ad's video; attach puts it in a context, after which its overlay can be shown. */
    interface Controller {
        Player getPlayer();

        void attach(Context context);

        boolean getAttached();

        Dialog getOverlay();
    }

    interface Player {
        void setMuted(boolean muted);

        View getView();
    }

    interface ClickListener {
        void notifyClick(Object content);
    }
}
