package unnamed;

import java.util.Set;

/** Names mapped to lists of string values: the entries, and adding values under a name. */
public interface StringValuesSource {
    Set getEntries();

    void addAll(String name, Iterable values);
}
