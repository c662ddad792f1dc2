package unnamed;

/** Whether a toggle of a list is on. */
public final class ToggleState {
    public boolean checked;
}
