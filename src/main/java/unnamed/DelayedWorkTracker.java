/*
 * Keeps the alarm manager, the clock holder and a map for scheduled delayed work; the map starts
 * empty.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public final AlarmManager2 alarm;
    public final TypedHolder2 clock;
    public final HashMap scheduled;
    public static final int DEFAULT_FLAGS = 0;
    public static final String TAG;

    static {
        // Built once at class load with Logger5's tag prefix.
        TAG = Logger5.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(AlarmManager2 alarmManager2, TypedHolder2 typedHolder2, SystemInfo systemInfo) {
        this.alarm = alarmManager2;
        this.clock = typedHolder2;
        this.scheduled = new HashMap();
    }
}
