package unnamed

import kotlin.coroutines.Continuation

/** The continuation a coroutine body written as a class resumes when it completes. */
typealias CoroutineContinuation = Continuation<*>
