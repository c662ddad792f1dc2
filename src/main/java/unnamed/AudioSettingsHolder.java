package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Facts about the device's resources that decide whether heavy work (ads, downloads) may start. */
public final class AudioSettingsHolder {
    private static volatile AudioSettingsHolder instance;

    public static AudioSettingsHolder getInstance() {
        if (instance == null) {
            synchronized (AudioSettingsHolder.class) {
                if (instance == null) {
                    instance = new AudioSettingsHolder();
                }
            }
        }
        return instance;
    }

    private final DeviceLockState lockState = new DeviceLockState();

    public DeviceLockState getSettings() {
        return lockState;
    }

    public DeviceLockState current() {
        return lockState;
    }

    /** An image loader handle over Coil's shared image loader, for the given context. */
    public static ImageLoaderHandle createLoader(Context context) {
        return new CoilImageLoader(coil.Coil.imageLoader(context));
    }

    /** Whether the system reports that free memory is low. */
    public boolean isLowMemory(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.lowMemory;
    }
}
