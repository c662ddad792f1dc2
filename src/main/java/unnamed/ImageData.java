/*
 * Image record that can move its bitmap from its own field into one static BitmapCache shared by
 * all instances, keyed by url. cacheBitmap makes the switch once, and afterwards getBitmap reads
 * the cache instead of the field.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;

public final class ImageData extends BaseImageData {
    public static volatile BitmapCache bitmapCache = new BitmapCache(31457280);
    /**
     * Once true it stays true. equals and hashCode include it, so the same image compares unequal
     * before and after caching.
     */
    public volatile boolean inCache;

    public ImageData(String str) {
        super(str);
    }

    public static ImageData create(int i, int i2, String str) {
        ImageData imageData = new ImageData(str);
        ((BaseImageData) imageData).width = i;
        ((BaseImageData) imageData).height = i2;
        return imageData;
    }

    /**
     * After cacheBitmap has run, the result depends on what the shared cache holds for url.
     */
    public final Bitmap getBitmap() {
        if (this.inCache) {
            return (Bitmap) bitmapCache.get(this.url);
        }
        return (Bitmap) this.bitmap;
    }

    /** The picture, as {@link #getBitmap()}. */
    public final Bitmap bitmap() {
        return getBitmap();
    }

    /**
     * One-way: the flag is set even when no bitmap is held, after which getBitmap reads the cache
     * entry for url instead of the field.
     */
    public final void cacheBitmap() {
        if (true != this.inCache) {
            this.inCache = true;
            Bitmap bitmap = (Bitmap) this.bitmap;
            if (bitmap != null) {
                this.bitmap = null;
                bitmapCache.put(this.url, bitmap);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ImageData.class != obj.getClass() || !super.equals(obj) || this.inCache != ((ImageData) obj).inCache) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(super.hashCode()), Boolean.valueOf(this.inCache)});
    }

    @Override
    public final String toString() {
        return "ImageData{url='" + this.url + "', width=" + this.width + ", height=" + this.height + ", bitmap=" + getBitmap() + '}';
    }
}
