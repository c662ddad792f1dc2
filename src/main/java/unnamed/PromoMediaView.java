package unnamed;

/** The media view of a promo ad: whether it has a video and the video is ready, and its player (or null). */
public interface PromoMediaView {
    Player getPlayer();

    boolean hasVideoAd();

    boolean isVideoReady();

    interface Player {
        void showPlaceholder();

        void pause();

        void resume();
    }
}
