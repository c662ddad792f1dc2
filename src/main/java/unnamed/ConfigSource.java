package unnamed;

import android.util.ArrayMap;

/** A source of tagged configuration values; {@link #create()} makes an empty one. */
public interface ConfigSource {
    static ConfigValues create() {
        return new ConfigValues(new ArrayMap());
    }
}
