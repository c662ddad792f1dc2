package unnamed;

/** A response body read from a stream, in the coroutine context of its call. */
public final class StreamBodySource implements BodySource {
    public final StreamSource source;
    public final ContextElementSet context;

    public StreamBodySource(StreamSource source, ContextElementSet context) {
        this.source = source;
        this.context = context;
    }
}
