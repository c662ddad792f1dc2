package applock.lockapps.fingerprint.password.locker.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The fast-scroll bar beside a list: a track and a handle that the user drags. When idle it
 * slides out of sight (TaskRunnable7 kind 17 runs that slide).
 */
public class FastScroller extends LinearLayout {
    /** The running slide of the bar in or out, if any. */
    public ObjectAnimator offsetAnimator;
    /** True while the bar slides in; the end or cancel of that slide clears it. */
    public boolean r;
    /** True while the user drags the handle; the bar then stays. */
    public boolean dragging;
    public int barWidth;
    public int handleWidth;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barWidth = w;
        handleWidth = w;
    }
}
