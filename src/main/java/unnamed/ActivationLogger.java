/*
 * Logs activation diagnostics to standard output when the javax.activation.debug property is set,
 * and always hands them to the javax.activation logger at FINE. The property is read once, at
 * class load.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ActivationLogger {
    public static final boolean debug;
    public static final Logger logger;
    public static final Level level = Level.FINE;

    static {
        boolean enabled = false;
        try {
            // Any Throwable, such as a denied property read, leaves debug false.
            enabled = Boolean.getBoolean("javax.activation.debug");
        } catch (Throwable ignored) {
        }
        debug = enabled;
        logger = Logger.getLogger("javax.activation");
    }

    public static boolean isDebugEnabled() {
        return debug || logger.isLoggable(level);
    }

    public static void log(String str) {
        if (debug) {
            System.out.println(str);
        }
        logger.log(level, str);
    }

    public static void logException(String str, Exception exc) {
        if (debug) {
            System.out.println(new StringBuilder(str).append("; Exception: ").append(exc).toString());
        }
        logger.log(level, str, exc);
    }
}
