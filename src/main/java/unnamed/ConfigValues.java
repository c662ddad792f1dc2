package unnamed;

import android.util.ArrayMap;

/** Tagged configuration values, held in one map keyed by tag. */
public class ConfigValues {
    public final ArrayMap entries;

    public ConfigValues(ArrayMap entries) {
        this.entries = entries;
    }
}
