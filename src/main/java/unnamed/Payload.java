package unnamed;

/** Data a session hands on to be encoded and sent; implementations carry the fields. */
public interface Payload {
}
