package unnamed;

import android.graphics.Bitmap;

import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;

import java.util.ArrayList;

/**
 * Puts loaded theme pictures into the subscription screen's scrolling columns on the main thread:
 * kind 0 shows the first set, kind 1 adds the next set to it.
 */
public final class NotificationTaskHandlerRunnable implements Runnable {
    public final SubscriptionActivity activity;
    public final BlurredColumnsView container;
    public final ArrayList<Bitmap> bitmaps;
    public final byte kind;

    public NotificationTaskHandlerRunnable(SubscriptionActivity activity, BlurredColumnsView container, ArrayList<Bitmap> bitmaps, byte kind) {
        this.activity = activity;
        this.container = container;
        this.bitmaps = bitmaps;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            container.setImages(bitmaps);
        } else {
            container.addImages(bitmaps);
        }
    }
}
