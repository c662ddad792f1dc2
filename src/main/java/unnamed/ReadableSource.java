package unnamed;

/** A data source media bytes are read from. It declares no members of its own. */
public interface ReadableSource {
}
