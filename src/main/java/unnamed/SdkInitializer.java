package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** Starts the ad SDK once per process: its set-up (databases, network state) runs off the main thread. */
public final class SdkInitializer {
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private SdkInitializer() {
    }

    public static void initialize(Context context) {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        ThreadUtils.getExecutor(-1).execute(new DispatchTask3(new NetworkStateChecker(appContext), appContext, (byte) 23));
    }
}
