package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** A scope whose tasks are handed to its dispatcher to run. */
interface TaskScope {
    val dispatcher: CoroutineDispatcher
}
