package unnamed;

/**
 * The rotation state of a two-finger gesture of a ZoomGestureListener: the angle at its start,
 * the current angle, and whether it counts as a rotation (ZoomGestureListener updates these).
 */
public final class RotationDetector {
    public final ZoomGestureHandler listener;
    public boolean inProgress;
    public float initialAngle;
    public float currentAngle;

    public RotationDetector(ZoomGestureHandler listener) {
        this.listener = listener;
    }
}
