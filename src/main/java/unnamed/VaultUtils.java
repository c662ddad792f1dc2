package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Facts about the vault's content. */
public final class VaultUtils {
    private VaultUtils() {
    }

    /** How many files are hidden in the vault (not counting the recycle bin). */
    public static int getFileCount(Context context) {
        MediaDao mediaDao = MediaUtils2.getMediaDao(context);
        Function1 count = connection -> {
            SqlStatement statement = ((SqlDatabase) connection).prepare(
                    "SELECT COUNT(*) FROM media WHERE is_private != 0 AND deleted_ts = 0");
            try {
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        };
        return (Integer) ListUtils.performBlocking(mediaDao.database, true, false, count);
    }

    /**
     * Whether the home should tell, once, that the app now protects the files found in the vault:
     * true the first time it is asked while the vault holds files; that first time is recorded.
     */
    public static boolean shouldShowMigrateTip(Context context) {
        VaultPreferences preferences = VaultPreferences.getInstance();
        if (!preferences.readBoolean(context, "is_show_migrate_tip", true) || getFileCount(context) == 0) {
            return false;
        }
        preferences.writeBoolean(context, "is_show_migrate_tip", false);
        return true;
    }
}
