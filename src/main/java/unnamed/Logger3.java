package unnamed;

import android.util.Log;

/**
 * Throws the exceptions that failed checks raise, and logs warnings that are no failure.
 */
public final class Logger3 {
    private static final String TAG = "Logger3";

    private Logger3() {
    }

    /** A failed state check. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed argument check. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A branch that a correct caller never reaches. */
    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    /** A when-expression without a matching branch. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A member that has no implementation. */
    public static void notImplemented() {
        throw new kotlin.NotImplementedError();
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    /** An exception that was caught and handled, written to the device log. */
    public static void reportException(Throwable error) {
        Log.w(TAG, "Handled exception", error);
    }

    /**
     * Decodes the first length bytes of an image sample into a bitmap. Data that is no image
     * fails with a FlacDecodeError, which the decoder hands back as its error.
     */
    public static android.graphics.Bitmap decode(int length, byte[] data) {
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw new FlacDecodeError("Could not decode image data with BitmapFactory. (data.length = "
                    + data.length + ", input length = " + length + ")", null);
        }
        return bitmap;
    }
}
