package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Named values attached to a camera frame by the request that captured it. */
public final class FrameTags {
    public static final FrameTags EMPTY = new FrameTags(Collections.emptyMap());

    private final Map<String, Object> tags;

    public FrameTags(Map<String, ?> tags) {
        this.tags = Collections.unmodifiableMap(new HashMap<>(tags));
    }

    public Object getTag(String key) {
        return tags.get(key);
    }
}
