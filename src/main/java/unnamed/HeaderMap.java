package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Header values by name; names match without regard to case, and each name keeps its values in order. */
public final class HeaderMap {
    public final Map<String, List<String>> values;

    public HeaderMap(Map<String, List<String>> values) {
        this.values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            this.values.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    /** The first value of the header, or null when it is absent. */
    public String get(String name) {
        List<String> list = this.values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public String firstValue(String name) {
        return get(name);
    }

    public List<String> getAll(String name) {
        List<String> list = this.values.get(name);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }
}
