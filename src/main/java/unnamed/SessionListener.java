package unnamed;

/** Told when a playback session becomes the active one. */
public interface SessionListener {
    void onSessionActive(PlaybackEvent event, String sessionId);
}
