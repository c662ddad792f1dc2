/*
 * Holds references to the overlay's views, passed in once by the constructor; getRoot hands back
 * the top ConstraintLayout that contains them.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.VerticalSeekBar;

/** The views of the video player's touch-gesture overlay (seek, speed, brightness and volume). */
public final class TouchGesturesBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The brightness and sound controls come in matching sets: an icon, a LinearLayout container,
     * a VerticalSeekBar and a text view each.
     */
    public final AppCompatImageView ivTouchSettingBrightness;
    public final AppCompatImageView ivTouchSettingSound;
    /**
     * Three separate ConstraintLayout panels, one each for forward 5 s, playback speed and rewind
     * 5 s.
     */
    public final ConstraintLayout layoutForward5s;
    public final ConstraintLayout layoutPlaybackSpeed;
    public final ConstraintLayout layoutRewind5s;
    public final LinearLayout llTouchSettingBrightness;
    public final LinearLayout llTouchSettingSound;
    public final VerticalSeekBar pbTouchSettingBrightness;
    public final VerticalSeekBar pbTouchSettingSound;
    public final AppCompatTextView tvTouchSettingLight;
    public final AppCompatTextView tvTouchSettingSound;
    /**
     * A Lottie animation view; it is the only animated view the binding holds.
     */
    public final LottieAnimationView videoFast;

    /**
     * Stores each view as given, with no null checks; the thirteen parameters follow the field
     * order, so callers must pass them in exactly that sequence.
     */
    public TouchGesturesBinding(ConstraintLayout root, AppCompatImageView ivTouchSettingBrightness, AppCompatImageView ivTouchSettingSound, ConstraintLayout layoutForward5s, ConstraintLayout layoutPlaybackSpeed, ConstraintLayout layoutRewind5s, LinearLayout llTouchSettingBrightness, LinearLayout llTouchSettingSound, VerticalSeekBar pbTouchSettingBrightness, VerticalSeekBar pbTouchSettingSound, AppCompatTextView tvTouchSettingLight, AppCompatTextView tvTouchSettingSound, LottieAnimationView videoFast) {
        this.root = root;
        this.ivTouchSettingBrightness = ivTouchSettingBrightness;
        this.ivTouchSettingSound = ivTouchSettingSound;
        this.layoutForward5s = layoutForward5s;
        this.layoutPlaybackSpeed = layoutPlaybackSpeed;
        this.layoutRewind5s = layoutRewind5s;
        this.llTouchSettingBrightness = llTouchSettingBrightness;
        this.llTouchSettingSound = llTouchSettingSound;
        this.pbTouchSettingBrightness = pbTouchSettingBrightness;
        this.pbTouchSettingSound = pbTouchSettingSound;
        this.tvTouchSettingLight = tvTouchSettingLight;
        this.tvTouchSettingSound = tvTouchSettingSound;
        this.videoFast = videoFast;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
