package unnamed;

/** A named marker value, compared by identity (MediaUtils2.NONE, PENDING). */
public final class StateToken {
    public final String name;
    public final byte kind;

    public StateToken(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
