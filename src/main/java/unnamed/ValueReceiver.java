package unnamed;

/** Receives the result a launched activity gave back. */
public interface ValueReceiver {
    void onActivityResult(Object result);
}
