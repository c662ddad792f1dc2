package unnamed;

/** Connects an audio output to the renderer that feeds it. */
public final class AudioOutputListener {
    public final Object renderer;

    public AudioOutputListener(AudioRenderer renderer) {
        this.renderer = renderer;
    }
}
