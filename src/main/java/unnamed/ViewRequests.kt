package unnamed

import android.view.View
import java.util.WeakHashMap

/** The image request bookkeeping kept for each view. */
object ViewRequests {
    private val managers = WeakHashMap<View, Manager>()

    /** The manager of view's requests, made on first use. */
    @JvmStatic
    fun requestManagerFor(view: View): Manager = synchronized(managers) {
        managers.getOrPut(view) { Manager() }
    }

    /** Counts the requests bound to its view. */
    class Manager {
        @JvmField
        var boundRequests = 0

        fun bind() {
            boundRequests++
        }
    }
}
