/*
 * Memoizes another supplier: the first get asks the provider, and every later get returns that
 * stored result.
 */
package unnamed;

/** Supplies what its provider makes, asked once and kept. */
public final class rx3 implements we5 {
    public final we5 provider;
    public final byte kind;
    private Object value;
    /**
     * Kept apart from value, so a null result still counts as made and the provider is never asked
     * again.
     */
    private boolean made;

    public rx3(we5 provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public synchronized Object get() {
        if (!this.made) {
            this.value = this.provider.get();
            this.made = true;
        }
        return this.value;
    }
}
