package unnamed;

/** The state a host keeps for an entry (the second value of a HostPair); released when the entry goes. */
public interface HostState {
    void release();
}
