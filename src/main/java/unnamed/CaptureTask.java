package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;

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
            case 5: {
                // The store's offers of the subscription came in: the subscription screen lays its
                // plan cards out again.
                SubscriptionActivity activity = (SubscriptionActivity) value;
                if (activity.isActive()) {
                    activity.updatePlanLayouts();
                }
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
            default:
                throw new IllegalStateException("CaptureTask has no kind " + kind);
        }
    }
}
