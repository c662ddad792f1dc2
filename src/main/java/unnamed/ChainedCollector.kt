/*
 * A FlowCollector whose emit behaviour is fixed by the transactionType byte given at construction,
 * so one instance always runs the same branch for every value. Each branch casts the incoming
 * value to the type it expects and forwards it, either unchanged or transformed, to upstream.
 * Branches 0 and 2 turn packed sizes into NoneResult pairs of FixedPixelSize or
 * SizeDefaults.UNDEFINED, branch 3 unwraps DataState values, branch 4 pipes a nested flow through
 * collect, and the last two branches update a CleanItem accumulator before passing the pair on.
 * Values a branch rejects are dropped silently, and a value of the wrong type throws
 * ClassCastException.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Any transactionType outside 0 to 6 falls to the final else branch, so it is handled like the
 * pair-accumulating case.
 */
class ChainedCollector(
    val upstream: FlowCollector<Any?>,
    val transactionType: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (transactionType.toInt()) {
            0 -> {
                val size = (value as PackedSize).value
                val default = SizeDefaults.UNDEFINED
                var result: NoneResult? = null

                // The unspecified marker is emitted as NoneResult.UNSPECIFIED directly, without
                // reading width or height.
                if (size == PackedSize.UNSPECIFIED) {
                    result = NoneResult.UNSPECIFIED
                } else if (PackedSize.getHeight(size) >= 0.5 && PackedSize.getWidth(size) >= 0.5) {
                    val heightFloat = PackedSize.getHeight(size)
                    val height: PixelFormatUtils
                    // An infinite height becomes UNDEFINED instead of being rounded by toPixelInt,
                    // while a finite width is still kept as a fixed pixel size.
                    if (heightFloat.isInfinite() || heightFloat.isNaN()) {
                        height = default
                    } else {
                        height = FixedPixelSize(PackedSize.getHeight(size).toPixelInt())
                    }
                    val widthFloat = PackedSize.getWidth(size)
                    var width: PixelFormatUtils = default
                    if (!widthFloat.isInfinite() && !widthFloat.isNaN()) {
                        width = FixedPixelSize(PackedSize.getWidth(size).toPixelInt())
                    }
                    // NoneResult takes width first and height second, the reverse of the order in
                    // which they were computed above.
                    result = NoneResult(width, height)
                }

                if (result != null) {
                    upstream.emit(result)
                }
            }
            1 -> {
                // Checking for cancellation first makes a cancelled coroutine throw
                // CancellationException here instead of forwarding the value.
                currentCoroutineContext().ensureActive()
                upstream.emit(value)
            }
            2 -> {
                val size = (value as PackedInts).value
                val width = PackedInts.width(size)
                val height = PackedInts.height(size)
                val default = SizeDefaults.UNDEFINED
                var heightSize: PixelFormatUtils = default
                var widthSize: PixelFormatUtils = default
                var emitted = false

                // A zero in either dimension drops the value entirely; a non-zero dimension whose
                // has-flag is false stays UNDEFINED but is still emitted.
                if (width != 0 && height != 0) {
                    if (PackedInts.hasWidth(size)) {
                        widthSize = FixedPixelSize(PackedInts.width(size))
                    }
                    if (PackedInts.hasHeight(size)) {
                        heightSize = FixedPixelSize(PackedInts.height(size))
                    }
                    emitted = true
                }

                if (emitted) {
                    val result = NoneResult(widthSize, heightSize)
                    upstream.emit(result)
                }
            }
            3 -> {
                when (val state = value as DataState) {
                    is ErrorState -> {
                        // Rethrowing the stored error ends collection in the collecting coroutine
                        // instead of emitting anything.
                        throw state.error
                    }
                    is StateWrapper -> {
                        upstream.emit(state.value)
                    }
                    is FailedValue, is InvalidState -> {
                        // These two states are reported through Logger3.illegalState and never
                        // forwarded upstream.
                        Logger3.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> {
                        Logger3.noWhenBranch()
                    }
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Flow<Any?>
                // The nested flow goes through collect, so a ThrowingEmitter upstream throws
                // before any of its values are read.
                collect(result)
            }
            5 -> {
                // Null values are dropped; every non-null value passes through unchanged.
                if (value != null) {
                    upstream.emit(value)
                }
            }
            6 -> {
                val pair = value as CachedFile
                val accumulator = pair.first as CleanItem
                val junkItem = pair.second as JunkItem2
                // The item is added before the pair is emitted, so downstream already sees the
                // updated accumulator.
                accumulator.add(junkItem)
                upstream.emit(pair)
            }
            else -> {
                val pair = value as CachedFile
                val second = pair.second
                if (second !is JunkItem) {
                    val accumulator = pair.first as CleanItem
                    val junkItem = second as JunkItem2
                    accumulator.add(junkItem)
                } else {
                    val accumulator = pair.first as CleanItem
                    val junkItem = second as JunkItem2
                    val isUpgrade = junkItem.isUpgrade()
                    // Only items that are not upgrades and have status 1 add their size to
                    // accumulated; for example, sizes 10 and 20 with status 1 raise accumulated by
                    // 30. Any other item is still emitted but leaves the total unchanged.
                    if (!isUpgrade && junkItem.getStatus() == 1) {
                        accumulator.accumulated = accumulator.accumulated + junkItem.getSize()
                    }
                }
                upstream.emit(pair)
            }
        }
    }

    // Forwards every value of the given flow to the wrapped collector.
    suspend fun collect(flow: Flow<Any?>) {
        val collector = upstream
        // When the wrapped collector is a ThrowingEmitter, its stored throwable is thrown before
        // the flow is collected, so no value is emitted.
        if (collector is ThrowingEmitter) {
            throw collector.throwable
        }
        flow.collect(collector)
    }
}
