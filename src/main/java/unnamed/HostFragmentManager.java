package unnamed;

/** The fragment manager an activity's fragment host owns for the fragments it hosts. */
public final class HostFragmentManager extends androidx.fragment.app.FragmentManager {
}
