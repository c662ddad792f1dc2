/*
 * Builds a reuse warning for a fragment, passes it to logDebug, and walks the fragment's parent
 * chain; unwindParents returns DEFAULT whatever the chain holds.
 */
package unnamed;

public abstract class FragmentUtils {

    public static final FragmentState DEFAULT;

    static {
        DEFAULT = FragmentState.DEFAULT;
    }

    public static final void reportFragmentReuse(BaseFragment fragment, String expectedId) {
        // getClass on each argument throws NullPointerException on null, so both must be non-null.
        fragment.getClass();
        expectedId.getClass();
        FragmentReuseWarning warningMessage = new FragmentReuseWarning(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + expectedId);
        logDebug(warningMessage);
        FragmentState policy = unwindParents(fragment);
        policy.getClass();
    }

    public static FragmentState unwindParents(BaseFragment fragment) {
        androidx.fragment.app.Fragment currentTarget = fragment;
        // Visits the fragment and each ancestor until getParentFragment returns null; the returned
        // value does not depend on what it finds.
        while (currentTarget != null) {
            if (currentTarget.isAdded()) {
                currentTarget.getParentFragmentManager();
            }
            currentTarget = currentTarget.getParentFragment();
        }
        FragmentState hierarchicalPolicy = DEFAULT;
        return hierarchicalPolicy;
    }

    public static void logDebug(LogMessage message) {
        // message.source is touched only when FragmentManager2.isLoggable(3) is true.
        if (FragmentManager2.isLoggable(3)) {
            message.source.getClass();
        }
    }
}
