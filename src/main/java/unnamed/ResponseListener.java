package unnamed;

/** Receives the result of a request: the response status and its payload. */
public interface ResponseListener {
    void onResponse(Object response, Object payload);
}
