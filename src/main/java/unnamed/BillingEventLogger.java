package unnamed;

import java.util.ArrayList;

/**
 * Keeps, inside the app, the billing calls that ended with an error response: the call's kind,
 * the result and the reason. Nothing is sent anywhere.
 */
public class BillingEventLogger {
    /** One logged response: the call's kind, the result and the reason given. */
    public static final class Entry {
        public final int kind;
        public final ConstantKey result;
        public final Object reason;

        public Entry(int kind, ConstantKey result, Object reason) {
            this.kind = kind;
            this.result = result;
            this.reason = reason;
        }
    }

    private static final int MAX_ENTRIES = 50;
    public final ArrayList<Entry> entries = new ArrayList<>();

    public synchronized void logResponse(int kind, ConstantKey result, Object reason) {
        if (entries.size() == MAX_ENTRIES) {
            entries.remove(0);
        }
        entries.add(new Entry(kind, result, reason));
    }
}
