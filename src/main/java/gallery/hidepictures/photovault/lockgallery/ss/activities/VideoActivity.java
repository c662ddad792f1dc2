/*
 * Runs a full-screen video player: it inflates and binds the playback layout, builds a
 * VideoPlayerController over the shared MediaListHolder play list, and routes taps, seek-bar
 * drags, touch gestures and volume keys to that controller. The controller reports back through
 * onVideoChanged, onItemUpdated, onPlaybackProgress, onPlaybackReset and onPlayError, which
 * refresh the title, times, seek bar and error view. Playing and controls-hidden state live in
 * VideoPlayViewModel, whose observers are registered in onCreate. Delayed UI work is queued as
 * numbered messages on messageRouter. Orientation, mute, brightness, play mode and resume
 * positions are read from LockPrefs at startup and written back on change or in onDestroy.
 * onCreate must set binding, viewModel and player before the other callbacks run, because most of
 * them use these fields without null checks.
 */
package gallery.hidepictures.photovault.lockgallery.ss.activities;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.ShapeFrameLayout;
import gallery.hidepictures.photovault.lockgallery.lib.mm.views.VerticalSeekBar;
import gallery.hidepictures.photovault.lockgallery.ss.vedio.VideoPlayViewModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

import unnamed.AnimatorActionListener;
import unnamed.ThreadUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.MessageHelper;
import unnamed.BaseRecyclerAdapter;
import unnamed.Preconditions3;
import unnamed.AppUtils;
import androidx.core.view.ViewCompat;
import unnamed.LayoutChangeDispatcher;
import unnamed.DebugLog;
import unnamed.AppLockManager;
import unnamed.MediaItem2;
import unnamed.ViewInsetsSource;
import androidx.core.graphics.Insets;
import unnamed.AppContext;
import unnamed.MessageRouter;
import unnamed.AppUtils2;
import unnamed.VideoPlaySpeedDialog;
import unnamed.PageTracker;
import unnamed.InsetsImplBase;
import unnamed.PlaybackListener;
import unnamed.MediaLoadCallback;
import unnamed.VideoPlayerController;
import unnamed.BaseHolder;
import unnamed.DensityUtils;
import unnamed.ActionAdapter;
import unnamed.InsetsCompat;
import unnamed.UiCallback;
import unnamed.TouchActionListener;
import unnamed.EventDispatcher;
import unnamed.TaskRunnable5;
import unnamed.ViewBindings;
import unnamed.Analytics;
import unnamed.TaskRunner2;
import unnamed.VideoControlClickListener;
import unnamed.TaskRunnable9;
import unnamed.DisplayHelper;
import unnamed.ViewModelFactory;
import unnamed.LanguageHelper;
import unnamed.BrightnessDialog;
import unnamed.BrightnessDialogBinding;
import unnamed.VideoGestureListener;
import unnamed.LockPrefs;
import unnamed.ProgressSetter;
import unnamed.VideoPlayBinding;
import unnamed.PlayListAdapter;
import unnamed.MultiTaskRunnable;
import unnamed.TouchGesturesBinding;
import unnamed.VideoPlayListView;
import unnamed.InsetAwareView;
import unnamed.PlayPositionEvent;
import unnamed.ActivityRunnable;
import unnamed.ScreenshotSource;
import unnamed.VideoStateObserver;
import unnamed.PlayListAnimationListener;
import unnamed.MediaListHolder;

public class VideoActivity extends AppContext implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, PlaybackListener, ProgressSetter {
    /**
     * Playback controller built in onCreate over MediaListHolder.instance.playItems. The activity
     * reads its ExoPlayer, stopped flag, playbackSpeed and video size fields directly rather than
     * through methods, so changes to those fields affect several methods here.
     */
    public VideoPlayerController player;
    /**
     * View binding assembled in onCreate only after every required child view has been found. If
     * any lookup fails it stays null. applyWindowInsets and applyInsets guard against null, but
     * the other methods assume it is set.
     */
    public VideoPlayBinding binding = null;
    /**
     * Shared UI state obtained from ViewModelProvider, so it survives configuration recreation. It
     * also carries the SurfaceTexture between onSaveInstanceState and onRestoreInstanceState.
     */
    public VideoPlayViewModel viewModel = null;
    /**
     * Touch handler attached to the root view. Its seekByX flag is true in portrait and false in
     * landscape, set in onCreate and again in onConfigurationChanged. onVideoChanged sets its
     * consumed flag when the item changes.
     */
    public VideoGestureListener gestureListener;
    /**
     * Orientation recorded by onConfigurationChanged. It stays 0 until the first configuration
     * change, so before then the screenshot margins in onClick take the non-landscape branch.
     */
    public int orientation;
    /**
     * Seek target on the seek-bar scale, whose maximum onItemUpdated sets to the item duration.
     * onProgressChanged stores it. endSeekGesture and onStopTrackingTouch seek to it only when it
     * is zero or more. onVideoChanged sets it to -1 so a target picked for the previous item is
     * dropped.
     */
    public int seekProgress;
    /**
     * True while a seek target is being chosen. onProgressChanged ignores changes unless it is
     * set. onPlaybackProgress and onPlaybackReset leave the seek bar alone while it is set, so the
     * position the user is choosing is not overwritten by playback ticks.
     */
    public boolean isSeeking = false;
    /**
     * Saved orientation choice under video_play_orientation: 0 forces sensor landscape, 1 forces
     * portrait, and any other value, -1 by default, follows the sensor. The rotate button cycles
     * -1 to 0, 0 to 1, and 1 back to -1.
     */
    public int rotationMode = -1;
    /**
     * Kept so onConfigurationChanged and applyLayoutForOrientation can re-lay out or re-create the
     * speed dialog while it is showing.
     */
    public VideoPlaySpeedDialog speedDialog;
    /**
     * Brightness dialog built on demand in onClick. onConfigurationChanged updates its layoutMode
     * and reapplies its window layout while it is showing.
     */
    public BrightnessDialog brightnessDialog;
    /**
     * Screenshot overlay inflated from vbScreenshot on the first screenshot and reused afterwards.
     * While it is visible, onClick and onBackPressed return immediately, so no other control
     * reacts underneath it.
     */
    public View overlayView;
    /**
     * Portrait guide inflated from vbPortraitGuide only when onCreate decides to show it.
     * Otherwise it is null, which updateGuideLayout and onBackPressed check.
     */
    public View guideView;
    /**
     * Image view inside overlayView that receives the captured frame.
     */
    public ShapeableImageView screenshotImage;
    /**
     * Framed container inside overlayView. Its scale, alpha and translation are reset before each
     * reuse because an earlier screenshot animation may have changed them.
     */
    public FrameLayout screenshotStroke;
    /**
     * Play list panel created on the first tap of the list button and added to layoutPlayList.
     * onDestroy sets it back to null.
     */
    public VideoPlayListView playListView;
    /**
     * Index of the item last reported by onItemUpdated. It is static, so it outlives this
     * instance, and onResume replays that item when the controller's index no longer matches it.
     */
    public static int currentIndex;
    public boolean pendingFlag = false;
    /** When the screen-lock button was last handled; taps within 500 ms of it are ignored. */
    public long lastLockClickTime;
    /**
     * Frame-preview request recorded by loadCover while an earlier load is still in flight.
     * pendingPath pairs with it.
     */
    public int pendingIndex = -1;
    public long pendingDelay = 0;
    /**
     * Set by onPause when it paused a playing video, so onResume toggles playback back on once and
     * then clears it.
     */
    public boolean resumeOnResume = false;
    /**
     * resumeAfterGesture hides the speed animation and restores the controller speed only when
     * this is set, and clears it in every case.
     */
    public boolean pausedByGesture = false;
    /**
     * Set by hidePlayList before it starts the slide-out animation. While it is set, further
     * hidePlayList calls return false instead of starting a second animation.
     */
    public boolean menuHiding = false;
    /**
     * Layout direction read once in onCreate. updateGuideLayout uses it to pick the mirrored guide
     * images.
     */
    public boolean isRtl = false;
    /**
     * Resume position for the current item, read from preferences in onItemUpdated. onVideoChanged
     * resets it to 0 so the lookup runs again for each new item.
     */
    public long savedPosition;
    /**
     * Set in onCreate when forced landscape is saved. The startup delay in onCreate also checks
     * that preference directly, so the delay does not depend on the order in which these two are
     * set.
     */
    public boolean needsDelayedLoad = false;
    /**
     * Mute state loaded from video_play_mute at startup and saved in onDestroy. setVolumeLevel
     * clears it whenever the volume is changed.
     */
    public boolean muted;
    /**
     * Current music-stream volume. onResume reads it from AudioManager, and setVolumeLevel updates
     * it after clamping, so volume-key steps start from the real system level.
     */
    public int volume;
    /**
     * Maximum music-stream volume, read once in onCreate. It is the upper clamp in setVolumeLevel
     * and the range of the on-screen sound bar.
     */
    public int maxVolume;
    /**
     * Speed last applied through setProgress2, 1.0 by default. It is passed to each new
     * VideoPlaySpeedDialog so the dialog opens on the current value.
     */
    public float playbackSpeed = 1.0f;
    /**
     * Main-thread handler that receives the numbered UI messages and posted tasks. onDestroy
     * removes everything queued on it, so nothing runs after teardown.
     */
    public final MessageRouter messageRouter = new MessageRouter(this, Looper.getMainLooper(), (byte) 28);
    public String pendingPath;
    /**
     * loadCover sets this when it starts a frame load. While it is set, new requests are only
     * recorded in pendingPath and pendingIndex instead of starting another Glide load.
     */
    public boolean loadingCover = false;
    /**
     * Seek-bar value of the last frame request. loadCover skips a request for the same value, so
     * small drags that do not change the progress do not reload the frame.
     */
    public int coverIndex;
    /**
     * Weak handle to the bitmap whose copy becomes the preview placeholder. onVideoChanged clears
     * it so the next video does not show the old video's frame.
     */
    public WeakReference coverBitmapRef;
    /**
     * Weak handle to the RGB_565 placeholder copy made by loadCover. The previous copy is recycled
     * before a new one is made, so only one copy is alive at a time.
     */
    public WeakReference coverCopyRef;
    /**
     * Both touch-start values use -1 to mean that no gesture is in progress. endSeekGesture
     * restores that state.
     */
    public int touchStartProgress = -1;
    public float touchStartValue = -1;

    /**
     * Performs one step of a repeated skip and queues the next one. It seeks by direction times
     * index and shows the forward or rewind badge. It then posts message 32 with the direction in
     * arg1 and index + 1 in arg2. The first step waits 500 ms and later steps wait 100 ms.
     * Example: direction -1, index 1 moves back by 1 and queues index 2 after 500 ms.
     */
    public final void scheduleSeek(int direction, int index) {
        seekRelative(direction * index, true);
        updateTouchOverlay(direction);
        Handler handler = messageRouter;
        handler.sendMessageDelayed(handler.obtainMessage(32, direction, index + 1), index == 1 ? 500L : 100L);
    }

    /**
     * Finishes a touch seek: it queues messages 8 and 129 after 800 ms and clears the touch-start
     * markers. If a seek was in progress, it commits the chosen target and restores the controls
     * that seekRelative hid while seeking.
     */
    public final void endSeekGesture() {
        Handler handler = messageRouter;
        handler.sendEmptyMessageDelayed(8, 800L);
        handler.sendEmptyMessageDelayed(129, 800L);
        touchStartValue = -1;
        touchStartProgress = -1;
        if (isSeeking) {
            int seekTarget = this.seekProgress;
            // A negative target, which onVideoChanged sets, means there is nothing to commit, so
            // the player is not moved.
            if (seekTarget >= 0) {
                player.seekTo(seekTarget);
            }
            isSeeking = false;
            binding.groupTouchProgress.setVisibility(GONE);
            // The 5-second skip buttons are shown only in landscape, and applyLayoutForOrientation
            // hides them in portrait. This restores them only in landscape so portrait keeps its
            // layout.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.ivPrevious5s.setVisibility(VISIBLE);
                binding.ivNext5s.setVisibility(VISIBLE);
            }
            // If the controls were hidden when the seek began, only the controller row is removed
            // again. Otherwise toolbar and controller come back, and the auto-hide timer restarts
            // unless the play list is open.
            boolean controlsHidden = viewModel.isControlsHidden();
            VideoPlayBinding bd = binding;
            if (controlsHidden) {
                bd.llController.setVisibility(GONE);
            } else {
                bd.llToolbar.setVisibility(VISIBLE);
                binding.llController.setVisibility(VISIBLE);
                if (binding.layoutPlayList.getVisibility() != VISIBLE) {
                    viewModel.scheduleHideControls();
                }
            }
            binding.groupVideoMenu.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the forward badge for a positive direction and the rewind badge for zero or negative.
     * Removing message 512 before posting it again restarts the one-second timer, so repeated taps
     * keep the badge on screen.
     */
    public final void updateTouchOverlay(int direction) {
        VideoPlayBinding bd = binding;
        if (direction > 0) {
            bd.touchGestures.layoutForward5s.setVisibility(VISIBLE);
            binding.touchGestures.layoutRewind5s.setVisibility(GONE);
        } else {
            bd.touchGestures.layoutForward5s.setVisibility(GONE);
            binding.touchGestures.layoutRewind5s.setVisibility(VISIBLE);
        }
        Handler handler = messageRouter;
        handler.removeMessages(512);
        handler.sendEmptyMessageDelayed(512, 1000L);
    }

    /**
     * Shows the playback-speed badge and loops its Lottie animation without end, or cancels the
     * animation and hides the badge. Cancelling before hiding stops the loop from running while
     * the badge is gone.
     */
    public final void setLoadingVisible(boolean visible) {
        VideoPlayBinding bd = binding;
        if (visible) {
            bd.touchGestures.layoutPlaybackSpeed.setVisibility(VISIBLE);
            binding.touchGestures.videoFast.playAnimation();
            binding.touchGestures.videoFast.setRepeatMode(ValueAnimator.RESTART);
            binding.touchGestures.videoFast.setRepeatCount(ValueAnimator.INFINITE);
        } else {
            bd.touchGestures.videoFast.cancelAnimation();
            binding.touchGestures.layoutPlaybackSpeed.setVisibility(GONE);
        }
    }

    /**
     * Starts the 200 ms slide-down of the play list and returns true only when it did so. It
     * returns false when the list was never created, a hide is already running, or the list is not
     * visible. Callers use the result to decide whether a tap was spent closing the list.
     */
    public final boolean hidePlayList() {
        if (playListView == null || menuHiding || binding.layoutPlayList.getVisibility() != VISIBLE) {
            return false;
        }
        menuHiding = true;
        // The Y offset runs from 0 to 1 of the panel's own height, so the panel slides down until
        // it is fully below its position. Listener kind 0 handles the end of the animation.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(200);
        animation.setAnimationListener(new PlayListAnimationListener(this, (byte) 0));
        binding.layoutPlayList.startAnimation(animation);
        return true;
    }

    /**
     * Loads a preview frame of the current video at the seek-bar value, shown in ivProgressFrame
     * during a seek. Glide's TARGET_FRAME takes microseconds, so the value is multiplied by 1000.
     * Example: progress 42000 requests the frame at 42,000,000 µs, which is 42 s.
     */
    public final void loadCover(int index, String path) {
        // Only one load runs at a time. A request that arrives meanwhile overwrites any earlier
        // pending one, so only the latest position is remembered.
        if (loadingCover) {
            pendingPath = path;
            pendingIndex = index;
            return;
        }
        // Skips the request when the value equals the last one requested, when nothing is playing,
        // or when the path no longer matches the current item, so a preview for a previous video
        // is never started.
        if (index == coverIndex || player.getCurrentItem() == null || !TextUtils.equals(path, player.getCurrentItem().path)) {
            return;
        }
        coverIndex = index;
        loadingCover = true;
        Reference bitmapRef = coverBitmapRef;
        Drawable drawable;
        // Placeholder choice. A live earlier bitmap is copied. If the handle exists but its bitmap
        // is gone, there is no placeholder. With no handle, it uses black when the error view is
        // shown, or else the frame currently on the texture view.
        if (bitmapRef != null) {
            Bitmap cover = (Bitmap) bitmapRef.get();
            Bitmap copy = null;
            drawable = null;
            if (cover != null && !cover.isRecycled()) {
                Reference copyRef = coverCopyRef;
                if (copyRef != null) {
                    Bitmap oldCopy = (Bitmap) copyRef.get();
                    if (oldCopy != null && !oldCopy.isRecycled()) {
                        // The image view is emptied before the old copy is recycled, so the view
                        // is never left drawing a recycled bitmap.
                        binding.ivProgressFrame.setImageDrawable(null);
                        oldCopy.recycle();
                    }
                }
                try {
                    // RGB_565 uses two bytes per pixel instead of four. An OutOfMemoryError is
                    // swallowed and leaves the copy null.
                    copy = cover.copy(Bitmap.Config.RGB_565, false);
                } catch (OutOfMemoryError e) {
                }
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), copy);
                coverCopyRef = new WeakReference(copy);
                drawable = bitmapDrawable;
            }
        } else {
            drawable = binding.viewError.getVisibility() == VISIBLE
                    ? new ColorDrawable(Color.BLACK)
                    : new BitmapDrawable(getResources(), binding.videoSurface.getBitmap());
        }
        // Paths beginning with a slash are treated as local files and turned into file URIs. Any
        // other string is parsed as a URI as-is.
        boolean isFilePath = path.startsWith("/");
        // Caching in memory and on disk is turned off, and the decode size is fixed to the preview
        // frame, so each seek value decodes a fresh, frame-sized bitmap. Listener kind 1 receives
        // the outcome together with the file-path flag.
        Glide.with(this)
                .applyDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().set(com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME, index * 1000L))
                .load(
                        isFilePath ? new Uri.Builder().scheme("file").path(path).build() : Uri.parse(path)
                )
                .centerCrop().placeholder(drawable)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(binding.flProgressFrame.getWidth(), binding.flProgressFrame.getHeight())
                .listener(new MediaLoadCallback((byte) 1, this, isFilePath))
                .into(binding.ivProgressFrame);
    }

    /**
     * Puts the screen into its error state. It does nothing once the activity is finishing or
     * destroyed. It shows a toast, logs the event, closes the play list, zeroes both time labels
     * and the seek-bar range, dims the play button, marks playback stopped, hides the surface and
     * shows the error image.
     */
    public final void showPlayError() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AppUtils.showToastMessage(this, getString(2131887568));
        Analytics.logEvent("video_play_page", "play_failed_show");
        hidePlayList();
        binding.tvCurrent.setText(PageTracker.formatDuration(0, true));
        binding.tvTotal.setText(PageTracker.formatDuration(0, true));
        binding.ivPlay.setAlpha(0.5f);
        binding.ivPlay.setImageResource(R.drawable.ic_video_play);
        player.seekTo(0);
        binding.seekBar.setMax(0);
        viewModel.setPlaying(false);
        viewModel.setControlsVisible(false);
        binding.viewError.setVisibility(VISIBLE);
        binding.videoSurface.setVisibility(GONE);
        VideoPlayerController controller = player;
        // When the controller is already stopped, it tries the next item at once, and the playing
        // state follows whether playNext succeeded.
        if (controller.stopped) {
            viewModel.setPlaying(controller.playNext());
        }
    }

    /**
     * Moves the seek target by delta relative to the current playback position without seeking the
     * player. It only updates the seek bar and the preview through onProgressChanged.
     * endSeekGesture or onStopTrackingTouch commits the move later. It does nothing while the
     * error view is up or nothing is loaded.
     */
    public final void seekRelative(long delta, boolean fromGesture) {
        if (binding.viewError.getVisibility() == VISIBLE || this.player.getCurrentItem() == null) {
            return;
        }
        hidePlayList();
        long target = this.player.getCurrentPosition() + delta;
        long duration = this.player.getCurrentItem().duration;
        // Clamps the target to the item's range. Example: position 3000 with delta -5000 gives
        // -2000, which becomes 0. Position 58000 with delta +5000 and duration 60000 gives 63000,
        // which becomes 60000.
        if (target < 0) {
            target = 0;
        } else if (target > duration) {
            target = duration;
        }
        this.isSeeking = true;
        viewModel.cancelHideControls();
        ProgressBar seekBar = this.binding.seekBar;
        int progress = (int) target;
        seekBar.setProgress(progress);
        // Passing fromUser true with isSeeking already set lets onProgressChanged store
        // seekProgress and show the frame preview as if the user had dragged the bar.
        onProgressChanged(binding.seekBar, progress, true);
        VideoPlayBinding bd = binding;
        // Touch gestures only restart the auto-hide timer, and not while the play list is open.
        // The button path instead leaves just the controller row visible by hiding the toolbar,
        // the menu group and, in landscape, the skip buttons.
        if (fromGesture) {
            if (bd.layoutPlayList.getVisibility() == VISIBLE) {
                return;
            }
            viewModel.scheduleHideControls();
            return;
        }
        bd.llToolbar.setVisibility(INVISIBLE);
        binding.llController.setVisibility(VISIBLE);
        binding.groupVideoMenu.setVisibility(INVISIBLE);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.ivPrevious5s.setVisibility(INVISIBLE);
            binding.ivNext5s.setVisibility(INVISIBLE);
        }
    }

    /**
     * Undoes a temporary gesture speed-up. It hides the speed badge and gives the ExoPlayer back
     * the controller's stored speed while keeping the current pitch. Nothing changes unless
     * pausedByGesture was set.
     */
    public final void resumeAfterGesture() {
        if (pausedByGesture) {
            setLoadingVisible(false);
            VideoPlayerController controller = this.player;
            ExoPlayer mediaPlayer = controller.player;
            if (mediaPlayer != null) {
                float speed = controller.playbackSpeed;
                PlaybackParameters playbackParameters = mediaPlayer.getPlaybackParameters();
                mediaPlayer.setPlaybackParameters(new PlaybackParameters(speed, playbackParameters.pitch));
            }
        }
        pausedByGesture = false;
    }

    /**
     * Toggles whether the on-screen controls are hidden. When a tap closes the open play list
     * instead, it only restarts the auto-hide timer. Hiding cancels the timer, and showing
     * restarts it.
     */
    public final void togglePlayPause() {
        boolean hidden = hidePlayList();
        VideoPlayViewModel model = viewModel;
        if (hidden) {
            model.scheduleHideControls();
            return;
        }
        model.controlsHidden.setValue(!model.isControlsHidden());
        if (model.isControlsHidden()) {
            model.cancelHideControls();
        } else {
            model.scheduleHideControls();
        }
        // Any tap that toggles the controls also dismisses the resume tip and cancels its pending
        // message 128, so the tip does not reappear or hide late.
        if (binding.llVideoLastProgressTip.getVisibility() == VISIBLE) {
            messageRouter.removeMessages(128);
            binding.llVideoLastProgressTip.setVisibility(GONE);
        }
    }

    /**
     * Picks the seek-preview frame shape from the video aspect ratio. Wider than 1.77 uses a
     * 166:84 frame, and anything else, including an unknown size of 0, uses 94:156. Example:
     * 1920x1080 gives 1.778, which is wide. 1080x1920 gives 0.5625, which is tall.
     */
    public final void updateVideoAspect() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.flProgressFrame.getLayoutParams();
        VideoPlayerController player = this.player;
        int videoW = player.videoWidth;
        int videoH = player.videoHeight;
        if (videoW > 0 && videoH > 0 && (videoW * 1.0f / videoH) > 1.77) {
            layoutParams.width = DensityUtils.getDimensionPx(R.dimen.cm_dp_166);
            layoutParams.dimensionRatio = "166:84";
        } else {
            layoutParams.width = DensityUtils.getDimensionPx(R.dimen.cm_dp_94);
            layoutParams.dimensionRatio = "94:156";
        }
        binding.flProgressFrame.setLayoutParams(layoutParams);
    }

    /**
     * Starts the given list item at index, clearing the controller's stopped flag first so the
     * play is not blocked. A playState of 1 after play is treated as a failure: it shows the same
     * toast and analytics as showPlayError and marks playback stopped.
     */
    public final void playItem(MediaItem2 video, int index) {
        hidePlayList();
        VideoPlayerController player = this.player;
        player.stopped = false;
        player.play(video, index);
        if (player.playState == 1) {
            AppUtils.showToastMessage(this, getString(2131887568));
            Analytics.logEvent("video_play_page", "play_failed_show");
            viewModel.setPlaying(false);
        } else {
            viewModel.setPlaying(true);
        }
    }

    /**
     * Re-lays out the gesture guide for the given orientation and does nothing unless the guide is
     * showing. RTL layouts get mirrored volume and brightness images.
     */
    public final void updateGuideLayout(int orientation) {
        View guide = guideView;
        if (guide == null || guide.getVisibility() != VISIBLE) {
            return;
        }
        ImageView iv_guide_volume = (ImageView) guideView.findViewById(R.id.iv_guide_volume);
        ImageView iv_guide_brightness = (ImageView) guideView.findViewById(R.id.iv_guide_brightness);
        ImageView iv_guide_progress = (ImageView) guideView.findViewById(R.id.iv_guide_progress);
        TextView tv_guide_volume = (TextView) guideView.findViewById(R.id.tv_guide_volume);
        TextView tv_guide_brightness = (TextView) guideView.findViewById(R.id.tv_guide_brightness);
        TextView tv_guide_confirm = (TextView) guideView.findViewById(R.id.tv_guide_confirm);
        iv_guide_volume.setImageResource(isRtl ? R.drawable.img_guide_volume_rtl : R.drawable.img_guide_volume);
        iv_guide_brightness.setImageResource(isRtl ? R.drawable.img_guide_brightness_rtl : R.drawable.img_guide_brightness);
        iv_guide_progress.setImageResource(R.drawable.img_guide_progress);
        ViewGroup.LayoutParams brightnessParams = guideView.findViewById(R.id.iv_guide_brightness_layout).getLayoutParams();
        ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) iv_guide_progress.getLayoutParams();
        // In landscape the brightness hint is stretched to the screen width, and the progress hint
        // loses its anchor below it. Portrait wraps the brightness hint and stacks the progress
        // hint beneath it.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DisplayHelper display = DisplayHelper.getInstance();
            display.updateScreenMetrics(this);
            brightnessParams.width = display.screenWidth;
            progressParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        } else {
            brightnessParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            brightnessParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            progressParams.topToBottom = R.id.iv_guide_brightness;
        }
        iv_guide_progress.setLayoutParams(progressParams);
        guideView.findViewById(R.id.iv_guide_brightness_layout).setLayoutParams(brightnessParams);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean landscape = false;
        // Inflated without a parent, so the root is attached only by setContentView once every
        // required child has been found.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_video_play, null, false);
        // missingId always holds the ID currently being looked up. If any lookup returns null, the
        // nesting falls through to Preconditions3.fail with that ID's resource name.
        int missingId = R.id.bg_progress_touch;
        AppCompatImageView bgProgressTouch = (AppCompatImageView) ViewBindings.findChildViewById(R.id.bg_progress_touch, v);
        if (bgProgressTouch != null) {
            missingId = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.content_layout, v);
            if (contentLayout != null) {
                missingId = R.id.fl_progress_frame;
                ShapeFrameLayout flProgressFrame = (ShapeFrameLayout) ViewBindings.findChildViewById(R.id.fl_progress_frame, v);
                if (flProgressFrame != null) {
                    missingId = R.id.gestures_frame;
                    FrameLayout gesturesFrame = (FrameLayout) ViewBindings.findChildViewById(R.id.gestures_frame, v);
                    if (gesturesFrame != null) {
                        missingId = R.id.group_touch_progress;
                        Group groupTouchProgress = (Group) ViewBindings.findChildViewById(R.id.group_touch_progress, v);
                        if (groupTouchProgress != null) {
                            missingId = R.id.group_video_menu;
                            Group groupVideoMenu = (Group) ViewBindings.findChildViewById(R.id.group_video_menu, v);
                            if (groupVideoMenu != null) {
                                missingId = R.id.iv_back;
                                AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_back, v);
                                if (ivBack != null) {
                                    missingId = R.id.iv_light;
                                    AppCompatImageView ivLight = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_light, v);
                                    if (ivLight != null) {
                                        missingId = R.id.iv_lock;
                                        AppCompatImageView ivLock = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_lock, v);
                                        if (ivLock != null) {
                                            missingId = R.id.iv_mute;
                                            AppCompatImageView ivMute = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_mute, v);
                                            if (ivMute != null) {
                                                missingId = R.id.iv_next;
                                                AppCompatImageView ivNext = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_next, v);
                                                if (ivNext != null) {
                                                    missingId = R.id.iv_next_5s;
                                                    AppCompatImageView ivNext5s = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_next_5s, v);
                                                    if (ivNext5s != null) {
                                                        missingId = R.id.iv_play;
                                                        AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_play, v);
                                                        if (ivPlay != null) {
                                                            missingId = R.id.iv_previous;
                                                            AppCompatImageView ivPrevious = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_previous, v);
                                                            if (ivPrevious != null) {
                                                                missingId = R.id.iv_previous_5s;
                                                                AppCompatImageView ivPrevious5s = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_previous_5s, v);
                                                                if (ivPrevious5s != null) {
                                                                    missingId = R.id.iv_progress_frame;
                                                                    ShapeableImageView ivProgressFrame = (ShapeableImageView) ViewBindings.findChildViewById(R.id.iv_progress_frame, v);
                                                                    if (ivProgressFrame != null) {
                                                                        missingId = R.id.iv_rate;
                                                                        AppCompatTextView ivRate = (AppCompatTextView) ViewBindings.findChildViewById(R.id.iv_rate, v);
                                                                        if (ivRate != null) {
                                                                            missingId = R.id.iv_rotate;
                                                                            AppCompatImageView ivRotate = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_rotate, v);
                                                                            if (ivRotate != null) {
                                                                                missingId = R.id.iv_screenshot;
                                                                                AppCompatImageView ivScreenshot = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_screenshot, v);
                                                                                if (ivScreenshot != null) {
                                                                                    missingId = R.id.iv_unlock;
                                                                                    AppCompatImageView ivUnlock = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_unlock, v);
                                                                                    if (ivUnlock != null) {
                                                                                        missingId = R.id.iv_video_list;
                                                                                        AppCompatImageView ivVideoList = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_video_list, v);
                                                                                        if (ivVideoList != null) {
                                                                                            missingId = R.id.layout_play_list;
                                                                                            RelativeLayout layoutPlayList = (RelativeLayout) ViewBindings.findChildViewById(R.id.layout_play_list, v);
                                                                                            if (layoutPlayList != null) {
                                                                                                missingId = R.id.ll_controller;
                                                                                                ConstraintLayout llController = (ConstraintLayout) ViewBindings.findChildViewById(R.id.ll_controller, v);
                                                                                                if (llController != null) {
                                                                                                    missingId = R.id.ll_toolbar;
                                                                                                    ConstraintLayout llToolbar = (ConstraintLayout) ViewBindings.findChildViewById(R.id.ll_toolbar, v);
                                                                                                    if (llToolbar != null) {
                                                                                                        missingId = R.id.ll_video_last_progress_tip;
                                                                                                        LinearLayout llVideoLastProgressTip = (LinearLayout) ViewBindings.findChildViewById(R.id.ll_video_last_progress_tip, v);
                                                                                                        if (llVideoLastProgressTip != null) {
                                                                                                            missingId = R.id.ll_video_last_progress_tip_close;
                                                                                                            ImageView llVideoLastProgressTipClose = (ImageView) ViewBindings.findChildViewById(R.id.ll_video_last_progress_tip_close, v);
                                                                                                            if (llVideoLastProgressTipClose != null) {
                                                                                                                missingId = R.id.native_bg_layout;
                                                                                                                View nativeBgLayout = ViewBindings.findChildViewById(R.id.native_bg_layout, v);
                                                                                                                if (nativeBgLayout != null) {
                                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) v;
                                                                                                                    missingId = R.id.screen_bg;
                                                                                                                    View screenBg = ViewBindings.findChildViewById(R.id.screen_bg, v);
                                                                                                                    if (screenBg != null) {
                                                                                                                        missingId = R.id.seek_bar;
                                                                                                                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(R.id.seek_bar, v);
                                                                                                                        if (seekBar != null) {
                                                                                                                            missingId = R.id.tv_center_toast;
                                                                                                                            AppCompatTextView tvCenterToast = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_center_toast, v);
                                                                                                                            if (tvCenterToast != null) {
                                                                                                                                missingId = R.id.tv_current;
                                                                                                                                TextView tvCurrent = (TextView) ViewBindings.findChildViewById(R.id.tv_current, v);
                                                                                                                                if (tvCurrent != null) {
                                                                                                                                    missingId = R.id.tv_progress_frame;
                                                                                                                                    AppCompatTextView tvProgressFrame = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_progress_frame, v);
                                                                                                                                    if (tvProgressFrame != null) {
                                                                                                                                        missingId = R.id.tv_start_over;
                                                                                                                                        TextView tvStartOver = (TextView) ViewBindings.findChildViewById(R.id.tv_start_over, v);
                                                                                                                                        if (tvStartOver != null) {
                                                                                                                                            missingId = R.id.tv_title;
                                                                                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(R.id.tv_title, v);
                                                                                                                                            if (tvTitle != null) {
                                                                                                                                                missingId = R.id.tv_total;
                                                                                                                                                TextView tvTotal = (TextView) ViewBindings.findChildViewById(R.id.tv_total, v);
                                                                                                                                                if (tvTotal != null) {
                                                                                                                                                    missingId = R.id.vb_portrait_guide;
                                                                                                                                                    ViewStub vbPortraitGuide = (ViewStub) ViewBindings.findChildViewById(R.id.vb_portrait_guide, v);
                                                                                                                                                    if (vbPortraitGuide != null) {
                                                                                                                                                        missingId = R.id.vb_screenshot;
                                                                                                                                                        ViewStub vbScreenshot = (ViewStub) ViewBindings.findChildViewById(R.id.vb_screenshot, v);
                                                                                                                                                        if (vbScreenshot != null) {
                                                                                                                                                            missingId = R.id.video_surface;
                                                                                                                                                            TextureView videoSurface = (TextureView) ViewBindings.findChildViewById(R.id.video_surface, v);
                                                                                                                                                            if (videoSurface != null) {
                                                                                                                                                                missingId = R.id.view_error;
                                                                                                                                                                AppCompatImageView viewError = (AppCompatImageView) ViewBindings.findChildViewById(R.id.view_error, v);
                                                                                                                                                                if (viewError != null) {
                                                                                                                                                                    missingId = R.id.view_touch_gestures;
                                                                                                                                                                    View touchGestures = ViewBindings.findChildViewById(R.id.view_touch_gestures, v);
                                                                                                                                                                    if (touchGestures != null) {
                                                                                                                                                                        // The touch-gesture sub-layout is checked the same
                                                                                                                                                                        // way, with its own missingGestureId. Several of its
                                                                                                                                                                        // children are only checked for presence and are not
                                                                                                                                                                        // stored in the binding.
                                                                                                                                                                        int missingGestureId = R.id.iv_forward;
                                                                                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_forward, touchGestures)) != null) {
                                                                                                                                                                            missingGestureId = R.id.iv_rewind;
                                                                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_rewind, touchGestures)) != null) {
                                                                                                                                                                                missingGestureId = R.id.iv_touch_setting_brightness;
                                                                                                                                                                                AppCompatImageView ivTouchSettingBrightness = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_touch_setting_brightness, touchGestures);
                                                                                                                                                                                if (ivTouchSettingBrightness != null) {
                                                                                                                                                                                    missingGestureId = R.id.iv_touch_setting_sound;
                                                                                                                                                                                    AppCompatImageView ivTouchSettingSound = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_touch_setting_sound, touchGestures);
                                                                                                                                                                                    if (ivTouchSettingSound != null) {
                                                                                                                                                                                        missingGestureId = R.id.layout_forward_5s;
                                                                                                                                                                                        ConstraintLayout layoutForward5s = (ConstraintLayout) ViewBindings.findChildViewById(R.id.layout_forward_5s, touchGestures);
                                                                                                                                                                                        if (layoutForward5s != null) {
                                                                                                                                                                                            missingGestureId = R.id.layout_playback_speed;
                                                                                                                                                                                            ConstraintLayout layoutPlaybackSpeed = (ConstraintLayout) ViewBindings.findChildViewById(R.id.layout_playback_speed, touchGestures);
                                                                                                                                                                                            if (layoutPlaybackSpeed != null) {
                                                                                                                                                                                                missingGestureId = R.id.layout_rewind_5s;
                                                                                                                                                                                                ConstraintLayout layoutRewind5s = (ConstraintLayout) ViewBindings.findChildViewById(R.id.layout_rewind_5s, touchGestures);
                                                                                                                                                                                                if (layoutRewind5s != null) {
                                                                                                                                                                                                    missingGestureId = R.id.ll_touch_setting_brightness;
                                                                                                                                                                                                    LinearLayout llTouchSettingBrightness = (LinearLayout) ViewBindings.findChildViewById(R.id.ll_touch_setting_brightness, touchGestures);
                                                                                                                                                                                                    if (llTouchSettingBrightness != null) {
                                                                                                                                                                                                        missingGestureId = R.id.ll_touch_setting_sound;
                                                                                                                                                                                                        LinearLayout llTouchSettingSound = (LinearLayout) ViewBindings.findChildViewById(R.id.ll_touch_setting_sound, touchGestures);
                                                                                                                                                                                                        if (llTouchSettingSound != null) {
                                                                                                                                                                                                            missingGestureId = R.id.pb_touch_setting_brightness;
                                                                                                                                                                                                            VerticalSeekBar pbTouchSettingBrightness = (VerticalSeekBar) ViewBindings.findChildViewById(R.id.pb_touch_setting_brightness, touchGestures);
                                                                                                                                                                                                            if (pbTouchSettingBrightness != null) {
                                                                                                                                                                                                                missingGestureId = R.id.pb_touch_setting_sound;
                                                                                                                                                                                                                VerticalSeekBar pbTouchSettingSound = (VerticalSeekBar) ViewBindings.findChildViewById(R.id.pb_touch_setting_sound, touchGestures);
                                                                                                                                                                                                                if (pbTouchSettingSound != null) {
                                                                                                                                                                                                                    missingGestureId = R.id.tv_forward;
                                                                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_forward, touchGestures)) != null) {
                                                                                                                                                                                                                        missingGestureId = R.id.tv_playback_speed;
                                                                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_playback_speed, touchGestures)) != null) {
                                                                                                                                                                                                                            missingGestureId = R.id.tv_rewind;
                                                                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_rewind, touchGestures)) != null) {
                                                                                                                                                                                                                                missingGestureId = R.id.tv_touch_setting_light;
                                                                                                                                                                                                                                AppCompatTextView tvTouchSettingLight = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_touch_setting_light, touchGestures);
                                                                                                                                                                                                                                if (tvTouchSettingLight != null) {
                                                                                                                                                                                                                                    missingGestureId = R.id.tv_touch_setting_sound;
                                                                                                                                                                                                                                    AppCompatTextView tvTouchSettingSound = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_touch_setting_sound, touchGestures);
                                                                                                                                                                                                                                    if (tvTouchSettingSound != null) {
                                                                                                                                                                                                                                        missingGestureId = R.id.video_fast;
                                                                                                                                                                                                                                        LottieAnimationView videoFast = (LottieAnimationView) ViewBindings.findChildViewById(R.id.video_fast, touchGestures);
                                                                                                                                                                                                                                        if (videoFast != null) {
                                                                                                                                                                                                                                            // rootLayout fills both the root and rootLayout
                                                                                                                                                                                                                                            // slots of the binding, so binding.root and
                                                                                                                                                                                                                                            // binding.rootLayout refer to the same view.
                                                                                                                                                                                                                                            binding = new VideoPlayBinding(rootLayout, bgProgressTouch, contentLayout, flProgressFrame, gesturesFrame, groupTouchProgress, groupVideoMenu, ivBack, ivLight, ivLock, ivMute, ivNext, ivNext5s, ivPlay, ivPrevious, ivPrevious5s, ivProgressFrame, ivRate, ivRotate, ivScreenshot, ivUnlock, ivVideoList, layoutPlayList, llController, llToolbar, llVideoLastProgressTip, llVideoLastProgressTipClose, nativeBgLayout, rootLayout, screenBg, seekBar, tvCenterToast, tvCurrent, tvProgressFrame, tvStartOver, tvTitle, tvTotal, vbPortraitGuide, vbScreenshot, videoSurface, viewError, new TouchGesturesBinding((ConstraintLayout) touchGestures, ivTouchSettingBrightness, ivTouchSettingSound, layoutForward5s, layoutPlaybackSpeed, layoutRewind5s, llTouchSettingBrightness, llTouchSettingSound, pbTouchSettingBrightness, pbTouchSettingSound, tvTouchSettingLight, tvTouchSettingSound, videoFast));
                                                                                                                                                                                                                                            setContentView(rootLayout);
                                                                                                                                                                                                                                            // On Android 15 and later, window insets from the
                                                                                                                                                                                                                                            // root are forwarded to ActionAdapter kind 16, and
                                                                                                                                                                                                                                            // an inset pass is requested at once so the first
                                                                                                                                                                                                                                            // layout already has them.
                                                                                                                                                                                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                                                                                                                                                                                                                                ConstraintLayout rootView = binding.root;
                                                                                                                                                                                                                                                ActionAdapter callback = new ActionAdapter(this, (byte) 16);
                                                                                                                                                                                                                                                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView, (insetView, insets) -> { callback.onApplyWindowInsets(insetView, InsetsCompat.toWindowInsetsForView(insets.toWindowInsets(), insetView)); return insets; });
                                                                                                                                                                                                                                                ViewCompat.requestApplyInsets(binding.root);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Layout changes of the root are reported to
                                                                                                                                                                                                                                            // LayoutChangeDispatcher kind 16.
                                                                                                                                                                                                                                            binding.root.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, (byte) 16));
                                                                                                                                                                                                                                            viewModel = new androidx.lifecycle.ViewModelProvider(this, new ViewModelFactory((byte) 2)).get(VideoPlayViewModel.class);
                                                                                                                                                                                                                                            // p_position is the start index passed to the
                                                                                                                                                                                                                                            // controller and defaults to 0. The folder and
                                                                                                                                                                                                                                            // recycle extras are read but their results are not
                                                                                                                                                                                                                                            // kept.
                                                                                                                                                                                                                                            int positionFromIntent = getIntent().getIntExtra("p_position", 0);
                                                                                                                                                                                                                                            getIntent().getStringExtra("mFolderName");
                                                                                                                                                                                                                                            getIntent().getBooleanExtra("mFromRecycle", false);
                                                                                                                                                                                                                                            MediaListHolder source = MediaListHolder.instance;
                                                                                                                                                                                                                                            // The controller plays the shared play list on the
                                                                                                                                                                                                                                            // bound texture view and reports back to this
                                                                                                                                                                                                                                            // activity as its PlaybackListener.
                                                                                                                                                                                                                                            this.player = new VideoPlayerController(this, true, source.playItems, binding.videoSurface, positionFromIntent, this);
                                                                                                                                                                                                                                            // The saved play mode, 0 by default, is applied to
                                                                                                                                                                                                                                            // the controller before any playback starts.
                                                                                                                                                                                                                                            int playMode = LockPrefs.getInstance().readInt(0, this, "video_play_mode");
                                                                                                                                                                                                                                            this.player.setPlayMode(playMode, true);
                                                                                                                                                                                                                                            gestureListener = new VideoGestureListener(this, binding.gesturesFrame, this);
                                                                                                                                                                                                                                            // An empty play list ends the activity right away.
                                                                                                                                                                                                                                            // The binding and controller already exist, but no
                                                                                                                                                                                                                                            // listeners or preferences are applied.
                                                                                                                                                                                                                                            if (source.playItems.isEmpty()) {
                                                                                                                                                                                                                                                finish();
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                AppUtils.initWindow(this);
                                                                                                                                                                                                                                                AppUtils.initStatusBar(this);
                                                                                                                                                                                                                                                // On Android 14 and earlier, status-bar padding is
                                                                                                                                                                                                                                                // added to the toolbar here. Later versions use the
                                                                                                                                                                                                                                                // inset listener instead.
                                                                                                                                                                                                                                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                                                                                                                                                                                                                                    DisplayHelper.addStatusBarPadding(binding.llToolbar);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                AppUtils.initNavigationBar(this);
                                                                                                                                                                                                                                                isRtl = LanguageHelper.isLayoutRtl(this);
                                                                                                                                                                                                                                                // Two observers follow playingState and one follows
                                                                                                                                                                                                                                                // controlsHidden, so changes from the view model
                                                                                                                                                                                                                                                // reach the UI without these methods updating each
                                                                                                                                                                                                                                                // view.
                                                                                                                                                                                                                                                viewModel.playingState.observe(this, new VideoStateObserver(this, (byte) 0));
                                                                                                                                                                                                                                                viewModel.controlsHidden.observe(this, new VideoStateObserver(this, (byte) 1));
                                                                                                                                                                                                                                                viewModel.playingState.observe(this, new UiCallback(this, (byte) 7)::accept);
                                                                                                                                                                                                                                                // Back, mute, lock, unlock and the guide's confirm
                                                                                                                                                                                                                                                // button use VideoControlClickListener kinds 0 to 4.
                                                                                                                                                                                                                                                // The other controls share this activity's onClick.
                                                                                                                                                                                                                                                binding.ivBack.setOnClickListener(new VideoControlClickListener(this, (byte) 0));
                                                                                                                                                                                                                                                binding.ivPlay.setOnClickListener(this);
                                                                                                                                                                                                                                                binding.ivPrevious.setOnClickListener(this);
                                                                                                                                                                                                                                                binding.ivNext.setOnClickListener(this);
                                                                                                                                                                                                                                                binding.seekBar.setOnSeekBarChangeListener(this);
                                                                                                                                                                                                                                                binding.ivRotate.setOnClickListener(this);
                                                                                                                                                                                                                                                binding.ivLight.setOnClickListener(this);
                                                                                                                                                                                                                                                binding.ivScreenshot.setOnClickListener(this);
                                                                                                                                                                                                                                                binding.ivVideoList.setOnClickListener(this);
                                                                                                                                                                                                                                                binding.ivNext.setOnClickListener(this);
                                                                                                                                                                                                                                                binding.ivPrevious.setOnClickListener(this);
                                                                                                                                                                                                                                                binding.ivRate.setOnClickListener(this);
                                                                                                                                                                                                                                                binding.tvStartOver.setOnClickListener(this);
                                                                                                                                                                                                                                                binding.ivMute.setOnClickListener(new VideoControlClickListener(this, (byte) 1));
                                                                                                                                                                                                                                                binding.ivLock.setOnClickListener(new VideoControlClickListener(this, (byte) 2));
                                                                                                                                                                                                                                                binding.ivUnlock.setOnClickListener(new VideoControlClickListener(this, (byte) 3));
                                                                                                                                                                                                                                                binding.root.setClickable(true);
                                                                                                                                                                                                                                                binding.root.setOnTouchListener(gestureListener);
                                                                                                                                                                                                                                                // Both 5-second skip buttons share one
                                                                                                                                                                                                                                                // TouchActionListener kind 3, so press and hold are
                                                                                                                                                                                                                                                // handled the same way for both directions.
                                                                                                                                                                                                                                                TouchActionListener skipTouchListener = new TouchActionListener(this, (byte) 3);
                                                                                                                                                                                                                                                binding.ivPrevious5s.setClickable(true);
                                                                                                                                                                                                                                                binding.ivNext5s.setClickable(true);
                                                                                                                                                                                                                                                binding.ivPrevious5s.setOnTouchListener(skipTouchListener);
                                                                                                                                                                                                                                                binding.ivNext5s.setOnTouchListener(skipTouchListener);
                                                                                                                                                                                                                                                DisplayHelper.getInstance().hideStatusBar(this);
                                                                                                                                                                                                                                                DisplayHelper.setNavigationBarVisible(this, false);
                                                                                                                                                                                                                                                BaseHolder prefs = LockPrefs.getInstance();
                                                                                                                                                                                                                                                // In debug mode the guide follows
                                                                                                                                                                                                                                                // debug_show_video_guide, true by default. Otherwise
                                                                                                                                                                                                                                                // it shows until has_show_video_portrait_guide
                                                                                                                                                                                                                                                // becomes true.
                                                                                                                                                                                                                                                boolean shouldShowGuide = AppLockManager.getInstance(this).isDebugMode() ? prefs.getBoolean(this, "debug_show_video_guide", true) : !prefs.getBoolean(this, "has_show_video_portrait_guide", false);
                                                                                                                                                                                                                                                if (shouldShowGuide) {
                                                                                                                                                                                                                                                    Analytics.logEvent("video_guide", "video_guide_show");
                                                                                                                                                                                                                                                    View guideView = binding.vbPortraitGuide.inflate();
                                                                                                                                                                                                                                                    this.guideView = guideView;
                                                                                                                                                                                                                                                    View gotItBtn = guideView.findViewById(R.id.tv_guide_confirm);
                                                                                                                                                                                                                                                    // Playback is started even while the guide is shown.
                                                                                                                                                                                                                                                    player.startPlayback();
                                                                                                                                                                                                                                                    if (gotItBtn != null) {
                                                                                                                                                                                                                                                        gotItBtn.setOnClickListener(new VideoControlClickListener(this, (byte) 4));
                                                                                                                                                                                                                                                        // The shown flag is written as soon as the confirm
                                                                                                                                                                                                                                                        // button is wired, so the guide appears once even if
                                                                                                                                                                                                                                                        // it is closed with Back.
                                                                                                                                                                                                                                                        LockPrefs.getInstance().writeBoolean(this, "has_show_video_portrait_guide", true);
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    // The first layout of the guide uses the current
                                                                                                                                                                                                                                                    // configuration, and later rotations go through
                                                                                                                                                                                                                                                    // onConfigurationChanged.
                                                                                                                                                                                                                                                    updateGuideLayout(getResources().getConfiguration().orientation);
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    // Without a guide, startup is posted to
                                                                                                                                                                                                                                                    // messageRouter. The delay is 300 ms when
                                                                                                                                                                                                                                                    // needsDelayedLoad is set or forced landscape is
                                                                                                                                                                                                                                                    // saved.
                                                                                                                                                                                                                                                    unnamed.VideoActivityTask task = new unnamed.VideoActivityTask(this, (byte) 1);
                                                                                                                                                                                                                                                    long delay = (needsDelayedLoad || LockPrefs.getInstance().readInt(-1, this, "video_play_orientation") == 0) ? 300L : 0L;
                                                                                                                                                                                                                                                    messageRouter.postDelayed(task, delay);
                                                                                                                                                                                                                                                    Analytics.logEvent("video_play_page", "play_show", "2");
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                binding.tvCurrent.setText(PageTracker.formatDuration(0, true));
                                                                                                                                                                                                                                                VideoPlayerController controller = player;
                                                                                                                                                                                                                                                MediaItem2 currentItem = controller.getCurrentItem();
                                                                                                                                                                                                                                                if (currentItem != null) {
                                                                                                                                                                                                                                                    try {
                                                                                                                                                                                                                                                        binding.tvTotal.setText(PageTracker.formatDuration(currentItem.duration, true));
                                                                                                                                                                                                                                                    } catch (Exception unused) {
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    binding.tvTitle.setText(currentItem.name);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                // The saved orientation is applied here, after the
                                                                                                                                                                                                                                                // startup task has been posted. Forced landscape
                                                                                                                                                                                                                                                // also sets needsDelayedLoad.
                                                                                                                                                                                                                                                rotationMode = LockPrefs.getInstance().readInt(-1, this, "video_play_orientation");
                                                                                                                                                                                                                                                if (rotationMode == 0) {
                                                                                                                                                                                                                                                    needsDelayedLoad = true;
                                                                                                                                                                                                                                                    binding.ivRotate.setImageResource(R.drawable.ic_rotate_h);
                                                                                                                                                                                                                                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    if (rotationMode == 1) {
                                                                                                                                                                                                                                                        binding.ivRotate.setImageResource(R.drawable.ic_rotate_v);
                                                                                                                                                                                                                                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        binding.ivRotate.setImageResource(R.drawable.ic_rotate_auto);
                                                                                                                                                                                                                                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                // The saved mute flag sets the button icon and is
                                                                                                                                                                                                                                                // pushed to the controller before playback is heard.
                                                                                                                                                                                                                                                muted = LockPrefs.getInstance().readBoolean(this, "video_play_mute", false);
                                                                                                                                                                                                                                                if (muted) {
                                                                                                                                                                                                                                                    binding.ivMute.setImageResource(R.drawable.ic_mute_off);
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    binding.ivMute.setImageResource(R.drawable.ic_video_volume);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                player.setMuted(muted);
                                                                                                                                                                                                                                                // The sound bar's range is the stream maximum, so
                                                                                                                                                                                                                                                // its progress is set directly in volume steps.
                                                                                                                                                                                                                                                maxVolume = ((AudioManager) getSystemService("audio")).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                                                                                                                                                                                                                                this.binding.touchGestures.pbTouchSettingSound.setMax(maxVolume);
                                                                                                                                                                                                                                                // Brightness is stored as a string and defaults to
                                                                                                                                                                                                                                                // "0.5". It is applied as this window's own
                                                                                                                                                                                                                                                // brightness, so the system setting is left
                                                                                                                                                                                                                                                // unchanged.
                                                                                                                                                                                                                                                float savedBrightness = Float.valueOf((String) LockPrefs.getInstance().getValue(this, "video_screen_brightness", "0.5")).floatValue();
                                                                                                                                                                                                                                                Window window = getWindow();
                                                                                                                                                                                                                                                WindowManager.LayoutParams layoutParams = window.getAttributes();
                                                                                                                                                                                                                                                layoutParams.screenBrightness = savedBrightness;
                                                                                                                                                                                                                                                window.setAttributes(layoutParams);
                                                                                                                                                                                                                                                if (getWindow().getAttributes().screenBrightness < 0) {
                                                                                                                                                                                                                                                    try {
                                                                                                                                                                                                                                                        Settings.System.getInt(getContentResolver(), "screen_brightness");
                                                                                                                                                                                                                                                    } catch (Exception e) {
                                                                                                                                                                                                                                                        e.printStackTrace();
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                DebugLog.trace();
                                                                                                                                                                                                                                                try {
                                                                                                                                                                                                                                                    Settings.System.getInt(getContentResolver(), "screen_brightness");
                                                                                                                                                                                                                                                } catch (Exception e) {
                                                                                                                                                                                                                                                    e.printStackTrace();
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                DebugLog.trace();
                                                                                                                                                                                                                                                // Landscape layout is used when landscape is forced,
                                                                                                                                                                                                                                                // even if the current configuration still reports
                                                                                                                                                                                                                                                // portrait.
                                                                                                                                                                                                                                                if (rotationMode == 0 || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                                                                                                                                                                                                                                    landscape = true;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                applyLayoutForOrientation(landscape);
                                                                                                                                                                                                                                                // Gesture seeking by horizontal drag is turned on
                                                                                                                                                                                                                                                // only in portrait, matching onConfigurationChanged.
                                                                                                                                                                                                                                                gestureListener.seekByX = !landscape;
                                                                                                                                                                                                                                                viewModel.setControlsVisible(true);
                                                                                                                                                                                                                                                binding.llVideoLastProgressTipClose.setOnClickListener(this);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        // Failure path for the gesture sub-layout. It
                                                                                                                                                                        // reports the child ID that was not found, resolved
                                                                                                                                                                        // against the sub-layout's resources.
                                                                                                                                                                        Preconditions3.fail("Missing required view with ID: ".concat(touchGestures.getResources().getResourceName(missingGestureId)));
                                                                                                                                                                        return;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a top-level lookup returns null. The message names the first required view
        // that could not be found.
        Preconditions3.fail("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }

    /**
     * Reacts to rotation without recreating the activity. It reapplies the locale, re-sizes the
     * video, re-lays out the controls, switches gesture seeking, and re-lays out the play list,
     * speed dialog, brightness dialog, guide and resume tip.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LanguageHelper.applyLocale(this);
        VideoPlayerController player = this.player;
        // Resizes the video to its recorded size.
        player.updateVideoLayout(player.videoWidth, player.videoHeight, false);
        applyLayoutForOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        this.gestureListener.seekByX = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (this.playListView != null && this.binding.layoutPlayList.getVisibility() == VISIBLE) {
            this.playListView.setOrientation(newConfig.orientation);
        }
        Dialog speedDialog = this.speedDialog;
        if (speedDialog != null && speedDialog.isShowing()) {
            this.speedDialog.applyOrientation(newConfig.orientation);
        }
        Dialog brightnessDialog = this.brightnessDialog;
        if (brightnessDialog != null && brightnessDialog.isShowing()) {
            BrightnessDialog dialog = this.brightnessDialog;
            // The brightness dialog is re-laid out in place rather than re-created, so its current
            // state is kept.
            dialog.layoutMode = newConfig.orientation;
            dialog.applyWindowLayout();
        }
        // VideoActivityTask kind 0 is posted to the root, so it runs after the current message.
        // onClick posts the same task when the play list opens.
        this.binding.root.post(new unnamed.VideoActivityTask(this, (byte) 0));
        int newOrientation = newConfig.orientation;
        // The field is set only after applyLayoutForOrientation has run, so that call still sees
        // the previous orientation value.
        this.orientation = newOrientation;
        updateGuideLayout(newOrientation);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.llVideoLastProgressTip.getLayoutParams();
        // The navigation-bar height is zeroed when there is no navigation bar or on Android 15 and
        // later. Example in landscape: 22 dp = 66 px and a 126 px bar give a 192 px side margin.
        int navHeight = DisplayHelper.getInstance().getNavigationBarHeight(this);
        if (!DisplayHelper.getInstance().hasNavigationBar(this) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            navHeight = 0;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.setMarginStart(DensityUtils.getDimensionPx(R.dimen.cm_dp_22) + navHeight);
            layoutParams.setMarginEnd(DensityUtils.getDimensionPx(R.dimen.cm_dp_22) + navHeight);
        } else {
            layoutParams.setMarginStart(DensityUtils.getDimensionPx(R.dimen.cm_dp_10));
            layoutParams.setMarginEnd(DensityUtils.getDimensionPx(R.dimen.cm_dp_10));
        }
        binding.llVideoLastProgressTip.setLayoutParams(layoutParams);
        // With the controls hidden, content padding is simply cleared and inset handling is
        // skipped.
        if (viewModel.isControlsHidden()) {
            binding.contentLayout.setPadding(0, 0, 0, 0);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyWindowInsets();
        } else if (this.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            binding.contentLayout.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Back is handled in priority order. A visible screenshot overlay swallows it. An open play
     * list closes and restarts the auto-hide timer. A visible guide closes and starts playback
     * unless the error view is up. Only then is the shared play list cleared and the activity
     * finished.
     */
    @Override
    public final void onBackPressed() {
        View view = overlayView;
        if (view != null && view.getVisibility() == VISIBLE) {
            return;
        }
        if (playListView != null && binding.layoutPlayList.getVisibility() == VISIBLE) {
            hidePlayList();
            viewModel.scheduleHideControls();
            return;
        }

        if (guideView != null && guideView.getVisibility() == VISIBLE) {
            guideView.setVisibility(GONE);
            if (binding.viewError.getVisibility() != VISIBLE) {
                player.startPlayback();
                viewModel.setPlaying(true);
                Analytics.logEvent("video_play_page", "play_show", "3");
            }
            return;
        }
        // The shared play list is emptied on exit, so a new instance opened without refilling it
        // finishes at once in onCreate.
        MediaListHolder.instance.playItems.clear();
        super.onBackPressed();
    }

    /**
     * A drag on the seek bar stops the auto-hide timer and sets isSeeking, which onProgressChanged
     * needs before it records a target.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        viewModel.cancelHideControls();
        isSeeking = true;
    }

    /**
     * Commits the target dragged to, if any, and restarts the auto-hide timer. Unlike
     * endSeekGesture it leaves the toolbar and controller visibility unchanged.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (isSeeking) {
            int seekTarget = seekProgress;
            if (seekTarget >= 0) {
                player.seekTo(seekTarget);
            }
            viewModel.scheduleHideControls();
            isSeeking = false;
            binding.groupTouchProgress.setVisibility(GONE);
        }
    }

    /**
     * Keeps the texture view's SurfaceTexture in the view model, which outlives recreation, so the
     * restored instance can render to the same surface.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding.videoSurface.isAvailable()) {
            viewModel.savedSurfaceTexture = binding.videoSurface.getSurfaceTexture();
        }
    }

    /**
     * Wraps the saved SurfaceTexture in a new Surface and hands it to the ExoPlayer. The saved
     * texture is cleared only when a controller exists.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        SurfaceTexture surfaceTexture = viewModel.savedSurfaceTexture;
        if (surfaceTexture != null) {
            VideoPlayerController player = this.player;
            if (player != null) {
                Surface surface = new Surface(surfaceTexture);
                ExoPlayer mediaPlayer = player.player;
                if (mediaPlayer != null) {
                    mediaPlayer.setVideoSurface(surface);
                }
                viewModel.savedSurfaceTexture = null;
            }
        }
    }

    /**
     * Records the drag target and shows the seek preview. It responds only to user changes while
     * isSeeking is set. While a 5-second skip button is held, only the target is stored and the
     * preview stays hidden.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser || !isSeeking) {
            return;
        }
        this.seekProgress = progress;
        if (player.getCurrentItem() == null || binding.ivNext5s.isPressed() || binding.ivPrevious5s.isPressed()) {
            return;
        }
        binding.flProgressFrame.setVisibility(VISIBLE);
        MediaItem2 item = player.getCurrentItem();
        long duration = 0;
        if (item != null) {
            try {
                duration = item.duration;
            } catch (Exception unused) {
            }
        }
        // Builds "position / total" and colours the text from the slash to the end with white_a60,
        // so the current position stands out against the total.
        String positionText = PageTracker.formatDuration(progress, false);
        String durationText = PageTracker.formatDuration(duration, false);
        SpannableStringBuilder fullBuilder = new SpannableStringBuilder();
        fullBuilder.append(positionText).append(" / ").append(durationText);
        int startIndex = fullBuilder.toString().indexOf("/");
        fullBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.white_a60)), startIndex, fullBuilder.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvProgressFrame.setText(fullBuilder);
        binding.tvProgressFrame.setVisibility(VISIBLE);
        loadCover(progress, player.getCurrentItem().path);
        // Message 256 is dropped on each preview update, so a pending one cannot act while the
        // user is still dragging.
        messageRouter.removeMessages(256);
    }

    /**
     * Error callback from the controller, handled the same way as any other playback failure.
     */
    @Override
    public final void onPlayError() {
        showPlayError();
    }

    /**
     * Applies a new speed chosen in the speed dialog. It is a no-op for the current value.
     * Otherwise the speed is stored in both the activity and the controller and pushed to the
     * ExoPlayer with the current pitch. Example: 1.5f labels the button "1.5X", and 2.0f gives
     * "2.0X".
     */
    @Override
    public final void setProgress2(float speed) {
        if (this.playbackSpeed == speed) {
            return;
        }
        this.playbackSpeed = speed;
        VideoPlayerController player = this.player;
        player.playbackSpeed = speed;
        ExoPlayer mediaPlayer = player.player;
        if (mediaPlayer != null) {
            PlaybackParameters playbackParameters = mediaPlayer.getPlaybackParameters();
            mediaPlayer.setPlaybackParameters(new PlaybackParameters(speed, playbackParameters.pitch));
        }
        binding.ivRate.setText(speed + "X");
    }

    /**
     * Resets the screen for a newly started item. It updates the title, time labels and the
     * prev/next alpha (0.7 at a list end), and syncs the play list. It drops any pending seek and
     * the cached preview frames, clears the resume tip, reports the position elsewhere, bumps the
     * play counter, and probes the duration if it is unknown.
     */
    @Override
    public final void onVideoChanged(MediaItem2 video, boolean hasPrev, boolean hasNext) {
        binding.tvTitle.setText(video.name);
        binding.seekBar.setProgress(0);
        MediaItem2 currentItem = player.getCurrentItem();
        if (currentItem != null) {
            try {
                binding.tvTotal.setText(PageTracker.formatDuration(currentItem.duration, true));
            } catch (Exception unused) {
            }
        }
        // MultiTaskRunnable kind 8 runs on a background executor for the new item's path, so the
        // main thread is not blocked.
        MultiTaskRunnable task = new MultiTaskRunnable(viewModel, this, video.path, (byte) 8);
        ThreadUtils.getExecutor(-1).execute(task);
        if (playListView != null && binding.layoutPlayList.getVisibility() == VISIBLE) {
            playListView.setCurrentPosition(player.getCurrentIndex());
        }
        binding.ivPrevious.setAlpha(hasPrev ? 1.0f : 0.7f);
        binding.ivNext.setAlpha(hasNext ? 1.0f : 0.7f);
        // TaskRunner2 kind 8 is posted to the gestures frame, so it runs after the current
        // message.
        binding.gesturesFrame.post(new TaskRunner2(this, (byte) 8));
        // The target is set to -1 before endSeekGesture runs, so an unfinished gesture from the
        // previous item ends without seeking the new one.
        seekProgress = -1;
        gestureListener.consumed = true;
        endSeekGesture();
        if (binding.layoutPlayList.getVisibility() != VISIBLE) {
            viewModel.setControlsVisible(true);
        }
        // The item's index in the full media list, or -1 if absent, is posted on EventBus and
        // stored in ViewPagerActivity so the gallery can follow what is playing.
        int pos = MediaListHolder.instance.allItems.indexOf(video);
        org.greenrobot.eventbus.EventBus.getDefault().post(new PlayPositionEvent(pos));
        ViewPagerActivity.currentPosition = pos;
        if (binding.llVideoLastProgressTip.getVisibility() == VISIBLE) {
            messageRouter.removeMessages(128);
            binding.llVideoLastProgressTip.setVisibility(GONE);
        }
        // Clearing the references keeps the handles but empties them, so loadCover makes no
        // placeholder from the previous video's frame.
        Reference bitmapRef = coverBitmapRef;
        if (bitmapRef != null) {
            bitmapRef.clear();
        }
        Reference copyRef = coverCopyRef;
        if (copyRef != null) {
            copyRef.clear();
        }
        savedPosition = 0;
        BaseHolder instance = LockPrefs.getInstance();
        // file_play_once counts items started across all sessions, growing by one per item change.
        int nextVal = LockPrefs.getInstance().readInt(0, this, "file_play_once") + 1;
        instance.putInt(nextVal, this, "file_play_once");
        // A duration of 0 means it is not known yet, so TaskRunnable9 kind 18 looks it up on a
        // background executor.
        if (video.duration == 0) {
            ThreadUtils.getExecutor(10).execute(new TaskRunnable9((byte) 18, this, video, false));
        }
    }

    /**
     * Applies updated metadata for the current item. Items still at duration 0 are ignored.
     * Otherwise it replaces the item's play-list row if its duration changed, broadcasts
     * item_refresh locally, sets the seek-bar range to the duration, hides the error view, and may
     * resume from a saved position.
     */
    @Override
    public final void onItemUpdated(MediaItem2 video) {
        DebugLog.trace();
        if (video.duration == 0) {
            return;
        }
        long duration = video.duration;
        int position = player.getCurrentPosition();
        VideoPlayListView playList = playListView;
        if (playList != null) {
            int pos = player.getCurrentIndex();
            try {
                BaseRecyclerAdapter adapter = playList.adapter;
                if (adapter != null) {
                    List items = adapter.items;
                    // The row is removed and re-inserted rather than edited, and the range from
                    // that index to the end is re-bound. Any exception, such as a bad index, is
                    // swallowed so the rest of the update still runs.
                    if (items != null && video.duration != ((MediaItem2) items.get(pos)).duration && pos >= 0 && pos < playList.adapter.items.size()) {
                        playList.adapter.items.remove(pos);
                        playList.adapter.notifyItemRemoved(pos);
                        playList.adapter.items.add(pos, video);
                        PlayListAdapter rangeAdapter = playList.adapter;
                        rangeAdapter.notifyItemRangeChanged(pos, rangeAdapter.items.size());
                    }
                }
            } catch (Exception e) {
            }
        }
        Intent intent = new Intent("item_refresh");
        intent.putExtra("item_data", video);
        LocalBroadcastManager.getInstance(LockApplication.instance).sendBroadcast(intent);
        binding.tvCurrent.setText(PageTracker.formatDuration(position, true));
        binding.tvTotal.setText(PageTracker.formatDuration(duration, true));
        binding.ivPlay.setAlpha(1.0f);
        // The play icon is chosen from the view model, so a correction while paused does not show
        // the pause icon.
        binding.ivPlay.setImageResource(viewModel.isPlaying() ? R.drawable.ic_video_stop : R.drawable.ic_video_play);
        binding.seekBar.setMax((int) duration);
        binding.seekBar.setProgress(position);
        binding.viewError.setVisibility(GONE);
        binding.videoSurface.setVisibility(VISIBLE);
        VideoPlayViewModel vm = viewModel;
        vm.setPlaying(vm.isPlaying());
        // resume from the position stored for this file, if any
        if (savedPosition == 0) {
            try {
                // otherValueLong holds a JSON object from media path to saved position. An empty
                // string, an absent key or bad JSON throws and is caught, leaving savedPosition at
                // 0.
                String raw = (String) LockPrefs.getInstance().getValue(this, "otherValueLong", "");
                JSONObject json = new JSONObject(raw);
                if (json.get(video.path) != null) {
                    savedPosition = Long.parseLong(json.get(video.path).toString());
                }
            } catch (Exception e) {
            }
            // Resumes only when the saved point is before the end. Example: saved 90000 with
            // duration 120000 seeks to 90000 and shows the tip, which message 128 hides after 3 s.
            if (savedPosition > 0 && video.duration > savedPosition) {
                player.seekTo((int) savedPosition);
                binding.llVideoLastProgressTip.setVisibility(VISIBLE);
                Analytics.logEvent("video_play_page", "play_continue_show");
                messageRouter.sendEmptyMessageDelayed(128, 3000L);
            }
        }
        // Recording the index here lets onResume tell whether another screen changed the item
        // while this one was in the background.
        currentIndex = player.getCurrentIndex();
    }

    /**
     * Playback tick from the controller. It refreshes both time labels and moves the seek bar
     * unless the user is seeking. A tick with no current item is treated as a play error.
     */
    @Override
    public final void onPlaybackProgress(long position) {
        MediaItem2 item = player.getCurrentItem();
        if (item != null) {
            try {
                binding.tvTotal.setText(PageTracker.formatDuration(item.duration, true));
            } catch (Exception unused) {
            }
        } else {
            showPlayError();
        }
        binding.tvCurrent.setText(PageTracker.formatDuration(position, true));
        if (isSeeking) {
            return;
        }
        binding.seekBar.setProgress((int) position);
    }

    /**
     * Called when playback returns to the start. It zeroes the current-time label and, unless the
     * user is seeking, the seek bar.
     */
    @Override
    public final void onPlaybackReset() {
        binding.tvCurrent.setText(PageTracker.formatDuration(0, true));
        MediaItem2 item = player.getCurrentItem();
        if (item != null) {
            try {
                binding.tvTotal.setText(PageTracker.formatDuration(item.duration, true));
            } catch (Exception unused) {
            }
        }
        if (isSeeking) {
            return;
        }
        binding.seekBar.setProgress(0);
    }

    /**
     * Shared click handler for the controls wired in onCreate. Every tap is ignored while the
     * screenshot overlay is visible. Most branches also close the play list and restart the
     * auto-hide timer.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        View overlay = overlayView;
        if (overlay != null && overlay.getVisibility() == VISIBLE) {
            return;
        }
        if (id == R.id.iv_play) {
            // Play/pause is ignored while the error view is shown, since there is nothing loaded
            // to toggle.
            if (binding.viewError.getVisibility() == VISIBLE) {
                return;
            }
            if (viewModel.isPlaying()) {
                Analytics.logEvent("video_play_page", "play_stop");
            }
            viewModel.togglePlay();
            hidePlayList();
        } else if (id == R.id.iv_next) {
            // The stopped flag is cleared so the controller will move on. A failure, such as being
            // at the end, shows a toast and leaves the playing state alone.
            player.stopped = false;
            if (!player.playNext()) {
                AppUtils.showToastMessage(this, getString(2131887038));
            } else {
                viewModel.setPlaying(true);
            }
            viewModel.scheduleHideControls();
            Analytics.logEvent("video_play_page", "play_next");
        } else if (id == R.id.iv_previous) {
            player.stopped = false;
            hidePlayList();
            if (!player.playPrevious()) {
                AppUtils.showToastMessage(this, getString(2131887042));
            } else {
                viewModel.setPlaying(true);
            }
            viewModel.scheduleHideControls();
            Analytics.logEvent("video_play_page", "play_last");
        } else if (id == R.id.iv_rotate) {
            hidePlayList();
            // Rotation cycles follow-sensor, then forced landscape, then forced portrait, then
            // follow-sensor again. Each step updates the icon, logs its own code, shows a toast,
            // and saves the new mode so the next launch applies it.
            if (rotationMode == 1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                rotationMode = -1;
                binding.ivRotate.setImageResource(R.drawable.ic_rotate_auto);
                Analytics.logEvent("video_play_page", "play_rotate", "1");
                AppUtils.showIconToast(R.drawable.ic_rotate_auto, this, getString(2131887394));
            } else {
                if (rotationMode == 0) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    rotationMode = 1;
                    binding.ivRotate.setImageResource(R.drawable.ic_rotate_v);
                    Analytics.logEvent("video_play_page", "play_rotate", "3");
                    AppUtils.showIconToast(R.drawable.ic_rotate_v, this, getString(2131887145));
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    rotationMode = 0;
                    binding.ivRotate.setImageResource(R.drawable.ic_rotate_h);
                    Analytics.logEvent("video_play_page", "play_rotate", "2");
                    AppUtils.showIconToast(R.drawable.ic_rotate_h, this, getString(2131886772));
                }
            }
            LockPrefs.getInstance().writeInt(rotationMode, this, "video_play_orientation");
            viewModel.scheduleHideControls();
        } else if (id == R.id.iv_video_list) {
            Analytics.logEvent("video_play_page", "play_set");
            // The list panel is created once and kept, so later opens reuse it and its scroll
            // state.
            if (playListView == null) {
                VideoPlayListView menuView = new VideoPlayListView(this, this);
                playListView = menuView;
                binding.layoutPlayList.addView(menuView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            }
            // Opening darkens the root background and slides the panel up from its own height over
            // 200 ms with listener kind 1. It also positions the list on the current item and
            // keeps the controls from auto-hiding while it is open.
            if (binding.layoutPlayList.getVisibility() != VISIBLE) {
                binding.rootLayout.setBackgroundColor(getColor(R.color.black_222638));
                Analytics.logEvent("video_play_page", "play_set_show");
                binding.layoutPlayList.setVisibility(VISIBLE);
                binding.root.post(new unnamed.VideoActivityTask(this, (byte) 0));
                Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
                animation.setDuration(200);
                animation.setAnimationListener(new PlayListAnimationListener(this, (byte) 1));
                binding.layoutPlayList.startAnimation(animation);
                VideoPlayListView listView = playListView;
                if (listView != null) {
                    listView.setOrientation(getResources().getConfiguration().orientation);
                    playListView.setCurrentPosition(player.getCurrentIndex());
                }
                viewModel.cancelHideControls();
            }
        } else if (id == R.id.iv_light) {
            hidePlayList();
            viewModel.setControlsVisible(true);
            Analytics.logEvent("video_play_page", "play_brightness");
            // The brightness dialog is bound here with the same required-view checks as onCreate,
            // and a missing child fails with that view's resource name.
            BrightnessDialog dialog = new BrightnessDialog(this, 0);
            View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_video_play_setting, null, false);
            int missingId = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_close, dialogLayout);
            if (ivClose != null) {
                missingId = R.id.iv_start;
                ImageView ivStart = (ImageView) ViewBindings.findChildViewById(R.id.iv_start, dialogLayout);
                if (ivStart != null) {
                    missingId = R.id.seek_bar;
                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(R.id.seek_bar, dialogLayout);
                    if (seekBar != null) {
                        missingId = R.id.tv_progress;
                        AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_progress, dialogLayout);
                        if (tvProgress != null) {
                            missingId = R.id.tv_title;
                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_title, dialogLayout);
                            if (tvTitle != null) {
                                dialog.binding = new BrightnessDialogBinding((ConstraintLayout) dialogLayout, ivClose, ivStart, seekBar, tvProgress, tvTitle, (byte) 1);
                                dialog.setContentView(dialogLayout);
                                dialog.activity = this;

                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // FLAG_NOT_FOCUSABLE keeps input focus on the activity window,
                                    // so volume keys still reach onKeyDown while the dialog is
                                    // open.
                                    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                }
                                brightnessDialog = dialog;
                                // The dialog reads layoutMode in applyWindowLayout, so it has to
                                // be set before that call and before show.
                                dialog.layoutMode = getResources().getConfiguration().orientation;

                                dialog.applyWindowLayout();
                                brightnessDialog.show();
                                return;
                            }
                        }
                    }
                }
            }
            Preconditions3.fail("Missing required view with ID: ".concat(dialogLayout.getResources().getResourceName(missingId)));
            return;

        } else if (id == R.id.iv_screenshot) {
            // Takes a screenshot of the current video and shows it in the overlay. It uses the
            // texture view's frame, or a capture through ScreenshotSource when the error view is
            // showing. TaskRunnable5 kind 8 handles the bitmap on a background executor while the
            // overlay animates in.
            binding.screenBg.setVisibility(VISIBLE);
            hidePlayList();
            // Message 64 is cancelled so a pending one cannot act on the overlay that is being
            // shown again.
            messageRouter.removeMessages(64);
            if (overlayView == null) {
                overlayView = binding.vbScreenshot.inflate();
                screenshotImage = (ShapeableImageView) overlayView.findViewById(R.id.iv_video_screenshot);
                screenshotStroke = (FrameLayout) overlayView.findViewById(R.id.fl_video_screenshot_stroke);
            } else {
                screenshotStroke.setScaleX(1.0f);
                screenshotStroke.setScaleY(1.0f);
                screenshotStroke.setAlpha(1.0f);
                screenshotStroke.setTranslationX(0.0f);
                overlayView.setVisibility(VISIBLE);
            }
            FrameLayout.LayoutParams strokeParams = (FrameLayout.LayoutParams) screenshotStroke.getLayoutParams();
            // Landscape uses 22 dp top and bottom margins around the screenshot frame, and
            // portrait uses 60 dp, so the frame fits the shorter side.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                strokeParams.topMargin = DensityUtils.getDimensionPx(R.dimen.cm_dp_22);
                strokeParams.bottomMargin = DensityUtils.getDimensionPx(R.dimen.cm_dp_22);
            } else {
                strokeParams.topMargin = DensityUtils.getDimensionPx(R.dimen.cm_dp_60);
                strokeParams.bottomMargin = DensityUtils.getDimensionPx(R.dimen.cm_dp_60);
            }
            screenshotStroke.setLayoutParams(strokeParams);
            Bitmap screenshot = binding.viewError.getVisibility() == VISIBLE
                    ? AppUtils2.captureBitmap(new ScreenshotSource(this))
                    : binding.videoSurface.getBitmap();
            TaskRunnable5 cacheTask = new TaskRunnable5(screenshot, (byte) 8);
            ThreadUtils.getExecutor(-1).execute(cacheTask);
            screenshotImage.setImageBitmap(screenshot);
            // The frame animates back to full scale over 200 ms, and AnimatorActionListener kind
            // 10 handles the end.
            screenshotStroke.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(200)
                    .setListener(new AnimatorActionListener(this, (byte) 10))
                    .start();
            viewModel.scheduleHideControls();
            Analytics.logEvent("video_play_page", "play_screenshot");
        } else if (id == R.id.iv_rate) {
            hidePlayList();
            viewModel.setControlsVisible(true);
            Analytics.logEvent("video_play_page", "play_speed");
            // A new speed dialog is built for each tap with the current speed, and this activity
            // receives the chosen value through setProgress2.
            VideoPlaySpeedDialog speedDialog = new VideoPlaySpeedDialog(this, playbackSpeed, this);
            this.speedDialog = speedDialog;
            speedDialog.applyOrientation(orientation);
            this.speedDialog.show();
        } else if (id == R.id.tv_start_over) {
            // Start-over moves both the player and the seek bar to 0 and closes the resume tip.
            player.seekTo(0);
            binding.seekBar.setProgress(0);
            binding.llVideoLastProgressTip.setVisibility(GONE);
            Analytics.logEvent("video_play_page", "play_startover");
        } else if (id == R.id.ll_video_last_progress_tip_close) {
            binding.llVideoLastProgressTip.setVisibility(GONE);
        }
    }

    /**
     * Volume keys change this activity's own tracked level by one step, which setVolumeLevel
     * clamps and shows on screen. Returning true marks the key as handled. Message 8 is re-queued
     * after 800 ms on every press. Other keys go to the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
            return super.onKeyDown(keyCode, event);
        }
        int newVolume = volume;
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            newVolume--;
        } else {
            newVolume++;
        }
        setVolumeLevel(newVolume);
        Handler handler = messageRouter;
        handler.removeMessages(8);
        handler.sendEmptyMessageDelayed(8, 800L);
        return true;
    }

    /**
     * Saves the window brightness when it is within 0 to 1, since a negative value means the
     * system setting is in use. It also saves the mute flag, stops and releases the controller,
     * and drops queued messages before the base teardown.
     */
    @Override
    public final void onDestroy() {
        DebugLog.trace();
        Window window = getWindow();
        if (window != null) {
            float brightness = window.getAttributes().screenBrightness;
            if (brightness >= 0.0f && brightness <= 1.0f) {
                LockPrefs.getInstance().writePref(this, "video_screen_brightness", "" + brightness, false);
            }
        }
        LockPrefs.getInstance().writeBoolean(this, "video_play_mute", muted);
        VideoPlayerController player = this.player;
        if (player != null) {
            player.stop();
            player.release();
        }
        // Removing everything, with the null token, cancels queued messages and posted tasks
        // alike, so none of them touch the released controller later.
        messageRouter.removeCallbacksAndMessages(null);
        super.onDestroy();
        playListView = null;
    }

    /**
     * Pauses a playing video when the activity leaves the foreground and remembers to resume it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (viewModel.isPlaying()) {
            viewModel.togglePlay();
            resumeOnResume = true;
        }
    }

    /**
     * Re-reads the system volume, since it may have changed elsewhere, and resumes playback if
     * onPause paused it. If the controller's index differs from the static currentIndex and that
     * index is inside the shared list, that item is played instead.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (resumeOnResume) {
            viewModel.togglePlay();
        }
        resumeOnResume = false;
        if (this.player.getCurrentIndex() != currentIndex) {
            MediaListHolder source = MediaListHolder.instance;
            if (source.playItems.size() > currentIndex) {
                playItem((MediaItem2) source.playItems.get(currentIndex), currentIndex);
            }
        }
    }

    /**
     * Pads the play list away from system bars. On versions before R with the list open, the
     * navigation bar is made solid black. Before Android 15, padding comes from comparing the
     * visible display frame with the root's on-screen bounds. From Android 15 the root's insets go
     * to applyInsets.
     */
    public final void applyWindowInsets() {
        if (binding != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && binding.layoutPlayList.getVisibility() == VISIBLE) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setNavigationBarColor(Color.BLACK);
                DisplayHelper.clearLightNavigationFlag(getWindow());
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                View rootView = binding.root;
                // Nothing is measured before the root has a size or while the visible frame is
                // empty, since the offsets would be wrong.
                if (rootView.getWidth() <= 0 || rootView.getHeight() <= 0) {
                    return;
                }
                Rect visibleRect = new Rect();
                rootView.getWindowVisibleDisplayFrame(visibleRect);
                int[] location = new int[2];
                rootView.getLocationOnScreen(location);
                if (visibleRect.isEmpty()) {
                    return;
                }
                View playlistLayout = binding.layoutPlayList;
                // Each side's padding is how far the visible area stops short of the root, floored
                // at 0. Example: root at x 0 and width 2400 with visible right edge 2280 gives a
                // right padding of 120.
                int left = Math.max(0, visibleRect.left - location[0]);
                int right = Math.max(0, (rootView.getWidth() + location[0]) - visibleRect.right);
                int bottom = Math.max(0, (rootView.getHeight() + location[1]) - visibleRect.bottom);
                playlistLayout.setPadding(left, 0, right, bottom);
                return;
            }
            ConstraintLayout rootView = binding.root;

            InsetsCompat insets = ViewInsetsSource.getRootInsets(rootView);
            if (insets != null) {
                applyInsets(insets);
            }
        }
    }

    /**
     * Spreads inset values over the controls. System-bar sides pad the toolbar and controller, and
     * the controller's bottom gets 24 dp plus the bottom inset. The play list takes the safe-area
     * sides and bottom, and its view gets the top inset. Content padding is cleared so insets are
     * not applied twice.
     */
    public final void applyInsets(InsetsCompat insetsCompat) {
        InsetsImplBase impl = insetsCompat.impl;
        VideoPlayBinding bd = binding;
        if (bd != null) {
            // 130 and 135 are inset type masks
            androidx.core.graphics.Insets systemBars = impl.getInsets(130);
            androidx.core.graphics.Insets safeInsets = impl.getInsets(135);
            binding.contentLayout.setPadding(0, 0, 0, 0);
            binding.llToolbar.setPadding(systemBars.left, binding.llToolbar.getPaddingTop(), systemBars.right, binding.llToolbar.getPaddingBottom());
            binding.llController.setPadding(systemBars.left, binding.llController.getPaddingTop(), systemBars.right, DensityUtils.getDimensionPx(R.dimen.cm_dp_24) + systemBars.bottom);
            binding.layoutPlayList.setPadding(safeInsets.left, 0, safeInsets.right, safeInsets.bottom);
            InsetAwareView insetView = playListView;
            if (insetView != null) {
                insetView.setTopInset(safeInsets.top);
            }
        }
    }

    /**
     * Lays out the controls for landscape or portrait. It sets side padding for the navigation
     * bar, status-bar padding for the toolbar, skip-badge and unlock-button margins, skip-button
     * visibility and the progress mask image. It then reapplies insets, the preview-frame shape
     * and, if showing, the speed dialog.
     */
    public final void applyLayoutForOrientation(boolean isLandscape) {
        int statusBarHeight = Math.max(0, AppUtils.getStatusBarHeight());
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int navBarHeight = DisplayHelper.getInstance().getNavigationBarHeight(this);
        if (!DisplayHelper.getInstance().hasNavigationBar(this) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            navBarHeight = 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            DensityUtils.dpToPx(30.0f);
            DebugLog.trace();
            // From Android 15 a fixed 30 dp stands in for the status-bar height, so the spacing
            // below does not depend on the reported value.
            statusBarHeight = DensityUtils.dpToPx(30.0f);
        }
        int dp16 = DensityUtils.getDimensionPx(R.dimen.cm_dp_16);
        int dp24 = DensityUtils.getDimensionPx(R.dimen.cm_dp_24);
        if (isLandscape) {
            DensityUtils.getDimensionPx(R.dimen.cm_dp_3);
            // With the display rotated to 90 degrees the unlock button gets no extra end inset.
            // Example: status bar 80 px and dp24 72 px give an end margin of 72 at ROTATION_90 and
            // 152 otherwise.
            int endInset = rotation == Surface.ROTATION_90 ? 0 : statusBarHeight;
            binding.llController.setPadding(navBarHeight, binding.llController.getPaddingTop(), navBarHeight, dp24);
            ViewGroup.MarginLayoutParams forwardParams = (ViewGroup.MarginLayoutParams) binding.touchGestures.layoutForward5s.getLayoutParams();
            // Landscape offsets the skip badges from the edges by the status-bar height plus 16
            // dp, and the rewind badge mirrors the forward badge's margin.
            forwardParams.rightMargin = statusBarHeight + dp16;
            binding.touchGestures.layoutForward5s.setLayoutParams(forwardParams);
            ViewGroup.MarginLayoutParams rewindParams = (ViewGroup.MarginLayoutParams) binding.touchGestures.layoutRewind5s.getLayoutParams();
            rewindParams.leftMargin = forwardParams.rightMargin;
            binding.touchGestures.layoutRewind5s.setLayoutParams(rewindParams);
            ViewGroup.MarginLayoutParams unlockParams = (ViewGroup.MarginLayoutParams) binding.ivUnlock.getLayoutParams();
            unlockParams.setMarginEnd(endInset + dp24);
            unlockParams.bottomMargin = dp24;
            binding.ivUnlock.setLayoutParams(unlockParams);
            binding.llToolbar.setPadding(navBarHeight, statusBarHeight, navBarHeight, binding.llToolbar.getPaddingBottom());
            binding.ivNext5s.setVisibility(VISIBLE);
            binding.ivPrevious5s.setVisibility(VISIBLE);
            // The play list is padded on the side the panel sits against, which is the left in RTL
            // and the right otherwise.
            if (LanguageHelper.isLayoutRtl(this)) {
                binding.layoutPlayList.setPadding(navBarHeight, 0, 0, 0);
            } else {
                binding.layoutPlayList.setPadding(0, 0, navBarHeight, 0);
            }
            binding.nativeBgLayout.setVisibility(GONE);
            binding.bgProgressTouch.setBackgroundResource(R.mipmap.img_h_progress_mask);
        } else {
            // In portrait the navigation-bar backdrop is sized to the bar only while the play list
            // is open and the controls are shown, and only when a navigation bar exists or on
            // Android 15 and later.
            if ((DisplayHelper.getInstance().hasNavigationBar(this) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) && playListView != null && binding.layoutPlayList.getVisibility() == VISIBLE && !viewModel.isControlsHidden()) {
                binding.nativeBgLayout.setVisibility(VISIBLE);
                FrameLayout.LayoutParams maskLayoutParams = (FrameLayout.LayoutParams) binding.nativeBgLayout.getLayoutParams();
                maskLayoutParams.height = DisplayHelper.getInstance().getNavigationBarHeight(this);
                binding.nativeBgLayout.setLayoutParams(maskLayoutParams);
            }
            binding.contentLayout.setPadding(0, 0, 0, 0);
            // The controller's bottom padding is 24 dp plus the navigation-bar height, so its
            // buttons sit above the bar.
            binding.llController.setPadding(0, binding.llController.getPaddingTop(), 0, dp24 + navBarHeight);
            binding.layoutPlayList.setPadding(0, 0, 0, navBarHeight);
            ViewGroup.MarginLayoutParams forwardParams = (ViewGroup.MarginLayoutParams) binding.touchGestures.layoutForward5s.getLayoutParams();
            forwardParams.setMarginEnd(dp16);
            binding.touchGestures.layoutForward5s.setLayoutParams(forwardParams);
            ViewGroup.MarginLayoutParams rewindParams = (ViewGroup.MarginLayoutParams) binding.touchGestures.layoutRewind5s.getLayoutParams();
            rewindParams.setMarginStart(dp16);
            binding.touchGestures.layoutRewind5s.setLayoutParams(rewindParams);
            ViewGroup.MarginLayoutParams unlockParams = (ViewGroup.MarginLayoutParams) binding.ivUnlock.getLayoutParams();
            unlockParams.setMarginEnd(dp24 / 2);
            unlockParams.bottomMargin = dp24;
            binding.ivUnlock.setLayoutParams(unlockParams);
            binding.llToolbar.setPadding(0, statusBarHeight, 0, binding.llToolbar.getPaddingBottom());
            binding.ivNext5s.setVisibility(GONE);
            binding.ivPrevious5s.setVisibility(GONE);
            binding.bgProgressTouch.setBackgroundResource(R.mipmap.img_v_progress_mask);
        }
        applyWindowInsets();
        updateVideoAspect();
        // A showing speed dialog is dismissed and replaced with a new one at the current speed, so
        // it is rebuilt for the new layout.
        Dialog speedDialog = this.speedDialog;
        if (speedDialog != null && speedDialog.isShowing()) {
            this.speedDialog.dismiss();
            this.speedDialog = new VideoPlaySpeedDialog(this, this.playbackSpeed, this);
            this.speedDialog.applyOrientation(orientation);
            this.speedDialog.show();
        }
        viewModel.isControlsHidden();
        DebugLog.trace();
    }

    /**
     * Sets the music-stream volume and shows it on the sound overlay. The value is clamped to
     * 0..maxVolume first. Example: maxVolume 15, 16 becomes 15, and -1 becomes 0. A
     * SecurityException from AudioManager is ignored, but the tracked level still changes.
     */
    public final void setVolumeLevel(int vol) {
        int maxVol = maxVolume;
        if (vol > maxVol) {
            vol = maxVol;
        } else if (vol < 0) {
            vol = 0;
        }
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0);
        } catch (SecurityException ignored) {
        }
        this.volume = vol;
        // The analytics event fires only when the sound overlay appears, not on each further step
        // while it is already visible.
        if (binding.touchGestures.llTouchSettingSound.getVisibility() != VISIBLE) {
            Analytics.logEvent("video_play_page", "play_volume_show");
        }

        binding.touchGestures.llTouchSettingSound.setVisibility(VISIBLE);
        binding.touchGestures.llTouchSettingBrightness.setVisibility(GONE);
        // The label shows a whole percentage, truncated. Example: volume 7 of 15 gives 46.67,
        // shown as 46.
        int percentage = (int) ((volume * 100.0f) / maxVolume);
        binding.touchGestures.tvTouchSettingSound.setText(String.valueOf(percentage));
        binding.touchGestures.pbTouchSettingSound.setProgress(volume);
        viewModel.setControlsVisible(true);

        // Any volume change cancels mute, updating the flag, the controller and the mute icon
        // together so they stay consistent.
        if (muted) {
            muted = false;
            player.setMuted(false);
            binding.ivMute.setImageResource(R.drawable.ic_video_volume);
        }

        // The overlay icon shows the muted image at volume 0 and the sound image above it.
        binding.touchGestures.ivTouchSettingSound.setImageResource(volume <= 0 ? R.drawable.video_mute_off_icon : R.drawable.video_mute_on_icon);
    }
}
