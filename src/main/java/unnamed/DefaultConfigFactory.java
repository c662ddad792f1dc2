/*
 * Builds one default ConfigData when constructed and exposes it through the final config field.
 * Surfaces and callbacks start as empty lists, settings come from a freshly created
 * MetadataBundle, and the values map is copied entry by entry from ConfigSource.create(). The rest
 * of the constructor arguments are fixed at -1, false, false and null.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class DefaultConfigFactory {

    public final ConfigData config;

    public DefaultConfigFactory() {
        HashSet hashSet;
        ArrayList arrayList;
        ConfigValues sourceValues;
        hashSet = new HashSet<>();
        MetadataBundle bundle = MetadataBundle.create();
        arrayList = new ArrayList<>();
        sourceValues = ConfigSource.create();
        // The list is built from a HashSet that was just created, so it always starts empty;
        // callbacks is empty for the same reason.
        ArrayList surfaces = new ArrayList<>(hashSet);
        SettingsHolder settings = SettingsHolder.from(bundle);
        ArrayList callbacks = new ArrayList<>(arrayList);
        // Copy the source entries into a fresh map
        ArrayMap map = new ArrayMap<>();
        ArrayMap source = sourceValues.entries;
        // Puts go into a new ArrayMap, so later writes to the new ConfigValues do not change
        // sourceValues.entries.
        for (String key : (Set<String>) source.keySet()) {
            map.put(key, source.get(key));
        }
        ConfigValues values = new ConfigValues(map);
        this.config = new ConfigData(
                surfaces,
                settings,
                -1,
                false,
                callbacks,
                false,
                values,
                null
        );
    }
}
