package unnamed;

import androidx.lifecycle.ViewModelStore;

/** Owns the store that keeps the view models of its screen across configuration changes. */
public interface ViewModelStoreHost {
    ViewModelStore getViewModelStore();
}
