package unnamed;

/** Turns a model (a uri, a file, bytes...) into the data an image decoder reads. */
public interface DataLoader {
    /** The key and fetcher for the model at the requested size, or null if it cannot be loaded. */
    LoadEntry buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options);

    boolean handles(Object model);
}
