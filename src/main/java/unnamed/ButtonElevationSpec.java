package unnamed;

/** The elevations of a button in dp: at rest, pressed, disabled, hovered and focused. */
public final class ButtonElevationSpec {
    public final float defaultElevation = 2.0f;
    public final float pressedElevation = 8.0f;
    public final float disabledElevation = 0.0f;
    public final float hoveredElevation = 4.0f;
    public final float focusedElevation = 4.0f;
}
