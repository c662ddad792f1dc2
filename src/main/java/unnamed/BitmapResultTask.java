package unnamed;

import android.graphics.Bitmap;

/** Hands a loaded cover picture of an audio file to its callback on the main thread. */
public final class BitmapResultTask implements Runnable {
    public final byte kind;
    private final ResultCallback2 callback;
    private final Bitmap bitmap;

    public BitmapResultTask(ResultCallback2 callback, Bitmap bitmap, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.callback.onResult(this.bitmap);
    }
}
