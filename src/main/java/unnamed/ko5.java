package unnamed;

/** The body of an HTTP request: its media type, length and bytes. */
public abstract class ko5 {
    public abstract String contentType();

    public abstract long contentLength();

    public abstract byte[] bytes();
}
