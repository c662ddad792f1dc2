package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.List;

/**
 * The connection of a service bound with the owner's intent: on the main thread, the binder of the
 * connected service is added to the owner's list and taken out when it disconnects.
 */
public final class BindingCallback implements ServiceConnection {
    public final BlurBackgroundVideoPlayer owner;
    public final byte kind;
    private IBinder binder;

    public BindingCallback(BlurBackgroundVideoPlayer owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onServiceConnected(ComponentName name, IBinder service) {
        owner.postOnMainThread(() -> {
            binder = service;
            ((List<Object>) owner.getAdResponse()).add(service);
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onServiceDisconnected(ComponentName name) {
        owner.postOnMainThread(() -> {
            ((List<Object>) owner.getAdResponse()).remove(binder);
            binder = null;
        });
    }
}
