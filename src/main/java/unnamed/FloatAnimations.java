package unnamed;

/** The float animation of each dimension of an animated vector. */
public interface FloatAnimations {
    ScaleResult get(int index);
}
