package unnamed;

import java.util.ArrayList;

/**
 * The view changes (PopupRequest operations) a fragment container still has to carry out:
 * those queued and not started (pendingOperations), those waiting for their transition to end
 * (transitions), and those started and not finished (pending).
 */
public final class FragmentTransitionHelper {
    public final ArrayList pendingOperations = new ArrayList();
    public final ArrayList transitions = new ArrayList();
    public final ArrayList pending = new ArrayList();
}
