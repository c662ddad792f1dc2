package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The video part of a native ad's media view. The video shows as its preview image under the play
 * button; a tap on the media view is a click on the ad. overlayVisible and overlayPending tell
 * whether the advertiser label lies over the video.
 */
public final class VideoPlayController {
    public final NativeBanner banner;
    public final NativeBanner.VideoBanner videoBanner;
    public final VideoData videoData;
    public final Object playerConfig;
    public NativeAdListenerBridge listener;
    public boolean overlayVisible;
    public boolean overlayPending;
    public WeakReference<NativeAdViewController> mediaViewRef;

    public VideoPlayController(NativeBanner banner, NativeBanner.VideoBanner videoBanner, VideoData videoData,
                               NativeAdListenerBridge listener, Object playerConfig) {
        this.banner = banner;
        this.videoBanner = videoBanner;
        this.videoData = videoData;
        this.listener = listener;
        this.playerConfig = playerConfig;
    }

    public void attach(NativeAdViewController mediaView, Context context) {
        mediaViewRef = new WeakReference<>(mediaView);
        ((ScaledImageView) mediaView.getImageView()).setImageData(videoData.preview);
        mediaView.getImageView().setVisibility(View.VISIBLE);
        mediaView.getPlayButtonView().setVisibility(View.VISIBLE);
        mediaView.getProgressBarView().setVisibility(View.GONE);
    }
}
