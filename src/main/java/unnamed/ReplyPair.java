/*
 * Immutable pairing of a v52 request with whether it succeeded.
 */
package unnamed;

public final class ReplyPair {

    public final v52 request;
    public final boolean succeeded;

    public ReplyPair(v52 request, boolean succeeded) {
        this.request = request;
        this.succeeded = succeeded;
    }
}
