package unnamed;

/** A list of switches: it records a switch's state by key, and knows the screen it belongs to (detail). */
public abstract class ToggleAdapter {
    public Object detail;

    public abstract void setChecked(String key, boolean checked);
}
