package unnamed;

import kotlin.coroutines.Continuation;

/** The handler of the plain-text plugin that sets the Accept-Charset header and the charset of a text body. */
public final class d53 {
    public final String acceptCharsetHeader;
    public final java.nio.charset.Charset requestCharset;
    public final Continuation continuation;

    public d53(String acceptCharsetHeader, java.nio.charset.Charset requestCharset, Continuation continuation) {
        this.acceptCharsetHeader = acceptCharsetHeader;
        this.requestCharset = requestCharset;
        this.continuation = continuation;
    }
}
