package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The content of a video ad: the video surface, the still shown until the video plays, and a bar
 * with the play/pause and sound buttons. The buttons' clicks go to the ad view.
 */
public final class VideoContentLayout extends FrameLayout {
    /** The play/pause and sound buttons at the bottom of the video. */
    public static final class ControlBar extends LinearLayout {
        private final ImageButton videoControlButton;
        private final ImageButton soundControlButton;

        public ControlBar(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            this.videoControlButton = new ImageButton(context);
            this.videoControlButton.setImageResource(android.R.drawable.ic_media_pause);
            this.soundControlButton = new ImageButton(context);
            this.soundControlButton.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
            addView(this.videoControlButton);
            addView(this.soundControlButton);
        }

        public ImageButton getVideoControlButton() {
            return this.videoControlButton;
        }

        public ImageButton getSoundControlButton() {
            return this.soundControlButton;
        }
    }

    private final VideoPlayer videoPlayer;
    private final AdVideoView videoView;
    private final ImageView previewView;
    private final ControlBar videoControlView;
    public final VideoControlActions actions;

    public VideoContentLayout(VideoPlayer videoPlayer, AdVideoView videoView, Context context, VideoControlActions actions) {
        super(context);
        this.videoPlayer = videoPlayer;
        this.videoView = videoView;
        this.actions = actions;
        this.previewView = new ImageView(context);
        this.previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.videoControlView = new ControlBar(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(this.previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.videoControlView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public VideoPlayer getVideoPlayer() {
        return this.videoPlayer;
    }

    public AdVideoView getVideoView() {
        return this.videoView;
    }

    public ImageView getPreviewView() {
        return this.previewView;
    }

    public ControlBar getVideoControlView() {
        return this.videoControlView;
    }
}
