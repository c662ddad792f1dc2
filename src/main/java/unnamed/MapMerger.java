package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.work.Data;

public abstract class MapMerger {

// Merges the values of all given data objects; later entries override earlier ones.
public Data mergeMaps(final ArrayList maps) {

    final Data.Builder mapBuilder = new Data.Builder();

    // Keys keep their first insertion order. A later map replaces the value but does not move the
    // key.
    final LinkedHashMap keyMap = new LinkedHashMap();
    for (final Object map : maps) {
        // An element that is not a Data throws ClassCastException.
        keyMap.putAll((Map)Collections.unmodifiableMap(((Data)map).getKeyValueMap()));
    }
    mapBuilder.putAll(keyMap);

    return mapBuilder.build();
}
}
