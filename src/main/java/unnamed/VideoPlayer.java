package unnamed;

/**
 * The player behind an ad video view: play and pause, the position in milliseconds, the duration
 * in seconds, sound on or off, and the listener told about its playback.
 */
public interface VideoPlayer {
    void play();

    void pause();

    void release();

    boolean isPlaying();

    long getPosition();

    float getDuration();

    boolean isMuted();

    void toggleMute();

    void addListener(Object listener);
}
