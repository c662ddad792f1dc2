package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import applock.lockapps.fingerprint.password.locker.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs a feedback report on a background thread: the app log (a folder) and the attached photos go
 * into one zip file, then the mail step ({@link FeedbackMailSender}, TaskRunnable7 kind 19) runs on
 * the main thread with the report text as the mail body. When the zip cannot be written, the mail
 * falls back to the first packed path.
 */
public final class FeedbackZipTask implements Runnable {
    public final FeedbackManager manager;
    public final ArrayList<String> paths;
    public final String zipPath;
    public final LoadingDialog dialog;
    /** The screen that sends the report. */
    public final Activity host;
    public final String body;
    public final FeedbackManager.Callback callback;

    public FeedbackZipTask(FeedbackManager manager, ArrayList<String> paths, String zipPath, LoadingDialog dialog,
                           Activity activity, String body, FeedbackManager.Callback callback) {
        this.manager = manager;
        this.paths = paths;
        this.zipPath = zipPath;
        this.dialog = dialog;
        this.host = activity;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            for (String path : paths) {
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                if (file.exists()) {
                    addEntry(out, file, file.getName());
                }
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
            new File(zipPath).delete();
        }
        String subject = host.getString(R.string.app_name) + " " + host.getString(R.string.feedback);
        String fallbackPath = paths.isEmpty() ? null : paths.get(0);
        FeedbackMailSender sender = new FeedbackMailSender(dialog, host, subject, body, zipPath, fallbackPath);
        sender.callback = this;
        new Handler(Looper.getMainLooper()).post(new TaskRunnable7(sender, (byte) 19));
    }

    /** Adds a file, or every file under a folder, with names relative to the packed path. */
    private static void addEntry(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addEntry(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.closeEntry();
    }
}
