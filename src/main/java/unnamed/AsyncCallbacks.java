package unnamed;

/** Told the outcome of a fetcher's load; the role of a fetch callback under another name. */
public interface AsyncCallbacks extends FetchCallback {
}
