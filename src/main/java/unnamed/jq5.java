package unnamed;

/** Turns the body of an HTTP response into the type a call expects; the client keeps one under an attribute key. */
public interface jq5 {
}
