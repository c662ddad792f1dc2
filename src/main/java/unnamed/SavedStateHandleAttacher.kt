package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Restores the view models' saved-state handles when the owner is created, then stops observing. */
class SavedStateHandleAttacher(private val provider: StateHandlesProvider) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            Logger3.illegalState("Next event must be ON_CREATE, it was $event")
            return
        }
        source.lifecycle.removeObserver(this)
        provider.performRestore()
    }
}
