/*
 * Carries one percentage fixed at construction. run walks the values of the downloader's listener
 * map in insertion order and sets each screen's bar and a label such as "42%".
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;

/** Shows on the main thread how far a theme download has come on every download screen waiting for it. */
public final class ProgressUpdate implements Runnable {
    private final ThemeDownloader downloader;
    private final int percent;

    public ProgressUpdate(ThemeDownloader downloader, int percent, int done, int total) {
        this.downloader = downloader;
        this.percent = percent;
    }

    @Override
    public void run() {
        Iterator it = ((LinkedHashMap) downloader.listeners).values().iterator();
        while (it.hasNext()) {
            ThemeDownloadActivity activity = (ThemeDownloadActivity) it.next();
            // Closing or destroyed screens are skipped but stay in the map; their views are not
            // touched.
            if (activity.isFinishing() || activity.isDestroyed()) {
                continue;
            }
            // Either view may be null, so each is set on its own.
            if (activity.progressBar != null) {
                activity.progressBar.setProgress(percent);
            }
            if (activity.progressText != null) {
                activity.progressText.setText(percent + "%");
            }
        }
    }
}
