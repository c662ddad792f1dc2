package unnamed;

import java.util.List;

/**
 * The parts the app's image loader is made of, in registration order: interceptors, mappers,
 * keyers, fetchers and decoders. Mappers, keyers and fetchers are {@link TypedPair}s of the part
 * and the data class it handles.
 */
public final class LoaderComponents {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetchers;
    public final List decoders;

    public LoaderComponents(List interceptors, List mappers, List keyers, List fetchers, List decoders) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetchers = fetchers;
        this.decoders = decoders;
    }
}
