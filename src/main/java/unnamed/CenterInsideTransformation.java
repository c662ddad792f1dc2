/*
 * Glide bitmap transformation that shrinks an image to fit inside the requested size and leaves
 * images that already fit untouched. equals, hashCode and the disk cache key treat every instance
 * as the same transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformationBase {

  public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey.CHARSET);

  @Override
  public final Bitmap transform(
      com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    // Both sides must fit. For example, a 200x100 bitmap with a 300x300 target is returned as is,
    // but 400x100 goes to centerInside.
    if (toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
      Log.isLoggable("TransformationUtils", 2);
      return toTransform;
    }
    Log.isLoggable("TransformationUtils", 2);
    return BitmapTransformUtils.centerInside(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof CenterInsideTransformation;
  }

  @Override
  public final int hashCode() {
    // This is a fixed value because every instance is equal to every other.
    return -670243078;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // Writing the identifier bytes keeps cached results apart from those of other transformations.
    messageDigest.update(ID_BYTES);
  }
}
