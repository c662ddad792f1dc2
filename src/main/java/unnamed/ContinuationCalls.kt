package unnamed

import kotlin.coroutines.Continuation

/*
 * Calls of suspending members from bodies written as classes, which pass their continuation
 * explicitly: the result, or COROUTINE_SUSPENDED.
 */

fun ValueProvider3.fetch(continuation: Continuation<*>): Any? = Coroutines.callSuspend(continuation) { fetch() }

fun SharedState.emit(value: Any?, continuation: Continuation<*>): Any? = Coroutines.callSuspend(continuation) { emit(value) }
