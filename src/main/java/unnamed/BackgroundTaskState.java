package unnamed;

/** The vault's file task that runs in the background, if any, so that a screen can stop it. */
public final class BackgroundTaskState {
    public static volatile boolean running;
    public static volatile Cancellable task;

    private BackgroundTaskState() {
    }
}
