package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/**
 * Saves the saved-state handles of the view models of [owner] into the registry, and hands out the
 * state restored for them (per view-model key) until each handle takes its part.
 */
class StateHandlesProvider(
    private val registry: StateRegistry,
    private val owner: ModelStoreOwner
) : SavedStateRegistry.SavedStateProvider {

    companion object {
        const val KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider"
    }

    private var restored = false

    @JvmField
    var restoredState: Bundle? = null

    private val viewModel: StateHandlesViewModel by lazy { AdHelper2.getSavedStateHandlesViewModel(owner) }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        restoredState?.let { bundle.putAll(it) }
        for ((key, value) in viewModel.handles) {
            val saved = (value as StateHandle).savedStateProvider().saveState()
            if (saved != Bundle.EMPTY) {
                bundle.putBundle(key, saved)
            }
        }
        restored = false
        return bundle
    }

    /** Takes the state restored for the handles from the registry, once. */
    fun performRestore() {
        if (!restored) {
            val newState = registry.consumeRestoredStateForKey(KEY)
            restoredState = Bundle().apply {
                restoredState?.let { putAll(it) }
                newState?.let { putAll(it) }
            }
            restored = true
            viewModel
        }
    }
}
