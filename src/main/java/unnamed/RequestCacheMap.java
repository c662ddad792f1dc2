package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Font load results by request, keeping at most {@link #maxSize}, least recently used out first. */
public final class RequestCacheMap extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public RequestCacheMap(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
