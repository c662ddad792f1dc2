package unnamed;

/** A fetcher of one resource file (an asset or a font) that a loader hands out. */
public interface ResourceFetcher extends Fetcher {
}
