/*
 * Contract for a promo video player that takes a video source, controls playback, holds mute, loop
 * and autoplay settings, reports media events to a listener and exposes the view it draws into.
 */
package unnamed;

public interface PromoVideoPlayer extends MediaPlayerBase {
    void release();
    void seekTo(int position);
    void setDataSource(VideoSource videoSource);
    void setMuted(boolean muted);
    void setLooping(boolean looping);
    boolean isMuted();
    void setAutoPlay(boolean autoPlay);
    void play();
    void destroy();
    PromoMediaView getPromoMediaView();
    boolean isPlaying();
    void resume();
    void pause();
    void setMediaListener(MediaEventListener listener);
    void setTimeChanged(float value);
}
