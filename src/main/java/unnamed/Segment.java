/*
 * Node in a doubly linked chain of byte buffers. Each node covers the bytes of data from pos up to
 * limit, with 8192 as the buffer capacity. push inserts a node after this one, and unlink removes
 * this one and returns its old successor. sharedCopy makes another segment over the same array and
 * range and counts the copies in a SharedCounter. writeTo moves bytes from this segment to
 * another's tail, but only into a target whose shared flag is set. It compacts the target first
 * when the tail lacks room.
 */
package unnamed;

public final class Segment {
    public final byte[] data;
    public int limit;
    public Segment next;
    public int pos;
    public Segment prev;
    public boolean shared;
    /**
     * Counter shared by a segment and its copies. It is created on the first sharedCopy.
     */
    public SharedCounter sharedToken;

    /**
     * Wraps an existing array range. The shared flag is false here, so writeTo will not write into
     * this segment.
     */
    public Segment(byte[] bArr, int i, int i2, SharedCounter sharedCounter) {
        this.data = bArr;
        this.pos = i;
        this.limit = i2;
        this.sharedToken = sharedCounter;
        this.shared = false;
    }

    /**
     * A fresh 8192-byte buffer with pos and limit at 0. Its shared flag is true, so it can receive
     * writeTo.
     */
    public Segment() {
        this.data = new byte[8192];
        this.shared = true;
        this.sharedToken = null;
    }

    public final int size() {
        return this.limit - this.pos;
    }

    public final byte getByte(int i) {
        // The index is relative to pos, so pos 10 with i 3 reads data[13].
        return this.data[this.pos + i];
    }

    public final Segment unlink() {
        // The successor is saved before the links are cleared, so the caller can continue from it.
        Segment segment = this.next;
        Segment segment2 = this.prev;
        if (segment2 != null) {
            segment2.next = this.next;
        }
        Segment segment3 = this.next;
        if (segment3 != null) {
            segment3.prev = this.prev;
        }
        this.next = null;
        this.prev = null;
        return segment;
    }

    public final void push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        Segment segment2 = this.next;
        if (segment2 != null) {
            segment2.prev = segment;
        }
        this.next = segment;
    }

    public final Segment sharedCopy() {
        SharedCounter sharedCounter = this.sharedToken;
        if (sharedCounter == null) {
            sharedCounter = new SharedCounter();
            this.sharedToken = sharedCounter;
        }
        int i = this.pos;
        int i2 = this.limit;
        // Incremented atomically through the field updater once per copy.
        SharedCounter.counterUpdater.incrementAndGet(sharedCounter);
        return new Segment(this.data, i, i2, sharedCounter);
    }

    public final void writeTo(Segment segment, int i) {
        if (segment.shared) {
            int i2 = segment.limit;
            // For example, limit 8000 plus i 500 exceeds 8192.
            if (i2 + i > 8192) {
                // Not enough room at the tail: shift the target's bytes to the front if allowed
                SharedCounter sharedCounter = segment.sharedToken;
                // Shifting is allowed only while no counted copy still views this array.
                if (sharedCounter == null || sharedCounter.count <= 0) {
                    int i3 = segment.limit;
                    int i4 = segment.pos;
                    // Compaction works only if the unread bytes plus i fit. With pos 600, limit
                    // 8000 and i 500, 8500 is at most 8792, so the bytes move to index 0 and limit
                    // becomes 7400.
                    if (i3 + i <= 8192 + i4) {
                        byte[] bArr = segment.data;
                        System.arraycopy(bArr, i4, bArr, 0, i3 - i4);
                        segment.limit -= segment.pos;
                        segment.pos = 0;
                        i2 = segment.limit;
                    } else {
                        NotificationTaskHandler.throwIllegalArgument();
                        return;
                    }
                } else {
                    NotificationTaskHandler.throwIllegalArgument();
                    return;
                }
            }
            System.arraycopy(this.data, this.pos, segment.data, i2, i);
            segment.limit += i;
            // Advancing the source's pos consumes the bytes just moved.
            this.pos += i;
            return;
        }
        Logger3.illegalState("only owner can write");
    }
}
