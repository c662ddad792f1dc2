package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background thread the ad networks' side work (statistics, logging) runs on. */
public final class AdThreads {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AdThreads() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
