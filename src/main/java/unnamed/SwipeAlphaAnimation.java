/*
 * Animates the alpha set on the refresh layout's y field linearly from fromAlpha to toAlpha as the
 * interpolated time runs from 0 to 1.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {
    public final int fromAlpha;
    public final SwipeRefreshLayout refreshLayout;
    public final short toAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int i, int i2) {
        this.refreshLayout = swipeRefreshLayout;
        this.fromAlpha = i;
        this.toAlpha = (short) i2;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        int fromAlpha = this.fromAlpha;
        // Example: from 76 to 255 at f = 0.5 gives 179 * 0.5 + 76 = 165.5, which truncates to 165.
        this.refreshLayout.y.setAlpha((int) ((this.toAlpha - fromAlpha) * f + fromAlpha));
    }
}
