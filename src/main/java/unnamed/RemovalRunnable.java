/*
 * A timer callback that, while holding the registry's lock, removes its own key from the
 * registry's timers map. If an entry was still there, it also removes that key's listener and
 * queues a CommandTask on the listener's executor. If the timer entry was already gone, no task is
 * queued.
 */
package unnamed;

import java.util.Objects;

public final class RemovalRunnable implements Runnable {
    public final TimeLimitRegistry owner;
    public final LockResult        key;

    public RemovalRunnable(TimeLimitRegistry schedulers, LockResult workGenerationId) {
        this.owner = schedulers;
        this.key = workGenerationId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TimeLimitRegistry registry = this.owner;
        synchronized (registry.lock) {
            // The timers map holds RemovalRunnable values. Removing and checking in one step under
            // the lock means that a key whose timer was removed elsewhere never fires its handler.
            if (((RemovalRunnable) registry.timers.remove(this.key)) != null) {
                CommandHandler handler = (CommandHandler) registry.listeners.remove(this.key);
                if (handler != null) {
                    LockResult lockResult = this.key;
                    Logger5 logger = Logger5.get();
                    Objects.toString(lockResult);
                    logger.getClass();
                    handler.executor.execute(new CommandTask(handler, (byte) 0));
                }
            } else {
                Logger5 logger = Logger5.get();
                this.key.toString();
                logger.getClass();
            }
        }
    }
}
