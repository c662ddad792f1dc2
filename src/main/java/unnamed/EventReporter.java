package unnamed;

import android.content.Context;

/** Reports a screen's event together with the state it was seen in, as a usage event. */
public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(Context context, String event, String state) {
        Analytics.logEvent(event, state);
    }
}
