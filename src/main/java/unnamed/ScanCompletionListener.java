/*
 * Media scanner callback that runs an optional completion action for the last path of a list. Each
 * listener holds its path's index, and only the one whose index equals the list size minus one
 * invokes onComplete; with 3 paths, index 2 fires while 0 and 1 do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Objects;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Function0 onComplete;
    public final int targetIndex;
    public final ArrayList<String> scannedPaths;

    public ScanCompletionListener(int targetIndex, ArrayList<String> list, Function0 onComplete) {
        this.targetIndex = targetIndex;
        this.scannedPaths = list;
        this.onComplete = onComplete;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Objects.toString(uri);
        if (targetIndex == scannedPaths.size() - 1) {
            Function0 onComplete = this.onComplete;
            if (onComplete != null) {
                onComplete.invoke();
            }
        }
    }
}
