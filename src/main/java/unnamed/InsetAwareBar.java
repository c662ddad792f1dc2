package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Top bar of an edge-to-edge screen: it keeps its content below the status bar by taking the top
 * window inset as extra top padding.
 */
public class InsetAwareBar extends FrameLayout {
    private int basePaddingTop = -1;

    public InsetAwareBar(Context context) {
        this(context, null);
    }

    public InsetAwareBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the status bar height the bar leaves free above its content. */
    public void setTopInset(int topInset) {
        if (basePaddingTop < 0) {
            basePaddingTop = getPaddingTop();
        }
        setPadding(getPaddingLeft(), basePaddingTop + topInset, getPaddingRight(), getPaddingBottom());
    }
}
