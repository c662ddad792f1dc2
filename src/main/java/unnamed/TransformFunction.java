package unnamed;

/** A function a {@link Transform} hands its input to; its result is the transform's result. */
public interface TransformFunction {
    Object invoke(Object input);
}
