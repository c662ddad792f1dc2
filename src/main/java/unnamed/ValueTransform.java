package unnamed;

/** Maps one float value to another. */
public interface ValueTransform {
    float transform(float value);
}
