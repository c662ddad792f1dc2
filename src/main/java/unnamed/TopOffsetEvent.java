package unnamed;

/**
 * Posted on the EventBus with the current top of the theme screen's header, so theme lists can
 * keep their last rows clear of it.
 */
public final class TopOffsetEvent {
    public final int top;

    public TopOffsetEvent(int top) {
        this.top = top;
    }
}
