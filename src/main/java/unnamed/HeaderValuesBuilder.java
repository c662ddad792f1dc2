package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Collects header values by name (matched without regard to case) while a message is built. */
public final class HeaderValuesBuilder {
    public final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /** Fails on a value that cannot be sent in a header line: one holding a line break. */
    public void checkValue(String value) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\r' || c == '\n') {
                throw new IllegalArgumentException("Header value contains a line break: " + value);
            }
        }
    }

    /** The live list of the values of a name, made empty on first use. */
    public List<String> valuesFor(String name) {
        List<String> list = this.values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            this.values.put(name, list);
        }
        return list;
    }

    public HeaderMap build() {
        return new HeaderMap(this.values);
    }
}
