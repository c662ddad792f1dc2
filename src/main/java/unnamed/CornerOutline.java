package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Clips a view to its bounds with rounded corners of the given radius in pixels. */
public final class CornerOutline extends ViewOutlineProvider {
    public final int radius;

    public CornerOutline(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
