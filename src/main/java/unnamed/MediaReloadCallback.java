package unnamed;

import java.util.ArrayList;

/**
 * Takes the vault folder that the media picker's selection goes into (a FileGroup found or made
 * on a background thread) and, on the main thread, starts hiding the pending files into it.
 * Kind 4 is the only kind.
 */
public final class MediaReloadCallback implements ResultCallback {
    public final byte kind;
    public final MediaPickerFragment fragment;

    public MediaReloadCallback(MediaPickerFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** The folder is shown once the files are in it (keep-selection flag false). */
    @Override
    public void onResult(Object result) {
        ThreadUtils.runOnUiThread(() -> fragment.loadFolderPreviews(
                new ArrayList(PreviewDialogs.pendingAlbums), (FileGroup) result, false));
    }
}
