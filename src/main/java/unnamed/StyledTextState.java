/*
 * Mutable node holding text, a float progress and an enabled flag, and passing its tracking target
 * to BaseNode.
 */
package unnamed;

public final class StyledTextState extends BaseNode {
    public String text;
    public float progress;
    public boolean enabled;

    public StyledTextState(TrackingTarget trackingTarget) {
        super(trackingTarget);
    }
}
