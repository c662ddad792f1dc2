package unnamed;

/** Builds the image loader for one model and data class pair from the loaders already registered. */
public interface ResourceTranscoderRegistrar {
    DataLoader build(MultiTypeHolder registry);

    /** Releases what the factory holds once it is unregistered. */
    default void teardown() {
    }
}
