/*
 * A task ordered by due time that sits in a heap owned by an ElapsedTimeState and tracks its slot
 * index and owning heap. tryAddToHeap inserts it while holding the task's lock and then the
 * heap's, unless the task was already removed or the queue's closed flag is set. removeFromHeap
 * takes it out of its heap and then stores a shared removed marker, after which it cannot be added
 * or given a new heap. Both methods lock the task before the heap.
 */
package unnamed;

/**
 * Subclasses supply run(); this class supplies ordering by due time and the heap bookkeeping.
 */
public abstract class DelayedTask2 implements Runnable, Comparable, DisposableHandle {
    public long nanoTime;
    /**
     * Holds either the owning heap or the removed marker CommonUtils.removedTaskError; it is
     * volatile because setHeap checks it without a lock.
     */
    private volatile Object _heap = null;
    /**
     * Slot of this task in the heap array, starting at -1; removeFromHeap passes it to removeAt.
     */
    public int heapIndex = -1;

    public DelayedTask2(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask2 other = (DelayedTask2) obj;
        // Comparing the difference rather than the raw values keeps the order right across long
        // overflow while the times are less than 2^63 apart; e.g. Long.MAX_VALUE against
        // Long.MIN_VALUE gives diff -1, so Long.MIN_VALUE sorts later.
        long diff = this.nanoTime - other.nanoTime;
        if (diff > 0) {
            return 1;
        }
        if (diff < 0) {
            return -1;
        }
        return 0;
    }

    @Override
    public final void removeFromHeap() {
        synchronized (this) {
            Object heap = this._heap;
            AdMobSlot adMobSlot = CommonUtils.removedTaskError;
            // A second removal finds the marker and returns at once.
            if (heap == adMobSlot) {
                return;
            }
            ElapsedTimeState elapsedTimeState = heap instanceof ElapsedTimeState ? (ElapsedTimeState) heap : null;
            if (elapsedTimeState != null) {
                synchronized (elapsedTimeState) {
                    // The field is read again while holding the heap's lock, and the slot is
                    // removed only when that value is a HeapEntry.
                    Object currentHeap = this._heap;
                    if ((currentHeap instanceof HeapEntry ? (HeapEntry) currentHeap : null) != null) {
                        elapsedTimeState.removeAt(this.heapIndex);
                    }
                }
            }
            // The marker is stored even when no heap held the task, so later tryAddToHeap calls
            // return 2 and setHeap reports a failed requirement.
            this._heap = adMobSlot;
        }
    }

    @Override
    public String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("Delayed[nanos="), this.nanoTime, ']');
    }

    // Returns 0 when added, 1 when the queue refuses new tasks, 2 when this task was already removed.
    public final int tryAddToHeap(long now, ElapsedTimeState elapsedTimeState, TaskQueue taskQueue) {
        synchronized (this) {
            if (this._heap != CommonUtils.removedTaskError) {
                synchronized (elapsedTimeState) {
                    DelayedTask2[] heapArray = elapsedTimeState.heapArray;
                    DelayedTask2 first;
                    if (heapArray != null) {
                        first = heapArray[0];
                    } else {
                        first = null;
                    }
                    // Reads the queue's closed flag as a volatile int at its field offset; a value
                    // of 1 means closed, and the method returns 1 without touching the heap.
                    if ((UnsafeHolder.unsafe.getIntVolatile(taskQueue, TaskQueue.closedOffset) == 1 ? 1 : 0) == 0) {
                        if (first == null) {
                            // With an empty heap, the stored base time simply becomes now.
                            elapsedTimeState.elapsedMillis = now;
                        } else {
                            long firstTime = first.nanoTime;
                            // now is lowered to the earliest queued time when that is sooner, then
                            // raised to the stored base when that is later, and the base moves
                            // forward when now passes it; e.g. first=100, now=150, base=120 gives
                            // now=100, then 100 is not past 120, so now becomes 120.
                            if (firstTime - now < 0L) {
                                now = firstTime;
                            }
                            long elapsed = elapsedTimeState.elapsedMillis;
                            if (now - elapsed > 0L) {
                                elapsedTimeState.elapsedMillis = now;
                            } else {
                                now = elapsed;
                            }
                        }
                        // A task due before that base is moved up to it, so in the example a task
                        // due at 90 becomes 120.
                        if (this.nanoTime - now < 0L) {
                            this.nanoTime = now;
                        }
                        elapsedTimeState.add(this);
                        return 0;
                    }
                    return 1;
                }
            }
        }
        return 2;
    }

    public final void setHeap(ElapsedTimeState heap) {
        // Assigning a heap is refused once the removed marker is set.
        if (this._heap != CommonUtils.removedTaskError) {
            this._heap = heap;
            return;
        }
        RequireUtils.fail("Failed requirement.");
    }
}
