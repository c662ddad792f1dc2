package unnamed;

/** A row with a switch, by the key of the setting it stands for. */
public abstract class ToggleItem {
    public String key;
}
