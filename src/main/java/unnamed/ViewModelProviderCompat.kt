package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Gets view models of a store owner, made by a factory, under a key. */
class ViewModelProviderCompat(owner: ModelStoreOwner, factory: ViewModelProvider.Factory) {
    private val provider = ViewModelProvider(owner, factory)

    fun get(modelClass: Class<out ViewModel>, key: String): ViewModel = provider.get(key, modelClass)
}
