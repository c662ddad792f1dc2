package unnamed;

public final class ConfigEntry extends ConfigBase {

    public float scaleX;
    public float scaleY;
    public boolean enabled;

    public ConfigEntry(String target, String label, int plusY, int value, boolean replace) {
        super(target, label, plusY, value, replace);
    }
}
