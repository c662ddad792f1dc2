/*
 * Wraps another timeline and swaps identifiers on the way out. A period uid equal to replacedUid
 * is reported as the shared placeholderUid. A window uid equal to replacedWindowUid is reported as
 * TimelineWindow.SINGLE_WINDOW_UID. getIndexOfPeriod does the reverse, mapping placeholderUid back
 * to replacedUid before asking the delegate, so the ids it hands out can be looked up again.
 */
package unnamed;

public final class PlaceholderTimeline extends ForwardingTimeline {
    public static final Object placeholderUid = new Object();
    public final Object replacedWindowUid;
    public final Object replacedUid;

    public PlaceholderTimeline(EventInfo timeline, Object replacedWindowUid, Object replacedUid) {
        super(timeline);
        this.replacedWindowUid = replacedWindowUid;
        this.replacedUid = replacedUid;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // When replacedUid is null, placeholderUid is passed to the delegate unchanged.
        if (placeholderUid == obj) {
            Object obj2 = this.replacedUid;
            if (obj2 != null) {
                obj = obj2;
            }
        }
        return this.delegate.getIndexOfPeriod(obj);
    }

    @Override
    public final TimelinePeriod getPeriod(int i, TimelinePeriod timelinePeriod, boolean z) {
        this.delegate.getPeriod(i, timelinePeriod, z);
        if (Constants2.areEqual(timelinePeriod.uid, this.replacedUid) && z) {
            timelinePeriod.uid = placeholderUid;
        }
        return timelinePeriod;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        Object uidOfPeriod = this.delegate.getUidOfPeriod(i);
        return Constants2.areEqual(uidOfPeriod, this.replacedUid) ? placeholderUid : uidOfPeriod;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long j) {
        this.delegate.getWindow(i, timelineWindow, j);
        if (Constants2.areEqual(timelineWindow.uid, this.replacedWindowUid)) {
            timelineWindow.uid = TimelineWindow.SINGLE_WINDOW_UID;
        }
        return timelineWindow;
    }
}
