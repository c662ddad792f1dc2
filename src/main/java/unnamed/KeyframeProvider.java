package unnamed;

/** The keyframes of an animated property: the current keyframe, whether a value cached at a progress can be reused, and whether there are none. */
public interface KeyframeProvider {
    Keyframe getKeyframe();

    boolean supports(float progress);

    boolean isEmpty();
}
