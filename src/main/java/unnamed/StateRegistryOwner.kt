package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.savedstate.SavedStateRegistry

/** An owner (activity, fragment, nav entry) of a lifecycle and a saved-state registry, as the view-model helpers see it. */
interface StateRegistryOwner {
    fun getLifecycle(): OwnerLifecycle

    fun getSavedStateRegistry(): StateRegistry
}

/** The lifecycle of a [StateRegistryOwner]. */
class OwnerLifecycle(@JvmField val lifecycle: Lifecycle) {
    fun currentState(): Lifecycle.State = lifecycle.currentState

    fun addObserver(observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }
}

/** The saved-state registry of a [StateRegistryOwner]. */
class StateRegistry(@JvmField val registry: SavedStateRegistry) {
    /** The provider that saves the view models' saved-state handles, once registered. */
    fun getHandlesProvider(): SavedStateRegistry.SavedStateProvider? =
        registry.getSavedStateProvider(StateHandlesProvider.KEY)

    fun registerSavedStateProvider(key: String, provider: SavedStateRegistry.SavedStateProvider) {
        registry.registerSavedStateProvider(key, provider)
    }

    fun consumeRestoredStateForKey(key: String): android.os.Bundle? = registry.consumeRestoredStateForKey(key)
}
