/*
 * Binds an entity to one prepared SQL statement and runs it; a kind byte fixed at construction
 * picks both the statement text and the binding. Kinds 0, 2 and 4 delete a bookmark, history or
 * media row by id. Kinds 1, 3, 5, 6 and any other value rewrite a bookmark, lock group, media,
 * theme or notification-lock app row. handle fetches the text from createQuery, prepares it, lets
 * bind fill the placeholders and steps it once, so createQuery and bind must agree, case by case,
 * on placeholder order.
 */
package unnamed;

public final class MultiTableDeleteOrUpdateAdapter extends AppContextProvider {
    /**
     * Selects the case in both bind and createQuery; any value outside 0 to 6 falls to the
     * default, the noti_lock_app_info update.
     */
    public final byte kind;

    public MultiTableDeleteOrUpdateAdapter(byte b) {
        super();
        this.kind = b;
    }

    /**
     * Placeholders are 1-based and follow the column order of the matching createQuery text. Each
     * update binds every column first and then binds its key column once more for the WHERE
     * clause, so the key is set to its own value.
     */
    public final void bind(SqlStatement statement, Object object) {
        switch (kind) {
            case 0:
                BrowserBookmark bookmark = (BrowserBookmark) object;
                // These getClass() calls act only as null checks: a null statement or entity
                // throws NullPointerException before anything is bound.
                statement.getClass();
                bookmark.getClass();
                statement.bindLong(1, bookmark.id);
                break;
            case 1:
                BrowserBookmark browserBookmark = (BrowserBookmark) object;
                statement.getClass();
                browserBookmark.getClass();
                statement.bindLong(1, browserBookmark.id);
                // Nullable strings go through bindNull instead of bindText; the primitive time and
                // extension numbers are bound directly.
                if (browserBookmark.url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, browserBookmark.url);
                }
                if (browserBookmark.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, browserBookmark.title);
                }
                statement.bindLong(4, browserBookmark.time);
                if (browserBookmark.extendStr1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, browserBookmark.extendStr1);
                }
                if (browserBookmark.extendStr2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, browserBookmark.extendStr2);
                }
                if (browserBookmark.extendStr3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, browserBookmark.extendStr3);
                }
                statement.bindLong(8, browserBookmark.extendInt1);
                statement.bindLong(9, browserBookmark.extendInt2);
                statement.bindLong(10, browserBookmark.extendInt3);
                statement.bindLong(11, browserBookmark.extendLong1);
                // Placeholder 12 is the WHERE id; a bookmark with id 7 gets 7 at both 1 and 12, so
                // row 7 is rewritten in place.
                statement.bindLong(12, browserBookmark.id);
                break;
            case 2:
                BrowserHistory browserHistory = (BrowserHistory) object;
                statement.getClass();
                browserHistory.getClass();
                statement.bindLong(1, browserHistory.id);
                break;
            case 3:
                // Unlike the other cases, this one binds without getClass null checks on the
                // statement or the entity.
                LockGroupInfo lockGroupInfo = (LockGroupInfo) object;
                // A null groupId binds NULL here and again at 19; since `groupId` = NULL is never
                // true in SQL, no row is updated in that case.
                if (lockGroupInfo.groupId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, lockGroupInfo.groupId);
                }
                if (lockGroupInfo.groupName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, lockGroupInfo.groupName);
                }
                if (lockGroupInfo.pwdType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, lockGroupInfo.pwdType);
                }
                if (lockGroupInfo.pwd == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, lockGroupInfo.pwd);
                }
                if (lockGroupInfo.pwdTips == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, lockGroupInfo.pwdTips);
                }
                // Booleans are stored as 1 for true and 0 for false, as with every other flag
                // column in this class.
                statement.bindLong(6, lockGroupInfo.isOpenFingerprint ? 1L : 0L);
                statement.bindLong(7, lockGroupInfo.isOpenFace ? 1L : 0L);
                statement.bindLong(8, lockGroupInfo.isClosedFace ? 1L : 0L);
                statement.bindLong(9, lockGroupInfo.isClosedFingerprint ? 1L : 0L);
                if (lockGroupInfo.lockedPackageNames == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, lockGroupInfo.lockedPackageNames);
                }
                statement.bindLong(11, lockGroupInfo.isOpenLock ? 1L : 0L);
                // updateTime and the extension ints are widened to long for bindLong.
                statement.bindLong(12, (long) (lockGroupInfo.updateTime));
                if (lockGroupInfo.extendStr1 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, lockGroupInfo.extendStr1);
                }
                if (lockGroupInfo.extendStr2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, lockGroupInfo.extendStr2);
                }
                if (lockGroupInfo.extendStr3 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, lockGroupInfo.extendStr3);
                }
                statement.bindLong(16, (long) (lockGroupInfo.extendInt1));
                statement.bindLong(17, (long) (lockGroupInfo.extendInt2));
                statement.bindLong(18, (long) (lockGroupInfo.extendInt3));
                // Key for the WHERE clause, the same value as placeholder 1.
                if (lockGroupInfo.groupId == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, lockGroupInfo.groupId);
                }
                break;
            case 4:
                MediaItem2 mediaItem2 = (MediaItem2) object;
                statement.getClass();
                mediaItem2.getClass();
                // A null id binds NULL, and a delete whose WHERE compares `id` to NULL removes no
                // row.
                if (mediaItem2.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, mediaItem2.id);
                }
                break;
            case 5:
                MediaItem2 mediaItem22 = (MediaItem2) object;
                statement.getClass();
                mediaItem22.getClass();
                if (mediaItem22.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, mediaItem22.id);
                }
                // name, folderName, path, parentPath and originalPath go straight to bindText with
                // no null branch, unlike the nullable id, folderId and parentKey.
                statement.bindText(2, mediaItem22.name);
                statement.bindText(3, mediaItem22.folderName);
                // Field and column names differ in this case: name fills `filename`, path fills
                // `full_path`, duration fills `video_duration`, locked fills `is_private` and
                // originalPath fills `original_full_path`.
                statement.bindText(4, mediaItem22.path);
                statement.bindText(5, mediaItem22.parentPath);
                // lastModified, dateTaken, size, type, duration and deletedTs are bound as longs
                // without null branches.
                statement.bindLong(6, mediaItem22.lastModified);
                statement.bindLong(7, mediaItem22.dateTaken);
                statement.bindLong(8, mediaItem22.size);
                statement.bindLong(9, mediaItem22.type);
                statement.bindLong(10, mediaItem22.duration);
                statement.bindLong(11, mediaItem22.isFavorite ? 1L : 0L);
                statement.bindLong(12, mediaItem22.deletedTs);
                statement.bindLong(13, mediaItem22.locked ? 1L : 0L);
                statement.bindText(14, mediaItem22.originalPath);
                if (mediaItem22.folderId == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, mediaItem22.folderId);
                }
                if (mediaItem22.parentKey == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, (long) (mediaItem22.parentKey));
                }
                // Placeholder 17 repeats the id for the WHERE clause.
                if (mediaItem22.id == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, mediaItem22.id);
                }
                break;
            case 6:
                // Theme rows are keyed by their text themePath, bound at 1 and again at 23, not by
                // a numeric id.
                ThemeInfo themeInfo = (ThemeInfo) object;
                if (themeInfo.themePath == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, themeInfo.themePath);
                }
                // bgResId, selectedResId and normalResId fill the `bgRes`, `selectedRes` and
                // `normalRes` columns, and md5 fills `MD5`.
                statement.bindLong(2, (long) (themeInfo.bgResId));
                if (themeInfo.md5 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, themeInfo.md5);
                }
                if (themeInfo.category == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, themeInfo.category);
                }
                if (themeInfo.originalPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, themeInfo.originalPath);
                }
                statement.bindLong(6, themeInfo.isLocal ? 1L : 0L);
                if (themeInfo.themeSize == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, themeInfo.themeSize);
                }
                statement.bindLong(8, themeInfo.isColorTheme ? 1L : 0L);
                statement.bindLong(9, themeInfo.isEmojiTheme ? 1L : 0L);
                statement.bindLong(10, themeInfo.isLiveTheme ? 1L : 0L);
                statement.bindLong(11, (long) (themeInfo.selectedResId));
                statement.bindLong(12, (long) (themeInfo.normalResId));
                statement.bindLong(13, (long) (themeInfo.downloadTime));
                statement.bindLong(14, themeInfo.isUnlock ? 1L : 0L);
                statement.bindLong(15, (long) (themeInfo.blur));
                statement.bindLong(16, (long) (themeInfo.opacity));
                if (themeInfo.extendStr1 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, themeInfo.extendStr1);
                }
                if (themeInfo.extendStr2 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, themeInfo.extendStr2);
                }
                if (themeInfo.extendStr3 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, themeInfo.extendStr3);
                }
                statement.bindLong(20, (long) (themeInfo.extendInt1));
                statement.bindLong(21, (long) (themeInfo.extendInt2));
                statement.bindLong(22, (long) (themeInfo.extendInt3));
                if (themeInfo.themePath == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, themeInfo.themePath);
                }
                break;
            default:
                // The default case binds a MediaItem into the notification-lock app table, keyed
                // by its text packageName.
                MediaItem mediaItem = (MediaItem) object;
                statement.getClass();
                mediaItem.getClass();
                // packageName is the key; it is null-checked here and again before placeholder 14
                // because it goes to bindText with no NULL branch.
                mediaItem.packageName.getClass();
                statement.bindText(1, mediaItem.packageName);
                if (mediaItem.appName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, mediaItem.appName);
                }
                statement.bindLong(3, (long) (mediaItem.lastNotiAt));
                statement.bindLong(4, mediaItem.createAt);
                statement.bindLong(5, mediaItem.isLocked ? 1L : 0L);
                statement.bindLong(6, mediaItem.isSysApp ? 1L : 0L);
                statement.bindLong(7, (long) (mediaItem.lockTime));
                // appName and the three extension strings are the nullable text columns in this
                // case and are bound as NULL when absent.
                if (mediaItem.extendStr1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, mediaItem.extendStr1);
                }
                if (mediaItem.extendStr2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, mediaItem.extendStr2);
                }
                if (mediaItem.extendStr3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, mediaItem.extendStr3);
                }
                statement.bindLong(11, (long) (mediaItem.extendInt1));
                statement.bindLong(12, (long) (mediaItem.extendInt2));
                statement.bindLong(13, mediaItem.extendInt3);
                mediaItem.packageName.getClass();
                // Placeholder 14 is the WHERE key and equals placeholder 1.
                statement.bindText(14, mediaItem.packageName);
                break;
        }
    }

    /** Runs this adapter's statement once for the entity: an update or a delete by its key. */
    public final void handle(SqlDatabase database, Object entity) {
        // A null entity is ignored: nothing is prepared or run.
        if (entity == null) {
            return;
        }
        // A new statement is prepared on every call, from the text createQuery returns for this
        // kind.
        SqlStatement statement = database.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable e) {
            AppServices.closeFinally(statement, e);
            throw e;
        }
        // On success the same call is made with null as the exception, so the statement passes
        // through closeFinally on both paths.
        AppServices.closeFinally(statement, null);
    }

    /**
     * Returns SQL with ? placeholders only, so entity values never enter the text; each string
     * must list its columns in the order bind uses for the same kind.
     */
    public final String createQuery() {
        switch (kind) {
            case 0: {
                return "DELETE FROM `browser_bookmark` WHERE `id` = ?";
            }
            case 1: {
                // UPDATE OR REPLACE uses the SQLite REPLACE conflict rule: any row that would
                // break a uniqueness constraint is deleted before the update goes through.
                return "UPDATE OR REPLACE `browser_bookmark` SET `id` = ?,`url` = ?,`title` = ?,`time` = ?,`extendStr1` = ?,`extendStr2` = ?,`extendStr3` = ?,`extendInt1` = ?,`extendInt2` = ?,`extendInt3` = ?,`extendLong1` = ? WHERE `id` = ?";
            }
            case 2: {
                return "DELETE FROM `browser_history` WHERE `id` = ?";
            }
            case 3: {
                return "UPDATE OR REPLACE `lock_group_info` SET `groupId` = ?,`groupName` = ?,`pwdType` = ?,`pwd` = ?,`pwdTips` = ?,`isOpenFingerprint` = ?,`isOpenFace` = ?,`isClosedFace` = ?,`isClosedFingerprint` = ?,`lockedPackageNames` = ?,`isOpenLock` = ?,`updateTime` = ?,`extendStr1` = ?,`extendStr2` = ?,`extendStr3` = ?,`extendInt1` = ?,`extendInt2` = ?,`extendInt3` = ? WHERE `groupId` = ?";
            }
            case 4: {
                return "DELETE FROM `media` WHERE `id` = ?";
            }
            case 5: {
                // Only the media update uses OR ABORT, so a constraint conflict aborts this
                // statement instead of deleting the other row.
                return "UPDATE OR ABORT `media` SET `id` = ?,`filename` = ?,`folder_name` = ?,`full_path` = ?,`parent_path` = ?,`last_modified` = ?,`date_taken` = ?,`size` = ?,`type` = ?,`video_duration` = ?,`is_favorite` = ?,`deleted_ts` = ?,`is_private` = ?,`original_full_path` = ?,`folder_id` = ?,`parentKey` = ? WHERE `id` = ?";
            }
            case 6: {
                return "UPDATE OR REPLACE `new_theme_info` SET `themePath` = ?,`bgRes` = ?,`MD5` = ?,`category` = ?,`originalPath` = ?,`isLocal` = ?,`themeSize` = ?,`isColorTheme` = ?,`isEmojiTheme` = ?,`isLiveTheme` = ?,`selectedRes` = ?,`normalRes` = ?,`downloadTime` = ?,`isUnlock` = ?,`blur` = ?,`opacity` = ?,`extendStr1` = ?,`extendStr2` = ?,`extendStr3` = ?,`extendInt1` = ?,`extendInt2` = ?,`extendInt3` = ? WHERE `themePath` = ?";
            }
            default: {
                return "UPDATE OR REPLACE `noti_lock_app_info` SET `packageName` = ?,`appName` = ?,`lastNotiAt` = ?,`createAt` = ?,`isLocked` = ?,`isSysApp` = ?,`lockTime` = ?,`extendStr1` = ?,`extendStr2` = ?,`extendStr3` = ?,`extendInt1` = ?,`extendInt2` = ?,`extendInt3` = ? WHERE `packageName` = ?";
            }
        }
    }
}
