package unnamed;

/** A dispatcher that runs each task at once in the thread that dispatches it. */
public final class InlineDispatcher extends BaseDispatcher {
    @Override
    public void dispatch(ContextElementSet context, Runnable block) {
        block.run();
    }
}
