package unnamed;

/**
 * Plays the video of a native video ad in its view: the player, the surface and the layout it
 * sits in. It listens to the player and the surface; subclasses bind it to an ad's data.
 */
public abstract class VideoAdController {
    public VideoPlayer player;
    public AdVideoView videoView;
    public VideoContentLayout content;

    /** Shows the ad's video in view, ready to play. */
    public abstract void bind(StateHolder ad, VideoAdView view);
}
