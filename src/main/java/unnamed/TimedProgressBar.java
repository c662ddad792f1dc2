/*
 * Horizontal progress bar that takes times in seconds and stores them as whole milliseconds, so
 * 2.5 s becomes a max or progress of 2500. setColor makes the background layer transparent and
 * replaces the progress layer with a clipped solid color.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ProgressBar;

public final class TimedProgressBar extends ProgressBar {
    public TimedProgressBar(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public void setColor(int i) {
        ColorDrawable colorDrawable = new ColorDrawable(i);
        // 8388611 is Gravity.START and 1 is ClipDrawable.HORIZONTAL, so the fill grows from the
        // start edge and is mirrored in RTL layouts.
        ClipDrawable clipDrawable = new ClipDrawable(colorDrawable, 8388611, 1);
        ColorDrawable colorDrawable2 = new ColorDrawable(0);
        // Casts the current progress drawable to a LayerDrawable and replaces the layers with the
        // background and progress ids; a drawable of another type throws ClassCastException.
        LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
        layerDrawable.setDrawableByLayerId(android.R.id.background, colorDrawable2);
        layerDrawable.setDrawableByLayerId(android.R.id.progress, clipDrawable);
        setProgressDrawable(layerDrawable);
    }

    public void setMaxTime(float f) {
        // Fractions of a millisecond are truncated; for example, 1.2345 s becomes 1234.
        setMax((int) (f * 1000.0f));
    }

    public void setTimeChanged(float f) {
        setProgress((int) (f * 1000.0f), true);
    }

    public void setVisible(boolean z) {
        // 0 is VISIBLE and 8 is GONE, so a hidden bar takes no layout space.
        setVisibility(z ? 0 : 8);
    }
}
