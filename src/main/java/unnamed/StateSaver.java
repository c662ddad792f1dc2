/*
 * Bundle source that saves state for one of four target types, chosen by the kind byte and cast to
 * match: a fragment activity, two kinds of bundle helper, or a fragment manager.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

public final class StateSaver implements BundleSource {

    // Selects how the target's state is saved
    public final byte kind;
    public final Object target;

    public StateSaver(Object obj, byte kind) {
        this.kind = kind;
        target = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                // Before it returns an empty bundle, the activity marks its fragments created and
                // moves its fragment lifecycle to stopped, so saving state here also stops the
                // fragments.
                FragmentActivity host = (FragmentActivity) target;
                host.markFragmentsCreated();
                host.mFragmentLifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                Bundle bundle = new Bundle();
                return bundle;
            case 1:
                BundleHelper2 bundleHelper = (BundleHelper2) target;
                return BundleHelper2.saveState(bundleHelper);
            case 2:
                FragmentManager2 fragmentManager = (FragmentManager2) target;
                return fragmentManager.saveAllState();
            // Any kind above 2, or a negative one, treats the target as a BundleHelper, and a
            // target of another type fails the cast.
            default:
                BundleHelper helper = (BundleHelper) target;
                return BundleHelper.saveState(helper);
        }
    }
}
