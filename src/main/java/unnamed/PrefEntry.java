package unnamed;

/** One stored setting that a property delegate reads and writes: its key and its default value. */
public abstract class PrefEntry {
    public String key;
    public Object defaultValue;
}
