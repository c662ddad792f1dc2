package unnamed;

/** The keyframes of an animated property: the current keyframe, and whether a value cached at a progress can be reused. */
public interface KeyframeProvider {
    Keyframe getKeyframe();

    boolean supports(float progress);
}
