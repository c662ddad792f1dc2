package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Holder of the shared background pool on which the feedback screen packs its logs and
 * attachments; the feedback screen creates the holder and the pool on first use.
 */
public final class TaskExecutor {
    public static volatile TaskExecutor instance;
    public static ExecutorService executor;
}
