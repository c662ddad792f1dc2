package unnamed;

/** What an HTTP engine needs to run one request; here, the request's attributes. */
public final class HttpRequestData {
    public final AttributeMap attributes;

    public HttpRequestData(AttributeMap attributes) {
        this.attributes = attributes;
    }
}
