package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The apps whose notifications the notification lock hides, as the notification database holds them. */
public final class NotificationAppStore {
    public static final NotificationAppStore INSTANCE = new NotificationAppStore();

    private NotificationAppStore() {
    }

    /** The locked apps (MediaItem rows, QueryDispatcher kind 5); an empty list when there are none. */
    public ArrayList getLockedApps() {
        List locked = (List) ListUtils.performBlocking(AppServices.getRepository().database, true, false, new QueryDispatcher((byte) 5));
        return locked == null ? new ArrayList() : new ArrayList(locked);
    }
}
