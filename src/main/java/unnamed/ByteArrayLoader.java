package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

/**
 * Loads byte-array models: the data is the bytes themselves, as a ByteBuffer (kind 2) or as an input stream
 * (any other kind).
 */
public final class ByteArrayLoader implements DataLoader, ByteConverter {
    public final byte kind;

    public ByteArrayLoader(byte kind) {
        this.kind = kind;
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
        byte[] bytes = (byte[]) model;
        return new LoadEntry(new ModelKey(bytes), new SourceFetcher(bytes, this, (byte) 1));
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof byte[];
    }

    @Override
    public Object wrapBytes(byte[] bytes) {
        if (this.kind == 2) {
            return ByteBuffer.wrap(bytes);
        }
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public Class getDataClass() {
        if (this.kind == 2) {
            return ByteBuffer.class;
        }
        return java.io.InputStream.class;
    }
}
