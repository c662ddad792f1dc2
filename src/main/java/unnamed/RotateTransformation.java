/*
 * A Glide bitmap transformation that rotates each image by a fixed number of degrees. The angle
 * feeds the disk cache key, equals and hashCode, so transformations with different angles are
 * cached and compared separately.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RotateTransformation extends BitmapTransformation {
    /**
     * A fixed identifier written into every cache key ahead of the angle.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.Rotate".getBytes(CacheKey.CHARSET);
    public final int rotationDegrees;

    public RotateTransformation(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The angle is written as four big-endian bytes after the identifier; for example, 90
        // gives 00 00 00 5A.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.rotationDegrees).array());
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        int i = this.rotationDegrees;
        // A zero angle skips the copy and returns the input bitmap itself.
        if (i != 0) {
            try {
                Matrix matrix = new Matrix();
                matrix.setRotate(i);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (Exception e) {
                if (Log.isLoggable("TransformationUtils", 6)) {
                    Log.e("TransformationUtils", "Exception when trying to orient image", e);
                }
            }
        }
        return bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RotateTransformation && this.rotationDegrees == ((RotateTransformation) obj).rotationDegrees) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines only the angle with a fixed seed, consistent with equals comparing only the
        // angle.
        return com.bumptech.glide.util.Util.hashCode(-950519196, com.bumptech.glide.util.Util.hashCode(this.rotationDegrees, 17));
    }
}
