/*
 * Static helpers that turn keys and values into query string parts. The EncodingMode decides
 * whether the key is written, which separator joins exploded values, and how each value is
 * encoded.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class QueryStringBuilder {

    public static final HashMap cache = new HashMap();

    static {
        // Calling values forces EncodingMode to be initialized whenever this class is.
        EncodingMode.values();
    }

    public static String joinValues(String key, Iterator iterator, boolean explodeMode, EncodingMode mode) {
        if (!iterator.hasNext()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        String delimiter;

        // In exploded form each value is written as key=value and joined by the mode's separator;
        // otherwise key= is written once, followed by comma-separated values. Example with key id,
        // values a and b, includeKey set and separator &: id=a&id=b versus id=a,b, before
        // encoding.
        if (explodeMode) {
            delimiter = mode.separator;
        } else {
            if (mode.includeKey) {
                sb.append(Escaper.instance.escape(key));
                sb.append("=");
            }
            delimiter = ",";
        }

        while (iterator.hasNext()) {
            if (explodeMode && mode.includeKey) {
                sb.append(Escaper.instance.escape(key));
                sb.append("=");
            }

            String value = iterator.next().toString();
            EncodingMode fallback = EncodingMode.SIMPLE;
            value = mode.encode(value);

            sb.append(value);
            if (iterator.hasNext()) {
                sb.append(delimiter);
            }
        }

        return sb.toString();
    }

    public static LinkedHashMap toNonNullMap(Object obj) {
        LinkedHashMap result = new LinkedHashMap();
        Map source = com.google.api.client.util.Data.mapOf(obj);
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            Object v = entry.getValue();
            // Null values and values that Data.isNull reports are dropped, and insertion order is
            // kept.
            if (v == null || com.google.api.client.util.Data.isNull(v)) {
                continue;
            }
            Object key = entry.getKey();
            result.put(key, v);
        }
        return result;
    }

    public static String formatPair(String key, String value, EncodingMode mode) {
        if (mode.includeKey) {
            return LogFormat.concat(key, "=", mode.encode(value));
        }
        return mode.encode(value);
    }
}
