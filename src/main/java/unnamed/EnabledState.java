package unnamed;

/** Whether a switch of a settings row is on. */
public final class EnabledState {
    public boolean enabled;
}
