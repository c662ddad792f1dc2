package unnamed;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/** Tells the screens that a permission of the app changed (a {@link h9.PermissionEvent}). */
public final class LockNotifier {
    private LockNotifier() {
    }

    public static void notifyChanged(Context context) {
        EventBus.getDefault().post(new h9.PermissionEvent());
    }
}
