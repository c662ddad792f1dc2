/*
 * Bottom-anchored dialog that sets the hosting VideoActivity window's screen brightness from a
 * 0–100 seek bar. The owner must assign binding and activity before the dialog is created.
 * onCreate copies the window's current brightness into the bar and registers this class as its
 * listener. Each progress change then writes progress/100 back to that window and updates the
 * value text, which is enlarged while dragging and restored when the touch ends. onStart sizes the
 * dialog window every time it starts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

public final class BrightnessDialog extends KeyEventHost implements SeekBar.OnSeekBarChangeListener {

    /**
     * Bound views; when null, onCreate skips all view setup and onProgressChanged does nothing.
     */
    public BrightnessDialogBinding binding;
    /**
     * Window whose brightness is read and written; also the context used to measure the screen for
     * sizing.
     */
    public VideoActivity activity;
    public int layoutMode; // 布局模式，2 时按屏幕宽度自适应

    @Override
    public final void onStart() {
        super.onStart();
        applyWindowLayout();
    }

    /**
     * A positive preset from getDialogWidth wins. With layoutMode 2, a width below the screen
     * width becomes half of it. Otherwise the smaller screen side is used, so 1080x2340 gives
     * 1080. Screen metrics are refreshed before each read.
     */
    public final void applyWindowLayout() {
        final VideoActivity activity = this.activity;
        final Window window = getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams params = window.getAttributes();

        final int widthPreset = StringUtils.getDialogWidth(activity); // 显示宽度预设
        if (widthPreset > 0) { // 指定了显示宽度
            params.width = widthPreset;
        } else if (layoutMode == 2) { // 宽度小于屏幕宽度时取屏幕宽度的一半
            final int width = params.width;
            final DisplayHelper helper = DisplayHelper.getInstance();
            helper.updateScreenMetrics(activity);
            // A negative match or wrap constant also counts as smaller, so -1 against a 1080 px
            // screen gives 540.
            if (width < helper.screenWidth) {
                final DisplayHelper helper2 = DisplayHelper.getInstance();
                helper2.updateScreenMetrics(activity);
                params.width = helper2.screenWidth / 2;
            }
        } else { // 取屏幕宽高中的较小值
            final DisplayHelper helper = DisplayHelper.getInstance();
            helper.updateScreenMetrics(activity);
            final int screenWidth = helper.screenWidth;
            final DisplayHelper helper2 = DisplayHelper.getInstance();
            helper2.updateScreenMetrics(activity);
            params.width = Math.min(screenWidth, helper2.screenHeight);
        }
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 默认高度自动
        params.dimAmount = 0f; // 去掉遮罩
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        final Window window = getWindow();
        // Hides the navigation bar as soon as the dialog window is attached.
        if (window != null) DisplayHelper.setWindowNavigationBarVisible(window, false);
    }

    public BrightnessDialog(Context context, int themeResId) {
        super(context, themeResId);
	}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 绑定控件
        final BrightnessDialogBinding binding = this.binding;

        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        if (window != null) window.setNavigationBarColor(Color.TRANSPARENT);
        // binding was captured before super.onCreate; if it is null, only the navigation bar
        // colour is applied.
        if (binding == null) return;

        // 设置对话框居中偏下
        final ConstraintLayout rootContainer = (ConstraintLayout) binding.root;
        final SeekBar seekBar = (SeekBar) binding.seekBar;
        final ViewGroup.LayoutParams params = rootContainer.getLayoutParams();
        ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        rootContainer.setLayoutParams(params);

        // 刷新UI
        binding.title.setText(getContext().getString(R.string.brightness) + "：");
        ((ImageView) binding.icon).setImageResource(R.drawable.ic_brightness_med);
        seekBar.setMax(100); // 设置最大亮度
        // screenBrightness is a 0–1 fraction, scaled to the bar's max of 100, so 0.5 shows 50.
        final int brightness = (int) (activity.getWindow().getAttributes().screenBrightness * 100);
        seekBar.setProgress(brightness);
        binding.valueText.setText(String.valueOf(brightness));

        // 元素响应
        ((AppCompatImageView) binding.closeButton).setOnClickListener(new DispatchingClickListener(this, (byte) 8));
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public final void show() {

        super.show();
        // Logged only after super.show() has actually displayed the dialog.
        Analytics.logEvent("video_play_page", "play_brightness_show");

        final Window window = getWindow();
        if (window != null) {
            // Runs after super.show() so the decor view exists; clearing FLAG_NOT_FOCUSABLE lets
            // the dialog take focus and key input.
            window.getDecorView().setSystemUiVisibility(4098);
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        final BrightnessDialogBinding binding = this.binding;
        if (binding == null) return;

        // Shows progress as a percentage of max; with max 100 this equals progress, so 37 shows
        // "37". The text is enlarged while the value changes.
        binding.valueText.setText(String.valueOf((int)(progress * 1f / ((SeekBar) binding.seekBar).getMax() * 100)));
        binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.cm_sp_22));

        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Assumes max 100, so progress 37 sets brightness 0.37; the attributes must be set again
        // for the change to apply.
        lp.screenBrightness = progress / 100f;
        window.setAttributes(lp);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Restores the smaller text size once dragging stops.
        binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.cm_sp_16));
    }
}
