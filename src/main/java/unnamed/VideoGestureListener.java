/*
 * Turns touches on a video screen into player actions by feeding each event from onTouch into a
 * GestureDetector and a ScaleGestureDetector, both of which call back into this object. A
 * double-tap seeks five seconds back or forward depending on the screen half, and a long press
 * switches to 2x speed. A pinch scales targetView, a horizontal drag seeks, and a vertical drag
 * changes volume on one half and brightness on the other. onTouch resets the per-gesture flags on
 * ACTION_DOWN and the callbacks set them, so the flags decide which later events reach which
 * detector.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.VerticalSeekBar;
import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;
import gallery.hidepictures.photovault.lockgallery.ss.vedio.VideoPlayViewModel;

public final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Receives all player and UI actions; context is used only to build the detectors, read the
     * layout direction, the screen width and the display metrics.
     */
    public final VideoActivity activity;
    public final ScaleGestureDetector scaleDetector;
    public final boolean isRightToLeft;
    public final VideoActivity context;
    public final GestureDetector gestureDetector;
    /**
     * Holds the accumulated pinch zoom factor, which starts at 1.0 and is applied to targetView by
     * onScale.
     */
    public float scale;
    /**
     * When true, onTouch passes events straight to the gesture detector, and only the tap
     * callbacks act.
     */
    public boolean locked;
    /**
     * Once true, onTouch drops every event of the current gesture and calls resumeAfterGesture on
     * ACTION_UP or ACTION_CANCEL; ACTION_DOWN clears it.
     */
    public boolean consumed;
    /**
     * Set when a pinch is in progress during this gesture; from then on the gesture detector gets
     * no events until the next ACTION_DOWN.
     */
    public boolean multiTouch;
    /**
     * Set by onScroll; it stops feeding the scale detector and blocks long press for the rest of
     * the gesture.
     */
    public boolean scrolled;
    public boolean seekByX;
    /**
     * Set by onDown so that the first onScroll of a gesture fixes direction and side once;
     * onScroll clears it.
     */
    public boolean scrollStarted;
    public boolean horizontalScroll;
    public boolean adjustVolume;
    public int pointerCount;
    /**
     * Holds the last shown zoom percent; onScale touches the view and label only when the rounded
     * percent changes.
     */
    public int scalePercent;
    public final View targetView;
    public boolean longPressed;

    public VideoGestureListener(
            VideoActivity context, View targetView, VideoActivity activity) {
        this.seekByX = true;
        this.locked = false;
        this.scale = 1.0f;
        this.scalePercent = 100;

        this.context = context;
        this.targetView = targetView;
        this.activity = activity;
        this.gestureDetector = new GestureDetector(context, this);
        this.scaleDetector = new ScaleGestureDetector(context, this);
        // Quick scale is turned off so that a double-tap followed by a drag does not start a zoom.
        this.scaleDetector.setQuickScaleEnabled(false);
        // Read once; in right-to-left layouts, onScroll swaps which half controls volume.
        this.isRightToLeft = LanguageHelper.isLayoutRtl(context);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        if (this.locked) {
            this.activity.togglePlayPause();
        } else {
            float x = e.getX();
            DisplayHelper.getInstance().getClass();
            // Left of the screen midpoint seeks back: at 12000 ms, a double-tap there targets 7000
            // ms, and one on the right targets 17000 ms.
            boolean leftSide = x < DisplayHelper.getScreenWidth(this.context) * 0.5f;
            VideoActivity videoActivity = this.activity;
            // Seeking happens only while the controller bar is hidden and pendingFlag is false;
            // otherwise only the super call runs.
            if (videoActivity.binding.llController.getVisibility() != View.VISIBLE && !videoActivity.pendingFlag) {
                videoActivity.hidePlayList();

                VideoPlayerController videoPlayerController = videoActivity.player;

                int targetPosition =
                        leftSide
                                ? videoPlayerController.getCurrentPosition() - 5000
                                : videoPlayerController.getCurrentPosition() + 5000;

                Analytics.logEvent("video_play_page", leftSide ? "play_2tap_fastback" : "play_2tap_fastforward");

                videoActivity.player.seekTo(targetPosition);

                // The overlay gets the signed step, not the new position.
                videoActivity.updateTouchOverlay(leftSide ? -5000 : 5000);
            }
        }
        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        if (!this.locked) {
            this.scrollStarted = true;
        }
        return super.onDown(e);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        // Long press is refused once a scroll or pinch has happened in this gesture, or while more
        // than one pointer is down.
        if (!this.locked && !this.scrolled && !this.multiTouch && this.pointerCount <= 1) {
            this.longPressed = true;
            VideoActivity videoActivity = this.activity;

            // The speed-up needs hidden controls, playback running, pausedByGesture not yet set
            // and pendingFlag false.
            if (videoActivity.binding.llController.getVisibility() != View.VISIBLE
                    && !videoActivity.pausedByGesture
                    && videoActivity.viewModel.isPlaying()
                    && !videoActivity.pendingFlag) {
                VideoPlayViewModel videoViewModel = videoActivity.viewModel;
                if (!videoViewModel.isImmersive()) {
                    videoViewModel.setImmersive(true);
                }
                // Together with longPressed, this flag is set so that onTouch calls
                // resumeAfterGesture when the finger lifts.
                videoActivity.pausedByGesture = true;

                androidx.media3.exoplayer.ExoPlayer mediaPlayer = videoActivity.player.player;

                if (mediaPlayer != null) {
                    androidx.media3.common.PlaybackParameters current = mediaPlayer.getPlaybackParameters();
                    // Only the speed changes, to 2.0, and the current pitch is copied over;
                    // without a player the loading view and the event still happen.
                    mediaPlayer.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(2.0f, current.pitch));
                }
                videoActivity.setLoadingVisible(true);
                Analytics.logEvent("video_play_page", "play_2xspeed");
            }
        }
        super.onLongPress(e);
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float f = this.scale;
        // The detector's factor is relative to the previous event, so it is multiplied into the
        // stored scale: 1.0 times 1.05 gives 1.05, shown as 105%.
        float scaled = detector.getScaleFactor() * f;
        // Zoom stays between 25% and 800%
        if (scaled > 8.0f) {
            scaled = 8.0f;
        } else if (scaled < 0.25f) {
            scaled = 0.25f;
        }
        this.scale = scaled;
        int percent = Math.round(100.0f * scaled);
        // Steps that round to the same percent leave the view and the label unchanged.
        if (this.scalePercent != percent) {
            this.scalePercent = percent;
            // A NaN scale is not applied to the view, although the label is still updated.
            if (!Float.isNaN(scaled)) {
                this.targetView.setScaleX(scaled);
                this.targetView.setScaleY(scaled);
            }
            String label = percent + "%";
            VideoActivity videoActivity = this.activity;
            videoActivity.binding.tvCenterToast.setText(label);
            videoActivity.binding.tvCenterToast.setVisibility(View.VISIBLE);
            // Removing message 1 before sending it again restarts its one-second delay on each
            // change instead of queuing several copies.
            videoActivity.messageRouter.removeMessages(1);
            videoActivity.messageRouter.sendEmptyMessageDelayed(1, 1000L);
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        DebugLog.trace();
        // A pinch ends the long-press state: resumeAfterGesture is called and longPressed is
        // cleared before zooming.
        this.activity.resumeAfterGesture();
        this.longPressed = false;
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        DebugLog.trace();
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        if (!this.locked) {
            // Distances are measured from the gesture's first event, so they are totals for the
            // whole drag rather than the per-event dx and dy.
            float x = e1.getX();
            float distanceY = e1.getY() - e2.getY();
            float distanceX = x - e2.getX();

            AppCompatActivity baseComponentActivity = this.context;
            VideoActivity videoActivity = this.activity;

            if (this.scrollStarted) {
                // Direction and side are fixed on the first scroll event only, and a tie between
                // dx and dy counts as horizontal.
                this.horizontalScroll = Math.abs(dx) >= Math.abs(dy);
                boolean rightSide = x > baseComponentActivity.getResources().getDisplayMetrics().widthPixels * 0.5f;
                this.adjustVolume = rightSide;
                if (this.isRightToLeft) {
                    this.adjustVolume = !rightSide;
                }
                this.scrollStarted = false;
            }

            if (this.horizontalScroll) {
                float dpi =
                        this.seekByX
                                ? baseComponentActivity.getResources().getDisplayMetrics().xdpi
                                : baseComponentActivity.getResources().getDisplayMetrics().ydpi;
                // Seeks 22 seconds per inch of drag: dragging 160 px right on a 320 dpi axis gives
                // distanceX of -160, so 0.5 inch and a seek of 11000 ms forward.
                videoActivity.seekRelative((long) ((-distanceX / dpi) * 22000.0f), false);
                this.scrolled = true;
            } else {
                // Gives the fraction of the view height dragged, positive when the finger moves
                // up.
                float height = distanceY / this.targetView.getHeight();

                if (this.adjustVolume) {
                    // Volume scrolling

                    videoActivity.hidePlayList();

                    // Volume moves by that fraction of maxVolume from the start level: with
                    // maxVolume 15, half the height up gives +7 after truncation.
                    int volumeDelta = (int) (videoActivity.maxVolume * height);
                    // The start level is taken only while touchStartProgress is negative, so later
                    // events in the drag keep measuring from the same base.
                    if (videoActivity.touchStartProgress < 0) {
                        videoActivity.touchStartProgress = videoActivity.volume;
                    }
                    videoActivity.setVolumeLevel(videoActivity.touchStartProgress + volumeDelta);
                } else {
                    Window window = videoActivity.getWindow();
                    if (window != null) {
                        // Brightness scrolling

                        videoActivity.hidePlayList();

                        VideoPlayViewModel viewModel = videoActivity.viewModel;
                        viewModel.setImmersive(true);
                        WindowManager.LayoutParams attributes = window.getAttributes();

                        if (videoActivity.touchStartValue < 0.0f) {
                            // screenBrightness can be negative when the window follows the system
                            // setting, so the base is raised to 0.
                            videoActivity.touchStartValue = Math.max(attributes.screenBrightness, 0.0f);
                        }
                        // Brightness is the base plus the dragged fraction, clamped to 0..1: a
                        // base of 0.4 and a quarter height up gives 0.65.
                        float brightness = videoActivity.touchStartValue + height;
                        if (brightness > 1.0f) {
                            brightness = 1.0f;
                        } else if (brightness < 0.0f) {
                            brightness = 0.0f;
                        }
                        attributes.screenBrightness = brightness;
                        window.setAttributes(attributes);

                        // The analytics event is logged only when the brightness panel is not
                        // already showing.
                        if (((LinearLayout) videoActivity.binding.touchGestures.llTouchSettingBrightness).getVisibility() != View.VISIBLE) {
                            Analytics.logEvent("video_play_page", "play_brightness_frame_show");
                        }
                        ((LinearLayout) videoActivity.binding.touchGestures.llTouchSettingSound).setVisibility(View.GONE);
                        ((LinearLayout) videoActivity.binding.touchGestures.llTouchSettingBrightness).setVisibility(View.VISIBLE);

                        // Shown as a whole percent, so 0.65 becomes 65.
                        int brightnessPercent = (int) (100.0f * brightness);
                        videoActivity.binding.touchGestures.tvTouchSettingLight.setText(String.valueOf(brightnessPercent));
                        ((VerticalSeekBar) videoActivity.binding.touchGestures.pbTouchSettingBrightness).setProgress(brightnessPercent);
                        VideoPlayBinding videoBinding = videoActivity.binding;
                        if (brightness <= 0.0f) {
                            videoBinding.touchGestures.ivTouchSettingBrightness.setImageResource(R.drawable.ic_brightness_min);
                        } else if (brightness == 1.0f) {
                            videoBinding.touchGestures.ivTouchSettingBrightness.setImageResource(R.drawable.ic_brightness_max);
                        } else {
                            videoBinding.touchGestures.ivTouchSettingBrightness.setImageResource(R.drawable.ic_brightness_med);
                        }
                    }
                }
                // Set even when there is no window, so the gesture still counts as a scroll.
                this.scrolled = true;
            }
        }

        return super.onScroll(e1, e2, dx, dy);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        this.activity.togglePlayPause();
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled;
        if (this.locked) {
            // Locked mode skips pointer tracking and the scale detector entirely.
            return this.gestureDetector.onTouchEvent(event);
        }
        this.pointerCount = event.getPointerCount();

        // Per-gesture flags are reset on ACTION_DOWN only; pointer changes within a gesture keep
        // them.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.consumed = false;
            this.multiTouch = false;
            this.scrolled = false;
        }

        if (this.consumed) {
            if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
                return false;
            }
            this.activity.resumeAfterGesture();
            this.longPressed = false;
            return false;
        }

        // The scale detector sees events only until a scroll starts, so a drag cannot turn into a
        // pinch.
        if (!this.scrolled) {
            this.scaleDetector.onTouchEvent(event);
        }

        // If a pinch is in progress before any scroll, multiTouch is set and the gesture detector
        // gets nothing more in this gesture; events with several pointers never reach it.
        if (this.scrolled || !this.scaleDetector.isInProgress()) {
            if (this.multiTouch || event.getPointerCount() > 1) {
                handled = false;
            } else {
                handled = this.gestureDetector.onTouchEvent(event);
            }
        } else {
            this.multiTouch = true;
            handled = false;
        }

        // After a scroll, lifting the finger ends the seek gesture; the mask strips the pointer
        // index bits before the comparison.
        if (this.scrolled && (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            this.activity.endSeekGesture();
        }

        // A long-press speed-up is undone when the finger lifts or the gesture is cancelled.
        if (this.longPressed && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            this.activity.resumeAfterGesture();
            this.longPressed = false;
        }

        return handled;
    }
}
