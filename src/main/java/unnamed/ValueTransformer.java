package unnamed;

/** Transforms stored values on their way in and out. */
public interface ValueTransformer {
    Object transform(Object input);
}
