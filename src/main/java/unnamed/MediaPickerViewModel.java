package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the vault screens of one activity: the import screens post the path of a folder
 * whose media changed, the file list tells when a folder was pinned or unpinned, and the folder
 * chooser publishes the vault folder the user picked.
 */
public final class MediaPickerViewModel extends ViewModel {
    /** A folder path whose media changed ("" when no single folder is meant). */
    public final MutableLiveData selectedPath = new MutableLiveData();
    /** Set true after a folder was pinned, unpinned or renamed: the folder list is read again. */
    public final MutableLiveData pinChanged = new MutableLiveData();
    /** The vault folder (FileGroup) picked in the folder chooser, or null. */
    public final MutableLiveData selectedFolder = new MutableLiveData();
    /** The text telling how the last import into the vault went, for the screen that shows it. */
    public final EventBusProvider.Channel resultText = new EventBusProvider.Channel();
}
