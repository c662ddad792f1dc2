/*
 * Iterates the receive side of a segmented channel. hasNext2 claims the next receive slot from the
 * channel's shared counter, finds the segment holding that slot and tries to take its element,
 * caching the outcome in state; next returns that cached element and resets state. When no element
 * is ready, hasNext2 suspends the caller on a cancellable continuation and registers this iterator
 * as the waiter; onRequest then ties that continuation to the cell it waits on. A closed channel
 * leaves CLOSED in state and throws the close cause if there is one. hasNext2 must run before each
 * next.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIterator implements ElementIterator, SegmentWaiter {
    /**
     * Continuation of a suspended hasNext2 call; it is set just before this iterator registers as
     * a waiter and cleared once an element or a close is delivered.
     */
    public CancellableContinuation continuation;
    public final ChannelHandle channel;
    /**
     * Holds NO_VALUE when nothing has been fetched, CLOSED after a close, or otherwise the element
     * fetched by hasNext2 and not yet taken by next.
     */
    public Object state;

    public ChannelIterator(ChannelHandle channel) {
        this.channel = channel;
        this.state = ChannelSymbols.NO_VALUE;
    }

    @Override // unnamed.SegmentWaiter
    public final void onRequest(SegmentBase handler, int index) {
        CancellableContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.bindSegment(handler, index);
        }
    }

    /**
     * Returns Boolean true or false directly when the answer is known without waiting; otherwise
     * returns cont.getResult() after suspending.
     */
    public final Object hasNext2(Continuation passChillCustomHeaderName) {
        Object currentState = this.state;
        AdMobSlot adMobSlot = ChannelSymbols.NO_VALUE;
        boolean hasElement = true;
        // A cached element answers true without touching the channel; only an empty or CLOSED
        // state leads to a receive attempt.
        if (currentState == adMobSlot || currentState == ChannelSymbols.CLOSED) {
            ChannelHandle channel = this.channel;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ChannelHandle.SEGMENT_UPDATER;
            ChannelHandle channelHandle = channel;
            BufferSegment segment = (BufferSegment) atomicReferenceFieldUpdater.get(channelHandle);
            while (true) {
                // Closed with a cause rethrows that cause; closed without one answers false.
                if (channelHandle.isClosed()) {
                    this.state = ChannelSymbols.CLOSED;
                    Throwable cause = channel.closeCause();
                    if (cause != null) {
                        int hasEvent2 = ExceptionRecovery.flag;
                        throw sneakyThrow(cause);
                    }
                    hasElement = false;
                    break;
                }
                // Split the global counter into a segment id and a cell index.
                long andIncrement = ChannelHandle.COUNTER_UPDATER.getAndIncrement(channelHandle);
                long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                // Example: if SEGMENT_SIZE were 32, counter value 70 would map to segment 2, cell
                // 6.
                long segmentId = andIncrement / segmentSize;
                int i = (int) (andIncrement % segmentSize);
                if (segment.id != segmentId) {
                    // A null result sends the loop back to claim a fresh counter value and try
                    // again.
                    BufferSegment found = channelHandle.findSegment(segmentId, segment);
                    if (found == null) {
                        continue;
                    }
                    segment = found;
                }
                BufferSegment current = segment;
                // The first attempt passes no waiter, so it cannot park this iterator in the cell.
                Object result = channelHandle.tryReceive(current, i, andIncrement, null);
                AdMobSlot adMobSlot2 = ChannelSymbols.SUSPENDED;
                if (result != adMobSlot2) {
                    AdMobSlot adMobSlot3 = ChannelSymbols.RETRY;
                    if (result == adMobSlot3) {
                        // RETRY means this cell gave no element; if the send counter is already
                        // past the slot, the segment is marked processed before the loop claims
                        // the next slot.
                        if (andIncrement < channelHandle.sendCounter()) {
                            current.markProcessed();
                        }
                        segment = current;
                    } else {
                        if (result == ChannelSymbols.NEED_SUSPEND) {
                            // No element yet: suspend and retry with this iterator as the waiter.
                            ChannelHandle channel2 = this.channel;
                            // Wraps the caller's continuation as a cancellable one before this
                            // iterator registers as the waiter.
                            CancellableContinuation cont = AppUtils2.subscribeOnce(ConfigFetcher2.intercept(passChillCustomHeaderName));
                            suspended:
                            try {
                                this.continuation = cont;
                                // Second attempt on the same cell, this time passing this iterator
                                // as the waiter.
                                Object result2 = channel2.tryReceive(current, i, andIncrement, this);
                                // Parked in the cell: the continuation is bound to it and left
                                // pending.
                                if (result2 == adMobSlot2) {
                                    onRequest(current, i);
                                } else {
                                    if (result2 == adMobSlot3) {
                                        if (andIncrement < channel2.sendCounter()) {
                                            current.markProcessed();
                                        }
                                        // The cell was unusable even with a waiter, so claiming
                                        // restarts from the channel's current segment, always
                                        // passing this iterator as the waiter.
                                        BufferSegment segment2 = (BufferSegment) ChannelHandle.SEGMENT_UPDATER.get(channel2);
                                        while (true) {
                                            if (channel2.isClosed()) {
                                                // The continuation is cleared before it is resumed
                                                // with false, or with a Failure carrying the close
                                                // cause.
                                                CancellableContinuation waiting = this.continuation;
                                                this.continuation = null;
                                                this.state = ChannelSymbols.CLOSED;
                                                Throwable cause2 = channel.closeCause();
                                                if (cause2 == null) {
                                                    waiting.resumeWith(Boolean.FALSE);
                                                    break suspended;
                                                }
                                                waiting.resumeWith(new Failure(cause2));
                                                break suspended;
                                            }
                                            long andIncrement2 = ChannelHandle.COUNTER_UPDATER.getAndIncrement(channel2);
                                            long segmentSize2 = ChannelSymbols.SEGMENT_SIZE;
                                            long segmentId2 = andIncrement2 / segmentSize2;
                                            int i2 = (int) (andIncrement2 % segmentSize2);
                                            if (segment2.id != segmentId2) {
                                                BufferSegment found2 = channel2.findSegment(segmentId2, segment2);
                                                if (found2 == null) {
                                                    continue;
                                                }
                                                segment2 = found2;
                                            }
                                            Object result3 = channel2.tryReceive(segment2, i2, andIncrement2, this);
                                            if (result3 == ChannelSymbols.SUSPENDED) {
                                                onRequest(segment2, i2);
                                                break suspended;
                                            }
                                            if (result3 == ChannelSymbols.RETRY) {
                                                if (andIncrement2 < channel2.sendCounter()) {
                                                    segment2.markProcessed();
                                                }
                                                continue;
                                            }
                                            // Once a waiter has been passed, NEED_SUSPEND is
                                            // rejected as an error.
                                            if (result3 == ChannelSymbols.NEED_SUSPEND) {
                                                throw new IllegalStateException("unexpected");
                                            }
                                            // An element was received: the cell is marked
                                            // processed, the element is cached for next, and the
                                            // continuation is dropped.
                                            segment2.markProcessed();
                                            this.state = result3;
                                            this.continuation = null;
                                            break;
                                        }
                                    } else {
                                        current.markProcessed();
                                        this.state = result2;
                                        this.continuation = null;
                                    }
                                    // Reached only when an element was cached without parking; the
                                    // continuation resumes with true.
                                    cont.resumeValue(Boolean.TRUE, null);
                                }
                            } catch (Throwable th) {
                                // On any failure the continuation is released before the throwable
                                // propagates.
                                cont.releaseOnFailure();
                                throw th;
                            }
                            // Gives back the continuation's outcome, which holds the value resumed
                            // above or stays pending while parked.
                            return cont.getResult();
                        }
                        current.markProcessed();
                        this.state = result;
                        break;
                    }
                } else {
                    // A SUSPENDED result from the waiter-less attempt is reported as an illegal
                    // state, ending the call.
                    Logger3.illegalState("unreachable");
                    return null;
                }
            }
        }
        return Boolean.valueOf(hasElement);
    }

    /**
     * Returns the cached element and resets state to NO_VALUE, so each element is handed out once.
     * A CLOSED state throws the channel's receive exception, and a call without a prior hasNext2
     * reports an illegal state.
     */
    public final Object next() {
        Object currentState = this.state;
        AdMobSlot adMobSlot = ChannelSymbols.NO_VALUE;
        if (currentState != adMobSlot) {
            this.state = adMobSlot;
            if (currentState == ChannelSymbols.CLOSED) {
                Throwable error = channel.receiveException();
                int hasEvent2 = ExceptionRecovery.flag;
                throw sneakyThrow(error);
            }
            return currentState;
        }
        Logger3.illegalState("`hasNext()` has not been invoked");
        return null;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
