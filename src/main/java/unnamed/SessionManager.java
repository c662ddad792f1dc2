package unnamed;

import android.os.Looper;

/**
 * Gives a media source the sessions it needs to play protected content. {@link #NONE} stands for
 * a player without support for protected content.
 */
public interface SessionManager {
    SessionManager NONE = new SessionManager() {
        @Override
        public void setPlayer(Looper playbackLooper, PlayerHandle player) {
            // No sessions are ever made, so nothing depends on the player.
        }
    };

    /** Tells the manager which thread and player its sessions will serve. */
    void setPlayer(Looper playbackLooper, PlayerHandle player);

    /** Called before the first session is asked for. */
    default void prepare() {
    }

    /** Called when the manager is no longer needed. */
    default void release() {
    }
}
