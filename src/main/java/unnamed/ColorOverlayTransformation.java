/*
 * Glide bitmap transformation that copies the source onto a pooled ARGB_8888 bitmap of the same
 * size and paints one color over it with drawColor, so a translucent color tints the image and an
 * opaque one covers it. The color also feeds the disk cache key, equals and hashCode, so each
 * color counts as a distinct transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ColorOverlayTransformation extends BitmapTransformation {
    /**
     * Fixed prefix of the cache key, encoded with the charset CacheKey supplies.
     */
    public static final byte[] ID = "Audio.Player.MaskColorTransformation".getBytes(CacheKey.CHARSET);
    public final int color;

    public ColorOverlayTransformation(int color) {
        this.color = color;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
        // Integer.SIZE is 32, so this hashes a 32-byte buffer: the color in the first four
        // big-endian bytes followed by 28 zero bytes.
        messageDigest.update(
                ByteBuffer.allocate(Integer.SIZE).putInt(this.color).array()
        );
    }

    @Override
    public final Bitmap transform(
            BitmapPool bitmapPool,
            Bitmap source,
            int width,
            int height
    ) {
        // The requested width and height are ignored; the output always matches the source's own
        // size.
        Bitmap bitmap = bitmapPool.get(
                source.getWidth(),
                source.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(source, 0.0F, 0.0F, null);
        canvas.drawColor(this.color);
        return bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ColorOverlayTransformation
                && ((ColorOverlayTransformation) obj).color == this.color;
    }

    @Override
    public final int hashCode() {
        // Equal colors give equal hashes, keeping this consistent with equals.
        return this.color * 10 - 1198770197;
    }
}
