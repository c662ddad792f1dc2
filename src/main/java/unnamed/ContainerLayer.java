/*
 * Draws a layer by handing all work to one content group built from the layer's shapes. The
 * constructor wraps layerModel.shapes in a group named __container, and bounds, drawing and
 * key-path lookup all pass through to that group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends BaseLayer {
    public final ContentGroup compositionLayer;

    public ContainerLayer(LottieDrawableHost lottieDrawable, ShapeLayerData layerModel) {
        super(lottieDrawable, layerModel);

        ShapeGroupData layer = new ShapeGroupData("__container", layerModel.shapes, false);
        this.compositionLayer = new ContentGroup(lottieDrawable, this, layer);
        List emptyList = Collections.emptyList();
        // Empty lists for the content before and after the group, so it has no siblings to take
        // into account.
        this.compositionLayer.setContents(emptyList, emptyList);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The group's bounds are added using this layer's boundsMatrix rather than the incoming
        // parentMatrix.
        this.compositionLayer.getBounds(outBounds, this.boundsMatrix, applyParents);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // parentMatrix and parentAlpha go to the group unchanged.
        this.compositionLayer.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final void resolveChildKeyPath(KeyPathRef keyPath, int depth, ArrayList accumulator, KeyPathRef currentPartialKeyPath) {
        this.compositionLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
