package unnamed;

/** A request being built; its listener is told when the request is handed on to be sent. */
public final class RequestBuilder {
    /** Told of the request when it is handed on. */
    public interface Listener {
        void onRequest(RequestBuilder request);
    }

    public Listener listener;
}
