package unnamed;

/** Why an ad did not load or show: a message naming the network, the step and the cause. */
public final class AdError2 {
    public final String message;
    public final byte kind;

    public AdError2(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return message;
    }
}
