package unnamed;

import java.util.Set;

/** Hears which folders the user picked to hide. */
public interface FolderHideListener {
    void onFoldersSelected(Set paths, int count, int extra, String label, boolean flag);
}
