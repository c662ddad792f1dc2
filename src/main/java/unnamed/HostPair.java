/*
 * Immutable pair that holds one HostEntry and one HostState together.
 */
package unnamed;

public final class HostPair {

    public final HostEntry first;
    public final HostState second;

    public HostPair(HostEntry first, HostState second) {
        this.first = first;
        this.second = second;
    }
}
