package unnamed;

/**
 * Configuration of the request-retry plugin: when to retry after a response (a) or an exception
 * (b), the delay before each retry (c), how a request is changed before it is retried (d), how the
 * delay is waited (e) and the most retries (f). a, b and c must be set before the plugin is built.
 */
public final class x53 {
    public v53 a;
    public u53 b;
    public sd2 c;
    public Object d;
    public Object e;
    public int f;
}
