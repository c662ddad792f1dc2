/*
 * Passes a LiveData store and callback unchanged to LifecycleHolderBase.
 */
package unnamed;

public final class LifecycleViewModelHolder extends LifecycleHolderBase {

    public LifecycleViewModelHolder(androidx.lifecycle.LiveData store, ValueCallback2 factory) {
        super(store, factory);
    }
}
