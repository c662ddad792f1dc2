package unnamed;

/** A decoded resource that is a byte array. */
public final class BytesResource implements PooledResource {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Bytes must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    /** A byte array is not pooled: there is nothing to give back. */
    @Override
    public void recycle() {
    }

    @Override
    public int getCount() {
        return bytes.length;
    }

    @Override
    public Class getItemClass() {
        return byte[].class;
    }
}
