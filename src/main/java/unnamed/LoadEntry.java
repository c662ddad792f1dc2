package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a {@link DataLoader} hands back for one model: the key its data is cached under, further
 * keys that also name it, and the fetcher that loads the data.
 */
public class LoadEntry {
    public final CacheKey sourceKey;
    public final List alternateKeys;
    public final Fetcher fetcher;

    public LoadEntry(CacheKey sourceKey, Fetcher fetcher) {
        this(sourceKey, Collections.emptyList(), fetcher);
    }

    public LoadEntry(CacheKey sourceKey, List alternateKeys, Fetcher fetcher) {
        if (sourceKey == null || alternateKeys == null || fetcher == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.sourceKey = sourceKey;
        this.alternateKeys = alternateKeys;
        this.fetcher = fetcher;
    }
}
