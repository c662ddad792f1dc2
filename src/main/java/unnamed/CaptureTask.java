package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.impl.utils.futures.SettableFuture;

/** Posted steps of several features, each taking an owner and one value; kind tells which. */
public final class CaptureTask implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Object value;

    public CaptureTask(Object owner, Object value, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The draft restore is over: new snapshots of the draft may be taken again and the
                // progress overlay that blocked input goes.
                ((DraftState) owner).restored = false;
                RecreationDrafts.removeLayout((FrameLayout) value);
                return;
            }
            case 8: {
                // The picture could not be processed or saved: the app's callback hears the error.
                ImageSaver error = (ImageSaver) value;
                ((CaptureSession) owner).callback.onError(new androidx.camera.core.ImageCaptureException(
                        androidx.camera.core.ImageCapture.ERROR_FILE_IO, error.getMessage(), error.getCause()));
                return;
            }
            case 15:
                // The video's duration is now known: the player screen takes the updated item.
                ((PlaybackListener) ((TaskRunnable9) owner).target).onItemUpdated((MediaItem2) value);
                return;
            case 16:
                ((TextView) owner).setText(PageTracker.formatDuration(((MediaItem2) value).duration, false));
                return;
            case 23: {
                // On the main thread: an important worker is asked for its foreground info, unless
                // the work was cancelled meanwhile.
                oj7 foreground = (oj7) owner;
                SettableFuture future = (SettableFuture) value;
                if (!foreground.a.isCancelled()) {
                    future.setFuture(foreground.d.getForegroundInfoAsync());
                } else {
                    future.cancel(true);
                }
                return;
            }
            default:
                // Not written: kinds 5 (subscription offers shown on the subscription screen), 9 (a camera
                // capture result handed to the capture session) and 27 (video ad preview).
                throw new UnsupportedOperationException("CaptureTask kind " + kind);
        }
    }
}
