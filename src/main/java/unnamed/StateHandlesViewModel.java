package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

/** Keeps, per key, the saved-state handle of a ViewModelStoreOwner across configuration changes. */
public final class StateHandlesViewModel extends ViewModel {
    public final LinkedHashMap<String, Object> handles = new LinkedHashMap<>();
}
