package unnamed;

import java.util.List;

/** The model loaders found for one model class, kept so the lookup runs once. */
public final class CachedLoaders {
    public final List loaders;

    public CachedLoaders(List loaders) {
        this.loaders = loaders;
    }
}
