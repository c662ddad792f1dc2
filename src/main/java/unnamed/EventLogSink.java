package unnamed;

import android.os.Bundle;

/** Where a registry sends the events it logs. */
public interface EventLogSink {
    void logEvent(Bundle bundle);
}
