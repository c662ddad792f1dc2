package unnamed;

import java.io.File;

/**
 * Allows hardware bitmaps while the process has file descriptors to spare (each hardware bitmap
 * holds one on API 26 and 27). The open descriptors are counted again every 30 decodes.
 */
public final class HardwareBitmapLimiter implements BitmapModeService {
    private static final int FILE_DESCRIPTOR_LIMIT = 750;
    private static final int CHECK_INTERVAL = 30;
    private int decodesSinceCheck = CHECK_INTERVAL;
    private boolean allowed = true;

    @Override
    public synchronized boolean allowHardware() {
        if (decodesSinceCheck++ >= CHECK_INTERVAL) {
            decodesSinceCheck = 0;
            String[] open = new File("/proc/self/fd").list();
            allowed = open == null || open.length < FILE_DESCRIPTOR_LIMIT;
        }
        return allowed;
    }
}
