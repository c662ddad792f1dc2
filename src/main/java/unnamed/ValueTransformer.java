package unnamed;

/** Transforms stored values on their way in and out. It declares no members. */
public interface ValueTransformer {
}
