package unnamed;

/** Runs posted events on the thread it stands for. */
public interface EventHandler {
    boolean post(Runnable event);
}
