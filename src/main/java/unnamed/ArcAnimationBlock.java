/*
 * Draws the scope's content and then a rounded rectangle over it with the stored paint, as a
 * one-argument function over a DrawingScope. The stored fields choose one of three drawing paths.
 * If animate is set, the rectangle is drawn with two zero longs, offset and no stroke spec.
 * Otherwise, if the x part of offset read through CornerRadiusUtils is below startAngle, the same
 * call runs under a clip inset by sweepAngle on every side. In every other case it is drawn from
 * startOffset and endOffset with a shrunk size and the shader stroke spec.
 */
package unnamed;


import kotlin.Unit;
public final class ArcAnimationBlock extends FunctionBase implements ValueFunction {
    public final boolean animate;
    public final PaintBrush paint;
    public final long offset;
    public final float startAngle;
    public final float sweepAngle;
    public final long startOffset;
    public final long endOffset;
    public final StrokeSpec shader;

    public ArcAnimationBlock(boolean animate, PaintBrush paint, long offset, float startAngle, float sweepAngle, long startOffset, long endOffset, StrokeSpec shader) {
        super(1);
        this.animate = animate;
        this.paint = paint;
        this.offset = offset;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shader = shader;
    }

    @Override
    public final Object invoke(Object o) {
        DrawingScope scope = (DrawingScope) o;
        CanvasScope canvasScope = scope.canvasScope;
        // Content is drawn first, so the rectangle drawn on each path below paints on top of it.
        scope.drawContent();
        boolean animate = this.animate;
        PaintBrush paint = this.paint;
        if (animate) {
            DrawUtils.drawRoundRect(scope, paint, 0L, 0L, this.offset, null, 246);
        } else {
            long offset = this.offset;
            float radiusX = CornerRadiusUtils.getX(offset);
            float startAngle = this.startAngle;
            // The test is strictly less than, so a radius equal to startAngle falls to the shrink
            // branch.
            if (radiusX < startAngle) {
                float width = SizeUtils.getWidth(canvasScope.getSize());
                float sweepAngle = this.sweepAngle;
                // The clip runs from sweepAngle to size minus sweepAngle on both axes; for a 100
                // by 60 size and sweepAngle 4 it spans 4,4 to 96,56.
                float bottom = SizeUtils.getHeight(canvasScope.getSize()) - sweepAngle;
                DrawingContext drawContext = canvasScope.drawContext;
                // Size and canvas state are saved here and both are restored after drawing, so the
                // clip does not reach later drawing in this scope.
                long previousSize = drawContext.getSize();
                drawContext.getCanvas().save();
                float inset;
                // clip to the area inside the inset before drawing
                ((DrawingContext) ((DrawTransform) drawContext.transform).drawContext).getCanvas()
                        .clipRect(inset = this.sweepAngle, inset, width - sweepAngle, bottom, 0);
                DrawUtils.drawRoundRect(scope, paint, 0L, 0L, this.offset, null, 246);
                drawContext.getCanvas().restore();
                drawContext.setSize(previousSize);
            } else {
                // Uses the size DebugLog.shrinkSize returns for offset and startAngle, together
                // with startOffset, endOffset and the shader stroke spec.
                long shrunk = DebugLog.shrinkSize(offset, startAngle);
                StrokeSpec shader = this.shader;
                DrawUtils.drawRoundRect(scope, paint, this.startOffset, endOffset, shrunk, shader, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
