/*
 * Crops a bitmap to a circle whose diameter is the smaller output side. The source is first scaled
 * and centred to cover the square, then drawn onto a fresh pooled bitmap after a circle of the
 * full radius. ID feeds the cache-key digest, and equals and hashCode make every instance equal,
 * so cached results are shared among them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

public final class CircleCrop extends n90 {
    /**
     * Changing these bytes changes every cache key made with this transformation, so earlier
     * cached results would no longer match.
     */
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(ro3.a_3);

    @Override
    public final void b(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override // unnamed.n90
    public final Bitmap c(l90 pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Example: output 200x100 gives minSize 100 and radius 50. A 400x300 source gives scaleX
        // 0.25 and scaleY 0.333, and the larger one wins, so the 133x100 image covers the square
        // with left -16.7 and top 0, cutting the sides evenly.
        int minSize = Math.min(outWidth, outHeight);
        float radius = minSize / 2.0f;
        Paint paint = kw6.a;
        int sourceWidth = toTransform.getWidth();
        int sourceHeight = toTransform.getHeight();
        float scaleX = (float) minSize / sourceWidth;
        float scaleY = (float) minSize / sourceHeight;
        float scale = Math.max(scaleX, scaleY);
        float left = (minSize - (sourceWidth * scale)) / 2.0f;
        float top = (minSize - (sourceHeight * scale)) / 2.0f;
        RectF dest = new RectF(left, top, (sourceWidth * scale) + left, (sourceHeight * scale) + top);
        // May return a different bitmap from the input; any such copy goes back to the pool after
        // drawing.
        Bitmap src = kw6.c(pool, toTransform);
        // Keeps RGBA_F16 sources in F16, and uses ARGB_8888 for everything else, so the
        // transparent corners keep an alpha channel.
        Bitmap.Config config = Bitmap.Config.RGBA_F16.equals(toTransform.getConfig()) ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.m(minSize, minSize, config);
        result.setHasAlpha(true);
        // Drawing stays inside the shared lock, and the finally block releases it even if drawing
        // throws.
        kw6.d.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, kw6.b);
            canvas.drawBitmap(src, null, dest, kw6.c);
            // Detaches the result from the canvas before the lock is released.
            canvas.setBitmap(null);
        } finally {
            kw6.d.unlock();
        }
        if (!src.equals(toTransform)) {
            pool.l(src);
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CircleCrop;
    }

    @Override
    public final int hashCode() {
        // A fixed value, in line with equals treating every CircleCrop as equal.
        return 1101716364;
    }
}
