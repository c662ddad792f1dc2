package unnamed;

import android.os.Bundle;

/** Takes analytics events: where they come from, their name and their parameters. */
public interface EventConnector {
    void logEvent(String origin, String name, Bundle params);
}
