package unnamed;

/** A stream reader whose payloads are skipped when reading HLS segments. It declares no members of its own. */
public interface ExcludedStreamReader {
}
