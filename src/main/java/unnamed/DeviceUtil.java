package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

/**
 * Keeps which activity a full-screen ad is shown over (attach/onAdShow) until the ad is gone
 * (resumeAfterAd/release/clearActivity), and tells whether the device is muted.
 */
public final class DeviceUtil {
    private static DeviceUtil instance;

    public boolean adShowing;
    public WeakReference<Activity> adActivity;

    public static synchronized DeviceUtil getInstance() {
        if (instance == null) {
            instance = new DeviceUtil();
        }
        return instance;
    }

    /** The ringer is not in normal mode, or the media volume is at zero. */
    public static boolean isMuted(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        return audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL
                || audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
    }

    public synchronized void attach(Activity activity) {
        adActivity = new WeakReference<>(activity);
        adShowing = true;
    }

    public void onAdShow(Activity activity) {
        attach(activity);
    }

    public synchronized void resumeAfterAd(Context context) {
        adShowing = false;
        adActivity = null;
    }

    public void release(Activity activity) {
        resumeAfterAd(activity);
    }

    public void clearActivity(Activity activity) {
        resumeAfterAd(activity);
    }
}
