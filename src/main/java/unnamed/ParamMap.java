package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Named parameters in the order they were set; copies of it get their own parameters. */
public class ParamMap extends AbstractMap<String, Object> implements Cloneable {
    private LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return values.entrySet();
    }

    @Override
    public Object put(String key, Object value) {
        return values.put(key, value);
    }

    /** Sets the parameter and returns this map, so that calls can be chained. */
    public ParamMap set(String key, Object value) {
        values.put(key, value);
        return this;
    }

    @Override
    public ParamMap clone() {
        try {
            ParamMap copy = (ParamMap) super.clone();
            copy.values = new LinkedHashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
