package unnamed;

/** The options an encoder is created with. It declares no members of its own. */
public interface EncodeOptions {
}
