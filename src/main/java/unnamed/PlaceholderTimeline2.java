/*
 * Wraps another timeline and lets it fill each requested period or window, then marks that same
 * object as a placeholder before returning it.
 */
package unnamed;

/**
 * Forwarding timeline that marks every period and window as a placeholder.
 */
public final class PlaceholderTimeline2 extends ForwardingTimeline {
    public PlaceholderTimeline2(final EventInfo messageHandler) {
        super(messageHandler);
    }

    @Override
    public final TimelinePeriod getPeriod(final int n, final TimelinePeriod timelinePeriod, final boolean b) {
        super.getPeriod(n, timelinePeriod, b);
        timelinePeriod.isPlaceholder = true;
        return timelinePeriod;
    }

    @Override
    public final TimelineWindow getWindow(final int n, final TimelineWindow timelineWindow, final long n2) {
        super.getWindow(n, timelineWindow, n2);
        timelineWindow.isPlaceholder = true;
        return timelineWindow;
    }
}
