package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The events recorded for one ad request (RecordKey): its own events ({@link #records} is the same
 * list as {@link #events}) and those of each of its banners, by TrackingTarget.
 */
public final class KeyRecords {
    public final ArrayList events = new ArrayList();
    public final ArrayList records = events;
    public final HashMap targets = new HashMap();
}
