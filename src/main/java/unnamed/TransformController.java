package unnamed;

import android.graphics.PointF;

import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.State;
import com.alexvasilkov.gestures.utils.MathUtils;

/**
 * Keeps the state of a zoomable view within its zoom range (from 1 to the geometry's scale, or the
 * gesture library's default maximum) and within its movement bounds.
 */
public final class TransformController {
    /** Scratch state for the restrictions of ZoomGestureListener; used on the main thread only. */
    public static final State TMP = new State();

    public final Geometry geometry;
    public final BoundsHelper bounds;
    /** Set when the next update must put the state back to its start. */
    public boolean forceUpdate;
    private final PointF point = new PointF();

    public TransformController(Geometry geometry) {
        this.geometry = geometry;
        this.bounds = new BoundsHelper(geometry);
    }

    private float maxZoom() {
        return geometry.scale > 1f ? geometry.scale : Settings.MAX_ZOOM;
    }

    /**
     * Brings state back within the zoom range (widened by the overzoom factor when allowOverzoom),
     * zooming around the pivot (the viewport centre when the pivot is NaN), and, unless
     * allowOverscroll, within the movement bounds. True when state changed.
     */
    public boolean restrict(State state, State previous, float pivotX, float pivotY, boolean allowOverscroll, boolean allowOverzoom) {
        float factor = allowOverzoom ? Settings.OVERZOOM_FACTOR : 1f;
        float zoom = state.getZoom();
        float restrictedZoom = MathUtils.restrict(zoom, 1f / factor, maxZoom() * factor);
        boolean changed = false;
        if (!State.equals(zoom, restrictedZoom)) {
            float x = Float.isNaN(pivotX) ? geometry.width / 2f : pivotX;
            float y = Float.isNaN(pivotY) ? geometry.height / 2f : pivotY;
            state.zoomTo(restrictedZoom, x, y);
            changed = true;
        }
        if (!allowOverscroll) {
            bounds.calculate(state);
            bounds.map(state.getX(), state.getY(), point);
            if (!State.equals(point.x, state.getX()) || !State.equals(point.y, state.getY())) {
                state.translateTo(point.x, point.y);
                changed = true;
            }
        }
        return changed;
    }

    /** Puts state back to its start (no move, zoom 1, no rotation) when forceUpdate asks for it; true when it did. */
    public boolean update(State state) {
        if (!forceUpdate) {
            return false;
        }
        forceUpdate = false;
        state.set(0f, 0f, 1f, 0f);
        adjust(state);
        return true;
    }

    /** Brings state within its zoom range and bounds, without overzoom or over-scroll. */
    public void adjust(State state) {
        restrict(state, state, Float.NaN, Float.NaN, false, false);
    }
}
