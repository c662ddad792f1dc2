package unnamed;

/** A call waiting on a connection; cancelled when the connection fails. */
public interface PendingCall {
    void cancel();
}
