package unnamed;

import android.content.Context;

import java.io.File;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/**
 * The intruder-selfie settings: whether photos are taken, where they are stored, and the e-mail
 * account and recipient for sending them (kept by AppLockManager in the lock preferences).
 */
public final class IntruderSettings {
    public static final String PHOTO_DIR = "intruder";

    private static IntruderSettings instance;
    private File photoDir;

    private IntruderSettings() {
    }

    public static synchronized IntruderSettings getInstance() {
        if (instance == null) {
            instance = new IntruderSettings();
        }
        return instance;
    }

    public static IntruderSettings getInstance(Context context) {
        IntruderSettings settings = getInstance();
        if (settings.photoDir == null && context != null) {
            settings.photoDir = new File(context.getFilesDir(), PHOTO_DIR);
        }
        return settings;
    }

    /**
     * Makes sure the photo folder exists again (it may have been cleared with the app's data).
     */
    public void reload() {
        if (photoDir == null && LockApplication.instance != null) {
            photoDir = new File(LockApplication.instance.getFilesDir(), PHOTO_DIR);
        }
        if (photoDir != null && !photoDir.exists()) {
            photoDir.mkdirs();
        }
    }

    public static long getLastSendMailTime(Context context) {
        return AppLockManager.getLastSendMailTime(context);
    }

    /** The account the photos are sent from. */
    public static String getAccount(Context context) {
        return AppLockManager.getIntruderSendEmail(context);
    }

    /** The address the photos are sent to. */
    public static String getRecipient(Context context) {
        return AppLockManager.getIntruderEmail(context);
    }

    public boolean isIntruderEnabled(Context context) {
        return LockPrefs.getInstance().readBoolean(context, "enable_intruder", false);
    }

    /**
     * A new file path in the photo folder for a photo taken now.
     */
    public String createPhotoPath(Context context) {
        photoDir = new File(context.getFilesDir(), PHOTO_DIR);
        reload();
        return new File(photoDir, "intruder_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
