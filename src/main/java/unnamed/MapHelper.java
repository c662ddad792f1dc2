package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Map helpers. The pair arguments are kotlin.Pair or Map.Entry objects: the first part is the
 * key, the second the value.
 */
public final class MapHelper {
    private MapHelper() {
    }

    public static Object getOrNull(Object key, Map map) {
        return map.get(key);
    }

    /** The value of [key]; NoSuchElementException when the map has none. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** A new map with the entries of [first], then those of [second] (which win). */
    public static LinkedHashMap merge(Map first, Map second) {
        LinkedHashMap result = new LinkedHashMap(first);
        result.putAll(second);
        return result;
    }

    public static LinkedHashMap mapOf(Object[] pairs) {
        LinkedHashMap result = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (Object pair : pairs) {
            put(result, pair);
        }
        return result;
    }

    public static LinkedHashMap toMap(Iterable pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Object pair : pairs) {
            put(result, pair);
        }
        return result;
    }

    private static void put(Map map, Object pair) {
        if (pair instanceof kotlin.Pair) {
            map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
        } else {
            Map.Entry entry = (Map.Entry) pair;
            map.put(entry.getKey(), entry.getValue());
        }
    }
}
