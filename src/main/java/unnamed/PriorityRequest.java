package unnamed;

/** A payload to be sent through the data transport with its priority. */
public final class PriorityRequest {
    public final Object payload;
    public final Priority priority;

    public PriorityRequest(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
