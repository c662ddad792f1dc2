package unnamed;

public final class ConfigEntry extends ConfigBase {

    public float scaleX;
    public float scaleY;
    public boolean enabled;
    /** The visible share of the view, in percent, at or above which the view counts as in view. */
    public float percent;
    /** Whether the entry is reported when the view is in view (true) or when it is not (false). */
    public boolean inView;

    public ConfigEntry(String target, String label, int plusY, int value, boolean replace) {
        super(target, label, plusY, value, replace);
    }
}
