package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/** A layer of an animation: it draws its own content and reports its bounds. */
public abstract class BaseLayer {
    /** The matrix from the layer to the space its bounds are reported in. */
    public final Matrix boundsMatrix = new Matrix();

    /** Starts the bounds empty and takes the parent matrix as the bounds matrix. */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0f, 0f, 0f, 0f);
        this.boundsMatrix.set(parentMatrix);
    }

    /** Draws the layer's own content. */
    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
