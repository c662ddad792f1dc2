package unnamed;

/** Listens to network and loader events. It declares no members of its own. */
public interface NetworkListener {
}
