package unnamed;

import java.util.Map;

/** The memory cache key of an image: the key string of its data and the extras that change the image. */
public final class MemoryCacheKey {
    public final String value;
    public final Map extras;

    public MemoryCacheKey(String value, Map extras) {
        this.value = value;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MemoryCacheKey)) {
            return false;
        }
        MemoryCacheKey other = (MemoryCacheKey) o;
        return value.equals(other.value) && extras.equals(other.extras);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + extras.hashCode();
    }

    @Override
    public String toString() {
        return "Key(key=" + value + ", extras=" + extras + ')';
    }
}
