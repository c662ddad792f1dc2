package unnamed;

/** The answer of an HTTP request: its response code and body (kind 1 for a GET). */
public final class HttpResult {
    public final byte kind;
    public final int code;
    public final String body;

    public HttpResult(byte kind, int code, String body) {
        this.kind = kind;
        this.code = code;
        this.body = body;
    }
}
