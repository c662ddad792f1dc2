/*
 * Moves a pattern point linearly from its start coordinates to its end coordinates as a
 * ValueAnimator runs, and redraws the lock view on each frame.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class PointAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final float endX;
    public final float endY;
    public final ViewParam point;
    public final float startX;
    public final float startY;
    public final PatternLockView view;

    public PointAnimationUpdater(PatternLockView view, ViewParam point, float startX, float endX, float startY, float endY) {
        this.view = view;
        this.point = point;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values. For example, fraction 0.25 with startX 0 and
        // endX 100 gives x = 100*0.25 + 0*0.75 = 25, and y is blended the same way.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float f = 1.0f - floatValue;
        float f2 = (this.endX * floatValue) + (this.startX * f);
        ViewParam point = this.point;
        point.x = f2;
        point.y = (floatValue * this.endY) + (f * this.startY);
        this.view.invalidate();
    }
}
