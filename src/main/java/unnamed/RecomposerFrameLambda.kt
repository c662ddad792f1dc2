/*
 * Runs one recomposer frame when selector is neither 0 nor 1. It first passes the frame time to
 * the holder's frame clock and advances the global snapshot if state changed. It then recomposes
 * invalidated compositions, applies their pending and late changes, and notifies each composition
 * it touched. The six captured collections are work buffers that the caller owns and reuses across
 * frames. Each phase empties the buffer it consumes in a finally block, so an exception leaves the
 * buffers empty for the next frame. Selectors 0 and 1 return Unit without reading any field.
 */
package unnamed

import android.os.Trace

/**
 * Single-argument lambda whose body is chosen by [selector]: child placement,
 * focus-state launching, or one recomposer frame.
 */
class RecomposerFrameLambda(
    val element: Any?,
    val extensionReceiver: Any?,
    val dispatchReceiver: Any?,
    val argument: Any?,
    val receiver: Any?,
    val block: Any?,
    val selector: Byte
) :
    FunctionBase(1),
    UnaryFunction {
    /**
     * For the frame branch, nextUnit must be a Number holding the frame time in nanoseconds. The
     * result is whatever deriveStateLocked returns under the state lock.
     */
    override fun invoke(nextUnit: Any?): Any? {
        when (selector) {
            0.toByte() -> {
                return Unit
            }

            1.toByte() -> {
                return Unit
            }

            else -> {
                val frameTimeNanos = (nextUnit as Number).toLong()
                // Animation work runs only when something awaits the frame clock; otherwise the
                // frame goes straight to recomposition.
                if ((element as ComposeViewHolder).frameClock.hasAwaiters()) {
                    val animatingHolder = element as ComposeViewHolder
                    Trace.beginSection("Recomposer:animation")
                    try {
                        animatingHolder.frameClock.sendFrame(frameTimeNanos)
                        // Advance the global snapshot only when it holds modified state objects
                        val hasModifiedState = synchronized(SnapshotRegistry.lock) {
                            val modified =
                                (SnapshotRegistry.currentGlobal.get() as GlobalSnapshotState).modifiedObjects
                            modified != null && !modified.isEmpty()
                        }
                        if (hasModifiedState) {
                            // The registry lock is held only while modifiedObjects is read; the
                            // advance itself runs outside it.
                            SnapshotRegistry.advanceGlobalSnapshot()
                        }
                    } finally {
                        // The section ends even if sendFrame or the snapshot advance throws, so
                        // trace sections stay balanced.
                        Trace.endSection()
                    }
                }

                val composeViewHolder = element as ComposeViewHolder
                val compositionInvalidations = extensionReceiver as MutableList<Any?>
                val toRecompose = dispatchReceiver as MutableList<Any?>
                val toInsert = argument as MutableSet<Any?>
                val changedContent = receiver as MutableList<Any?>
                val modifiedValues = block as MutableSet<Any?>

                Trace.beginSection("Recomposer:recompose")

                try {
                    // Pending invalidations are moved and cleared under the same lock.
                    // Invalidations that arrive after this block therefore wait for the next frame
                    // and are never taken twice.
                    synchronized(composeViewHolder.stateLock) {
                        composeViewHolder.recordModifications()
                        compositionInvalidations.addAll(composeViewHolder.pendingInvalidations)
                        composeViewHolder.pendingInvalidations.clear()
                    }

                    // toApply gathers the values written by recomposition in this frame.
                    // toLateApply records each composition already recomposed. Both are created
                    // once and live for the whole frame.
                    var toApply = IdentitySetCounter()

                    var toLateApply = IdentitySetCounter()

                    // Repeats until no composition is invalidated and nothing waits for insertion.
                    // Example: recomposing A writes v into toApply. B observes v and is not in
                    // toLateApply, so B joins compositionInvalidations and a second pass
                    // recomposes it. After that pass both A and B are in toLateApply, and the loop
                    // can end.
                    while (compositionInvalidations.isNotEmpty() || toRecompose.isNotEmpty()) {
                        try {
                            compositionInvalidations.forEach { composition ->
                                toLateApply.add(composition as ComposeRecomposeUnit)
                                val modifiedValues = ComposeViewHolder.performRecompose(
                                    composition,
                                    toApply
                                )

                                // Only non-null results are queued for the apply phase.
                                if (modifiedValues != null) {
                                    changedContent.add(modifiedValues)
                                }
                            }
                        } finally {
                            // Cleared even when a recompose throws, so the failed batch is not
                            // repeated in a later pass.
                            compositionInvalidations.clear()
                        }

                        if (toApply.count > 0) {
                            synchronized(composeViewHolder.stateLock) {
                                composeViewHolder.knownCompositions.forEach { cr ->
                                    val composition = cr as ComposeRecomposeUnit
                                    // Compositions already recomposed this frame are skipped.
                                    // Without this check, a composition observing a value it wrote
                                    // itself would re-enter compositionInvalidations on every
                                    // pass.
                                    if (!toLateApply.contains(composition)) {
                                        // Invalidate the composition when it observes any of the applied values
                                        var index = 0
                                        while (index < toApply.count) {
                                            val value = toApply.items[index]
                                            index++
                                            if (value == null) {
                                                throw NullPointerException("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
                                            }
                                            if (composition.observations.find(value) >= 0 ||
                                                composition.derivedObservations.find(value) >= 0
                                            ) {
                                                compositionInvalidations.add(composition)
                                                // One matching value is enough; the break stops a
                                                // composition from being added once per matching
                                                // value.
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Insertion runs only once no invalidation remains, so recomposition
                        // settles before values are inserted.
                        if (compositionInvalidations.isEmpty()) {
                            RecomposerDrainer.fillToRecompose(toRecompose, composeViewHolder)

                            while (toRecompose.isNotEmpty()) {
                                CollectionOps.addAll(
                                    toInsert,
                                    composeViewHolder.performInsertValues(
                                        toRecompose,
                                        toApply
                                    )
                                )

                                // The list is refilled after each insert pass, and the loop runs
                                // until a refill leaves it empty.
                                RecomposerDrainer.fillToRecompose(toRecompose, composeViewHolder)
                            }
                        }
                    }

                    if (changedContent.isNotEmpty()) {
                        try {
                            // modifiedValues is a set, so a composition found in both
                            // changedContent and toInsert gets changesApplied only once.
                            CollectionOps.addAll(modifiedValues, changedContent)

                            changedContent.forEach { composition ->
                                synchronized((composition as ComposeRecomposeUnit).lock) {
                                    // Pending changes are applied and drained under the
                                    // composition's own lock, not under stateLock.
                                    composition.applyChanges(composition.pendingChanges)
                                    composition.drainPendingModifications()
                                }
                            }
                        } finally {
                            changedContent.clear()
                        }
                    }

                    if (toInsert.isNotEmpty()) {
                        try {
                            CollectionOps.addAll(modifiedValues, toInsert)

                            toInsert.forEach { composition ->
                                synchronized((composition as ComposeRecomposeUnit).lock) {
                                    // Late changes are applied only when present, and only after
                                    // every regular change has been applied.
                                    if (composition.lateChanges.isNotEmpty()) {
                                        composition.applyChanges(composition.lateChanges)
                                    }
                                }
                            }
                        } finally {
                            toInsert.clear()
                        }
                    }

                    if (modifiedValues.isNotEmpty()) {
                        try {
                            // changesApplied runs last, after both regular and late changes are in
                            // place for every touched composition.
                            modifiedValues.forEach { composition ->
                                (composition as ComposeRecomposeUnit).changesApplied()
                            }
                        } finally {
                            modifiedValues.clear()
                        }
                    }

                    composeViewHolder.discardUnusedValues()

                    synchronized(composeViewHolder.stateLock) {
                        // The return happens inside synchronized, and the outer finally still ends
                        // the recompose trace section.
                        return composeViewHolder.deriveStateLocked()
                    }
                } finally {
                    Trace.endSection()
                }
            }
        }
    }
}
