package unnamed;

/** The backoff settings of a retried operation. It declares no members of its own. */
public interface BackoffConfig {
}
