package unnamed;

import android.graphics.Bitmap;

/** Hands a decoded intruder photo thumbnail to its callback on the main thread, unless the list has gone. */
public final class ThumbnailResult implements Runnable {
    public final IntruderPhotoAdapter adapter;
    public final Bitmap bitmap;
    public final String path;
    public final ThumbnailCallback callback;
    public final int tag;

    public ThumbnailResult(IntruderPhotoAdapter adapter, Bitmap bitmap, String path, ThumbnailCallback callback, int tag) {
        this.adapter = adapter;
        this.bitmap = bitmap;
        this.path = path;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (adapter.destroyed) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            return;
        }
        callback.onThumbnailLoaded(path, bitmap, tag);
    }
}
