package unnamed;

import java.nio.ByteBuffer;

/**
 * A decoder input buffer: the sample's bytes in data and its time. With replacement mode 1 a
 * buffer too small for a write is replaced by a larger heap buffer; with mode 0 that fails.
 */
public class Buffer2 extends BaseFrame {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;

    public Buffer2(int bufferReplacementMode) {
        super((byte) 0);
        this.bufferReplacementMode = bufferReplacementMode;
    }

    /** Makes room for length more bytes, keeping what data holds. */
    public void ensureCapacity(int length) {
        ByteBuffer current = data;
        if (current == null) {
            data = createBuffer(length);
            return;
        }
        int capacity = current.capacity();
        int position = current.position();
        int required = position + length;
        if (capacity >= required) {
            return;
        }
        ByteBuffer replacement = createBuffer(required);
        replacement.order(current.order());
        if (position > 0) {
            current.flip();
            replacement.put(current);
        }
        data = replacement;
    }

    private ByteBuffer createBuffer(int size) {
        if (bufferReplacementMode == 1) {
            return ByteBuffer.allocate(size);
        }
        int current = data == null ? 0 : data.capacity();
        throw new IllegalStateException("Buffer too small (" + current + " < " + size + ")");
    }

    @Override
    public void clear() {
        super.clear();
        if (data != null) {
            data.clear();
        }
        timeUs = 0L;
    }
}
