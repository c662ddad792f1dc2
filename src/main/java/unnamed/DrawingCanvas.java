package unnamed;

public interface DrawingCanvas {
    void clipPath(CanvasPath canvasPath);

    void clipRect(final float f, final float f2, final float f3, final float f4, final int i);

    void concat(float[] fArr);

    void drawArc(float f, float f2, float f3, float f4, float f5, float f6, AppLockManager2 appLockManager2);

    void drawColor(float f, long j, AppLockManager2 appLockManager2);

    void drawImage(CanvasImage canvasImage, long j, AppLockManager2 appLockManager2);

    void drawImageRect(CanvasImage canvasImage, long j, long j2, long j3, long j4, AppLockManager2 appLockManager2);

    void drawPath(CanvasPath canvasPath, AppLockManager2 appLockManager2);

    void drawRect(final float f, final float f2, final float f3, final float f4, final AppLockManager2 appLockManager2);

    void drawRoundRect(final float f, final float f2, final float f3, final float f4, final float f5, final float f6, final AppLockManager2 appLockManager2);

    void drawTextBlob(FloatRect floatRect, AppLockManager2 appLockManager2);

    void end();

    void flush();

    void reset();

    void restore();

    void save();

    void translate(float f, float f2);
}
