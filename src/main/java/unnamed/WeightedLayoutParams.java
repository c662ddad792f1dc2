/*
 * FrameLayout layout params with two extra public fields, weight and gravity. Each constructor
 * only forwards to FrameLayout.LayoutParams, so both fields start at zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WeightedLayoutParams extends FrameLayout.LayoutParams {
    public float weight;
    public int gravity;

    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }
}
