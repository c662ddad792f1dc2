package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapMerger {

// Merges the values of all given data objects; later entries override earlier ones.
public KeyValueData mergeMaps(final ArrayList maps) {

    final KeyValueDataBuilder mapBuilder = new KeyValueDataBuilder();

    // Keys keep their first insertion order. A later map replaces the value but does not move the
    // key.
    final LinkedHashMap keyMap = new LinkedHashMap();
    for (final Object map : maps) {
        // An element that is not a KeyValueData throws ClassCastException.
        keyMap.putAll((Map)Collections.unmodifiableMap(((KeyValueData)map).values));
    }
    mapBuilder.putAll(keyMap);

    return mapBuilder.build();
}
}
