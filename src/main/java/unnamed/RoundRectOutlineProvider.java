/*
 * Gives a view a rounded-rectangle outline that covers its full current width and height with the
 * stored corner radius. Both branches of the kind switch do the same thing.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final float radius;
    public final byte kind;

    public RoundRectOutlineProvider(float f, byte b) {
        this.kind = b;
        this.radius = f;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            default:
                // Size is read on each call. A 200 by 80 view with radius 12 gets exactly that
                // rectangle.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
                break;
            case 0:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
                break;
        }
    }
}
