package debugpage;

import android.content.Context;

/** Debug page: which handler takes uncaught exceptions (crash reports are not sent from the app). */
public final class DebugCrashReporter {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Crash handling");
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        BodyFragment.line(out, "uncaught exception handler", handler == null ? "none" : handler.getClass().getName());
    }
}
