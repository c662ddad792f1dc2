package unnamed;

import java.util.HashMap;

/** Model loaders cached by model class; cleared whenever the registry changes. */
public final class LoaderCacheMap {
    public final HashMap<Class<?>, CachedLoaders> map = new HashMap<>();
}
