package unnamed;

/** Listens to the events of a media codec's owner. It declares no members. */
public interface CodecListener {
}
