/*
 * Wraps another source and passes request, activity and timeline queries through to it. Times and
 * indices pass unchanged, and period ids go through mapPeriodId, which subclasses may override.
 * prepare stores the listener, creates a handler and then attaches the wrapped source through
 * restart. Timeline refreshes go to the abstract onTimelineChanged.
 */
package unnamed;

public abstract class SourceDelegate extends BaseSource {
    public final ActionResult source;

    public SourceDelegate(ActionResult source) {
        this.source = source;
    }

    public void restart() {
        attachSource();
    }

    @Override
    public final ActionRequest getRequest() {
        return this.source.getRequest();
    }

    @Override
    public final boolean isActive() {
        return this.source.isActive();
    }

    @Override
    public final Timeline getTimeline() {
        return this.source.getTimeline();
    }

    @Override
    public void setRequest(ActionRequest request) {
        this.source.setRequest(request);
    }

    @Override
    public final void prepare(TransferListener transferListener) {
        // The listener and handler are set before restart runs, and restart can be overridden.
        this.transferListener = transferListener;
        this.eventHandler = Constants2.createHandler(null);
        restart();
    }

    @Override
    public final MediaPeriodKey adjustPeriodId(Object obj, MediaPeriodKey periodId) {
        return mapPeriodId(periodId);
    }

    @Override
    public final long adjustTime(long time, Object obj) {
        return time;
    }

    @Override
    public final int adjustIndex(int i, Object obj) {
        return i;
    }

    public MediaPeriodKey mapPeriodId(MediaPeriodKey periodId) {
        return periodId;
    }

    @Override
    public final void refresh(Object obj, MediaSourceHandle sourceHandle, Timeline timeline) {
        onTimelineChanged(timeline);
    }

    public abstract void onTimelineChanged(Timeline timeline);

    public final void attachSource() {
        // The wrapped source is registered under a null id.
        notifySource((Object) null, this.source);
    }
}
