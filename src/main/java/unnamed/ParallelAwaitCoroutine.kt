/*
 * Combines several flows: each is collected in its own coroutine that sends indexed values into a
 * shared channel, and the receiving loop keeps the latest value per index. Once every flow has
 * produced a value, transform runs after each drained batch, with either the live array or a copy
 * into the array from arrayFactory. The loop ends when receiveCatching yields no value, which
 * happens once the channel is closed.
 */
package unnamed

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.h0
import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects all flows in parallel and, once every flow has emitted at least once,
 * passes the latest values to [transform] after each batch of updates.
 */
class ParallelAwaitCoroutine(
    private val flows: Array<out Flow<Any?>>,
    private val arrayFactory: () -> Array<Any?>?,
    private val transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        val uninitialized = FlowSymbols.UNINITIALIZED
        val size = flows.size
        // With no flows nothing is launched and nothing is emitted.
        if (size == 0) return
        val latestValues = arrayOfNulls<Any?>(size)
        latestValues.fill(uninitialized, 0, size)
        val resultChannel = Channel<IndexedValue<Any?>>(size)
        val nonClosed = AtomicInteger(size)
        for (i in 0 until size) {
            scope.launch(block = h0(flows, i, nonClosed, resultChannel, null) as suspend CoroutineScope.() -> Unit)
        }
        // Epoch marks detect a second value from the same flow within one batch; the Byte counter
        // wraps after 256 batches.
        val lastReceivedEpoch = ByteArray(size)
        var remainingAbsentValues = size
        var currentEpoch: Byte = 0
        while (true) {
            currentEpoch++
            var element = resultChannel.receiveCatching().getOrNull() ?: break
            // Drain everything already queued; stop when a flow updates twice in the same epoch.
            while (true) {
                val index = element.index
                val previous = latestValues[index]
                latestValues[index] = element.value
                // With three flows, transform first runs in the batch where the third distinct
                // index arrives.
                if (previous === uninitialized) remainingAbsentValues--
                if (lastReceivedEpoch[index] == currentEpoch) break
                lastReceivedEpoch[index] = currentEpoch
                // tryReceive takes only already-queued elements and never suspends, so a batch
                // ends when the channel is momentarily empty.
                element = resultChannel.tryReceive().getOrNull() ?: break
            }
            if (remainingAbsentValues == 0) {
                val results = arrayFactory()
                if (results == null) {
                    // Without a factory array the live array is passed, and later batches keep
                    // changing it.
                    transform(collector, latestValues)
                } else {
                    latestValues.copyInto(results)
                    transform(collector, results)
                }
            }
        }
    }
}
