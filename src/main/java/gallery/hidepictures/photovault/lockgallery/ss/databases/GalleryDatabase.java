/*
 * Declares the vault's Room database as an abstract class: one shared instance slot, the upgrade
 * steps and the abstract accessors that a concrete subclass fills in. Both upgrade steps run the
 * same createTables, and every statement in it uses IF NOT EXISTS, so running it on a file that
 * already has some of the tables only adds what is missing. Nothing in it drops, renames or alters
 * a table, so changing a column means adding a new migration rather than editing these statements.
 */
package gallery.hidepictures.photovault.lockgallery.ss.databases;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.FolderDao;
import unnamed.HistoryDao;
import unnamed.MediaDao;
import unnamed.MediaRepository;
import unnamed.SettingsRepository;

/**
 * The vault's database ("gallery.db", schema version 3): hidden media, private folders, the
 * operation journal and the gallery tables. {@link #instance} is shared by the whole process.
 */
public abstract class GalleryDatabase extends RoomDatabase {
    /**
     * Volatile, so once one thread stores the built database here, every other thread reading the
     * field sees that fully set reference and not a stale null.
     */
    public static volatile GalleryDatabase instance;

    /**
     * Upgrades from versions 1 and 2: each creates whichever of the current tables and indices
     * the file lacks; existing tables and rows are kept.
     */
    public static final Migration[] MIGRATIONS = {
            new Migration(1, 2) {
                // Room chains migrations, so a version 1 file runs this step and then the next
                // one. createTables therefore runs twice, and the second run finds every table and
                // index already present and changes nothing.
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase db) {
                    createTables(db);
                }
            },
            new Migration(2, 3) {
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase db) {
                    createTables(db);
                }
            }
    };

    /** Creates every table and index of the current schema that does not exist yet. */
    static void createTables(SupportSQLiteDatabase db) {
        // The unique index on path that follows makes a second row with the same folder path fail
        // on insert unless the insert names a conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL, `always_show` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)");
        // full_path is unique across all media, so the same file cannot be listed in two folders.
        // folder_id and parentKey are the only integer columns that may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `folder_name` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `is_private` INTEGER NOT NULL, `original_full_path` TEXT NOT NULL, `folder_id` INTEGER, `parentKey` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `widget_id` INTEGER NOT NULL, `folder_path` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widgets_widget_id` ON `widgets` (`widget_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `date_takens` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `date_taken` INTEGER NOT NULL, `last_fixed` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_date_takens_full_path` ON `date_takens` (`full_path`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_full_path` ON `favorites` (`full_path`)");
        // private_folders has no index besides its primary key, so two folders may share a name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `private_folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `thumbnail` TEXT NOT NULL, `name` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `similar_photo_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `size` INTEGER NOT NULL, `group_id` INTEGER NOT NULL)");
        // This index is not unique, so one path can sit in several similarity groups.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_similar_photo_group_full_path` ON `similar_photo_group` (`full_path`)");
        // Only op_id, op_type, state, the two timestamps and attempts are required. The medium,
        // both paths, both folder ids and the error text may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vault_operation_journal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `op_id` TEXT NOT NULL, `op_type` TEXT NOT NULL, `medium_id` INTEGER, `src_path` TEXT, `dst_path` TEXT, `folder_id_before` INTEGER, `folder_id_after` INTEGER, `state` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `error_msg` TEXT)");
        // These plain indices let lookups by state or by op_id avoid a full scan. Neither is
        // unique, so several rows may share an op_id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_vault_operation_journal_state` ON `vault_operation_journal` (`state`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_vault_operation_journal_op_id` ON `vault_operation_journal` (`op_id`)");
    }

    /**
     * GalleryDatabase_Impl overrides these with objects it creates once per database instance.
     */
    public abstract MediaDao getMediaDao();

    public abstract FolderDao getFolderDao();

    public abstract MediaRepository getMediaRepository();

    public abstract SettingsRepository getSettingsRepository();

    public abstract HistoryDao getHistoryDao();
}
