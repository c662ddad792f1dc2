package unnamed;

import android.os.Looper;

/**
 * The playback side of a player: the handler of its playback thread (messages such as 10 to
 * reselect tracks and 14 to deliver a player message), that thread's looper, and whether the
 * player was released.
 */
public final class HostComponent {
    public final MessageSender handler;
    public final Looper playbackLooper;
    public boolean released;

    public HostComponent(MessageSender handler, Looper playbackLooper) {
        this.handler = handler;
        this.playbackLooper = playbackLooper;
    }
}
