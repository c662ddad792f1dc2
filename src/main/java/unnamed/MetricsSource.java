package unnamed;

/** Supplies metrics of a holder. It declares no members of its own. */
public interface MetricsSource {
}
