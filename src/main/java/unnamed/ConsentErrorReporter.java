package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;

/**
 * A holder that takes one of several roles by the fields set: the remote-config fetcher (its
 * metadata store; it fetches nothing from a server), the realtime listener on an open
 * connection, the client of a consent form's web view, or the camera provider's repository with
 * the keys to unbind.
 */
public final class ConsentErrorReporter {
    public Object metadataStore;
    public Object connection;
    public Object client;
    public Object cameraRepository;
    public Object cameraKeys;
    /** The update notifications read from the realtime connection, one JSON text each. */
    public final ArrayList<String> notifications = new ArrayList<>();

    /** A fetch of the remote config; no config is fetched from a server: the task fails. */
    public Task fetch(Task previous, long minimumFetchIntervalSeconds, Map customHeaders) {
        return Tasks.forException(new IOException("Remote config is not fetched"));
    }

    /** Reads the update notifications of the realtime connection until it closes. */
    public void handleNotifications(InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
        String line;
        while ((line = reader.readLine()) != null) {
            if (!line.trim().isEmpty()) {
                notifications.add(line);
            }
        }
    }

    /** The camera provider is changed on the main thread only. */
    public void prepare() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
