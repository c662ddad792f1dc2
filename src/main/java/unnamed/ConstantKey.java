package unnamed;

/** Result of a billing client call: the response code (0 is OK) and a message for debugging. */
public final class ConstantKey {
    public final int responseCode;
    public final String debugMessage;

    public ConstantKey(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
