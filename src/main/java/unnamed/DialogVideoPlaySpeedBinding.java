/*
 * Holds the views of the playback speed dialog's layout, one final field each, all stored by the
 * constructor. getRoot hands the outer layout to whoever adds it to the dialog.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.VideoPlaySpeedView;

/** The views of the playback speed dialog (dialog_video_play_speed). */
public final class DialogVideoPlaySpeedBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A second ConstraintLayout, kept apart from root.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvCurSpeed;
    /**
     * One of eight speed text views, tvSpeed025 to tvSpeed2, each passed in and stored by the
     * constructor.
     */
    public final AppCompatTextView tvSpeed025;
    public final AppCompatTextView tvSpeed05;
    public final AppCompatTextView tvSpeed075;
    public final AppCompatTextView tvSpeed1;
    public final AppCompatTextView tvSpeed125;
    public final AppCompatTextView tvSpeed15;
    public final AppCompatTextView tvSpeed175;
    public final AppCompatTextView tvSpeed2;
    public final AppCompatTextView tvTitle;
    public final VideoPlaySpeedView viewRuler;

    /**
     * Looks up nothing itself: callers pass the views already found in the inflated layout, in
     * this parameter order.
     */
    public DialogVideoPlaySpeedBinding(ConstraintLayout root, ConstraintLayout rootLayout, AppCompatImageView ivClose, AppCompatTextView tvCurSpeed, AppCompatTextView tvSpeed025, AppCompatTextView tvSpeed05, AppCompatTextView tvSpeed075, AppCompatTextView tvSpeed1, AppCompatTextView tvSpeed125, AppCompatTextView tvSpeed15, AppCompatTextView tvSpeed175, AppCompatTextView tvSpeed2, AppCompatTextView tvTitle, VideoPlaySpeedView viewRuler) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.tvCurSpeed = tvCurSpeed;
        this.tvSpeed025 = tvSpeed025;
        this.tvSpeed05 = tvSpeed05;
        this.tvSpeed075 = tvSpeed075;
        this.tvSpeed1 = tvSpeed1;
        this.tvSpeed125 = tvSpeed125;
        this.tvSpeed15 = tvSpeed15;
        this.tvSpeed175 = tvSpeed175;
        this.tvSpeed2 = tvSpeed2;
        this.tvTitle = tvTitle;
        this.viewRuler = viewRuler;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns root, not rootLayout.
        return root;
    }
}
