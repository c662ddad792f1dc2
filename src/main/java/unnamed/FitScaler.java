/*
 * Computes the scale that fits content inside a viewport, taking rotation into account, and keeps
 * a current scale clamped between that fit scale and a maximum of at least 5. updateScale reads
 * sizes from the Geometry given at construction and rotation from the ImageState, then rewrites
 * fitScale, maxScale and scale together.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class FitScaler {

    /**
     * Scratch matrix and rectangle shared by every instance and reused on each rotated update.
     */
    public static final Matrix tmpMatrix = new Matrix();
    public static final RectF tmpRect = new RectF();

    public final Geometry bounds;
    public float fitScale;
    public float maxScale;
    public float scale;

    public FitScaler(Geometry geometry) {
        this.bounds = geometry;
    }

    public final void updateScale(ImageState state) {
        state.getClass();
        Geometry geometry = this.bounds;
        float contentWidth = geometry.scale;
        float contentHeight = geometry.rotation;
        float viewportWidth = geometry.width;
        float viewportHeight = geometry.height;
        // Any zero size skips fitting and resets all three scales to 1.
        if (contentWidth == 0.0f || contentHeight == 0.0f || viewportWidth == 0.0f || viewportHeight == 0.0f) {
            this.fitScale = 1.0f;
            this.maxScale = 1.0f;
            this.scale = 1.0f;
            return;
        }
        // The current scale restarts from the previous fit scale, so earlier zoom is not kept
        // across updates.
        this.scale = this.fitScale;
        this.maxScale = 5.0f;
        float rotation = state.rotation;
        // A noticeable rotation fits the bounding box of the rotated content instead
        if (!(rotation >= -0.001f) || !(rotation <= 0.001f)) {
            Matrix matrix = tmpMatrix;
            // setRotate takes degrees; e.g. 90 turns 200x100 content into a 100x200 bounding box.
            matrix.setRotate(rotation);
            RectF rectF = tmpRect;
            rectF.set(0.0f, 0.0f, contentWidth, contentHeight);
            matrix.mapRect(rectF);
            contentWidth = rectF.width();
            contentHeight = rectF.height();
        }
        // e.g. 100x200 content in a 400x400 viewport gives min(4, 2) = 2, the largest scale that
        // still fits both axes.
        float minScale = Math.min(viewportWidth / contentWidth, viewportHeight / contentHeight);
        this.fitScale = minScale;
        float max = this.maxScale;
        // maxScale is never left below fitScale, so the range from fitScale to maxScale is never
        // empty.
        if (max <= 0.0f) {
            this.maxScale = minScale;
            max = minScale;
        }
        if (minScale > max) {
            this.maxScale = minScale;
            max = minScale;
        }
        // Clamps scale into that range; e.g. with an old fit of 0 the restarted scale 0 is raised
        // to the new fit 2.
        float current = this.scale;
        if (current > max) {
            this.scale = max;
        } else {
            max = current;
        }
        if (minScale > max) {
            this.scale = minScale;
        }
    }
}
