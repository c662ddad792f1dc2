/*
 * Iterates a CircularBuffer's elements in order from its start index, wrapping past the capacity.
 * Each computeNext yields one element until the size captured at construction runs out.
 */
package unnamed;

public final class RingBufferIterator extends ComputingIterator {
    public int index;
    public final CircularBuffer ring;
    public int remaining;

    public RingBufferIterator(CircularBuffer circularBuffer) {
        this.ring = circularBuffer;
        // The count and the start index are copied now, so later changes to them are not seen.
        this.remaining = circularBuffer.size;
        this.index = circularBuffer.startIndex;
    }

    @Override // unnamed.ComputingIterator
    public final void computeNext() {
        if (this.remaining == 0) {
            // With nothing left, the state is set to 2; state 1 below marks nextValue as ready.
            this.state = 2;
            return;
        }
        CircularBuffer circularBuffer = this.ring;
        Object obj = circularBuffer.buffer[this.index];
        this.nextValue = obj;
        this.state = 1;
        int i = this.index + 1;
        this.index = i;
        // Wraps the index; e.g. with capacity 4, start 3 and size 2, slots 3 and then 0 are read.
        this.index = i % circularBuffer.capacity;
        this.remaining--;
    }
}
