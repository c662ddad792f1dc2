/*
 * Each start command launches a new worker thread with TaskRunnable9, and results come back
 * through the MessageRouter on the main looper. The static helpers prepare, execute and complete
 * must run in that order. execute writes into the self_ads folder that prepare creates, and
 * complete stores when the run finished. execute reads the JSON stored under the self_ads and
 * self_spread preference keys and fetches every link that has no file yet.
 */
package dev.in.common.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.MessageRouter;
import unnamed.PrefsHelper;
import unnamed.TaskRunnable9;

/**
 * Refreshes the app's remote configuration in the background: posts the device info, stores the
 * answer, and, with enough free space, downloads the files the promotion entries point to. The
 * service stops itself when its handler receives message 0.
 */
public class DownloadService extends Service {
    /**
     * Folder name under getFilesDir. The same string is also one of the preference keys that
     * execute reads.
     */
    private static final String DIR_NAME = "self_ads";

    public MessageRouter handler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Bound to the main looper, so messages posted from the worker thread are handled on the
        // main thread.
        handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 7);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(new TaskRunnable9(this, this, (byte) 6)).start();
        // START_NOT_STICKY means the system does not restart the service after its process is
        // killed; it runs again only when startService is called again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Makes sure the download folder exists. */
    public static void prepare(Context context) {
        File dir = new File(context.getFilesDir(), DIR_NAME);
        // An existing folder is accepted as is. Otherwise mkdirs runs, and the method throws if it
        // fails, for example when a plain file already has that name.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
    }

    /** Downloads every http(s) link found in the stored promotion entries that is not there yet. */
    public static void execute(Context context) throws Exception {
        SharedPreferences prefs = PrefsHelper.getPrefs(context);
        List<String> links = new ArrayList<>();
        // A missing key reads as "", which adds nothing. Links from self_ads come first, then
        // those from self_spread, and each distinct link is kept once.
        collectLinks(prefs.getString("self_ads", ""), links);
        collectLinks(prefs.getString("self_spread", ""), links);
        File dir = new File(context.getFilesDir(), DIR_NAME);
        for (String link : links) {
            // The file name is the hex form of the link's String.hashCode, so a link always maps
            // to the same file. For example, a hash of -1 gives "ffffffff". A link whose file
            // exists is skipped on later runs.
            File target = new File(dir, Integer.toHexString(link.hashCode()));
            if (!target.exists()) {
                // Any exception thrown here propagates out of execute, so later links are not
                // tried in that call.
                download(link, target);
            }
        }
    }

    /** Notes when the downloads last completed. */
    public static void complete(Context context) {
        // Stores the wall-clock time in milliseconds under self_ads_download_time.
        PrefsHelper.getPrefs(context).edit().putLong("self_ads_download_time", System.currentTimeMillis()).apply();
    }

    private static void collectLinks(String json, List<String> links) throws Exception {
        // Null, empty or blank text yields no links. Text that is not valid JSON throws a
        // JSONException out to execute's caller.
        if (json == null || json.trim().isEmpty()) {
            return;
        }
        // nextValue parses the top-level value, whether it is an object, an array or a bare
        // string.
        collect(new JSONTokener(json).nextValue(), links);
    }

    private static void collect(Object value, List<String> links) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                collect(object.get(keys.next()), links);
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                collect(array.get(i), links);
            }
        } else if (value instanceof String) {
            String text = (String) value;
            // The contains check removes duplicates while keeping the first-seen order of the
            // links.
            if ((text.startsWith("http://") || text.startsWith("https://")) && !links.contains(text)) {
                links.add(text);
            }
        }
    }

    private static void download(String link, File target) throws Exception {
        // Data is written to a ".part" file and renamed only after a full read. The target name
        // therefore exists only for complete downloads, which is what the exists check in execute
        // relies on.
        File partial = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        // A connection or read that stalls for 10 seconds throws a SocketTimeoutException, which
        // ends execute.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // try-with-resources closes both streams before the finally block disconnects.
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            connection.disconnect();
        }
        // If the rename fails, the partial file is deleted. The target is then still missing, so
        // the next execute tries that link again.
        if (!partial.renameTo(target)) {
            partial.delete();
        }
    }
}
