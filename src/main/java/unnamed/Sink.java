package unnamed;

/** An output that sample data of one track is written to. It declares no members of its own. */
public interface Sink {
}
