package unnamed;

/** The listener of the audio-becoming-noisy receiver: the controller that it pauses. */
public final class AudioNoisyCallback {
    public final PlaybackController player;

    public AudioNoisyCallback(PlaybackController player) {
        this.player = player;
    }
}
