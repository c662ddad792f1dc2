package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The scope a coroutine body runs in. */
typealias AsyncScope = CoroutineScope

/** The context of the scope, for bodies that read it as a call. */
fun AsyncScope.getContext(): CoroutineContext = coroutineContext
