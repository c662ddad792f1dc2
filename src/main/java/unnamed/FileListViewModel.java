package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model the vault's file list screen (AdContainerView) obtains from its activity; the
 * screen keeps no state in it.
 */
public final class FileListViewModel extends ViewModel {
}
