package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A pooled resource over a bitmap. Made with a bitmap pool and a bitmap it hands the bitmap out and gives it
 * back to the pool on recycle; made with resources and another bitmap resource it hands out a drawable of that
 * bitmap, made on each get, and recycles the inner resource.
 */
public final class ResourceTranscoder implements PooledResource {
    public final Object pool;
    public final Bitmap bitmap;
    public final Resources resources;
    public final PooledResource inner;

    public ResourceTranscoder(Object pool, Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        this.pool = pool;
        this.bitmap = bitmap;
        this.resources = null;
        this.inner = null;
    }

    public ResourceTranscoder(Resources resources, PooledResource inner) {
        this.pool = null;
        this.bitmap = null;
        this.resources = resources;
        this.inner = inner;
    }

    @Override
    public Object get() {
        if (this.inner != null) {
            return new BitmapDrawable(this.resources, (Bitmap) this.inner.get());
        }
        return this.bitmap;
    }

    @Override
    public void recycle() {
        if (this.inner != null) {
            this.inner.recycle();
        } else if (this.pool instanceof BitmapPool) {
            ((BitmapPool) this.pool).put(this.bitmap);
        }
    }

    @Override
    public int getCount() {
        if (this.inner != null) {
            return this.inner.getCount();
        }
        return this.bitmap.getAllocationByteCount();
    }

    @Override
    public Class getItemClass() {
        return this.inner != null ? BitmapDrawable.class : Bitmap.class;
    }
}
