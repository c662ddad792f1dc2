package click;

import android.view.View;

/**
 * A click listener that ignores taps coming within 600 ms of the one it acted on.
 */
public abstract class ClickAction implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 600L;
    private long lastClickTime;

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL_MS && now >= lastClickTime) {
            return;
        }
        lastClickTime = now;
        onClickAction();
    }

    public abstract void onClickAction();
}
