package unnamed;

/**
 * A tag object told apart by its kind: kind 15 is the debug log appender's default formatter of
 * the lock service's entries, kept with the configuration that DebugLog.init builds.
 */
public final class LockServiceAdapter {
    public final byte kind;

    public LockServiceAdapter(byte kind) {
        this.kind = kind;
    }
}
