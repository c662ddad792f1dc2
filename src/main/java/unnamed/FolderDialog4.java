package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Hands a media picker load result to its fragment on the main thread. Every result belongs to the
 * view generation the load was started in and is dropped once the fragment moved past it.
 * Kind 0: the cached media of the folder; the full scan starts right after.
 * Kind 1: the media of the full scan.
 * Kind 2: the cached folder list, which fills the folder panel.
 */
public final class FolderDialog4 implements ResultCallback {
    public final byte kind;
    public final MediaPickerFragment fragment;
    public final int generation;

    public FolderDialog4(int generation, MediaPickerFragment fragment) {
        this.kind = 0;
        this.fragment = fragment;
        this.generation = generation;
    }

    public FolderDialog4(MediaPickerFragment fragment, int generation, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.generation = generation;
    }

    @Override
    public void onResult(Object result) {
        MediaPickerFragment fragment = this.fragment;
        ArrayList list = result instanceof ArrayList ? (ArrayList) result
                : (result instanceof Collection ? new ArrayList((Collection) result) : new ArrayList());
        switch (kind) {
            case 0:
                fragment.onMediaLoaded(generation, list, false);
                if (generation == fragment.loadGeneration) {
                    new MediaListUpdater(fragment, (byte) 1).invoke();
                }
                return;
            case 1:
                fragment.onMediaLoaded(generation, list, false);
                return;
            default:
                if (generation != fragment.loadGeneration || !fragment.isReady()) {
                    return;
                }
                fragment.filterAndSave(list);
                new MediaListUpdater(fragment, (byte) 3).invoke();
        }
    }
}
