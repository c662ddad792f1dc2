/*
 * Holds the views of the video player screen so code can reach each one without looking it up
 * again. The constructor only stores each argument in the field of the same name, and getRoot
 * hands back the top layout. VideoActivityTask reads viewError through this binding to decide
 * whether playback may start.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.ShapeFrameLayout;

/** The views of the vault's video player screen (VideoActivity), looked up once. */
public final class VideoPlayBinding implements ViewBinding {
    /**
     * The view getRoot returns; rootLayout is stored as a separate field and is not what getRoot
     * gives back.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView bgProgressTouch;
    public final ConstraintLayout contentLayout;
    public final ShapeFrameLayout flProgressFrame;
    public final FrameLayout gesturesFrame;
    /**
     * ConstraintLayout Groups: setting a group's visibility sets it for every view the group
     * references, so each shows or hides its set of views together.
     */
    public final Group groupTouchProgress;
    public final Group groupVideoMenu;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivLight;
    public final AppCompatImageView ivLock;
    public final AppCompatImageView ivMute;
    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivNext5s;
    public final AppCompatImageView ivPlay;
    public final AppCompatImageView ivPrevious;
    public final AppCompatImageView ivPrevious5s;
    public final ShapeableImageView ivProgressFrame;
    public final AppCompatTextView ivRate;
    public final AppCompatImageView ivRotate;
    public final AppCompatImageView ivScreenshot;
    public final AppCompatImageView ivUnlock;
    public final AppCompatImageView ivVideoList;
    public final RelativeLayout layoutPlayList;
    public final ConstraintLayout llController;
    public final ConstraintLayout llToolbar;
    public final LinearLayout llVideoLastProgressTip;
    public final ImageView llVideoLastProgressTipClose;
    public final View nativeBgLayout;
    public final ConstraintLayout rootLayout;
    public final View screenBg;
    public final SeekBar seekBar;
    public final AppCompatTextView tvCenterToast;
    public final TextView tvCurrent;
    public final AppCompatTextView tvProgressFrame;
    public final TextView tvStartOver;
    public final TextView tvTitle;
    public final TextView tvTotal;
    /**
     * ViewStubs hold places for layouts inflated on demand. An inflated stub leaves the hierarchy,
     * so these fields keep the stub, not the view it becomes.
     */
    public final ViewStub vbPortraitGuide;
    public final ViewStub vbScreenshot;
    /**
     * The texture view the video frames are drawn on.
     */
    public final TextureView videoSurface;
    /**
     * While this is visible, the kind 1 VideoActivityTask does not start playback.
     */
    public final AppCompatImageView viewError;
    /**
     * A nested binding for the touch gesture views, kept whole rather than spread into fields
     * here.
     */
    public final TouchGesturesBinding touchGestures;

    /**
     * No argument is checked for null; each is stored as given, so a missing view surfaces only
     * when its field is used. Arguments are matched by position and many share a type, so a
     * swapped pair still compiles.
     */
    public VideoPlayBinding(ConstraintLayout root, AppCompatImageView bgProgressTouch, ConstraintLayout contentLayout, ShapeFrameLayout flProgressFrame, FrameLayout gesturesFrame, Group groupTouchProgress, Group groupVideoMenu, AppCompatImageView ivBack, AppCompatImageView ivLight, AppCompatImageView ivLock, AppCompatImageView ivMute, AppCompatImageView ivNext, AppCompatImageView ivNext5s, AppCompatImageView ivPlay, AppCompatImageView ivPrevious, AppCompatImageView ivPrevious5s, ShapeableImageView ivProgressFrame, AppCompatTextView ivRate, AppCompatImageView ivRotate, AppCompatImageView ivScreenshot, AppCompatImageView ivUnlock, AppCompatImageView ivVideoList, RelativeLayout layoutPlayList, ConstraintLayout llController, ConstraintLayout llToolbar, LinearLayout llVideoLastProgressTip, ImageView llVideoLastProgressTipClose, View nativeBgLayout, ConstraintLayout rootLayout, View screenBg, SeekBar seekBar, AppCompatTextView tvCenterToast, TextView tvCurrent, AppCompatTextView tvProgressFrame, TextView tvStartOver, TextView tvTitle, TextView tvTotal, ViewStub vbPortraitGuide, ViewStub vbScreenshot, TextureView videoSurface, AppCompatImageView viewError, TouchGesturesBinding touchGestures) {
        this.root = root;
        this.bgProgressTouch = bgProgressTouch;
        this.contentLayout = contentLayout;
        this.flProgressFrame = flProgressFrame;
        this.gesturesFrame = gesturesFrame;
        this.groupTouchProgress = groupTouchProgress;
        this.groupVideoMenu = groupVideoMenu;
        this.ivBack = ivBack;
        this.ivLight = ivLight;
        this.ivLock = ivLock;
        this.ivMute = ivMute;
        this.ivNext = ivNext;
        this.ivNext5s = ivNext5s;
        this.ivPlay = ivPlay;
        this.ivPrevious = ivPrevious;
        this.ivPrevious5s = ivPrevious5s;
        this.ivProgressFrame = ivProgressFrame;
        this.ivRate = ivRate;
        this.ivRotate = ivRotate;
        this.ivScreenshot = ivScreenshot;
        this.ivUnlock = ivUnlock;
        this.ivVideoList = ivVideoList;
        this.layoutPlayList = layoutPlayList;
        this.llController = llController;
        this.llToolbar = llToolbar;
        this.llVideoLastProgressTip = llVideoLastProgressTip;
        this.llVideoLastProgressTipClose = llVideoLastProgressTipClose;
        this.nativeBgLayout = nativeBgLayout;
        this.rootLayout = rootLayout;
        this.screenBg = screenBg;
        this.seekBar = seekBar;
        this.tvCenterToast = tvCenterToast;
        this.tvCurrent = tvCurrent;
        this.tvProgressFrame = tvProgressFrame;
        this.tvStartOver = tvStartOver;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.vbPortraitGuide = vbPortraitGuide;
        this.vbScreenshot = vbScreenshot;
        this.videoSurface = videoSurface;
        this.viewError = viewError;
        this.touchGestures = touchGestures;
    }

    /**
     * Returns root, the top view of this binding, as ViewBinding requires.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
