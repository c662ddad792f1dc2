package unnamed;

import android.graphics.Matrix;

/** Scratch matrices for the main thread. */
public final class MatrixUtils {
    public static final Matrix TMP_MATRIX = new Matrix();
    public static final Matrix TMP_INVERSE = new Matrix();

    private MatrixUtils() {
    }
}
