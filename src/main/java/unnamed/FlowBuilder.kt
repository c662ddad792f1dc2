package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock

/** Makes a flow for a coroutine context, a buffer capacity (-3: the default) and an overflow mode. */
abstract class FlowBuilder {
    abstract fun build(context: ContextElementSet, capacity: Int, overflow: OverflowMode): Flow3

    companion object {
        /**
         * A flow of the values of the flows that flows emits, collecting up to concurrency of them at once;
         * values reach the collector one at a time, in the order they come.
         */
        @JvmStatic
        fun withConcurrency(flows: Flow3, concurrency: Int): Flow3 = object : Flow3 {
            override suspend fun collect(collector: ValueEmitter) {
                val permits = Semaphore(concurrency)
                val emitting = Mutex()
                coroutineScope {
                    val scope = this
                    flows.collect(object : ValueEmitter {
                        override suspend fun emit(value: Any?): Any? {
                            val inner = value as Flow3
                            permits.acquire()
                            scope.launch {
                                try {
                                    inner.collect(object : ValueEmitter {
                                        override suspend fun emit(value: Any?): Any? {
                                            emitting.withLock { collector.emit(value) }
                                            return Unit
                                        }
                                    })
                                } finally {
                                    permits.release()
                                }
                            }
                            return Unit
                        }
                    })
                }
            }
        }
    }
}
