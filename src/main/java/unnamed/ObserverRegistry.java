package unnamed;

import java.util.LinkedHashSet;

/** The observers registered on one source, in the order they registered. */
public final class ObserverRegistry {
    public final LinkedHashSet observers = new LinkedHashSet();
}
