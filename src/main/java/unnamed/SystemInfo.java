package unnamed;

/** A shared object told apart by its kind; the holders that take it read the kind. */
public final class SystemInfo {
    private static final SystemInfo INSTANCE = new SystemInfo((byte) 0);

    public final byte kind;

    public SystemInfo(byte kind) {
        this.kind = kind;
    }

    public static SystemInfo getInstance() {
        return INSTANCE;
    }
}
