package unnamed;

/** Loads any model as its own data: the fetcher hands the model itself to the callback. */
public final class DirectDataLoader implements DataLoader {
    public final byte kind;

    public DirectDataLoader(byte kind) {
        this.kind = kind;
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
        return new LoadEntry(new ModelKey(model), new ModelFetcher(model));
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    /** Gives the model as the data, at once. */
    public static final class ModelFetcher implements Fetcher {
        public final Object model;

        public ModelFetcher(Object model) {
            this.model = model;
        }

        @Override
        public void loadData(LoadPriority priority, FetchCallback callback) {
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class getDataClass() {
            return model.getClass();
        }

        @Override
        public int getDataSource() {
            return 1;
        }
    }
}
