/*
 * Adapts a platform WindowInsetsAnimation to the WindowInsetsAnimationImpl contract by forwarding
 * every getter and setFraction to it, so the fraction is kept in the platform object and not here.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** A window insets animation of the platform (API 30 and up). */
public final class WindowInsetsAnimationApi30 extends WindowInsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationApi30(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    @Override
    public int getTypeMask() {
        return animation.getTypeMask();
    }

    @Override
    public long getDurationMillis() {
        return animation.getDurationMillis();
    }

    @Override
    public float getFraction() {
        return animation.getFraction();
    }

    @Override
    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }

    @Override
    public Interpolator getInterpolator() {
        return animation.getInterpolator();
    }

    /**
     * Overridden so the platform computes the interpolated fraction itself, rather than the base
     * class applying getInterpolator to getFraction.
     */
    @Override
    public float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }
}
