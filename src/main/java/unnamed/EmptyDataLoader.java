package unnamed;

/** The loader for a model none of the registered loaders can turn into data: it handles nothing. */
public final class EmptyDataLoader implements DataLoader {
    public final byte kind;

    public EmptyDataLoader(byte kind) {
        this.kind = kind;
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
