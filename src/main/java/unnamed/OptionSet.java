package unnamed;

import java.util.LinkedHashMap;

/** A set of options by key; a copy holds the same entries as the set it was made from. */
public final class OptionSet {
    public final LinkedHashMap values;

    public OptionSet() {
        this.values = new LinkedHashMap();
    }

    public OptionSet(OptionSet other) {
        this.values = new LinkedHashMap(other.values);
    }
}
