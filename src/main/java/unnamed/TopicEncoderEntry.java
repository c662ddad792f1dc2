package unnamed;

/** A decoder registered under a topic: it turns data of one class into a resource of another. */
public final class TopicEncoderEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final TopicEncoderType decoder;

    public TopicEncoderEntry(Class<?> dataClass, Class<?> resourceClass, TopicEncoderType decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }

    public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
        return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
    }
}
