package unnamed;

import java.util.ArrayList;

/**
 * A banner of a myTarget ad response: its id, the statistics to report for it, its tracker and
 * its viewability settings.
 */
public class Banner {
    public final String id;
    public final ArrayList stats = new ArrayList();
    public final BannerEventTracker eventTracker;
    public Object viewability;

    public Banner(String id) {
        this.id = id;
        this.eventTracker = new BannerEventTracker(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
