package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import com.alexvasilkov.gestures.State;
import com.alexvasilkov.gestures.utils.MathUtils;

/**
 * The area the position of a zoomed view may move in: zoomed in, its content must keep covering
 * the viewport of the geometry; zoomed out, it stays centred.
 */
public final class BoundsHelper implements PointMapper {
    public final Geometry geometry;
    public final RectF rect = new RectF();

    public BoundsHelper(Geometry geometry) {
        this.geometry = geometry;
    }

    /** Fills rect with the positions allowed for state's zoom. */
    public void calculate(State state) {
        float width = geometry.width;
        float height = geometry.height;
        float zoom = state.getZoom();
        float minX = width - width * zoom;
        float minY = height - height * zoom;
        rect.set(minX < 0f ? minX : minX / 2f, minY < 0f ? minY : minY / 2f,
                minX < 0f ? 0f : minX / 2f, minY < 0f ? 0f : minY / 2f);
    }

    /** The point within rect nearest to (x, y). */
    @Override
    public void map(float x, float y, PointF out) {
        out.set(MathUtils.restrict(x, rect.left, rect.right), MathUtils.restrict(y, rect.top, rect.bottom));
    }
}
