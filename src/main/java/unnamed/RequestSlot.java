/*
 * Immutable pair of an Encoder2 request and an integer count, both fixed when constructed.
 */
package unnamed;

public final class RequestSlot {
    public final Encoder2 request;
    public final int count;

    public RequestSlot(Encoder2 request, int count) {
        this.request = request;
        this.count = count;
    }
}
