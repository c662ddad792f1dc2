/*
 * Describes and manages the SQLite schemas of four separate databases through one delegate class.
 * The constructor overload used picks the database and sets databaseId. Every lifecycle method
 * switches on that id. createAllTables issues the CREATE TABLE and CREATE INDEX statements and
 * stores an identity hash in room_master_table. dropAllTables removes the app tables, and onOpen
 * hands the connection to the owning database object's invalidation tracker. onValidateSchema
 * rebuilds the expected TableInfo of each table and compares it with what
 * BundleUtils.readTableInfo reads from the live connection, so the SQL strings and the ColumnInfo
 * and IndexInfo descriptions describe the same tables and have to be edited together.
 */
package unnamed;

import com.zennolix.common.db.NewThemeInfoDb_Impl;
import com.talvelor.browser.database.db.BrowserDatabase_Impl;
import com.talvelor.notification.database.NotificationDatabase_Impl;

import gallery.hidepictures.photovault.lockgallery.ss.databases.GalleryDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Extends RoomOpenDelegate and serves all four databases from one body. The four constructors are
 * the only places the final databaseId is assigned, and they set only 0 to 3. Because of that, the
 * default branch of every switch handles id 3, the notification database.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    // 0 = browser, 1 = gallery, 2 = theme/lock group, 3 = notification
    public final byte databaseId;
    /**
     * Holds the concrete database passed to the constructor, stored as the base type. onOpen casts
     * it back to the subclass that belongs to databaseId; this works only because each constructor
     * pairs its own parameter type with its own id.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Theme and lock-group database, id 2. The integer passed to super differs per constructor (2
     * here, 1 for browser, 3 for gallery, 1 for notification) and does not follow the id, so it
     * comes from each constructor alone.
     */
    public DatabaseSchemaDelegate(NewThemeInfoDb_Impl noti) {
        // The first string passed to super is the same literal that case 2 of createAllTables
        // writes into room_master_table, and the two are kept identical.
        super(2, "c56c5a36675032a76c2db52ac8d74f4f", "e21b2333221bbff0e56386825124fb03");
        this.databaseId = 2;
        this.database = noti;
    }

    /**
     * Browser database. It is declared second but gets id 0, so constructor order does not match
     * the ids.
     */
    public DatabaseSchemaDelegate(BrowserDatabase_Impl noti) {
        // This first hash matches the literal inserted in case 0 of createAllTables.
        super(1, "47893eeda8da7ed6f17d4723b4b7ccd1", "6da0d640d5c1db91e44707bbbd38f2a5");
        this.databaseId = 0;
        this.database = noti;
    }

    /**
     * Gallery database, id 1. It is the only database whose tables carry indices, and its first
     * hash matches the insert in case 1.
     */
    public DatabaseSchemaDelegate(GalleryDatabase_Impl noti) {
        super(3, "202a7bf311ea500351460d26de7268d1", "b0a07c33bb68d6266baa87fad78f86bc");
        this.databaseId = 1;
        this.database = noti;
    }

    /**
     * Notification database, id 3, which each switch reaches through its default branch. Its first
     * hash matches the insert in that default branch.
     */
    public DatabaseSchemaDelegate(NotificationDatabase_Impl noti) {
        super(1, "4648dca421062c34fae6a90b2079526a", "bc5901c3523e595e1154808cda41adc9");
        this.databaseId = 3;
        this.database = noti;
    }

    private final void onPreCreate(SqlDatabase db) {
    }

    private final void onPreDrop(SqlDatabase db) {
    }

    /**
     * Validation for databaseId 2, split out of onValidateSchema. It checks new_theme_info first
     * and returns at the first mismatch, so lock_group_info is read only when the theme table
     * matched. Failure messages put the expected and found descriptions after the table name so
     * both can be compared side by side.
     */
    private final ValidationResult validateThemeAndLockTables(SqlDatabase database) {
        // Uses a plain HashMap sized for the 22 theme columns, where the other branches use
        // LinkedHashMap. The capacity only affects resizing, not which entries end up in the map.
        HashMap themeColumns = new HashMap(22);
        // In every ColumnInfo the first argument is 1 only for the primary-key column, here
        // themePath, matching PRIMARY KEY(`themePath`) in createAllTables. The final boolean
        // mirrors NOT NULL in the CREATE statement: themePath is declared NOT NULL and gets true,
        // while MD5 has no NOT NULL and gets false.
        themeColumns.put("themePath", new ColumnInfo(1, 1, "themePath", "TEXT", null, true));
        themeColumns.put("bgRes", new ColumnInfo(0, 1, "bgRes", "INTEGER", null, true));
        themeColumns.put("MD5", new ColumnInfo(0, 1, "MD5", "TEXT", null, false));
        themeColumns.put("category", new ColumnInfo(0, 1, "category", "TEXT", null, false));
        themeColumns.put("originalPath", new ColumnInfo(0, 1, "originalPath", "TEXT", null, false));
        themeColumns.put("isLocal", new ColumnInfo(0, 1, "isLocal", "INTEGER", null, true));
        themeColumns.put("themeSize", new ColumnInfo(0, 1, "themeSize", "TEXT", null, false));
        themeColumns.put("isColorTheme", new ColumnInfo(0, 1, "isColorTheme", "INTEGER", null, true));
        themeColumns.put("isEmojiTheme", new ColumnInfo(0, 1, "isEmojiTheme", "INTEGER", null, true));
        themeColumns.put("isLiveTheme", new ColumnInfo(0, 1, "isLiveTheme", "INTEGER", null, true));
        themeColumns.put("selectedRes", new ColumnInfo(0, 1, "selectedRes", "INTEGER", null, true));
        themeColumns.put("normalRes", new ColumnInfo(0, 1, "normalRes", "INTEGER", null, true));
        themeColumns.put("downloadTime", new ColumnInfo(0, 1, "downloadTime", "INTEGER", null, true));
        themeColumns.put("isUnlock", new ColumnInfo(0, 1, "isUnlock", "INTEGER", null, true));
        themeColumns.put("blur", new ColumnInfo(0, 1, "blur", "INTEGER", null, true));
        themeColumns.put("opacity", new ColumnInfo(0, 1, "opacity", "INTEGER", null, true));
        themeColumns.put("extendStr1", new ColumnInfo(0, 1, "extendStr1", "TEXT", null, false));
        themeColumns.put("extendStr2", new ColumnInfo(0, 1, "extendStr2", "TEXT", null, false));
        themeColumns.put("extendStr3", new ColumnInfo(0, 1, "extendStr3", "TEXT", null, false));
        themeColumns.put("extendInt1", new ColumnInfo(0, 1, "extendInt1", "INTEGER", null, true));
        themeColumns.put("extendInt2", new ColumnInfo(0, 1, "extendInt2", "INTEGER", null, true));
        themeColumns.put("extendInt3", new ColumnInfo(0, 1, "extendInt3", "INTEGER", null, true));
        // new_theme_info is created without foreign keys or indices, so both sets stay empty. An
        // index added to the CREATE statement would need a matching IndexInfo here, or the
        // expected description would lack it.
        HashSet themeForeignKeys = new HashSet(0);
        HashSet themeIndices = new HashSet(0);
        TableInfo themeExpected = new TableInfo("new_theme_info", themeColumns, themeForeignKeys, themeIndices);
        // Reads the live table's description from the open connection, to be compared against the
        // hand-built expectation above.
        TableInfo themeFound = BundleUtils.readTableInfo(database, "new_theme_info");
        // A mismatch ends validation here and returns false with both descriptions in the message.
        // The trailing byte argument is 0 in every ValidationResult this class builds.
        if(!themeExpected.equals(themeFound)) {
            return new ValidationResult(false, StrUtils.concat("new_theme_info(com.zennolix.common.bean.NewThemeInfo).\n Expected:\n", themeExpected, "\n Found:\n", themeFound), ((byte)0));
        }
        // 0x12 is 18, the number of lock_group_info columns put below.
        HashMap groupColumns = new HashMap(0x12);
        // groupId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL in the CREATE statement.
        // So, unlike themePath, its last flag is false even though it is the primary key.
        groupColumns.put("groupId", new ColumnInfo(1, 1, "groupId", "INTEGER", null, false));
        groupColumns.put("groupName", new ColumnInfo(0, 1, "groupName", "TEXT", null, false));
        // pwdType is one of the few nullable INTEGER columns: its CREATE statement has no NOT
        // NULL, so the flag is false, while isOpenFingerprint and the later INTEGER columns get
        // true.
        groupColumns.put("pwdType", new ColumnInfo(0, 1, "pwdType", "INTEGER", null, false));
        groupColumns.put("pwd", new ColumnInfo(0, 1, "pwd", "TEXT", null, false));
        groupColumns.put("pwdTips", new ColumnInfo(0, 1, "pwdTips", "TEXT", null, false));
        groupColumns.put("isOpenFingerprint", new ColumnInfo(0, 1, "isOpenFingerprint", "INTEGER", null, true));
        groupColumns.put("isOpenFace", new ColumnInfo(0, 1, "isOpenFace", "INTEGER", null, true));
        groupColumns.put("isClosedFace", new ColumnInfo(0, 1, "isClosedFace", "INTEGER", null, true));
        groupColumns.put("isClosedFingerprint", new ColumnInfo(0, 1, "isClosedFingerprint", "INTEGER", null, true));
        groupColumns.put("lockedPackageNames", new ColumnInfo(0, 1, "lockedPackageNames", "TEXT", null, false));
        groupColumns.put("isOpenLock", new ColumnInfo(0, 1, "isOpenLock", "INTEGER", null, true));
        groupColumns.put("updateTime", new ColumnInfo(0, 1, "updateTime", "INTEGER", null, true));
        groupColumns.put("extendStr1", new ColumnInfo(0, 1, "extendStr1", "TEXT", null, false));
        groupColumns.put("extendStr2", new ColumnInfo(0, 1, "extendStr2", "TEXT", null, false));
        groupColumns.put("extendStr3", new ColumnInfo(0, 1, "extendStr3", "TEXT", null, false));
        groupColumns.put("extendInt1", new ColumnInfo(0, 1, "extendInt1", "INTEGER", null, true));
        groupColumns.put("extendInt2", new ColumnInfo(0, 1, "extendInt2", "INTEGER", null, true));
        groupColumns.put("extendInt3", new ColumnInfo(0, 1, "extendInt3", "INTEGER", null, true));
        HashSet groupForeignKeys = new HashSet(0);
        HashSet groupIndices = new HashSet(0);
        TableInfo groupExpected = new TableInfo("lock_group_info", groupColumns, groupForeignKeys, groupIndices);
        TableInfo groupFound = BundleUtils.readTableInfo(database, "lock_group_info");
        // Reaching this line means the theme table matched, so the outcome now depends only on
        // lock_group_info. Success carries a null message.
        return groupExpected.equals(groupFound) ? new ValidationResult(true, null, ((byte)0)) : new ValidationResult(false, StrUtils.concat("lock_group_info(com.zennolix.common.bean.LockGroupInfo).\n Expected:\n", groupExpected, "\n Found:\n", groupFound), ((byte)0));
    }

    /**
     * Builds the schema for whichever database this delegate serves. Every statement uses IF NOT
     * EXISTS, so running it on a file that already has the tables does not fail. It also leaves an
     * existing table of a different shape untouched, and onValidateSchema is what detects such a
     * difference. Each branch ends by storing its identity hash.
     */
    @Override
    public final void createAllTables(SqlDatabase database) {
        // Ids map as 0 browser, 1 gallery, 2 theme and lock group; any other value takes the
        // notification branch.
        switch(this.databaseId) {
            case 0: {
                // getClass() on the parameter throws NullPointerException when database is null,
                // so a null connection fails before any SQL runs. The theme branch, case 2, has no
                // such call in any of the switches.
                database.getClass();
                // browser_history and browser_bookmark have identical column lists.
                // onValidateSchema lists the columns once per table, so a column added to one
                // table here needs a matching ColumnInfo only in that table's block.
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `browser_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `title` TEXT, `time` INTEGER NOT NULL, `extendStr1` TEXT, `extendStr2` TEXT, `extendStr3` TEXT, `extendInt1` INTEGER NOT NULL, `extendInt2` INTEGER NOT NULL, `extendInt3` INTEGER NOT NULL, `extendLong1` INTEGER NOT NULL)");
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `browser_bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `title` TEXT, `time` INTEGER NOT NULL, `extendStr1` TEXT, `extendStr2` TEXT, `extendStr3` TEXT, `extendInt1` INTEGER NOT NULL, `extendInt2` INTEGER NOT NULL, `extendInt3` INTEGER NOT NULL, `extendLong1` INTEGER NOT NULL)");
                // room_master_table is created in every branch and holds a single row under a
                // fixed id. INSERT OR REPLACE overwrites that row instead of adding a second one
                // if createAllTables runs again.
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash literal equals the first string the browser constructor passes to
                // super.
                SqlExecutor.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'47893eeda8da7ed6f17d4723b4b7ccd1\')");
                return;
            }
            case 1: {
                database.getClass();
                // Gallery id columns are INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. That
                // is why their ColumnInfo flag is false, unlike the browser ids.
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL, `always_show` INTEGER NOT NULL)");
                // Each index is created right after its table, because CREATE INDEX needs the
                // table to exist. The unique indices on path, full_path and widget_id correspond
                // to IndexInfo entries built with true in onValidateSchema.
                SqlExecutor.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)");
                // media has two nullable INTEGER columns, folder_id and parentKey. Every other
                // media column is NOT NULL.
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `folder_name` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `is_private` INTEGER NOT NULL, `original_full_path` TEXT NOT NULL, `folder_id` INTEGER, `parentKey` INTEGER)");
                SqlExecutor.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)");
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `widget_id` INTEGER NOT NULL, `folder_path` TEXT NOT NULL)");
                SqlExecutor.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_widgets_widget_id` ON `widgets` (`widget_id`)");
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `date_takens` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `date_taken` INTEGER NOT NULL, `last_fixed` INTEGER NOT NULL)");
                SqlExecutor.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_date_takens_full_path` ON `date_takens` (`full_path`)");
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL)");
                SqlExecutor.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_full_path` ON `favorites` (`full_path`)");
                // private_folders is the only gallery table created without any index, so its
                // validation block adds no IndexInfo.
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `private_folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `thumbnail` TEXT NOT NULL, `name` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)");
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `similar_photo_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `size` INTEGER NOT NULL, `group_id` INTEGER NOT NULL)");
                // This index and the two journal indices below are plain CREATE INDEX, not UNIQUE,
                // so repeated full_path, state or op_id values are allowed. Their IndexInfo
                // entries pass false.
                SqlExecutor.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_similar_photo_group_full_path` ON `similar_photo_group` (`full_path`)");
                // The journal mixes NOT NULL columns (op_id, op_type, state, the two timestamps,
                // attempts) with nullable ones (medium_id, both paths, both folder ids,
                // error_msg). The flags in onValidateSchema follow the same split.
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `vault_operation_journal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `op_id` TEXT NOT NULL, `op_type` TEXT NOT NULL, `medium_id` INTEGER, `src_path` TEXT, `dst_path` TEXT, `folder_id_before` INTEGER, `folder_id_after` INTEGER, `state` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `error_msg` TEXT)");
                SqlExecutor.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_vault_operation_journal_state` ON `vault_operation_journal` (`state`)");
                SqlExecutor.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_vault_operation_journal_op_id` ON `vault_operation_journal` (`op_id`)");
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlExecutor.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'202a7bf311ea500351460d26de7268d1\')");
                return;
            }
            // Both tables are described again, column for column, in validateThemeAndLockTables.
            // themePath is a TEXT primary key declared by a PRIMARY KEY clause at the end of the
            // column list rather than inline.
            case 2: {
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `new_theme_info` (`themePath` TEXT NOT NULL, `bgRes` INTEGER NOT NULL, `MD5` TEXT, `category` TEXT, `originalPath` TEXT, `isLocal` INTEGER NOT NULL, `themeSize` TEXT, `isColorTheme` INTEGER NOT NULL, `isEmojiTheme` INTEGER NOT NULL, `isLiveTheme` INTEGER NOT NULL, `selectedRes` INTEGER NOT NULL, `normalRes` INTEGER NOT NULL, `downloadTime` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `blur` INTEGER NOT NULL, `opacity` INTEGER NOT NULL, `extendStr1` TEXT, `extendStr2` TEXT, `extendStr3` TEXT, `extendInt1` INTEGER NOT NULL, `extendInt2` INTEGER NOT NULL, `extendInt3` INTEGER NOT NULL, PRIMARY KEY(`themePath`))");
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `lock_group_info` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT, `groupName` TEXT, `pwdType` INTEGER, `pwd` TEXT, `pwdTips` TEXT, `isOpenFingerprint` INTEGER NOT NULL, `isOpenFace` INTEGER NOT NULL, `isClosedFace` INTEGER NOT NULL, `isClosedFingerprint` INTEGER NOT NULL, `lockedPackageNames` TEXT, `isOpenLock` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `extendStr1` TEXT, `extendStr2` TEXT, `extendStr3` TEXT, `extendInt1` INTEGER NOT NULL, `extendInt2` INTEGER NOT NULL, `extendInt3` INTEGER NOT NULL)");
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlExecutor.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'c56c5a36675032a76c2db52ac8d74f4f\')");
                return;
            }
            default: {
                database.getClass();
                // notification_info is keyed by an AUTOINCREMENT integer. noti_lock_app_info below
                // uses packageName TEXT as its primary key, so it holds at most one row per
                // packageName.
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `notification_info` (`notifyId` INTEGER PRIMARY KEY AUTOINCREMENT, `appPkgName` TEXT, `title` TEXT, `subTitle` TEXT, `content` TEXT, `notiAt` INTEGER, `sender` TEXT, `isRead` INTEGER NOT NULL, `isLargeIcon` INTEGER NOT NULL, `picturePath` TEXT, `avatarPath` TEXT, `unreadCount` INTEGER NOT NULL, `extendStr1` TEXT, `extendStr2` TEXT, `extendStr3` TEXT, `extendInt1` INTEGER NOT NULL, `extendInt2` INTEGER NOT NULL, `extendInt3` INTEGER NOT NULL)");
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `noti_lock_app_info` (`packageName` TEXT NOT NULL, `appName` TEXT, `lastNotiAt` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isSysApp` INTEGER NOT NULL, `lockTime` INTEGER NOT NULL, `extendStr1` TEXT, `extendStr2` TEXT, `extendStr3` TEXT, `extendInt1` INTEGER NOT NULL, `extendInt2` INTEGER NOT NULL, `extendInt3` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlExecutor.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'4648dca421062c34fae6a90b2079526a\')");
                return;
            }
        }
    }

    /**
     * Removes the app tables of the selected database in the same order they are created. No table
     * declares a foreign key, so the order carries no dependency. room_master_table is not
     * dropped, so its row stays until createAllTables replaces it.
     */
    @Override
    public final void dropAllTables(SqlDatabase database) {
        switch(this.databaseId) {
            case 0: {
                database.getClass();
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `browser_history`");
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `browser_bookmark`");
                return;
            }
            case 1: {
                database.getClass();
                // Dropping a table in SQLite also removes its indices, so no DROP INDEX statements
                // are needed for the gallery indices.
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `directories`");
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `media`");
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `widgets`");
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `date_takens`");
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `favorites`");
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `private_folders`");
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `similar_photo_group`");
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `vault_operation_journal`");
                return;
            }
            // The theme branch drops its two tables without the null probe used by the other
            // branches.
            case 2: {
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `new_theme_info`");
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `lock_group_info`");
                return;
            }
            default: {
                database.getClass();
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `notification_info`");
                SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `noti_lock_app_info`");
                return;
            }
        }
    }

    /**
     * Method c does no work for any databaseId. Apart from the getClass() null probe in three
     * branches, each case returns immediately.
     */
    @Override
    public final void c(SqlDatabase database) {
        switch(this.databaseId) {
            case 0: {
                database.getClass();
                return;
            }
            case 1: {
                database.getClass();
                return;
            }
            case 2: {
                return;
            }
            default: {
                database.getClass();
                return;
            }
        }
    }

    /**
     * Passes the connection to internalInitInvalidationTracker on the database object given to the
     * constructor, after casting that object back to its concrete type.
     */
    @Override
    public final void onOpen(SqlDatabase database) {
        switch(this.databaseId) {
            // The cast in each case relies on the id-0 constructor having stored a
            // BrowserDatabase_Impl. If an id were paired with another type, the cast would throw
            // ClassCastException.
            case 0: {
                database.getClass();
                ((BrowserDatabase_Impl)this.database).internalInitInvalidationTracker(database);
                return;
            }
            case 1: {
                database.getClass();
                ((GalleryDatabase_Impl)this.database).internalInitInvalidationTracker(database);
                return;
            }
            case 2: {
                ((NewThemeInfoDb_Impl)this.database).internalInitInvalidationTracker(database);
                return;
            }
            default: {
                database.getClass();
                ((NotificationDatabase_Impl)this.database).internalInitInvalidationTracker(database);
                return;
            }
        }
    }

    /**
     * Method e, like c, does nothing beyond the getClass() null probe in branches 0, 1 and the
     * default.
     */
    @Override
    public final void e(SqlDatabase database) {
        switch(this.databaseId) {
            case 0: {
                database.getClass();
                return;
            }
            case 1: {
                database.getClass();
                return;
            }
            case 2: {
                return;
            }
            default: {
                database.getClass();
                return;
            }
        }
    }

    /**
     * Method f calls MigrationUtils.prepareMigration on the connection in all four branches. The
     * branches differ only in whether the null probe runs first, so the effect is the same for
     * every databaseId.
     */
    @Override
    public final void f(SqlDatabase database) {
        switch(this.databaseId) {
            case 0: {
                database.getClass();
                MigrationUtils.prepareMigration(database);
                return;
            }
            case 1: {
                database.getClass();
                MigrationUtils.prepareMigration(database);
                return;
            }
            case 2: {
                MigrationUtils.prepareMigration(database);
                return;
            }
            default: {
                database.getClass();
                MigrationUtils.prepareMigration(database);
                return;
            }
        }
    }

    /**
     * For each table of the selected database, rebuilds the column, foreign-key and index
     * description its CREATE statement produces, reads the real one with BundleUtils.readTableInfo
     * and compares them with equals. Tables are checked in creation order. The first mismatch
     * returns a failure naming the table and its entity class, so later tables go unchecked, and
     * success comes only when every table matched.
     */
    @Override
    public final ValidationResult onValidateSchema(SqlDatabase database) {
        // Assigned only by case 1 and the default. Case 0, case 2 and every mismatch return
        // directly, which keeps result definitely assigned at the final return.
        ValidationResult result;
        switch(this.databaseId) {
            case 0: {
                database.getClass();
                // Browser branch. The LinkedHashMap keeps ColumnInfo entries in the order of the
                // CREATE statement's columns.
                LinkedHashMap historyColumns = new LinkedHashMap();
                // Here id is declared INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, so the
                // primary-key column carries true, unlike the gallery and notification ids.
                historyColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                historyColumns.put("url", new ColumnInfo(0, 1, "url", "TEXT", null, false));
                historyColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
                historyColumns.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, true));
                historyColumns.put("extendStr1", new ColumnInfo(0, 1, "extendStr1", "TEXT", null, false));
                historyColumns.put("extendStr2", new ColumnInfo(0, 1, "extendStr2", "TEXT", null, false));
                historyColumns.put("extendStr3", new ColumnInfo(0, 1, "extendStr3", "TEXT", null, false));
                historyColumns.put("extendInt1", new ColumnInfo(0, 1, "extendInt1", "INTEGER", null, true));
                historyColumns.put("extendInt2", new ColumnInfo(0, 1, "extendInt2", "INTEGER", null, true));
                historyColumns.put("extendInt3", new ColumnInfo(0, 1, "extendInt3", "INTEGER", null, true));
                historyColumns.put("extendLong1", new ColumnInfo(0, 1, "extendLong1", "INTEGER", null, true));
                // Neither browser table has foreign keys or indices, so both sets stay empty.
                LinkedHashSet historyForeignKeys = new LinkedHashSet();
                LinkedHashSet historyIndices = new LinkedHashSet();
                TableInfo historyExpected = new TableInfo("browser_history", historyColumns, historyForeignKeys, historyIndices);
                TableInfo historyFound = BundleUtils.readTableInfo(database, "browser_history");
                // browser_history is checked first; if it differs, browser_bookmark is never read.
                if(!historyExpected.equals(historyFound)) {
                    return new ValidationResult(false, StrUtils.concat("browser_history(com.talvelor.browser.database.entity.HistoryItem).\n Expected:\n", historyExpected, "\n Found:\n", historyFound), ((byte)0));
                }
                // Repeats the browser_history list because the two CREATE statements are
                // identical, but each block has to track its own statement.
                LinkedHashMap bookmarkColumns = new LinkedHashMap();
                bookmarkColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                bookmarkColumns.put("url", new ColumnInfo(0, 1, "url", "TEXT", null, false));
                bookmarkColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
                bookmarkColumns.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, true));
                bookmarkColumns.put("extendStr1", new ColumnInfo(0, 1, "extendStr1", "TEXT", null, false));
                bookmarkColumns.put("extendStr2", new ColumnInfo(0, 1, "extendStr2", "TEXT", null, false));
                bookmarkColumns.put("extendStr3", new ColumnInfo(0, 1, "extendStr3", "TEXT", null, false));
                bookmarkColumns.put("extendInt1", new ColumnInfo(0, 1, "extendInt1", "INTEGER", null, true));
                bookmarkColumns.put("extendInt2", new ColumnInfo(0, 1, "extendInt2", "INTEGER", null, true));
                bookmarkColumns.put("extendInt3", new ColumnInfo(0, 1, "extendInt3", "INTEGER", null, true));
                bookmarkColumns.put("extendLong1", new ColumnInfo(0, 1, "extendLong1", "INTEGER", null, true));
                LinkedHashSet bookmarkForeignKeys = new LinkedHashSet();
                LinkedHashSet bookmarkIndices = new LinkedHashSet();
                TableInfo bookmarkExpected = new TableInfo("browser_bookmark", bookmarkColumns, bookmarkForeignKeys, bookmarkIndices);
                TableInfo bookmarkFound = BundleUtils.readTableInfo(database, "browser_bookmark");
                // Returns success only when both browser tables matched; otherwise the failure
                // text names browser_bookmark and its entity class.
                return bookmarkExpected.equals(bookmarkFound) ? new ValidationResult(true, null, ((byte)0)) : new ValidationResult(false, StrUtils.concat("browser_bookmark(com.talvelor.browser.database.entity.BookmarkItem).\n Expected:\n", bookmarkExpected, "\n Found:\n", bookmarkFound), ((byte)0));
            }
            case 1: {
                database.getClass();
                // Gallery branch. It checks seven tables in createAllTables order, and each check
                // returns on its own mismatch.
                LinkedHashMap directoryColumns = new LinkedHashMap();
                // The first argument 1 marks the primary key. The last flag is false because this
                // id has no NOT NULL in its CREATE statement.
                directoryColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
                directoryColumns.put("path", new ColumnInfo(0, 1, "path", "TEXT", null, true));
                directoryColumns.put("thumbnail", new ColumnInfo(0, 1, "thumbnail", "TEXT", null, true));
                directoryColumns.put("filename", new ColumnInfo(0, 1, "filename", "TEXT", null, true));
                directoryColumns.put("media_count", new ColumnInfo(0, 1, "media_count", "INTEGER", null, true));
                directoryColumns.put("last_modified", new ColumnInfo(0, 1, "last_modified", "INTEGER", null, true));
                directoryColumns.put("date_taken", new ColumnInfo(0, 1, "date_taken", "INTEGER", null, true));
                directoryColumns.put("size", new ColumnInfo(0, 1, "size", "INTEGER", null, true));
                directoryColumns.put("location", new ColumnInfo(0, 1, "location", "INTEGER", null, true));
                directoryColumns.put("media_types", new ColumnInfo(0, 1, "media_types", "INTEGER", null, true));
                directoryColumns.put("sort_value", new ColumnInfo(0, 1, "sort_value", "TEXT", null, true));
                directoryColumns.put("always_show", new ColumnInfo(0, 1, "always_show", "INTEGER", null, true));
                LinkedHashSet directoryForeignKeys = new LinkedHashSet();
                LinkedHashSet directoryIndices = new LinkedHashSet();
                // true matches CREATE UNIQUE INDEX for index_directories_path. The two lists give
                // the indexed columns and their sort orders, one entry per column: here the single
                // column path, ASC.
                directoryIndices.add(new IndexInfo("index_directories_path", true, ArrayUtils.listOf("path"), ArrayUtils.listOf("ASC")));
                TableInfo directoryExpected = new TableInfo("directories", directoryColumns, directoryForeignKeys, directoryIndices);
                TableInfo directoryFound = BundleUtils.readTableInfo(database, "directories");
                if(!directoryExpected.equals(directoryFound)) {
                    return new ValidationResult(false, StrUtils.concat("directories(gallery.hidepictures.photovault.lockgallery.ss.models.Directory).\n Expected:\n", directoryExpected, "\n Found:\n", directoryFound), ((byte)0));
                }
                LinkedHashMap mediaColumns = new LinkedHashMap();
                mediaColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
                mediaColumns.put("filename", new ColumnInfo(0, 1, "filename", "TEXT", null, true));
                mediaColumns.put("folder_name", new ColumnInfo(0, 1, "folder_name", "TEXT", null, true));
                mediaColumns.put("full_path", new ColumnInfo(0, 1, "full_path", "TEXT", null, true));
                mediaColumns.put("parent_path", new ColumnInfo(0, 1, "parent_path", "TEXT", null, true));
                mediaColumns.put("last_modified", new ColumnInfo(0, 1, "last_modified", "INTEGER", null, true));
                mediaColumns.put("date_taken", new ColumnInfo(0, 1, "date_taken", "INTEGER", null, true));
                mediaColumns.put("size", new ColumnInfo(0, 1, "size", "INTEGER", null, true));
                mediaColumns.put("type", new ColumnInfo(0, 1, "type", "INTEGER", null, true));
                mediaColumns.put("video_duration", new ColumnInfo(0, 1, "video_duration", "INTEGER", null, true));
                mediaColumns.put("is_favorite", new ColumnInfo(0, 1, "is_favorite", "INTEGER", null, true));
                mediaColumns.put("deleted_ts", new ColumnInfo(0, 1, "deleted_ts", "INTEGER", null, true));
                mediaColumns.put("is_private", new ColumnInfo(0, 1, "is_private", "INTEGER", null, true));
                mediaColumns.put("original_full_path", new ColumnInfo(0, 1, "original_full_path", "TEXT", null, true));
                // folder_id and parentKey are the nullable columns of media, hence false.
                mediaColumns.put("folder_id", new ColumnInfo(0, 1, "folder_id", "INTEGER", null, false));
                mediaColumns.put("parentKey", new ColumnInfo(0, 1, "parentKey", "INTEGER", null, false));
                LinkedHashSet mediaForeignKeys = new LinkedHashSet();
                LinkedHashSet mediaIndices = new LinkedHashSet();
                // A unique index of the same shape as the directories one, but on full_path.
                mediaIndices.add(new IndexInfo("index_media_full_path", true, ArrayUtils.listOf("full_path"), ArrayUtils.listOf("ASC")));
                TableInfo mediaExpected = new TableInfo("media", mediaColumns, mediaForeignKeys, mediaIndices);
                TableInfo mediaFound = BundleUtils.readTableInfo(database, "media");
                if(!mediaExpected.equals(mediaFound)) {
                    return new ValidationResult(false, StrUtils.concat("media(gallery.hidepictures.photovault.lockgallery.ss.models.Medium).\n Expected:\n", mediaExpected, "\n Found:\n", mediaFound), ((byte)0));
                }
                // widgets has its unique index on widget_id rather than on a path column.
                LinkedHashMap widgetColumns = new LinkedHashMap();
                widgetColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
                widgetColumns.put("widget_id", new ColumnInfo(0, 1, "widget_id", "INTEGER", null, true));
                widgetColumns.put("folder_path", new ColumnInfo(0, 1, "folder_path", "TEXT", null, true));
                LinkedHashSet widgetForeignKeys = new LinkedHashSet();
                LinkedHashSet widgetIndices = new LinkedHashSet();
                widgetIndices.add(new IndexInfo("index_widgets_widget_id", true, ArrayUtils.listOf("widget_id"), ArrayUtils.listOf("ASC")));
                TableInfo widgetExpected = new TableInfo("widgets", widgetColumns, widgetForeignKeys, widgetIndices);
                TableInfo widgetFound = BundleUtils.readTableInfo(database, "widgets");
                if(!widgetExpected.equals(widgetFound)) {
                    return new ValidationResult(false, StrUtils.concat("widgets(gallery.hidepictures.photovault.lockgallery.ss.models.Widget).\n Expected:\n", widgetExpected, "\n Found:\n", widgetFound), ((byte)0));
                }
                // date_takens and favorites share full_path, filename and parent_path, each with a
                // unique index on full_path. date_takens adds date_taken and last_fixed.
                LinkedHashMap dateTakenColumns = new LinkedHashMap();
                dateTakenColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
                dateTakenColumns.put("full_path", new ColumnInfo(0, 1, "full_path", "TEXT", null, true));
                dateTakenColumns.put("filename", new ColumnInfo(0, 1, "filename", "TEXT", null, true));
                dateTakenColumns.put("parent_path", new ColumnInfo(0, 1, "parent_path", "TEXT", null, true));
                dateTakenColumns.put("date_taken", new ColumnInfo(0, 1, "date_taken", "INTEGER", null, true));
                dateTakenColumns.put("last_fixed", new ColumnInfo(0, 1, "last_fixed", "INTEGER", null, true));
                LinkedHashSet dateTakenForeignKeys = new LinkedHashSet();
                LinkedHashSet dateTakenIndices = new LinkedHashSet();
                dateTakenIndices.add(new IndexInfo("index_date_takens_full_path", true, ArrayUtils.listOf("full_path"), ArrayUtils.listOf("ASC")));
                TableInfo dateTakenExpected = new TableInfo("date_takens", dateTakenColumns, dateTakenForeignKeys, dateTakenIndices);
                TableInfo dateTakenFound = BundleUtils.readTableInfo(database, "date_takens");
                if(!dateTakenExpected.equals(dateTakenFound)) {
                    return new ValidationResult(false, StrUtils.concat("date_takens(gallery.hidepictures.photovault.lockgallery.ss.models.DateTaken).\n Expected:\n", dateTakenExpected, "\n Found:\n", dateTakenFound), ((byte)0));
                }
                LinkedHashMap favoriteColumns = new LinkedHashMap();
                favoriteColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
                favoriteColumns.put("full_path", new ColumnInfo(0, 1, "full_path", "TEXT", null, true));
                favoriteColumns.put("filename", new ColumnInfo(0, 1, "filename", "TEXT", null, true));
                favoriteColumns.put("parent_path", new ColumnInfo(0, 1, "parent_path", "TEXT", null, true));
                LinkedHashSet favoriteForeignKeys = new LinkedHashSet();
                LinkedHashSet favoriteIndices = new LinkedHashSet();
                favoriteIndices.add(new IndexInfo("index_favorites_full_path", true, ArrayUtils.listOf("full_path"), ArrayUtils.listOf("ASC")));
                TableInfo favoriteExpected = new TableInfo("favorites", favoriteColumns, favoriteForeignKeys, favoriteIndices);
                TableInfo favoriteFound = BundleUtils.readTableInfo(database, "favorites");
                if(!favoriteExpected.equals(favoriteFound)) {
                    return new ValidationResult(false, StrUtils.concat("favorites(gallery.hidepictures.photovault.lockgallery.ss.models.Favorite).\n Expected:\n", favoriteExpected, "\n Found:\n", favoriteFound), ((byte)0));
                }
                // private_folders is created without an index, so privateFolderIndices stays
                // empty.
                LinkedHashMap privateFolderColumns = new LinkedHashMap();
                privateFolderColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
                privateFolderColumns.put("thumbnail", new ColumnInfo(0, 1, "thumbnail", "TEXT", null, true));
                privateFolderColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                privateFolderColumns.put("media_count", new ColumnInfo(0, 1, "media_count", "INTEGER", null, true));
                privateFolderColumns.put("last_modified", new ColumnInfo(0, 1, "last_modified", "INTEGER", null, true));
                privateFolderColumns.put("media_types", new ColumnInfo(0, 1, "media_types", "INTEGER", null, true));
                privateFolderColumns.put("sort_value", new ColumnInfo(0, 1, "sort_value", "TEXT", null, true));
                LinkedHashSet privateFolderForeignKeys = new LinkedHashSet();
                LinkedHashSet privateFolderIndices = new LinkedHashSet();
                TableInfo privateFolderExpected = new TableInfo("private_folders", privateFolderColumns, privateFolderForeignKeys, privateFolderIndices);
                TableInfo privateFolderFound = BundleUtils.readTableInfo(database, "private_folders");
                if(!privateFolderExpected.equals(privateFolderFound)) {
                    return new ValidationResult(false, StrUtils.concat("private_folders(gallery.hidepictures.photovault.lockgallery.ss.models.PrivateFolder).\n Expected:\n", privateFolderExpected, "\n Found:\n", privateFolderFound), ((byte)0));
                }
                LinkedHashMap similarPhotoColumns = new LinkedHashMap();
                similarPhotoColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
                similarPhotoColumns.put("filename", new ColumnInfo(0, 1, "filename", "TEXT", null, true));
                similarPhotoColumns.put("full_path", new ColumnInfo(0, 1, "full_path", "TEXT", null, true));
                similarPhotoColumns.put("last_modified", new ColumnInfo(0, 1, "last_modified", "INTEGER", null, true));
                similarPhotoColumns.put("size", new ColumnInfo(0, 1, "size", "INTEGER", null, true));
                similarPhotoColumns.put("group_id", new ColumnInfo(0, 1, "group_id", "INTEGER", null, true));
                LinkedHashSet similarPhotoForeignKeys = new LinkedHashSet();
                LinkedHashSet similarPhotoIndices = new LinkedHashSet();
                // false because index_similar_photo_group_full_path is created without UNIQUE, so
                // several rows may share a full_path.
                similarPhotoIndices.add(new IndexInfo("index_similar_photo_group_full_path", false, ArrayUtils.listOf("full_path"), ArrayUtils.listOf("ASC")));
                TableInfo similarPhotoExpected = new TableInfo("similar_photo_group", similarPhotoColumns, similarPhotoForeignKeys, similarPhotoIndices);
                TableInfo similarPhotoFound = BundleUtils.readTableInfo(database, "similar_photo_group");
                if(!similarPhotoExpected.equals(similarPhotoFound)) {
                    return new ValidationResult(false, StrUtils.concat("similar_photo_group(gallery.hidepictures.photovault.lockgallery.ss.models.SimilarPhoto).\n Expected:\n", similarPhotoExpected, "\n Found:\n", similarPhotoFound), ((byte)0));
                }
                // The journal has the most nullable columns of the gallery tables: medium_id,
                // src_path, dst_path, both folder ids and error_msg all get false.
                LinkedHashMap journalColumns = new LinkedHashMap();
                journalColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
                journalColumns.put("op_id", new ColumnInfo(0, 1, "op_id", "TEXT", null, true));
                journalColumns.put("op_type", new ColumnInfo(0, 1, "op_type", "TEXT", null, true));
                journalColumns.put("medium_id", new ColumnInfo(0, 1, "medium_id", "INTEGER", null, false));
                journalColumns.put("src_path", new ColumnInfo(0, 1, "src_path", "TEXT", null, false));
                journalColumns.put("dst_path", new ColumnInfo(0, 1, "dst_path", "TEXT", null, false));
                journalColumns.put("folder_id_before", new ColumnInfo(0, 1, "folder_id_before", "INTEGER", null, false));
                journalColumns.put("folder_id_after", new ColumnInfo(0, 1, "folder_id_after", "INTEGER", null, false));
                journalColumns.put("state", new ColumnInfo(0, 1, "state", "TEXT", null, true));
                journalColumns.put("created_at", new ColumnInfo(0, 1, "created_at", "INTEGER", null, true));
                journalColumns.put("updated_at", new ColumnInfo(0, 1, "updated_at", "INTEGER", null, true));
                journalColumns.put("attempts", new ColumnInfo(0, 1, "attempts", "INTEGER", null, true));
                journalColumns.put("error_msg", new ColumnInfo(0, 1, "error_msg", "TEXT", null, false));
                LinkedHashSet journalForeignKeys = new LinkedHashSet();
                LinkedHashSet journalIndices = new LinkedHashSet();
                // Two separate non-unique single-column indices, on state and on op_id, each
                // mirroring a plain CREATE INDEX.
                journalIndices.add(new IndexInfo("index_vault_operation_journal_state", false, ArrayUtils.listOf("state"), ArrayUtils.listOf("ASC")));
                journalIndices.add(new IndexInfo("index_vault_operation_journal_op_id", false, ArrayUtils.listOf("op_id"), ArrayUtils.listOf("ASC")));
                TableInfo journalExpected = new TableInfo("vault_operation_journal", journalColumns, journalForeignKeys, journalIndices);
                TableInfo journalFound = BundleUtils.readTableInfo(database, "vault_operation_journal");
                // Last gallery table, so its outcome becomes the result of the whole branch. It is
                // stored rather than returned, and the break leads to the shared return.
                result = journalExpected.equals(journalFound) ? new ValidationResult(true, null, ((byte)0)) : new ValidationResult(false, StrUtils.concat("vault_operation_journal(gallery.hidepictures.photovault.lockgallery.ss.models.VaultOperationJournal).\n Expected:\n", journalExpected, "\n Found:\n", journalFound), ((byte)0));
                break;
            }
            // The theme and lock-group checks live in validateThemeAndLockTables, and its result
            // is returned unchanged.
            case 2: {
                return this.validateThemeAndLockTables(database);
            }
            // Notification branch, reached for databaseId 3.
            default: {
                database.getClass();
                LinkedHashMap notificationColumns = new LinkedHashMap();
                // notifyId is an AUTOINCREMENT primary key without NOT NULL, so its flag is false.
                // Apart from it, notiAt is the only nullable INTEGER column of notification_info.
                notificationColumns.put("notifyId", new ColumnInfo(1, 1, "notifyId", "INTEGER", null, false));
                notificationColumns.put("appPkgName", new ColumnInfo(0, 1, "appPkgName", "TEXT", null, false));
                notificationColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
                notificationColumns.put("subTitle", new ColumnInfo(0, 1, "subTitle", "TEXT", null, false));
                notificationColumns.put("content", new ColumnInfo(0, 1, "content", "TEXT", null, false));
                notificationColumns.put("notiAt", new ColumnInfo(0, 1, "notiAt", "INTEGER", null, false));
                notificationColumns.put("sender", new ColumnInfo(0, 1, "sender", "TEXT", null, false));
                notificationColumns.put("isRead", new ColumnInfo(0, 1, "isRead", "INTEGER", null, true));
                notificationColumns.put("isLargeIcon", new ColumnInfo(0, 1, "isLargeIcon", "INTEGER", null, true));
                notificationColumns.put("picturePath", new ColumnInfo(0, 1, "picturePath", "TEXT", null, false));
                notificationColumns.put("avatarPath", new ColumnInfo(0, 1, "avatarPath", "TEXT", null, false));
                notificationColumns.put("unreadCount", new ColumnInfo(0, 1, "unreadCount", "INTEGER", null, true));
                notificationColumns.put("extendStr1", new ColumnInfo(0, 1, "extendStr1", "TEXT", null, false));
                notificationColumns.put("extendStr2", new ColumnInfo(0, 1, "extendStr2", "TEXT", null, false));
                notificationColumns.put("extendStr3", new ColumnInfo(0, 1, "extendStr3", "TEXT", null, false));
                notificationColumns.put("extendInt1", new ColumnInfo(0, 1, "extendInt1", "INTEGER", null, true));
                notificationColumns.put("extendInt2", new ColumnInfo(0, 1, "extendInt2", "INTEGER", null, true));
                notificationColumns.put("extendInt3", new ColumnInfo(0, 1, "extendInt3", "INTEGER", null, true));
                LinkedHashSet notificationForeignKeys = new LinkedHashSet();
                LinkedHashSet notificationIndices = new LinkedHashSet();
                TableInfo notificationExpected = new TableInfo("notification_info", notificationColumns, notificationForeignKeys, notificationIndices);
                TableInfo notificationFound = BundleUtils.readTableInfo(database, "notification_info");
                if(!notificationExpected.equals(notificationFound)) {
                    return new ValidationResult(false, StrUtils.concat("notification_info(com.talvelor.notification.entity.NotificationEntity).\n Expected:\n", notificationExpected, "\n Found:\n", notificationFound), ((byte)0));
                }
                LinkedHashMap lockAppColumns = new LinkedHashMap();
                // packageName is a TEXT primary key declared NOT NULL, so it gets both 1 as first
                // argument and true as last flag.
                lockAppColumns.put("packageName", new ColumnInfo(1, 1, "packageName", "TEXT", null, true));
                lockAppColumns.put("appName", new ColumnInfo(0, 1, "appName", "TEXT", null, false));
                lockAppColumns.put("lastNotiAt", new ColumnInfo(0, 1, "lastNotiAt", "INTEGER", null, true));
                lockAppColumns.put("createAt", new ColumnInfo(0, 1, "createAt", "INTEGER", null, true));
                lockAppColumns.put("isLocked", new ColumnInfo(0, 1, "isLocked", "INTEGER", null, true));
                lockAppColumns.put("isSysApp", new ColumnInfo(0, 1, "isSysApp", "INTEGER", null, true));
                lockAppColumns.put("lockTime", new ColumnInfo(0, 1, "lockTime", "INTEGER", null, true));
                lockAppColumns.put("extendStr1", new ColumnInfo(0, 1, "extendStr1", "TEXT", null, false));
                lockAppColumns.put("extendStr2", new ColumnInfo(0, 1, "extendStr2", "TEXT", null, false));
                lockAppColumns.put("extendStr3", new ColumnInfo(0, 1, "extendStr3", "TEXT", null, false));
                lockAppColumns.put("extendInt1", new ColumnInfo(0, 1, "extendInt1", "INTEGER", null, true));
                lockAppColumns.put("extendInt2", new ColumnInfo(0, 1, "extendInt2", "INTEGER", null, true));
                lockAppColumns.put("extendInt3", new ColumnInfo(0, 1, "extendInt3", "INTEGER", null, true));
                LinkedHashSet lockAppForeignKeys = new LinkedHashSet();
                LinkedHashSet lockAppIndices = new LinkedHashSet();
                TableInfo lockAppExpected = new TableInfo("noti_lock_app_info", lockAppColumns, lockAppForeignKeys, lockAppIndices);
                TableInfo lockAppFound = BundleUtils.readTableInfo(database, "noti_lock_app_info");
                // The failure message names the table followed by its entity class, the same
                // format used by every check in this method.
                if(!lockAppExpected.equals(lockAppFound)) {
                    return new ValidationResult(false, StrUtils.concat("noti_lock_app_info(com.zennolix.common.bean.AppEntity).\n Expected:\n", lockAppExpected, "\n Found:\n", lockAppFound), ((byte)0));
                }
                // Both notification tables matched.
                result = new ValidationResult(true, null, ((byte)0));
            }
        }
        // Reached only from the gallery and notification branches, which stored their outcome in
        // result.
        return result;
    }
}
