package unnamed;

/** Receives the response of an HTTP request. It declares no members of its own. */
public interface ResponseCallback {
}
