package unnamed;

import android.os.Bundle;

/** Logs an ad event given as a bundle of its parameters. */
public interface AnalyticsBundleLogger {
    void logAdEvent(Bundle bundle);
}
