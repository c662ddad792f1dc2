package unnamed;

public final class NullSupplier implements CleanupAction {
    /**
     * A single shared instance. invoke always returns null and keeps no state.
     */
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
