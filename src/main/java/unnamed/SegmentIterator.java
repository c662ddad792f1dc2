/*
 * Steps through a list of timed items and reports each item's start and end, shifted by a fixed
 * base offset. The index starts before the first item, so next must be called and return true
 * before either time getter is valid. Outside that range, the getters throw
 * NoSuchElementException.
 */
package unnamed;

import java.util.List;

public final class SegmentIterator implements TimedIterator {
    public final long baseOffset;
    public final List segments;
    public long currentIndex;
    public final long lastIndex;

    public SegmentIterator(long baseOffset, List segments) {
        this.baseOffset = baseOffset;
        this.segments = segments;
        // Fixed at construction; an empty list gives -1, so the first call to next returns false.
        this.lastIndex = (long)(this.segments.size() - 1);
        this.currentIndex = -1L;
    }

    @Override
    public final long getEndTimeUs() {
        long index = this.currentIndex;
        if(index >= 0L && index <= this.lastIndex) {
            // Only valid after next has returned true for the current position.
            TimedItem item = (TimedItem)this.segments.get(((int)index));
            // For startTime 1000, duration 500 and baseOffset 200, the end is 1700 and the start is
            // 1200.
            return item.duration + item.startTime + this.baseOffset;
        }
        reportOutOfBounds();
        return 0L;
    }

    @Override
    public final long getStartTimeUs() {
        long index = this.currentIndex;
        if(index >= 0L && index <= this.lastIndex) {
            return ((TimedItem)this.segments.get(((int)index))).startTime + this.baseOffset;
        }
        reportOutOfBounds();
        return 0L;
    }

    @Override
    public final boolean next() {
        // Keeps advancing on every call, even past the end; once it returns false, both getters
        // throw.
        ++this.currentIndex;
        return !(this.currentIndex > this.lastIndex);
    }

    /** The iterator stands before the first segment or past the last one. */
    private static void reportOutOfBounds() {
        throw new java.util.NoSuchElementException();
    }
}
