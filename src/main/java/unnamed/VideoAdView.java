/*
 * Ad view whose bind builds the video content once, caches its player and video view, and wires
 * both into the VideoAdController before passing it the bound state. Later binds reuse the
 * existing content and only re-point the controller and refresh the preview.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Objects;

public final class VideoAdView extends BaseAdView implements VideoAdContainer {

    /**
     * Null until the first bind; a non-null value means the layout, background and button
     * listeners already exist.
     */
    public VideoContentLayout videoContent;

    public VideoPlayer videoPlayer;
    public AdVideoView videoView;

    public VideoAdView(Context context, VideoAdController videoAdController) {
        super(context, videoAdController);
    }

    @Override
    public final void bind(StateHolder x) {
        VideoAdController controller = this.controller;
        // One action object is shared by the content layout and the control buttons' click
        // listener.
        VideoControlActions accumulator = new VideoControlActions(controller, (byte) 5);
        FrameLayout frameLayout = this.container;
        if (this.videoContent == null) {
            AdVideoView adVideoView = new AdVideoView(getContext());
            VideoPlayer player = BaseSpec.createPlayer(adVideoView.getContext(), true);
            this.videoContent = new VideoContentLayout(player, adVideoView, getContext(), accumulator);
            Context context = getContext();
            frameLayout.setBackground(createBackground(new CardBackgroundSpec(context)));
            // Children are clipped to the outline of the card background set just above.
            frameLayout.setClipToOutline(true);
            // Index 0 puts the video beneath any children already in the container.
            frameLayout.addView(this.videoContent, 0);
            ClickActionListener clickActionListener = new ClickActionListener(this, accumulator, (byte) 14);
            // The same listener serves both the video control and sound control buttons.
            this.videoContent.getVideoControlView().getVideoControlButton().setOnClickListener(clickActionListener);
            this.videoContent.getVideoControlView().getSoundControlButton().setOnClickListener(clickActionListener);
        }
        // Player and view are copied from the content only when unset, so values assigned earlier
        // are kept.
        if (this.videoPlayer == null) {
            this.videoPlayer = this.videoContent.getVideoPlayer();
        }
        if (this.videoView == null) {
            this.videoView = this.videoContent.getVideoView();
        }
        VideoContentLayout content = this.videoContent;
        controller.getClass();
        // On every bind the controller is re-pointed at the content's player and view and
        // registered as listener of both before its own bind runs.
        controller.player = content.getVideoPlayer();
        controller.videoView = content.getVideoView();
        controller.content = content;
        controller.player.addListener(controller);
        controller.videoView.setAdVideoViewListener(controller);
        controller.bind(x, this);
        // Clicks on clickView are routed to this view.
        clickView.setOnClickListener(this);
        VideoAsset videoAsset = x.owner.video;
        // A preview bitmap is shown only when the owner has a video with preview data; CaptureTask
        // is posted so it runs later on the UI thread.
        if (videoAsset != null) {
            ImageData imageData = videoAsset.preview;
            if (imageData != null) {
                this.videoContent.getPreviewView().setImageBitmap(imageData.getBitmap());
                frameLayout.post(new CaptureTask(this, imageData, (byte) 27));
            }
        }
    }

    @Override
    public VideoContentLayout getVideoContent() {
        // Each of the three getters throws NullPointerException if called before bind has created
        // the content.
        VideoContentLayout content = this.videoContent;
        Objects.requireNonNull(content);
        return content;
    }

    @Override
    public VideoPlayer getVideoPlayer() {
        VideoPlayer videoPlayer = this.videoPlayer;
        Objects.requireNonNull(videoPlayer);
        return videoPlayer;
    }

    @Override
    public AdVideoView getVideoView() {
        AdVideoView adVideoView = this.videoView;
        Objects.requireNonNull(adVideoView);
        return adVideoView;
    }
}
