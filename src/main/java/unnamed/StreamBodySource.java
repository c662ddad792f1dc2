package unnamed;

import java.io.InputStream;

/** A response body read from a stream, in the coroutine context of its call. */
public final class StreamBodySource implements BodySource {
    public final InputStream source;
    public final ContextElementSet context;

    public StreamBodySource(InputStream source, ContextElementSet context) {
        this.source = source;
        this.context = context;
    }
}
