package unnamed;

/** A caller waiting on a remote config fetch; the fetcher keeps it until the fetch ends. */
public interface FetchListener {
}
