/*
 * Copies each of the five part lists of an existing component set into its own ArrayList, then
 * appends mappers and fetchers, each paired in a TypedPair with the data class it handles. Adding
 * here leaves the given set's lists unchanged.
 */
package unnamed;

import java.util.ArrayList;

/** Builds {@link LoaderComponents}: starts from the parts of a given set and adds more. */
public final class LocalBroadcaster {
    public final ArrayList interceptors;
    public final ArrayList mappers;
    public final ArrayList keyers;
    public final ArrayList fetchers;
    public final ArrayList decoders;

    public LocalBroadcaster(LoaderComponents components) {
        this.interceptors = new ArrayList(components.interceptors);
        this.mappers = new ArrayList(components.mappers);
        this.keyers = new ArrayList(components.keyers);
        this.fetchers = new ArrayList(components.fetchers);
        this.decoders = new ArrayList(components.decoders);
    }

    /**
     * Appends at the end, so an added mapper comes after every copied one in list order.
     */
    public void addMapper(Object mapper, Class<?> type) {
        mappers.add(new TypedPair(mapper, type));
    }

    public void addFetcher(Object fetcher, Class<?> type) {
        fetchers.add(new TypedPair(fetcher, type));
    }
}
