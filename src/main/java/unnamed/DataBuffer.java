package unnamed;

/** A buffer bytes are read into. It declares no members of its own. */
public interface DataBuffer {
}
