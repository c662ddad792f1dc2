package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The coroutine contexts tasks are dispatched with. */
object DispatchKey {
    /** No extra context: the dispatcher's own. */
    @JvmField
    val DEFAULT: CoroutineContext = EmptyCoroutineContext
}
