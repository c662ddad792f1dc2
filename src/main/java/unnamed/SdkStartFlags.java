package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the ad SDK's device data collection has started. */
public final class SdkStartFlags {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private SdkStartFlags() {
    }
}
