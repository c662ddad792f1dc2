package unnamed;

/** Hears one show of a myTarget ad: it was shown, and the events of its video's playback. */
public interface AdSessionListener extends AdEventListener {
    void onSessionShown(AdSession session);

    /** An event of the video's playback that carries no event object (start, pause, resume). */
    void onEvent();
}
