/*
 * Glide model loader whose kind byte chooses the model type: 0 for byte arrays, 1 for strings, and
 * anything else for files. For each model it builds a LoadEntry keyed by the model itself, with a
 * fetcher built from the stored data object. The type that data object must have also depends on
 * kind.
 */
package unnamed;

import java.io.File;

public final class MultiTypeModelLoaderFactory implements DataLoader {
    public final byte kind;
    public final Object data;

    public MultiTypeModelLoaderFactory(Object obj, byte b) {
        this.kind = b;
        this.data = obj;
    }

    @Override // unnamed.DataLoader
    public final LoadEntry buildLoadData(Object data, int width, int height, com.bumptech.glide.load.Options options) {
        byte currentKind = kind;
        Object data2 = this.data;
        switch (currentKind) {
            case 0:
                byte[] bytes = (byte[]) data;
                return new LoadEntry(new ModelKey(bytes), new SourceFetcher(bytes, (ByteConverter) data2, (byte) 1));
            case 1:
                // The key wraps the model itself, while the fetcher receives its string form.
                return new LoadEntry(new ModelKey(data), new SourceFetcher(data.toString(), (SignalCode) data2));
            default:
                File model2 = (File) data;
                return new LoadEntry(new ModelKey(model2), new FileFetcher((byte) 0, model2, (FileOpener) data2));
        }
    }

    @Override // unnamed.DataLoader
    public final boolean handles(Object data) {
        byte currentKind = kind;
        switch (currentKind) {
            case 0:
                byte[] bytes = (byte[]) data;
                return true;
            case 1:
                // Only strings starting with "data:image" are accepted; the other kinds accept any
                // model, with the cast failing on a wrong type.
                return data.toString().startsWith("data:image");
            default:
                File model = (File) data;
                return true;
        }
    }
}
