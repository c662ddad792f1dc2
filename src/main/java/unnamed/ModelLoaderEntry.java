package unnamed;

/** A registered loader factory and the model and data classes it loads between. */
public final class ModelLoaderEntry {
    public final Class<?> modelClass;
    public final Class<?> dataClass;
    public final ResourceTranscoderRegistrar factory;

    public ModelLoaderEntry(Class<?> modelClass, Class<?> dataClass, ResourceTranscoderRegistrar factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
