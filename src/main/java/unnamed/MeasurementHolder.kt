package unnamed

import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.Continuation

/** Holds the manager that registers ad attribution sources. */
interface MeasurementHolder {
    val manager: Manager

    interface Manager {
        /** Registers attributionSource (with the input event that led to it); Unit, or COROUTINE_SUSPENDED. */
        fun registerSource(attributionSource: Uri?, inputEvent: InputEvent?, continuation: Continuation<*>): Any?
    }
}
