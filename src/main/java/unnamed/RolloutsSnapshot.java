package unnamed;

import java.util.Set;

/** The rollout assignments of the active remote configuration. */
public final class RolloutsSnapshot {
    public final Set rolloutAssignments;

    public RolloutsSnapshot(Set rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
