package unnamed;

import android.os.Build;

import java.io.File;

/**
 * Whether a hardware bitmap may be used for a decode. On Android 8.0 and 8.1 each hardware bitmap
 * holds a file descriptor, so small images and a process close to its descriptor limit are
 * refused; other versions always allow it.
 */
public class HardwareBitmapPolicy {
    private static final int MIN_SIZE = 100;
    private static final int FILE_DESCRIPTOR_LIMIT = 750;
    private static final int CHECK_INTERVAL = 30;

    private int decodesSinceCheck = CHECK_INTERVAL;
    private boolean belowLimit = true;

    public synchronized boolean allowsFor(SizeSpec size) {
        if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
            return true;
        }
        if (size.size != null && (size.size.getWidth() < MIN_SIZE || size.size.getHeight() < MIN_SIZE)) {
            return false;
        }
        // Counting the open descriptors is costly, so it is redone only every 30 decodes.
        if (decodesSinceCheck++ >= CHECK_INTERVAL) {
            decodesSinceCheck = 0;
            String[] open = new File("/proc/self/fd").list();
            belowLimit = open == null || open.length < FILE_DESCRIPTOR_LIMIT;
        }
        return belowLimit;
    }
}
