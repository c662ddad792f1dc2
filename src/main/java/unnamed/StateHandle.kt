package unnamed

/** The saved-state handle of a view model. */
typealias StateHandle = androidx.lifecycle.SavedStateHandle

/** Creates saved-state handles from restored state and default arguments. */
object StateHandleFactory {
    @JvmStatic
    fun create(restoredState: android.os.Bundle?, defaultState: android.os.Bundle?): StateHandle =
        androidx.lifecycle.SavedStateHandle.createHandle(restoredState, defaultState)
}
