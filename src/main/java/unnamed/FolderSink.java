package unnamed;

import java.util.List;
import java.util.Set;

/** Told how moving files into the vault ended. */
public interface FolderSink {
    /** done of total files were moved so far. */
    void onProgress(int done, int total);

    /** The files were moved, but these originals could not be deleted. */
    void onDeleteFailed(List<String> paths);

    /**
     * The move finished: successCount files were moved (the excluded paths count as moved),
     * failedCount were not; message tells the user why, or is null.
     */
    void onImportResult(Set excludedPaths, int successCount, int failedCount, String message, boolean dataPathBlocked);

    /** No file could be moved; message tells the user why. */
    void onImportFailed(String message);
}
