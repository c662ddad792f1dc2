package unnamed;

/** A request body: what it is written for (host) and its MIME type; a BodyWriter writes it out. */
public final class HttpBody {
    public final Object host;
    public final String mimeType;

    public HttpBody(Object host, String mimeType) {
        this.host = host;
        this.mimeType = mimeType;
    }
}
