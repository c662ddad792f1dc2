package unnamed;

/** A resource encoder registered for a model class and the resource class it encodes. */
public final class ResourceEncoderEntry {
    public final Class<?> modelClass;
    public final Class<?> resourceClass;
    public final ResourceFactoryRegistrar encoder;

    public ResourceEncoderEntry(Class<?> modelClass, Class<?> resourceClass, ResourceFactoryRegistrar encoder) {
        this.modelClass = modelClass;
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }

    public boolean handles(Class<?> resourceClass) {
        return this.resourceClass.isAssignableFrom(resourceClass);
    }
}
