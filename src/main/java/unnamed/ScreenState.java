package unnamed;

/** The state a composable screen shows; the screen draws again when the value changes. */
public final class ScreenState {
    public final Object value;

    public ScreenState(Object value) {
        this.value = value;
    }
}
