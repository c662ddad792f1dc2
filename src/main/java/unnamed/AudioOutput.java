package unnamed;

import android.os.Looper;

/**
 * The audio output of a player: the thread it plays on, the capabilities of the current output
 * route, and the renderer listener told when they change.
 */
public final class AudioOutput {
    public final Looper playbackLooper;
    public AudioCapabilities audioCapabilities;
    public AudioOutputListener listener;

    public AudioOutput(Looper playbackLooper) {
        this.playbackLooper = playbackLooper;
    }

    public AudioCapabilities getAudioCapabilities() {
        return this.audioCapabilities;
    }
}
