package unnamed;

/** Starts a scheduled piece of work on the work processor when it runs. */
public final class PendingAction implements Runnable {
    public final ListenerManager processor;
    public final WorkToken token;
    public final ScheduleRequest request;

    public PendingAction(ListenerManager processor, WorkToken token, ScheduleRequest request) {
        this.processor = processor;
        this.token = token;
        this.request = request;
    }

    @Override
    public void run() {
        processor.startWork(token, request);
    }
}
