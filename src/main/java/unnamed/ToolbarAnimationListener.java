package unnamed;

import android.animation.ValueAnimator;

import com.talvelor.browser.home.PrivacyBrowserActivity;

/**
 * Moves the browser toolbar and the page under it while the toolbar slides in (mode 0) or out
 * (mode 1). The animated value is how far the toolbar is hidden, in pixels.
 */
public final class ToolbarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PrivacyBrowserActivity activity;
    public final byte mode;

    public ToolbarAnimationListener(PrivacyBrowserActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float hidden = (Float) animation.getAnimatedValue();
        BrowserBinding binding = (BrowserBinding) activity.binding;
        binding.toolbar.setTranslationY(-hidden);
        binding.flContainer.setTranslationY(activity.toolbarHeight - hidden);
    }
}
