/*
 * Error listener for a playlist tracker. On an HTTP failure with certain status codes, it excludes
 * the failing entry for sixty seconds, as long as more than one item of the tracker's first list
 * would stay usable. It reads the tracker's shared entry map and playlist, and it removes itself
 * from the tracker's listeners when the playlist updates.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class PlaylistErrorHandler implements LoadErrorHandler {

    public final PlaylistTracker manager;

    public PlaylistErrorHandler(PlaylistTracker manager) {
        this.manager = manager;
    }

    @Override
    public final void onPlaylistUpdated() {
        this.manager.listeners.remove(this);
    }

    @Override
    public final boolean onPlaylistError(Uri uri, LoadErrorInfo loadErrorInfo, boolean forceRetry) {
        int statusCode;
        PlaylistTracker tracker = manager;
        HashMap hashMap = tracker.entries;
        // Once the tracker holds an error, nothing is excluded and the method returns false at
        // once.
        if (tracker.error != null) {
            return false;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        PlaylistInfo info = tracker.playlist;
        int constantValue = Constants2.SDK_INT;
        List items = info.firstItems;
        // Counts entries that are still excluded at this moment.
        int manualChunkSize = 0;
        for (int index = 0; index < items.size(); index++) {
            PlaylistEntry entry = (PlaylistEntry) hashMap.get(((PlaylistItem) items.get(index)).url);
            if (entry != null && elapsedRealtime < entry.excludeUntilMs) {
                manualChunkSize++;
            }
        }
        int size = tracker.playlist.firstItems.size();
        tracker.logger.getClass();
        IOException iOException = (IOException) loadErrorInfo.exception;
        RetryPolicy retryPolicy = null;
        if (iOException instanceof HttpStatusException) {
            statusCode = ((HttpStatusException) iOException).responseCode;
            // Example: with 4 items and 2 of them still excluded, 4 - 2 = 2 is above 1, so a 404
            // excludes the entry; with 3 items and 2 excluded, 1 is not above 1, so nothing is
            // excluded.
            if ((statusCode == 403 || statusCode == 404 || statusCode == 410 || statusCode == 416 || statusCode == 500 || statusCode == 503) && size - manualChunkSize > 1) {
                retryPolicy = new RetryPolicy(2, 60000L);
            }
        }
        if (retryPolicy != null && retryPolicy.type == 2) {
            PlaylistEntry entry = (PlaylistEntry) hashMap.get(uri);
            if (entry != null) {
                entry.excludeFor(retryPolicy.delayMs);
            }
        }
        return false;
    }
}
