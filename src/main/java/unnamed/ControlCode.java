package unnamed;

/**
 * A tag object that names one built-in behaviour by its kind: the default camera size rule
 * ({@link #DEFAULT}), the log appender's default control, the transport service control and the
 * shared locale helper are instances of different kinds.
 */
public final class ControlCode {
    public static final ControlCode DEFAULT = new ControlCode((byte) 0);

    public final byte kind;

    public ControlCode(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "ControlCode(" + kind + ")";
    }
}
