/*
 * Contract for a drawing surface. It covers clipping by path or rectangle, matrix concat and
 * translation, and drawing arcs, colour fills, images, paths, rectangles, rounded rectangles and
 * text blobs with a CanvasPaint. It also covers saving and restoring drawing state, plus flush,
 * reset and end.
 */
package unnamed;

public interface DrawingCanvas {
    void clipPath(CanvasPath canvasPath);

    void clipRect(final float f, final float f2, final float f3, final float f4, final int i);

    void concat(float[] fArr);

    void drawArc(float f, float f2, float f3, float f4, float f5, float f6, CanvasPaint paint);

    void drawColor(float f, long j, CanvasPaint paint);

    void drawImage(CanvasImage canvasImage, long j, CanvasPaint paint);

    void drawImageRect(CanvasImage canvasImage, long j, long j2, long j3, long j4, CanvasPaint paint);

    void drawPath(CanvasPath canvasPath, CanvasPaint paint);

    void drawRect(final float f, final float f2, final float f3, final float f4, final CanvasPaint paint);

    void drawRoundRect(final float f, final float f2, final float f3, final float f4, final float f5, final float f6, final CanvasPaint paint);

    void drawTextBlob(FloatRect floatRect, CanvasPaint paint);

    void end();

    void flush();

    void reset();

    void restore();

    void save();

    void translate(float f, float f2);
}
