package unnamed;

import android.os.Looper;

/**
 * The session manager of protected media: it keeps the protection scheme and license server of
 * one configuration, and the playback thread and player its sessions serve. It may be bound to
 * only one playback thread; references taken by prepare are given back by release.
 */
public final class ProtectionManager implements SessionManager {
    public final ProtectionConfig config;
    public Looper playbackLooper;
    public PlayerHandle player;
    public int referenceCount;

    public ProtectionManager(ProtectionConfig config) {
        config.getClass();
        this.config = config;
    }

    @Override
    public synchronized void setPlayer(Looper playbackLooper, PlayerHandle player) {
        if (this.playbackLooper != null && this.playbackLooper != playbackLooper) {
            throw new IllegalStateException("The session manager is already bound to another playback thread");
        }
        this.playbackLooper = playbackLooper;
        this.player = player;
    }

    @Override
    public synchronized void prepare() {
        referenceCount++;
    }

    @Override
    public synchronized void release() {
        if (referenceCount > 0 && --referenceCount == 0) {
            playbackLooper = null;
            player = null;
        }
    }
}
