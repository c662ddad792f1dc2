/*
 * Plain holder for one keyed configuration entry with display text, a visibility flag that starts
 * true, and an enabled flag.
 */
package unnamed;

public class ConfigItem {
    public String text;
    public boolean visible = true;
    public final String key;
    public final String value;
    public boolean enabled;
    public ConfigItem(String key, String value, boolean enabled) {
        this.key = key;
        this.value = value;
        this.enabled = enabled;
    }
}
