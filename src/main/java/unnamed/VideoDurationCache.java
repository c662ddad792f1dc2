package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Video durations in whole seconds by path, and the paths whose duration could not be read. */
public final class VideoDurationCache {
    public static final Map<String, Integer> durations = new ConcurrentHashMap<>();
    public static final Map<String, Boolean> failedPaths = new ConcurrentHashMap<>();

    private VideoDurationCache() {
    }
}
