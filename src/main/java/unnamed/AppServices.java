package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Locale;
import java.util.Set;

/** Small helpers shared by the data, color and sharing code. */
public final class AppServices {
    private AppServices() {
    }

    /**
     * Closes a statement after its use. When the use failed (cause not null), a failure to close
     * is added to the cause instead of hiding it.
     */
    public static void closeFinally(SqlStatement statement, Throwable cause) {
        if (statement == null) {
            return;
        }
        if (cause == null) {
            statement.close();
            return;
        }
        try {
            statement.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** The notification lock's data access (the apps whose notifications are hidden). */
    public static NotificationDao getRepository() {
        return com.talvelor.notification.database.NotificationDatabase.get(AppContextProvider.appContext()).notificationDao();
    }

    /** The notification lock's data access; the same as getRepository(). */
    public static NotificationDao getInstance() {
        return getRepository();
    }

    /** How many unread notifications of the app's conversation title are stored (NotificationQuery kind 3). */
    public static Integer countNotifications(String packageName, String title) {
        return (Integer) ListUtils.performBlocking(getRepository().database, true, false,
                (kotlin.jvm.functions.Function1) connection -> new NotificationQuery((byte) 3, packageName, title).invoke(connection));
    }

    /** The app's row in the notification lock list, or null when it is not listed (DatabaseQuery kind 12). */
    public static MediaItem findApp(String packageName) {
        return (MediaItem) ListUtils.performBlocking(getRepository().database, true, false, new DatabaseQuery(packageName, (byte) 12));
    }

    /** The key of a folder's path below the storage root; the rules keep their keys in lower case. */
    public static String encodeKey(String path) {
        return path.toLowerCase(Locale.ROOT);
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** Set equality: the other object is a set of the same size holding every element. */
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set otherSet = (Set) other;
        try {
            return set.size() == otherSet.size() && set.containsAll(otherSet);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /** The hash of a set: the sum of its elements' hashes. */
    public static int setHashCode(Collection set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    public static String stackTraceToString(Throwable error) {
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        error.printStackTrace(printer);
        printer.flush();
        return writer.toString();
    }

    /**
     * Multiplies the 3-component vector by the 3x3 matrix (stored column by column) and writes
     * the result back into the vector, which is returned.
     */
    public static float[] transformInPlace(float[] matrix, float[] vector) {
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z;
        vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z;
        vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z;
        return vector;
    }

    /** A content URI for one of the app's files, served by its file provider. */
    public static Uri getUriForFile(Context context, File file, String packageName) {
        return FileProvider.getUriForFile(context, packageName + ".fileprovider", file);
    }

    /**
     * The feedback mail body: the reason type (when not -1) and the text, followed by the app
     * version and the device facts, as the feedback screen writes them.
     */
    public static String formatFeedback(int type, Context context, String text) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        java.util.Locale locale = context.getResources().getConfiguration().locale;
        return (type != -1 ? "Type:" + type + "\n" : "") + text + "\n\n"
                + "(App v" + AppUtils.getVersionName(context)
                + ", Model " + android.os.Build.MODEL
                + ", OS v" + android.os.Build.VERSION.RELEASE
                + ", Screen " + metrics.widthPixels + "x" + metrics.heightPixels
                + ", " + metrics.densityDpi + "Dpi"
                + ", " + locale.getLanguage() + " _ " + locale.getCountry()
                + ", " + java.util.TimeZone.getDefault().getDisplayName(false, java.util.TimeZone.SHORT) + ")";
    }
}
