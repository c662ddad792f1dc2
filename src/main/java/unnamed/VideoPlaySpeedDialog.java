/*
 * Dialog that shows the current playback speed, eight fixed speed buttons from 0.25 to 2 and a
 * ruler view, and marks the chosen speed. The constructor inflates the layout and checks it into a
 * binding. onCreate wires one shared click listener to the close and speed buttons, gives the
 * ruler the speed and a callback, and highlights the speed. onStart and updateOrientation size the
 * window through updateWindowLayout, which shares one test on screen layout type and orientation
 * with updateOrientation to choose a bottom panel or a full-height side panel. show logs an
 * analytics event chosen by isAudio and sets system UI flags.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.VideoPlaySpeedView;

import java.util.WeakHashMap;

public final class VideoPlaySpeedDialog extends KeyEventHost {
    /**
     * Last orientation passed to updateOrientation, 0 until then. The value 2, together with
     * screen layout type 0, selects the side layout.
     */
    public int orientation;
    /**
     * Chooses which analytics event show logs; false unless set before show.
     */
    public boolean isAudio = false;
    /**
     * One listener instance serves the close button and all eight speed buttons; onCreate attaches
     * it.
     */
    public final DispatchingClickListener clickListener = new DispatchingClickListener(this, (byte) 10);
    public final DialogVideoPlaySpeedBinding binding;
    public final ProgressSetter listener;
    public final AppContext context;
    /**
     * Speed given at construction. onCreate passes it to the ruler and to highlightSpeed, and
     * getSpeedLabel turns it into text.
     */
    public float speed;

    public VideoPlaySpeedDialog(AppContext context, float speed, ProgressSetter listener) {
        super(context, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_play_speed, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // holds that view's ID. For example, if tv_speed_0_5 is absent, the error names
        // tv_speed_0_5.
        int missingId = R.id.iv_close;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_close, view);
        if (ivClose != null) {
            missingId = R.id.tv_cur_speed;
            AppCompatTextView tvCurSpeed = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_cur_speed, view);
            if (tvCurSpeed != null) {
                missingId = R.id.tv_speed_0_2_5;
                AppCompatTextView tvSpeed025 = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_0_2_5, view);
                if (tvSpeed025 != null) {
                    missingId = R.id.tv_speed_0_5;
                    AppCompatTextView tvSpeed05 = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_0_5, view);
                    if (tvSpeed05 != null) {
                        missingId = R.id.tv_speed_0_7_5;
                        AppCompatTextView tvSpeed075 = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_0_7_5, view);
                        if (tvSpeed075 != null) {
                            missingId = R.id.tv_speed_1;
                            AppCompatTextView tvSpeed1 = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_1, view);
                            if (tvSpeed1 != null) {
                                missingId = R.id.tv_speed_1_2_5;
                                AppCompatTextView tvSpeed125 = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_1_2_5, view);
                                if (tvSpeed125 != null) {
                                    missingId = R.id.tv_speed_1_5;
                                    AppCompatTextView tvSpeed15 = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_1_5, view);
                                    if (tvSpeed15 != null) {
                                        missingId = R.id.tv_speed_1_7_5;
                                        AppCompatTextView tvSpeed175 = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_1_7_5, view);
                                        if (tvSpeed175 != null) {
                                            missingId = R.id.tv_speed_2;
                                            AppCompatTextView tvSpeed2 = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_2, view);
                                            if (tvSpeed2 != null) {
                                                missingId = R.id.tv_speed_max;
                                                // tv_speed_max, tv_speed_middle, tv_speed_middle_1_5
                                                // and tv_speed_min are only checked for presence and
                                                // are not kept in the binding.
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_max, view) != null) {
                                                    missingId = R.id.tv_speed_middle;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_middle, view) != null) {
                                                        missingId = R.id.tv_speed_middle_1_5;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_middle_1_5, view)
                                                                != null) {
                                                            missingId = R.id.tv_speed_min;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_speed_min, view)
                                                                    != null) {
                                                                missingId = R.id.tv_title;
                                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                        R.id.tv_title, view);
                                                                if (tvTitle != null) {
                                                                    missingId = R.id.view_ruler;
                                                                    VideoPlaySpeedView viewRuler = (VideoPlaySpeedView) ViewBindings.findChildViewById(
                                                                            R.id.view_ruler, view);
                                                                    if (viewRuler != null) {
                                                                        // Built only once every lookup above has succeeded,
                                                                        // so the binding is never partly filled; the
                                                                        // inflated root is passed as both of the first two
                                                                        // arguments.
                                                                        binding = new DialogVideoPlaySpeedBinding(layout, layout, ivClose,
                                                                                tvCurSpeed, tvSpeed025, tvSpeed05, tvSpeed075, tvSpeed1,
                                                                                tvSpeed125, tvSpeed15, tvSpeed175, tvSpeed2, tvTitle,
                                                                                viewRuler);
                                                                        setContentView(layout);
                                                                        // Padding is read before the insets listener is
                                                                        // installed, so the listener receives the layout's
                                                                        // original left, right and bottom padding.
                                                                        int paddingLeft = layout.getPaddingLeft();
                                                                        int paddingRight = layout.getPaddingRight();
                                                                        int paddingBottom = layout.getPaddingBottom();
                                                                        PaddingInsetsListener insetsListener = new PaddingInsetsListener(
                                                                                paddingLeft, paddingRight, paddingBottom);
                                                                        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(layout,
                                                                                insetsListener);
                                                                        this.listener = listener;
                                                                        // The title is the resource string followed by a
                                                                        // full-width colon.
                                                                        tvTitle.setText(context.getString(2131886967) + "\uff1a");
                                                                        this.context = context;
                                                                        this.speed = speed;
                                                                        Window window = getWindow();
                                                                        // The window is marked not focusable from
                                                                        // construction on; show clears the flag after
                                                                        // super.show.
                                                                        if (window != null) {
                                                                            // FLAG_NOT_FOCUSABLE
                                                                            window.setFlags(8, 8);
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
        // Reached only when a lookup returned null; getResourceName turns the tracked ID into its
        // resource name for the message. If raise returns, throw null still ends construction with
        // a NullPointerException.
        ErrorHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        throw null;
    }

    public final void updateWindowLayout() {
        Window window = getWindow();
        // Without a window there are no attributes to change, so nothing happens.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Metrics are refreshed from the context before each read, so width and height reflect the
        // current screen.
        DisplayHelper metrics = DisplayHelper.getInstance();
        metrics.updateScreenMetrics(getContext());
        int screenWidth = metrics.screenWidth;
        DisplayHelper metrics1 = DisplayHelper.getInstance();
        metrics1.updateScreenMetrics(getContext());
        // shortSide is the smaller screen dimension; on a 2340 by 1080 screen it is 1080.
        int shortSide = Math.min(screenWidth, metrics1.screenHeight);
        // Bottom panel unless screen layout type is 0 and orientation is 2. updateOrientation
        // repeats this test for its view spacing, so the two conditions must change together.
        if (StringUtils.getScreenLayoutType(getContext()) != 0 || orientation != 2) {
            // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
            attributes.gravity = 81;
            int dialogWidth = StringUtils.getDialogWidth(getContext());
            // A non-positive width from StringUtils.getDialogWidth falls back to shortSide; height
            // -2 wraps content.
            attributes.width = dialogWidth > 0 ? dialogWidth : shortSide;
            attributes.height = -2;
        } else {
            // Gravity.END | Gravity.CENTER_VERTICAL
            attributes.gravity = 8388629;
            // Side panel: width is the short side and height the long side, so a 2340 by 1080
            // screen gives a panel 1080 wide and 2340 tall.
            attributes.width = shortSide;
            DisplayHelper metrics2 = DisplayHelper.getInstance();
            metrics2.updateScreenMetrics(getContext());
            int screenWidth1 = metrics2.screenWidth;
            DisplayHelper metrics3 = DisplayHelper.getInstance();
            metrics3.updateScreenMetrics(getContext());
            attributes.height = Math.max(screenWidth1, metrics3.screenHeight);
        }
        // Nothing behind the dialog is dimmed.
        attributes.dimAmount = 0.0F;
        window.setAttributes(attributes);
        ConstraintLayout rootLayout = binding.rootLayout;
        // Asks the root to have insets applied again, so the insets listener runs against the new
        // window size.
        androidx.core.view.ViewCompat.requestApplyInsets(rootLayout);
    }

    public final String getSpeedLabel() {
        float speed = this.speed;
        // Exact float comparisons work because all eight values are exactly representable in
        // binary. Any other speed, such as 0.3, yields an empty string.
        if (speed == 0.25F) {
            return "0.25x";
        }
        if (speed == 0.5F) {
            return "0.5x";
        }
        if (speed == 0.75F) {
            return "0.75x";
        }
        if (speed == 1.0F) {
            return "1.0x";
        }
        if (speed == 1.25F) {
            return "1.25x";
        }
        if (speed == 1.5F) {
            return "1.5x";
        }
        if (speed == 1.75F) {
            return "1.75x";
        }
        if (speed == 2.0F) {
            return "2.0x";
        }
        return "";
    }

    public final void highlightSpeed(float speed) {
        // The label is the float's string form plus an uppercase X, so 1 gives 1.0X and 0.25 gives
        // 0.25X, unlike the lowercase labels from getSpeedLabel.
        String label = speed + "X";
        DialogVideoPlaySpeedBinding binding = this.binding;
        binding.tvCurSpeed.setText(label);
        Context context = this.context;
        int normalColor = context.getColor(R.color.gray_ABADC5);
        int selectedColor = context.getColor(R.color.white);
        // This drawable goes on the chosen button, and normalBackground goes on all the others.
        Drawable selectedBackground = context.getDrawable(R.drawable.bg_button_blue_40_unselect);
        Drawable normalBackground = context.getDrawable(R.drawable.bg_4b4e5f_a40_r40);
        AppCompatTextView speed025 = binding.tvSpeed025;
        // Every button is reset to the normal color and background first, so at most one stays
        // marked. A speed that matches none of the eight leaves all of them unmarked.
        speed025.setTextColor(normalColor);
        AppCompatTextView speed05 = (AppCompatTextView) binding.tvSpeed05;
        speed05.setTextColor(normalColor);
        AppCompatTextView speed075 = (AppCompatTextView) binding.tvSpeed075;
        speed075.setTextColor(normalColor);
        AppCompatTextView speed1 = (AppCompatTextView) binding.tvSpeed1;
        speed1.setTextColor(normalColor);
        AppCompatTextView speed125 = (AppCompatTextView) binding.tvSpeed125;
        speed125.setTextColor(normalColor);
        AppCompatTextView speed15 = (AppCompatTextView) binding.tvSpeed15;
        speed15.setTextColor(normalColor);
        AppCompatTextView speed175 = (AppCompatTextView) binding.tvSpeed175;
        speed175.setTextColor(normalColor);
        AppCompatTextView speed2 = (AppCompatTextView) binding.tvSpeed2;
        speed2.setTextColor(normalColor);
        speed025.setBackgroundDrawable(normalBackground);
        speed05.setBackgroundDrawable(normalBackground);
        speed075.setBackgroundDrawable(normalBackground);
        speed1.setBackgroundDrawable(normalBackground);
        speed125.setBackgroundDrawable(normalBackground);
        speed15.setBackgroundDrawable(normalBackground);
        speed175.setBackgroundDrawable(normalBackground);
        speed2.setBackgroundDrawable(normalBackground);
        // Uses the same exact comparisons as getSpeedLabel; the first match marks its button and
        // returns.
        if (speed == 0.25F) {
            speed025.setTextColor(selectedColor);
            speed025.setBackgroundDrawable(selectedBackground);
            return;
        }
        if (speed == 0.5F) {
            speed05.setTextColor(selectedColor);
            speed05.setBackgroundDrawable(selectedBackground);
            return;
        }
        if (speed == 0.75F) {
            speed075.setTextColor(selectedColor);
            speed075.setBackgroundDrawable(selectedBackground);
            return;
        }
        if (speed == 1.0F) {
            speed1.setTextColor(selectedColor);
            speed1.setBackgroundDrawable(selectedBackground);
            return;
        }
        if (speed == 1.25F) {
            speed125.setTextColor(selectedColor);
            speed125.setBackgroundDrawable(selectedBackground);
            return;
        }
        if (speed == 1.5F) {
            speed15.setTextColor(selectedColor);
            speed15.setBackgroundDrawable(selectedBackground);
            return;
        }
        if (speed == 1.75F) {
            speed175.setTextColor(selectedColor);
            speed175.setBackgroundDrawable(selectedBackground);
            return;
        }
        if (speed == 2.0F) {
            speed2.setTextColor(selectedColor);
            speed2.setBackgroundDrawable(selectedBackground);
        }
    }

    /** Lays the dialog out for the screen orientation; see updateOrientation. */
    public final void applyOrientation(int orientation) {
        updateOrientation(orientation);
    }

    public final void updateOrientation(int orientation) {
        DisplayHelper.getInstance().updateScreenMetrics(getContext());
        DisplayHelper.getInstance().updateScreenMetrics(getContext());
        DebugLog.trace();
        // The same orientation is a no-op. Because the field starts at 0, a first call with 0
        // changes nothing, and the layout work below runs only on a real change.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        // Window attributes are recomputed before the views are adjusted for the new orientation.
        updateWindowLayout();
        boolean sideLayout;
        // Repeats updateWindowLayout's test, so the view spacing matches where the window is
        // placed.
        if (StringUtils.getScreenLayoutType(getContext()) != 0 || this.orientation != 2) {
            sideLayout = false;
        } else {
            sideLayout = true;
        }
        DialogVideoPlaySpeedBinding binding = this.binding;
        View ruler = (VideoPlaySpeedView) binding.viewRuler;
        View root = binding.rootLayout;
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ruler.getLayoutParams();
        if (sideLayout) {
            // The side layout uses cm_dp_63 as the ruler's top margin and cm_dp_32 as the root's
            // top padding; otherwise cm_dp_34 and cm_dp_16 apply.
            layoutParams.topMargin = DensityUtils.getDimensionPx(R.dimen.cm_dp_63);
        } else {
            layoutParams.topMargin = DensityUtils.getDimensionPx(R.dimen.cm_dp_34);
        }
        ruler.requestLayout();
        // Only the top padding changes; left, right and bottom keep their current values.
        root.setPadding(root.getPaddingLeft(),
                sideLayout ? DensityUtils.getDimensionPx(R.dimen.cm_dp_32) : DensityUtils.getDimensionPx(R.dimen.cm_dp_16),
                root.getPaddingRight(), root.getPaddingBottom());
        // Setting the changed params object back applies the new margin to the ruler.
        ruler.setLayoutParams(layoutParams);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Hides the navigation bar each time the dialog is attached to a window.
        Window window = getWindow();
        if (window != null) {
            DisplayHelper.setWindowNavigationBarVisible(window, false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Color 0 makes the navigation bar fully transparent.
            window.setNavigationBarColor(0);
        }
        // The ruler starts at the speed given at construction.
        DialogVideoPlaySpeedBinding binding = this.binding;
        ((VideoPlaySpeedView) binding.viewRuler).setCurrentSpeed(speed);
        DisplayHelper metrics = DisplayHelper.getInstance();
        AppContext context = this.context;
        metrics.updateScreenMetrics(context);
        DisplayHelper.getInstance().updateScreenMetrics(context);
        View ivClose = binding.ivClose;
        DispatchingClickListener clickListener = this.clickListener;
        ivClose.setOnClickListener(clickListener);
        binding.tvSpeed025.setOnClickListener(clickListener);
        ((AppCompatTextView) binding.tvSpeed05).setOnClickListener(clickListener);
        ((AppCompatTextView) binding.tvSpeed075).setOnClickListener(clickListener);
        ((AppCompatTextView) binding.tvSpeed1).setOnClickListener(clickListener);
        ((AppCompatTextView) binding.tvSpeed125).setOnClickListener(clickListener);
        ((AppCompatTextView) binding.tvSpeed15).setOnClickListener(clickListener);
        ((AppCompatTextView) binding.tvSpeed175).setOnClickListener(clickListener);
        ((AppCompatTextView) binding.tvSpeed2).setOnClickListener(clickListener);
        ((VideoPlaySpeedView) binding.viewRuler).setCallback(new TypedWrapper(this, (byte) 22));
        // Marks the button for the initial speed; a speed outside the eight leaves no button
        // marked.
        highlightSpeed(speed);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // On every start the window background becomes transparent, the window is sized again
            // and the ruler is asked to lay out again.
            window.setBackgroundDrawable(new ColorDrawable(0));
            updateWindowLayout();
            ((VideoPlaySpeedView) binding.viewRuler).requestLayout();
        }
    }

    @Override
    public final void show() {
        super.show();
        // The event depends on isAudio, so the flag has to be set before show is called.
        if (!isAudio) {
            Analytics.logEvent("video_play_page", "play_speed_show");
        } else {
            Analytics.logEvent("audio_play_page", "audio_play_speed");
        }
        Window window = getWindow();
        // These calls run after super.show, which removes the not-focusable flag that the
        // constructor set.
        if (window != null) {
            // SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_HIDE_NAVIGATION
            window.getDecorView().setSystemUiVisibility(4098);
            // FLAG_NOT_FOCUSABLE
            window.clearFlags(8);
        }
    }
}
