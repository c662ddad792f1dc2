package unnamed;

/** The encoded bytes of one event together with their encoding. It declares no members of its own. */
public interface EncodedPayload {
}
