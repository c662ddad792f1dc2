/*
 * Calls block once with source; the receiver scope goes unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ChainSuspendLambda(source: SuspendProcess, block: suspend (SuspendProcess) -> Unit) {
    block(source)
}
