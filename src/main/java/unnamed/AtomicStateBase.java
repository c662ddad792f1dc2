/*
 * Picks, once when the class loads, the helper that subclasses use to update the waiters set and
 * the remaining count atomically. It uses field updaters over this class's two volatile fields, or
 * a PlaceholderBase if building them throws, and then logs that failure as severe.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class AtomicStateBase extends FutureBase {

    public static final AppContextProvider HELPER;
    public static final LoggerHolder LOGGER = new LoggerHolder(AtomicStateBase.class, (byte) 0);
    public volatile Set waiters;
    public volatile int remaining;

    static {
        AppContextProvider placeholderBase;
        Throwable th;
        try {
            placeholderBase = new UpdaterAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(AtomicStateBase.class, Set.class, ""), AtomicIntegerFieldUpdater.newUpdater(AtomicStateBase.class, ""));
            th = null;
        } catch (Throwable th2) {
            th = th2;
            placeholderBase = new PlaceholderBase();
        }
        // HELPER is assigned before anything is logged, so the helper is in place even if logging
        // itself fails.
        HELPER = placeholderBase;
        if (th != null) {
            LOGGER.getLogger().log(Level.SEVERE, "SafeAtomicHelper is broken!", th);
        }
    }
}
