package unnamed;

/** Told when audio output is about to become noisy (headphones unplugged). */
public interface ReceiverListener {
    void onAudioBecomingNoisy();
}
