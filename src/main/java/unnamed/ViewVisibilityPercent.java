/*
 * Returns one stored percentage in two ways: as a value passed to volume listeners, and as the
 * basis for a check of whether a horizontal line across a view is on screen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewVisibilityPercent implements CountryUtilHolder, ValueConsumer, ViewMetric {
    /**
     * Kind 0 delivers the value to a VolumeObserver, and any other kind delivers it to a
     * VolumeCallback.
     */
    public final byte kind;
    public final float percent;

    public ViewVisibilityPercent(float f, byte b) {
        this.kind = b;
        this.percent = f;
    }

    // 100 when the line at the given percent of the view's height is on screen, else 0.
    @Override
    public Float getVisibilityPercent(View view) {
        float f;
        if (ViewChecks.isHidden(view)) {
            f = 0.0f;
        } else {
            // percent is read on a 0–100 scale. For example, height 200 and percent 25 give a line
            // at y=50, so a visible rect spanning 0–120 yields 100, while one spanning 60–120
            // yields 0.
            float height = ((float) view.getHeight()) * this.percent;
            float f2 = 100.0f;
            f = height / f2;
            Rect rect = new Rect();
            // getLocalVisibleRect returns false when no part of the view is visible, and that case
            // counts as 0.
            if (view.getLocalVisibleRect(rect)) {
                int i = (int) f;
                if (rect.top > i || i > rect.bottom) {
                    f2 = 0.0f;
                }
                f = f2;
            } else {
                f = 0.0f;
            }
        }
        return Float.valueOf(f);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((VolumeObserver) obj).onVolumeChanged(this.percent);
                return;
            default:
                ((VolumeCallback) obj).onVolumeChanged(this.percent);
                return;
        }
    }
}
