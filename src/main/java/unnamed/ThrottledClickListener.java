/*
 * Click listener that forwards a click to onThrottledClick only if at least throttleMillis, 500 by
 * default, have passed since the last forwarded click.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {
    public final short throttleMillis;
    public long lastClickTime;

    public ThrottledClickListener(int clickInterval) {
        this.lastClickTime = 0;
        this.throttleMillis = (short) clickInterval;
    }

    public ThrottledClickListener() {
        this.throttleMillis = 500;
        this.lastClickTime = 0;
    }

    public abstract void onThrottledClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        // Dropped clicks leave lastClickTime unchanged, so a steady stream of clicks still fires
        // once per interval.
        if (now - this.lastClickTime >= this.throttleMillis) {
            this.lastClickTime = now;
            onThrottledClick(view);
        }
    }
}
