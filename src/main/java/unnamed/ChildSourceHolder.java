package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One child source of a concatenated media source: its uid, where its windows start in the
 * combined timeline, and the ids of its periods that are in use.
 */
public final class ChildSourceHolder {
    public final Object uid;
    public int windowOffset;
    public final List<MediaPeriodKey> periodIds = new ArrayList<>();

    public ChildSourceHolder(Object uid) {
        this.uid = uid;
    }
}
