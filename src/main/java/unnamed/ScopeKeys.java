package unnamed;

/** The key a scope's context element is created and looked up under; only its identity counts. */
public final class ScopeKeys {
    public static final AppLockDatabase database = new AppLockDatabase((byte) 10);

    private ScopeKeys() {
    }
}
