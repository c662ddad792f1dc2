package helper;

import android.content.Context;

/**
 * Run when the accessibility service connects: starts the lock service if app locking is on and
 * it does not run yet.
 */
public final class ServiceStartTask implements Runnable {
    public final ServiceHelper helper;
    public final Context context;

    public ServiceStartTask(ServiceHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void run() {
        if (helper.isSupported(context) && !helper.isRunning(context)) {
            helper.requestEnable(context);
        }
    }
}
