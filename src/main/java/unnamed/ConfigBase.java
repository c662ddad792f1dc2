package unnamed;

/** An entry of a configuration: the target it applies to, its label, an offset, a code and whether it replaces. */
public abstract class ConfigBase {
    public final String target;
    public final String label;
    public final int offset;
    public final int code;
    public final boolean replace;

    public ConfigBase(String target, String label, int offset, int code, boolean replace) {
        this.target = target;
        this.label = label;
        this.offset = offset;
        this.code = code;
        this.replace = replace;
    }
}
