package unnamed;

import java.util.Collections;
import java.util.List;

/** Defaults of state snapshots: no observers. */
public final class SnapshotDefaults {
    public static final List EMPTY = Collections.emptyList();

    private SnapshotDefaults() {
    }
}
