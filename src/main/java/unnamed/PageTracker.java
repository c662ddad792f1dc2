package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Small helpers of the screens and the vault: which page is open, argument checks, play times,
 * file copies and the names of files moved into the vault.
 */
public final class PageTracker {
    private static final String TAG = "PageTracker";

    private PageTracker() {
    }

    /** Notes in the device log that a page was opened. */
    public static void trackPage(Activity activity) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "open " + describe(activity));
        }
    }

    /** Notes in the device log that a page shown as a fragment was opened. */
    public static void trackPage(androidx.fragment.app.Fragment fragment) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "open " + fragment.getClass().getSimpleName());
        }
    }

    /** Runs a page's set-up step (such as joining the event bus) as the page is created. */
    public static void attach(Activity activity, Runnable step) {
        step.run();
    }

    /** The page's name, as events name it. */
    public static String describe(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    /** An animated value that starts at initialValue. */
    public static AppearanceController createController(float initialValue) {
        return new AppearanceController(initialValue);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * A play time in milliseconds as "mm:ss", or "hh:mm:ss" when it reaches an hour or when
     * forceHours is set. Negative times count as 0.
     */
    public static String formatDuration(long millis, boolean forceHours) {
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0 || forceHours) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Copies a file; the copy must end up as long as the source. A partial copy is deleted.
     */
    public static boolean copy(File src, File dst) {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            dst.delete();
            return false;
        }
        if (dst.length() != src.length()) {
            dst.delete();
            return false;
        }
        return true;
    }

    /**
     * The name a file gets in the vault: the hex MD5 of its path and the current time, so that it
     * shows nothing of the original name and two files never get the same name.
     */
    public static String vaultName(String path) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest((path + System.currentTimeMillis()).getBytes());
            StringBuilder name = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                name.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the knock code setup. */
    public static void openKnockSetting(Context context, String from) {
        context.startActivity(new Intent(context, KnockSettingActivity.class));
    }
}
