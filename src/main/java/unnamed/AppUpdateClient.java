package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

/**
 * The in-app update client. Update info and installs come from the Play Store's update service,
 * which this client does not reach: every request fails as on a device without the Play Store
 * (install error -9), so the app's callbacks hear that there is no update info.
 */
public final class AppUpdateClient {
    /** Install error of the update API when the Play Store is not installed. */
    public static final int ERROR_PLAY_STORE_NOT_FOUND = -9;

    public final Context context;
    public final ArrayList<InstallStateListener> listeners = new ArrayList<>();

    public AppUpdateClient(Context context) {
        this.context = context;
    }

    private static Exception playStoreNotFound() {
        return new IllegalStateException("Install error " + ERROR_PLAY_STORE_NOT_FOUND + ": the Play Store is not installed");
    }

    public Task<AdResult> requestUpdateInfo() {
        return Tasks.forException(playStoreNotFound());
    }

    /** Installs a downloaded flexible update; with no update service there is none to install. */
    public Task<Void> completeUpdate() {
        return Tasks.forException(playStoreNotFound());
    }

    public void registerListener(InstallStateListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(InstallStateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Starts the update flow that the options ask for through the launcher. False when the info
     * does not offer that type or has already started a flow.
     */
    public static boolean startUpdateFlow(AdResult info, ActivityResultLauncher launcher, UpdateOptions options) {
        PendingIntent intent = info.intentFor(options.appUpdateType);
        if (intent == null || info.flowStarted) {
            return false;
        }
        info.flowStarted = true;
        launcher.launch(new IntentSenderRequest.Builder(intent.getIntentSender()).build());
        return true;
    }
}
