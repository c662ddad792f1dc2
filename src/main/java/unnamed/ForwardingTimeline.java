/*
 * Wraps another EventInfo and answers every timeline query by calling the same method on it. The
 * window navigation and count methods are final, so subclasses cannot change them. getPeriod,
 * getWindow, getUidOfPeriod and getIndexOfPeriod stay overridable, which lets a subclass rewrite
 * period and window details while indices and counts keep matching the wrapped timeline.
 */
package unnamed;

public abstract class ForwardingTimeline extends EventInfo {

    /**
     * Set once in the constructor; a null delegate fails on the first query, not at construction.
     */
    public final EventInfo delegate;

    public ForwardingTimeline(EventInfo timeline) {
        this.delegate = timeline;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return delegate.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    /**
     * Subclasses that override this usually still call it first, so the period is filled from the
     * delegate before it is adjusted.
     */
    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return delegate.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return delegate.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return delegate.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getPeriodCount() {
        return delegate.getPeriodCount();
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return delegate.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return delegate.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return delegate.getUidOfPeriod(periodIndex);
    }

    @Override
    public final int getWindowCount() {
        return delegate.getWindowCount();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return delegate.getIndexOfPeriod(uid);
    }
}
