package unnamed;

import java.util.ArrayList;

/** The events recorded for one tracking target; {@link #records} is the same list. */
public final class TargetRecords {
    public final ArrayList events = new ArrayList();
    public final ArrayList records = events;
}
