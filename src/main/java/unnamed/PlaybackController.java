package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Controls a player from its application thread: the play-when-ready flag, and the playlist
 * state whose items the session reads.
 */
public final class PlaybackController {
    /** The play-when-ready change reason of the latest update made by any controller. */
    public static int instanceState;

    /** The playlist the controller shows. */
    public static final class State {
        public final List items;

        public State(List items) {
            this.items = items;
        }
    }

    public final MediaPlayer2 player;
    public State state = new State(new ArrayList());

    public PlaybackController(MediaPlayer2 player) {
        this.player = player;
    }

    public void verifyThread() {
        this.player.verifyThread();
    }

    /** Sets play-when-ready for the given reason; a pause for a noisy output passes reason 3. */
    public void updatePlayWhenReady(int playerCommand, int reason, boolean playWhenReady) {
        instanceState = reason;
        this.player.setPlayWhenReady(playWhenReady);
    }
}
