package unnamed;

import java.util.concurrent.Executor;

/**
 * A marker object told apart by its kind (such as the CLOSED state of a channel); as an executor
 * it runs each task at once on the calling thread.
 */
public final class Sentinel implements Executor {
    public final byte kind;

    public Sentinel(byte kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
