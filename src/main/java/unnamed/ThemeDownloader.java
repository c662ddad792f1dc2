package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;

/**
 * State of one theme download: the open connection, whether it runs or was cancelled, and the
 * download screens waiting for the file (by theme name). Results are posted on the main thread.
 */
public final class ThemeDownloader {
    private static final int TIMEOUT_MS = 15000;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Download screens waiting for the file, by theme name. */
    public final LinkedHashMap listeners = new LinkedHashMap();
    public volatile boolean running;
    public volatile boolean cancelled;
    public volatile URLConnection connection;

    public URLConnection openConnection(String url) throws IOException {
        URLConnection opened = new URL(url).openConnection();
        opened.setConnectTimeout(TIMEOUT_MS);
        opened.setReadTimeout(TIMEOUT_MS);
        return opened;
    }
}
