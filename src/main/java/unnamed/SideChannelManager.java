/*
 * Delivers queued notification tasks to every installed side-channel service, working on its own
 * HandlerThread that the constructor starts. A message with what 0 carries the task in obj.
 * handleMessage looks up the services for the bind action and binds each one with its own Delivery
 * connection. Once bound, each connection passes the task's package name, id and notification to
 * the service's notify and then unbinds itself, so no binding outlasts one delivery.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;
import android.util.Log;

import java.util.List;

/**
 * Delivers notifications marked for the side channel to the services that take them (action
 * "android.support.BIND_NOTIFICATION_SIDE_CHANNEL"), on its own thread. Message 0 carries a
 * {@link NotificationTask}; with no such service installed the task is dropped.
 */
public final class SideChannelManager implements Handler.Callback {
    private static final String TAG = "SideChannelManager";
    private static final String ACTION_BIND_SIDE_CHANNEL = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";

    public final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Other message codes return false, which leaves them to the handler's default handling.
        if (message.what != 0) {
            return false;
        }
        NotificationTask task = (NotificationTask) message.obj;
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(new Intent(ACTION_BIND_SIDE_CHANNEL), 0);
        for (ResolveInfo info : services) {
            // Entries without service info cannot be turned into a component, so they are skipped.
            if (info.serviceInfo == null) {
                continue;
            }
            ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            Delivery delivery = new Delivery(task);
            // When the bind fails, the connection is unbound right away so that it is not left
            // registered.
            if (!context.bindService(new Intent(ACTION_BIND_SIDE_CHANNEL).setComponent(component), delivery, Context.BIND_AUTO_CREATE)) {
                context.unbindService(delivery);
            }
        }
        return true;
    }

    /** Sends one task to a bound side-channel service, then lets the service go. */
    private final class Delivery implements ServiceConnection {
        private final NotificationTask task;

        Delivery(NotificationTask task) {
            this.task = task;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // The tag is passed as null. A failed remote call is only logged, and the service
                // is unbound in either case.
                INotificationSideChannel.Stub.asInterface(service).notify(task.packageName, task.id, null, task.notification);
            } catch (RemoteException e) {
                Log.w(TAG, "Side channel delivery failed", e);
            }
            context.unbindService(this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        /**
         * A service that binds without a binder gets nothing, and the connection is released.
         */
        public void onNullBinding(ComponentName name) {
            context.unbindService(this);
        }
    }
}
