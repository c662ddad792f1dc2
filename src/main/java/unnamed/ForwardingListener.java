/*
 * Implements the cache listener by holding a fragment; on attach it only dereferences that held
 * fragment, so a null one throws.
 */
package unnamed;

public final class ForwardingListener implements CacheListener {
    public final BaseFragment delegate;

    public ForwardingListener(BaseFragment baseFragment) {
        this.delegate = baseFragment;
    }

    @Override
    public final void onAttachFragment(BaseFragment baseFragment) {
        this.delegate.getClass();
    }
}
