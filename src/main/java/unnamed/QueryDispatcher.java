/*
 * Implements one Kotlin Function1 whose job is fixed by a byte selector chosen at construction.
 * invoke switches on that selector. Most branches take a SqlDatabase, prepare one SQL statement,
 * look up column indexes, step through the rows mapping each into ThemeInfo, ItemQuery, MediaItem,
 * PrivateFolder or VaultOperationJournal objects in an ArrayList, and close the statement in a
 * finally block. Write branches step once and return Unit. The remaining branches cast the
 * argument and pass it to a small conversion or statement helper. The selector is the only field
 * and is final, and any throwable leaves invoke through rethrow with its original type.
 */
package unnamed;


import kotlin.Unit;
import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.Ej;
import com.inmobi.media.Qa;
import com.inmobi.media.Ta;
import com.inmobi.media.Tf;
import com.inmobi.media.Tg;
import com.inmobi.media.U7;
import com.inmobi.media.V1;
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import org.json.JSONObject;

/**
 * One instance does the same kind of work on every call, because the selector never changes after
 * construction. Nothing is cached between calls, so an instance can be reused for many arguments
 * that match its branch.
 */
public final class QueryDispatcher implements kotlin.jvm.functions.Function1 {
   /**
    * Values 0 to 28 have their own cases in invoke. Every other byte, including all negative
    * values from -128 to -1, falls through to the default branch that reads the vault operation
    * journal.
    */
   public final byte selector;

   /**
    * The caller must pick the selector that matches the argument it will later pass in. A mismatch
    * is not caught here; it shows up as a ClassCastException on the first invoke, when the branch
    * casts obj.
    */
   public QueryDispatcher(byte selector) {
      this.selector = selector;
   }

   /**
    * Builds an instance for selector 24, so invoke will render KTypeProjection arguments as text.
    */
   public QueryDispatcher(kotlin.jvm.internal.TypeReference typeRef) {
      this.selector = 24;
   }

   /**
    * Casts obj to the type its branch needs and returns one of three things: a list of mapped
    * rows, Unit for statements that only write, or a helper's result. The whole switch sits in a
    * try block so that checked exceptions declared by the private helpers can pass through
    * Function1.invoke, which declares none.
    */
   @Override
   public final Object invoke(Object obj) {
      try {
         byte selector = this.selector;
         // Shared return value for the branches that execute a statement only for its effect, such
         // as the delete in case 3 and the update in case 12.
         Unit unit = Unit.INSTANCE;
         switch (selector) {
            // Loads only rows whose category is 'custom', newest download first. For example, a
            // theme with downloadTime 2000 comes before one with 1000.
            case 0: {
               SqlStatement stmt = ((SqlDatabase) obj)
                     .prepare("SELECT * FROM new_theme_info WHERE category = 'custom' ORDER BY downloadTime DESC");
               ArrayList list;
               // Each column index is resolved by name once, before the loop. Rows therefore map
               // correctly even if the table's column order changes, but a missing column name
               // throws before any row is read. The finally block still closes the statement when
               // that happens.
               try {
                  int colThemePath = DebugLog.getColumnIndexOrThrow(stmt, "themePath");
                  int colBgRes = DebugLog.getColumnIndexOrThrow(stmt, "bgRes");
                  int colMd5 = DebugLog.getColumnIndexOrThrow(stmt, "MD5");
                  int colCategory = DebugLog.getColumnIndexOrThrow(stmt, "category");
                  int colOriginalPath = DebugLog.getColumnIndexOrThrow(stmt, "originalPath");
                  int colIsLocal = DebugLog.getColumnIndexOrThrow(stmt, "isLocal");
                  int colThemeSize = DebugLog.getColumnIndexOrThrow(stmt, "themeSize");
                  int colIsColorTheme = DebugLog.getColumnIndexOrThrow(stmt, "isColorTheme");
                  int colIsEmojiTheme = DebugLog.getColumnIndexOrThrow(stmt, "isEmojiTheme");
                  int colIsLiveTheme = DebugLog.getColumnIndexOrThrow(stmt, "isLiveTheme");
                  int colSelectedRes = DebugLog.getColumnIndexOrThrow(stmt, "selectedRes");
                  int colNormalRes = DebugLog.getColumnIndexOrThrow(stmt, "normalRes");
                  int colDownloadTime = DebugLog.getColumnIndexOrThrow(stmt, "downloadTime");
                  int colIsUnlock = DebugLog.getColumnIndexOrThrow(stmt, "isUnlock");
                  int colBlur = DebugLog.getColumnIndexOrThrow(stmt, "blur");
                  int colOpacity = DebugLog.getColumnIndexOrThrow(stmt, "opacity");
                  int colExtendStr1 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr1");
                  int colExtendStr2 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr2");
                  int colExtendStr3 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr3");
                  int colExtendInt1 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt1");
                  int colExtendInt2 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt2");
                  int colExtendInt3 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt3");
                  list = new ArrayList<>();
                  // step moves to the next row and returns false once the rows are exhausted. An
                  // empty result therefore yields an empty list, never null.
                  while (stmt.step()) {
                     String themePath;
                     // A NULL themePath is passed to the ThemeInfo constructor as null, and the
                     // assignment below then copies that null into name and imageUrl as well.
                     if (stmt.isNull(colThemePath)) {
                        themePath = null;
                     } else {
                        themePath = stmt.getText(colThemePath);
                     }
                     ThemeInfo theme = new ThemeInfo(themePath);
                     // A custom theme's row holds its photo in themePath: Mine's tile shows it (imageUrl) and marks it by name.
                     theme.name = theme.imageUrl = themePath;
                     // Integer columns are read as long and narrowed to int, which keeps only the
                     // low 32 bits of the stored value.
                     theme.bgResId = (int) stmt.getLong(colBgRes);
                     theme.md5 = stmt.isNull(colMd5) ? null : stmt.getText(colMd5);
                     theme.category = stmt.isNull(colCategory) ? null : stmt.getText(colCategory);
                     // type is a copy of category, so every theme returned by this query has
                     // 'custom' in both fields.
                     theme.type = theme.category;
                     theme.originalPath = stmt.isNull(colOriginalPath) ? null : stmt.getText(colOriginalPath);
                     // Flags become true for any non-zero stored value, so a row holding 1 and a
                     // row holding 2 both map to true.
                     theme.isLocal = (int) stmt.getLong(colIsLocal) != 0;
                     theme.themeSize = stmt.isNull(colThemeSize) ? null : stmt.getText(colThemeSize);
                     theme.isColorTheme = (int) stmt.getLong(colIsColorTheme) != 0;
                     theme.isEmojiTheme = (int) stmt.getLong(colIsEmojiTheme) != 0;
                     theme.isLiveTheme = (int) stmt.getLong(colIsLiveTheme) != 0;
                     theme.selectedResId = (int) stmt.getLong(colSelectedRes);
                     theme.normalResId = (int) stmt.getLong(colNormalRes);
                     // downloadTime keeps the full long, unlike the other integer columns, so
                     // values beyond the int range are not cut down.
                     theme.downloadTime = stmt.getLong(colDownloadTime);
                     theme.isUnlock = (int) stmt.getLong(colIsUnlock) != 0;
                     theme.blur = (int) stmt.getLong(colBlur);
                     theme.opacity = (int) stmt.getLong(colOpacity);
                     theme.extendStr1 = stmt.isNull(colExtendStr1) ? null : stmt.getText(colExtendStr1);
                     theme.extendStr2 = stmt.isNull(colExtendStr2) ? null : stmt.getText(colExtendStr2);
                     theme.extendStr3 = stmt.isNull(colExtendStr3) ? null : stmt.getText(colExtendStr3);
                     theme.extendInt1 = (int) stmt.getLong(colExtendInt1);
                     theme.extendInt2 = (int) stmt.getLong(colExtendInt2);
                     theme.extendInt3 = (int) stmt.getLong(colExtendInt3);
                     list.add(theme);
                  }
               } finally {
                  // Closing in finally releases the statement whether the loop finishes normally
                  // or a column read throws midway.
                  stmt.close();
               }
               return list;
            }
            // Builds one summary item per app that has unread notifications. The join keeps only
            // packages that are also listed in noti_lock_app_info, two package names are excluded
            // outright, and count(*) per appPkgName becomes unreadCount. For example, three unread
            // rows from one package collapse into a single item with unreadCount 3.
            case 1: {
               SqlDatabase db = (SqlDatabase) obj;
               SqlStatement stmt = db.prepare("SELECT Notification.notifyId, Notification.appPkgName, Notification.title, Notification.subTitle, Notification.content, Notification.notiAt, Notification.sender, Notification.isRead, Notification.isLargeIcon, Notification.picturePath, Notification.avatarPath, count(*) AS unreadCount, Notification.extendStr1, Notification.extendStr2, Notification.extendStr3, Notification.extendInt1, Notification.extendInt2, Notification.extendInt3 FROM notification_info AS Notification JOIN noti_lock_app_info AS App ON (Notification.appPkgName=App.packageName) WHERE Notification.appPkgName NOT IN ('com.example.notes','com.example.chat') AND Notification.isRead=0 GROUP BY Notification.appPkgName ORDER BY Notification.notiAt DESC");
               ArrayList list;
               try {
                  list = new ArrayList<>();
                  // Columns are read by position here rather than by name, so the indexes 0 to 17
                  // must follow the order of the SELECT list. Inserting or moving a column in that
                  // list shifts every later read.
                  while (stmt.step()) {
                     ItemQuery item = new ItemQuery();
                     if (stmt.isNull(0)) {
                        item.notifyId = null;
                     } else {
                        item.notifyId = stmt.getLong(0);
                     }
                     if (stmt.isNull(1)) {
                        item.appPkgName = null;
                     } else {
                        item.appPkgName = stmt.getText(1);
                     }
                     if (stmt.isNull(2)) {
                        item.title = null;
                     } else {
                        item.title = stmt.getText(2);
                     }
                     if (stmt.isNull(3)) {
                        item.subTitle = null;
                     } else {
                        item.subTitle = stmt.getText(3);
                     }
                     if (stmt.isNull(4)) {
                        item.content = null;
                     } else {
                        item.content = stmt.getText(4);
                     }
                     if (stmt.isNull(5)) {
                        item.notiAt = null;
                     } else {
                        item.notiAt = stmt.getLong(5);
                     }
                     if (stmt.isNull(6)) {
                        item.sender = null;
                     } else {
                        item.sender = stmt.getText(6);
                     }
                     // isRead is false for every item from this query, because the WHERE clause
                     // keeps only rows with isRead=0.
                     item.isRead = (int) stmt.getLong(7) != 0;
                     item.isLargeIcon = (int) stmt.getLong(8) != 0;
                     if (stmt.isNull(9)) {
                        item.picturePath = null;
                     } else {
                        item.picturePath = stmt.getText(9);
                     }
                     if (stmt.isNull(10)) {
                        item.avatarPath = null;
                     } else {
                        item.avatarPath = stmt.getText(10);
                     }
                     // unreadCount comes from the count(*) alias in the query, not from a stored
                     // column.
                     item.unreadCount = (int) stmt.getLong(11);
                     if (stmt.isNull(12)) {
                        item.extendStr1 = null;
                     } else {
                        item.extendStr1 = stmt.getText(12);
                     }
                     if (stmt.isNull(13)) {
                        item.extendStr2 = null;
                     } else {
                        item.extendStr2 = stmt.getText(13);
                     }
                     if (stmt.isNull(14)) {
                        item.extendStr3 = null;
                     } else {
                        item.extendStr3 = stmt.getText(14);
                     }
                     item.extendInt1 = (int) stmt.getLong(15);
                     item.extendInt2 = (int) stmt.getLong(16);
                     item.extendInt3 = (int) stmt.getLong(17);
                     list.add(item);
                  }
               } finally {
                  stmt.close();
               }
               return list;
            }
            // Returns every notification row. The outer ORDER BY notiAt DESC decides the order of
            // the result, newest first.
            case 2: {
               SqlDatabase db = (SqlDatabase) obj;
               SqlStatement stmt = db.prepare("SELECT * FROM (SELECT * FROM notification_info ORDER by appPkgName) ORDER BY notiAt DESC");
               ArrayList list;
               try {
                  int colNotifyId = DebugLog.getColumnIndexOrThrow(stmt, "notifyId");
                  int colAppPkgName = DebugLog.getColumnIndexOrThrow(stmt, "appPkgName");
                  int colTitle = DebugLog.getColumnIndexOrThrow(stmt, "title");
                  int colSubTitle = DebugLog.getColumnIndexOrThrow(stmt, "subTitle");
                  int colContent = DebugLog.getColumnIndexOrThrow(stmt, "content");
                  int colNotiAt = DebugLog.getColumnIndexOrThrow(stmt, "notiAt");
                  int colSender = DebugLog.getColumnIndexOrThrow(stmt, "sender");
                  int colIsRead = DebugLog.getColumnIndexOrThrow(stmt, "isRead");
                  int colIsLargeIcon = DebugLog.getColumnIndexOrThrow(stmt, "isLargeIcon");
                  int colPicturePath = DebugLog.getColumnIndexOrThrow(stmt, "picturePath");
                  int colAvatarPath = DebugLog.getColumnIndexOrThrow(stmt, "avatarPath");
                  // Here unreadCount is read from the table's own column, whereas case 1 computes
                  // it with count(*). The name lookup throws if the table has no such column.
                  int colUnreadCount = DebugLog.getColumnIndexOrThrow(stmt, "unreadCount");
                  int colExtendStr1 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr1");
                  int colExtendStr2 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr2");
                  int colExtendStr3 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr3");
                  int colExtendInt1 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt1");
                  int colExtendInt2 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt2");
                  int colExtendInt3 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt3");
                  list = new ArrayList<>();
                  while (stmt.step()) {
                     ItemQuery item = new ItemQuery();
                     // Nullable columns are tested with isNull first, so an SQL NULL becomes a
                     // Java null in the matching ItemQuery field.
                     if (stmt.isNull(colNotifyId)) {
                        item.notifyId = null;
                     } else {
                        item.notifyId = stmt.getLong(colNotifyId);
                     }
                     if (stmt.isNull(colAppPkgName)) {
                        item.appPkgName = null;
                     } else {
                        item.appPkgName = stmt.getText(colAppPkgName);
                     }
                     if (stmt.isNull(colTitle)) {
                        item.title = null;
                     } else {
                        item.title = stmt.getText(colTitle);
                     }
                     if (stmt.isNull(colSubTitle)) {
                        item.subTitle = null;
                     } else {
                        item.subTitle = stmt.getText(colSubTitle);
                     }
                     if (stmt.isNull(colContent)) {
                        item.content = null;
                     } else {
                        item.content = stmt.getText(colContent);
                     }
                     if (stmt.isNull(colNotiAt)) {
                        item.notiAt = null;
                     } else {
                        item.notiAt = stmt.getLong(colNotiAt);
                     }
                     if (stmt.isNull(colSender)) {
                        item.sender = null;
                     } else {
                        item.sender = stmt.getText(colSender);
                     }
                     item.isRead = (int) stmt.getLong(colIsRead) != 0;
                     item.isLargeIcon = (int) stmt.getLong(colIsLargeIcon) != 0;
                     if (stmt.isNull(colPicturePath)) {
                        item.picturePath = null;
                     } else {
                        item.picturePath = stmt.getText(colPicturePath);
                     }
                     if (stmt.isNull(colAvatarPath)) {
                        item.avatarPath = null;
                     } else {
                        item.avatarPath = stmt.getText(colAvatarPath);
                     }
                     item.unreadCount = (int) stmt.getLong(colUnreadCount);
                     if (stmt.isNull(colExtendStr1)) {
                        item.extendStr1 = null;
                     } else {
                        item.extendStr1 = stmt.getText(colExtendStr1);
                     }
                     if (stmt.isNull(colExtendStr2)) {
                        item.extendStr2 = null;
                     } else {
                        item.extendStr2 = stmt.getText(colExtendStr2);
                     }
                     if (stmt.isNull(colExtendStr3)) {
                        item.extendStr3 = null;
                     } else {
                        item.extendStr3 = stmt.getText(colExtendStr3);
                     }
                     item.extendInt1 = (int) stmt.getLong(colExtendInt1);
                     item.extendInt2 = (int) stmt.getLong(colExtendInt2);
                     item.extendInt3 = (int) stmt.getLong(colExtendInt3);
                     list.add(item);
                  }
               } finally {
                  stmt.close();
               }
               return list;
            }
            // Deletes every row of notification_info. A DELETE returns no result rows, so one step
            // runs it to completion, and the branch returns Unit.
            case 3: {
               SqlDatabase db = (SqlDatabase) obj;
               SqlStatement stmt = db.prepare("delete from notification_info");
               try {
                  stmt.step();
               } finally {
                  stmt.close();
               }
               return unit;
            }
            // Maps every row of noti_lock_app_info, locked or not, into a MediaItem built from its
            // packageName.
            case 4: {
               SqlDatabase db = (SqlDatabase) obj;
               SqlStatement stmt = db.prepare("SELECT * FROM noti_lock_app_info");
               ArrayList list;
               try {
                  int colPackageName = DebugLog.getColumnIndexOrThrow(stmt, "packageName");
                  int colAppName = DebugLog.getColumnIndexOrThrow(stmt, "appName");
                  int colLastNotiAt = DebugLog.getColumnIndexOrThrow(stmt, "lastNotiAt");
                  int colCreateAt = DebugLog.getColumnIndexOrThrow(stmt, "createAt");
                  int colIsLocked = DebugLog.getColumnIndexOrThrow(stmt, "isLocked");
                  int colIsSysApp = DebugLog.getColumnIndexOrThrow(stmt, "isSysApp");
                  int colLockTime = DebugLog.getColumnIndexOrThrow(stmt, "lockTime");
                  int colExtendStr1 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr1");
                  int colExtendStr2 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr2");
                  int colExtendStr3 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr3");
                  int colExtendInt1 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt1");
                  int colExtendInt2 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt2");
                  int colExtendInt3 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt3");
                  list = new ArrayList<>();
                  while (stmt.step()) {
                     // packageName is read without an isNull check, unlike appName and the
                     // extendStr columns.
                     String packageName = stmt.getText(colPackageName);
                     MediaItem app = new MediaItem(packageName);
                     app.appName = stmt.isNull(colAppName) ? null : stmt.getText(colAppName);
                     // lastNotiAt and createAt are narrowed to int, while lockTime below keeps the
                     // full long.
                     app.lastNotiAt = (int) stmt.getLong(colLastNotiAt);
                     app.createAt = (int) stmt.getLong(colCreateAt);
                     app.isLocked = (int) stmt.getLong(colIsLocked) != 0;
                     app.isSysApp = (int) stmt.getLong(colIsSysApp) != 0;
                     app.lockTime = stmt.getLong(colLockTime);
                     app.extendStr1 = stmt.isNull(colExtendStr1) ? null : stmt.getText(colExtendStr1);
                     app.extendStr2 = stmt.isNull(colExtendStr2) ? null : stmt.getText(colExtendStr2);
                     app.extendStr3 = stmt.isNull(colExtendStr3) ? null : stmt.getText(colExtendStr3);
                     app.extendInt1 = (int) stmt.getLong(colExtendInt1);
                     app.extendInt2 = (int) stmt.getLong(colExtendInt2);
                     app.extendInt3 = (int) stmt.getLong(colExtendInt3);
                     list.add(app);
                  }
               } finally {
                  stmt.close();
               }
               return list;
            }
            // Selectors 5 to 11 pass the SqlDatabase to the app and folder query helpers below.
            // Each helper closes its own statement.
            case 5:
               return this.queryLockedApps(obj);
            case 6:
               return this.queryFoldersBySumSortValueDesc(obj);
            case 7:
               return this.queryFoldersBySortValueAsc(obj);
            case 8:
               return this.queryAllFolders(obj);
            case 9:
               return this.queryFoldersRandomOrder(obj);
            case 10:
               return this.queryFoldersBySumSortValueAsc(obj);
            case 11:
               return this.queryFoldersBySortValueDesc(obj);
            // Makes every negative media_types value non-negative. The value -1000 becomes 0, and
            // any other negative value becomes its absolute value, so -3 becomes 3. The WHERE
            // clause leaves rows already at 0 or above untouched.
            case 12: {
               SqlDatabase db = (SqlDatabase) obj;
               SqlStatement stmt = db.prepare("UPDATE private_folders SET media_types = CASE WHEN media_types = -1000 THEN 0  ELSE ABS(media_types) END WHERE media_types < 0");
               try {
                  stmt.step();
               } finally {
                  stmt.close();
               }
               return unit;
            }
            // The argument is only cast to Void. The result is always ModuleType.DEFAULT, whatever
            // is passed in.
            case 13: {
               Void ignored = (Void) obj;
               return ModuleType.DEFAULT;
            }
            // Selectors 14 to 28 do not use a database themselves. The exceptions are 22 and 23,
            // which step a statement that the caller passes in.
            case 14:
               return this.quoteSqlString(obj);
            case 15:
               return this.quoteSqlValue(obj);
            case 16:
               return this.randomId(obj);
            case 17:
               return this.isNullValue(obj);
            // The argument must be a Qa. The helper's result is returned as it is.
            case 18:
               return Ta.a((Qa) obj);
            case 19:
               return this.encodeEntry(obj);
            case 20:
               return this.unwrapReference(obj);
            case 21:
               return this.parseTimeoutConfigurations(obj);
            case 22:
               return this.stepStatement(obj);
            case 23:
               return this.collectIntColumn(obj);
            case 24:
               return this.projectionToString(obj);
            case 25:
               return this.toEventData(obj);
            case 26:
               return this.pairToString(obj);
            case 27:
               return this.dispatchEvent(obj);
            case 28:
               return this.convertAppSetId(obj);
            // Reached by selector 29 and above and by every negative selector, since a byte holds
            // -128 to 127. Loads the journal entries whose state is PENDING, IO_IN_PROGRESS or
            // IO_DONE, ordered by created_at with the oldest first.
            default: {
               SqlDatabase db = (SqlDatabase) obj;
               SqlStatement stmt = db.prepare("\n        SELECT * FROM vault_operation_journal\n        WHERE state IN ('PENDING', 'IO_IN_PROGRESS', 'IO_DONE')\n        ORDER BY created_at ASC\n    ");
               ArrayList list;
               try {
                  int colId = DebugLog.getColumnIndexOrThrow(stmt, "id");
                  int colOpId = DebugLog.getColumnIndexOrThrow(stmt, "op_id");
                  int colOpType = DebugLog.getColumnIndexOrThrow(stmt, "op_type");
                  int colMediumId = DebugLog.getColumnIndexOrThrow(stmt, "medium_id");
                  int colSrcPath = DebugLog.getColumnIndexOrThrow(stmt, "src_path");
                  int colDstPath = DebugLog.getColumnIndexOrThrow(stmt, "dst_path");
                  int colFolderIdBefore = DebugLog.getColumnIndexOrThrow(stmt, "folder_id_before");
                  int colFolderIdAfter = DebugLog.getColumnIndexOrThrow(stmt, "folder_id_after");
                  int colState = DebugLog.getColumnIndexOrThrow(stmt, "state");
                  int colCreatedAt = DebugLog.getColumnIndexOrThrow(stmt, "created_at");
                  int colUpdatedAt = DebugLog.getColumnIndexOrThrow(stmt, "updated_at");
                  int colAttempts = DebugLog.getColumnIndexOrThrow(stmt, "attempts");
                  int colErrorMsg = DebugLog.getColumnIndexOrThrow(stmt, "error_msg");
                  list = new ArrayList<>();
                  while (stmt.step()) {
                     // The id, medium and folder ids, the paths and error_msg may be NULL and then
                     // become null. op_id, op_type and state are read as text with no NULL check.
                     Long id = stmt.isNull(colId) ? null : Long.valueOf(stmt.getLong(colId));
                     String opId = stmt.getText(colOpId);
                     String opType = stmt.getText(colOpType);
                     Long mediumId = stmt.isNull(colMediumId) ? null : Long.valueOf(stmt.getLong(colMediumId));
                     String srcPath = stmt.isNull(colSrcPath) ? null : stmt.getText(colSrcPath);
                     String dstPath = stmt.isNull(colDstPath) ? null : stmt.getText(colDstPath);
                     Long folderIdBefore = stmt.isNull(colFolderIdBefore) ? null : Long.valueOf(stmt.getLong(colFolderIdBefore));
                     Long folderIdAfter = stmt.isNull(colFolderIdAfter) ? null : Long.valueOf(stmt.getLong(colFolderIdAfter));
                     String state = stmt.getText(colState);
                     long createdAt = stmt.getLong(colCreatedAt);
                     long updatedAt = stmt.getLong(colUpdatedAt);
                     int attempts = (int) stmt.getLong(colAttempts);
                     String errorMsg = stmt.isNull(colErrorMsg) ? null : stmt.getText(colErrorMsg);
                     // The values are passed to the constructor by position, so their order must
                     // match VaultOperationJournal's parameter list.
                     list.add(new VaultOperationJournal(id, opId, opType, mediumId, srcPath, dstPath, folderIdBefore, folderIdAfter, state, createdAt, updatedAt, attempts, errorMsg));
                  }
               } finally {
                  stmt.close();
               }
               return list;
            }
         }
      } catch (Throwable thrown) {
         // Throws the very Throwable that was caught, so callers see the original exception object
         // and its stack trace, not a wrapper.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the object is thrown unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(...); the method never
      // returns normally.
      throw (T) thrown;
   }

   /**
    * Uses the same row mapping as case 4, but only for rows whose isLocked equals exactly 1. A row
    * storing 2 would map to isLocked true in case 4, yet it is not returned here.
    */
   private final Object queryLockedApps(Object obj) throws Exception {
      SqlDatabase db = (SqlDatabase) obj;
      SqlStatement stmt = db.prepare("SELECT * FROM noti_lock_app_info WHERE isLocked == 1");
      ArrayList list;
      try {
         int colPackageName = DebugLog.getColumnIndexOrThrow(stmt, "packageName");
         int colAppName = DebugLog.getColumnIndexOrThrow(stmt, "appName");
         int colLastNotiAt = DebugLog.getColumnIndexOrThrow(stmt, "lastNotiAt");
         int colCreateAt = DebugLog.getColumnIndexOrThrow(stmt, "createAt");
         int colIsLocked = DebugLog.getColumnIndexOrThrow(stmt, "isLocked");
         int colIsSysApp = DebugLog.getColumnIndexOrThrow(stmt, "isSysApp");
         int colLockTime = DebugLog.getColumnIndexOrThrow(stmt, "lockTime");
         int colExtendStr1 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr1");
         int colExtendStr2 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr2");
         int colExtendStr3 = DebugLog.getColumnIndexOrThrow(stmt, "extendStr3");
         int colExtendInt1 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt1");
         int colExtendInt2 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt2");
         int colExtendInt3 = DebugLog.getColumnIndexOrThrow(stmt, "extendInt3");
         list = new ArrayList<>();
         while (stmt.step()) {
            String packageName = stmt.getText(colPackageName);
            MediaItem app = new MediaItem(packageName);
            boolean appNameNull = stmt.isNull(colAppName);
            // extendStr3 and sysApp start at their fallback values. They are overwritten only when
            // the column is non-NULL or non-zero, which gives the same result as the inline
            // ternaries in case 4.
            String extendStr3 = null;
            app.appName = appNameNull ? null : stmt.getText(colAppName);
            app.lastNotiAt = (int) stmt.getLong(colLastNotiAt);
            app.createAt = (int) stmt.getLong(colCreateAt);
            int locked = (int) stmt.getLong(colIsLocked);
            boolean sysApp = false;
            app.isLocked = locked != 0;
            if ((int) stmt.getLong(colIsSysApp) != 0) {
               sysApp = true;
            }
            app.isSysApp = sysApp;
            app.lockTime = stmt.getLong(colLockTime);
            app.extendStr1 = stmt.isNull(colExtendStr1) ? null : stmt.getText(colExtendStr1);
            app.extendStr2 = stmt.isNull(colExtendStr2) ? null : stmt.getText(colExtendStr2);
            if (!stmt.isNull(colExtendStr3)) {
               extendStr3 = stmt.getText(colExtendStr3);
            }
            app.extendStr3 = extendStr3;
            app.extendInt1 = (int) stmt.getLong(colExtendInt1);
            app.extendInt2 = (int) stmt.getLong(colExtendInt2);
            app.extendInt3 = (int) stmt.getLong(colExtendInt3);
            list.add(app);
         }
      } finally {
         stmt.close();
      }
      return list;
   }

   /**
    * Groups by id and orders by SUM(sort_value), which SQLite computes as a number. Sort values 9
    * and 10 therefore come out as 10 then 9 in this descending order. The mapping still reads the
    * raw sort_value column as text and does not read the sortVALUE alias.
    */
   private final Object queryFoldersBySumSortValueDesc(Object obj) throws Exception {
      SqlDatabase db = (SqlDatabase) obj;
      SqlStatement stmt = db.prepare("SELECT private_folders.*,SUM(sort_value) AS sortVALUE FROM private_folders GROUP BY id ORDER BY sortVALUE COLLATE NOCASE DESC");
      ArrayList list;
      try {
         int colId = DebugLog.getColumnIndexOrThrow(stmt, "id");
         int colThumbnail = DebugLog.getColumnIndexOrThrow(stmt, "thumbnail");
         int colName = DebugLog.getColumnIndexOrThrow(stmt, "name");
         int colMediaCount = DebugLog.getColumnIndexOrThrow(stmt, "media_count");
         int colLastModified = DebugLog.getColumnIndexOrThrow(stmt, "last_modified");
         int colMediaTypes = DebugLog.getColumnIndexOrThrow(stmt, "media_types");
         int colSortValue = DebugLog.getColumnIndexOrThrow(stmt, "sort_value");
         list = new ArrayList<>();
         while (stmt.step()) {
            // id may be NULL and then becomes null. thumbnail, name and sort_value are read as
            // text with no NULL check.
            Long id = stmt.isNull(colId) ? null : Long.valueOf(stmt.getLong(colId));
            String thumbnail = stmt.getText(colThumbnail);
            String name = stmt.getText(colName);
            int mediaCount = (int) stmt.getLong(colMediaCount);
            long lastModified = stmt.getLong(colLastModified);
            int mediaTypes = (int) stmt.getLong(colMediaTypes);
            String sortValue = stmt.getText(colSortValue);
            list.add(new PrivateFolder(id, thumbnail, name, mediaCount, lastModified, mediaTypes, sortValue));
         }
      } finally {
         stmt.close();
      }
      return list;
   }

   /**
    * Orders by sort_value itself. When the values are stored as text, NOCASE ignores ASCII letter
    * case and compares them character by character, so '10' sorts before '9' and 'a' ties with
    * 'A'.
    */
   private final Object queryFoldersBySortValueAsc(Object obj) throws Exception {
      SqlDatabase db = (SqlDatabase) obj;
      SqlStatement stmt = db.prepare("SELECT * FROM private_folders ORDER BY sort_value COLLATE NOCASE ASC");
      ArrayList list;
      try {
         int colId = DebugLog.getColumnIndexOrThrow(stmt, "id");
         int colThumbnail = DebugLog.getColumnIndexOrThrow(stmt, "thumbnail");
         int colName = DebugLog.getColumnIndexOrThrow(stmt, "name");
         int colMediaCount = DebugLog.getColumnIndexOrThrow(stmt, "media_count");
         int colLastModified = DebugLog.getColumnIndexOrThrow(stmt, "last_modified");
         int colMediaTypes = DebugLog.getColumnIndexOrThrow(stmt, "media_types");
         int colSortValue = DebugLog.getColumnIndexOrThrow(stmt, "sort_value");
         list = new ArrayList<>();
         while (stmt.step()) {
            Long id = stmt.isNull(colId) ? null : Long.valueOf(stmt.getLong(colId));
            String thumbnail = stmt.getText(colThumbnail);
            String name = stmt.getText(colName);
            int mediaCount = (int) stmt.getLong(colMediaCount);
            long lastModified = stmt.getLong(colLastModified);
            int mediaTypes = (int) stmt.getLong(colMediaTypes);
            String sortValue = stmt.getText(colSortValue);
            list.add(new PrivateFolder(id, thumbnail, name, mediaCount, lastModified, mediaTypes, sortValue));
         }
      } finally {
         stmt.close();
      }
      return list;
   }

   /**
    * Reads by position against the explicit column list in the SELECT, so that list and the
    * indexes 0 to 6 must change together. There is no ORDER BY, so rows come back in whatever
    * order SQLite returns them.
    */
   private final Object queryAllFolders(Object obj) throws Exception {
      SqlDatabase db = (SqlDatabase) obj;
      SqlStatement stmt = db.prepare("SELECT id, thumbnail, name, media_count, last_modified, media_types, sort_value FROM private_folders");
      ArrayList list;
      try {
         list = new ArrayList<>();
         while (stmt.step()) {
            Long id = stmt.isNull(0) ? null : Long.valueOf(stmt.getLong(0));
            String thumbnail = stmt.getText(1);
            String name = stmt.getText(2);
            int mediaCount = (int) stmt.getLong(3);
            long lastModified = stmt.getLong(4);
            int mediaTypes = (int) stmt.getLong(5);
            String sortValue = stmt.getText(6);
            list.add(new PrivateFolder(id, thumbnail, name, mediaCount, lastModified, mediaTypes, sortValue));
         }
      } finally {
         stmt.close();
      }
      return list;
   }

   /**
    * random() gives each row a fresh sort key every time the query runs, so repeated calls can
    * return the folders in different orders.
    */
   private final Object queryFoldersRandomOrder(Object obj) throws Exception {
      SqlDatabase db = (SqlDatabase) obj;
      SqlStatement stmt = db.prepare("SELECT * FROM private_folders ORDER BY random() COLLATE NOCASE");
      ArrayList list;
      try {
         int colId = DebugLog.getColumnIndexOrThrow(stmt, "id");
         int colThumbnail = DebugLog.getColumnIndexOrThrow(stmt, "thumbnail");
         int colName = DebugLog.getColumnIndexOrThrow(stmt, "name");
         int colMediaCount = DebugLog.getColumnIndexOrThrow(stmt, "media_count");
         int colLastModified = DebugLog.getColumnIndexOrThrow(stmt, "last_modified");
         int colMediaTypes = DebugLog.getColumnIndexOrThrow(stmt, "media_types");
         int colSortValue = DebugLog.getColumnIndexOrThrow(stmt, "sort_value");
         list = new ArrayList<>();
         while (stmt.step()) {
            Long id = stmt.isNull(colId) ? null : Long.valueOf(stmt.getLong(colId));
            String thumbnail = stmt.getText(colThumbnail);
            String name = stmt.getText(colName);
            int mediaCount = (int) stmt.getLong(colMediaCount);
            long lastModified = stmt.getLong(colLastModified);
            int mediaTypes = (int) stmt.getLong(colMediaTypes);
            String sortValue = stmt.getText(colSortValue);
            list.add(new PrivateFolder(id, thumbnail, name, mediaCount, lastModified, mediaTypes, sortValue));
         }
      } finally {
         stmt.close();
      }
      return list;
   }

   /**
    * Ascending form of the SUM query above, so sort values 9 and 10 come out as 9 then 10.
    */
   private final Object queryFoldersBySumSortValueAsc(Object obj) throws Exception {
      SqlDatabase db = (SqlDatabase) obj;
      SqlStatement stmt = db.prepare("SELECT private_folders.*,SUM(sort_value) AS sortVALUE FROM private_folders GROUP BY id ORDER BY sortVALUE COLLATE NOCASE ASC");
      ArrayList list;
      try {
         int colId = DebugLog.getColumnIndexOrThrow(stmt, "id");
         int colThumbnail = DebugLog.getColumnIndexOrThrow(stmt, "thumbnail");
         int colName = DebugLog.getColumnIndexOrThrow(stmt, "name");
         int colMediaCount = DebugLog.getColumnIndexOrThrow(stmt, "media_count");
         int colLastModified = DebugLog.getColumnIndexOrThrow(stmt, "last_modified");
         int colMediaTypes = DebugLog.getColumnIndexOrThrow(stmt, "media_types");
         int colSortValue = DebugLog.getColumnIndexOrThrow(stmt, "sort_value");
         list = new ArrayList<>();
         while (stmt.step()) {
            Long id = stmt.isNull(colId) ? null : Long.valueOf(stmt.getLong(colId));
            String thumbnail = stmt.getText(colThumbnail);
            String name = stmt.getText(colName);
            int mediaCount = (int) stmt.getLong(colMediaCount);
            long lastModified = stmt.getLong(colLastModified);
            int mediaTypes = (int) stmt.getLong(colMediaTypes);
            String sortValue = stmt.getText(colSortValue);
            list.add(new PrivateFolder(id, thumbnail, name, mediaCount, lastModified, mediaTypes, sortValue));
         }
      } finally {
         stmt.close();
      }
      return list;
   }

   /**
    * Descending form of the plain sort_value query, so text values 'b' and 'a' come out with 'b'
    * first.
    */
   private final Object queryFoldersBySortValueDesc(Object obj) throws Exception {
      SqlDatabase db = (SqlDatabase) obj;
      SqlStatement stmt = db.prepare("SELECT * FROM private_folders ORDER BY sort_value COLLATE NOCASE DESC");
      ArrayList list;
      try {
         int colId = DebugLog.getColumnIndexOrThrow(stmt, "id");
         int colThumbnail = DebugLog.getColumnIndexOrThrow(stmt, "thumbnail");
         int colName = DebugLog.getColumnIndexOrThrow(stmt, "name");
         int colMediaCount = DebugLog.getColumnIndexOrThrow(stmt, "media_count");
         int colLastModified = DebugLog.getColumnIndexOrThrow(stmt, "last_modified");
         int colMediaTypes = DebugLog.getColumnIndexOrThrow(stmt, "media_types");
         int colSortValue = DebugLog.getColumnIndexOrThrow(stmt, "sort_value");
         list = new ArrayList<>();
         while (stmt.step()) {
            Long id = stmt.isNull(colId) ? null : Long.valueOf(stmt.getLong(colId));
            String thumbnail = stmt.getText(colThumbnail);
            String name = stmt.getText(colName);
            int mediaCount = (int) stmt.getLong(colMediaCount);
            long lastModified = stmt.getLong(colLastModified);
            int mediaTypes = (int) stmt.getLong(colMediaTypes);
            String sortValue = stmt.getText(colSortValue);
            list.add(new PrivateFolder(id, thumbnail, name, mediaCount, lastModified, mediaTypes, sortValue));
         }
      } finally {
         stmt.close();
      }
      return list;
   }

   /**
    * Wraps the string in single quotes and changes nothing else, so abc becomes 'abc'. A null
    * argument becomes 'null' through Java string concatenation.
    */
   private final Object quoteSqlString(Object obj) {
      String value = (String) obj;
      return "'" + value + "'";
   }

   /**
    * Gives the same output as quoteSqlString for the same input.
    */
   private final Object quoteSqlValue(Object obj) {
      String value = (String) obj;
      return "'" + value + "'";
   }

   /**
    * nextInt(2147418112) returns 0 to 2147418111, so adding 65536 gives results from 65536 to
    * 2147483647. That sum never exceeds the int range, and the result is returned as a boxed
    * Integer.
    */
   private final Object randomId(Object obj) {
      kotlin.random.Random.Default defaultRandom = kotlin.random.Random.Default;
      // Random value in [65536, Integer.MAX_VALUE)
      return defaultRandom.nextInt(2147418112) + 65536;
   }

   /**
    * Returns a Boolean that is true only when the argument is null.
    */
   private final Object isNullValue(Object obj) {
      return obj == null;
   }

   /**
    * Casts the argument to Map.Entry and returns the helper's value. The
    * UnsupportedEncodingException it declares reaches callers of invoke through rethrow.
    */
   private final Object encodeEntry(Object obj) throws UnsupportedEncodingException {
      return Tf.a((Map.Entry) obj);
   }

   /**
    * Casts the argument to WeakReference and returns the helper's value.
    */
   private final Object unwrapReference(Object obj) {
      return Tg.a((WeakReference) obj);
   }

   /**
    * Casts the argument to JSONObject and returns what TimeoutConfigurations gives back for it.
    */
   private final Object parseTimeoutConfigurations(Object obj) {
      return TimeoutConfigurations.a((JSONObject) obj);
   }

   /**
    * Advances the caller's statement by exactly one row and returns step's result as a Boolean.
    * The statement is neither reset nor closed here.
    */
   private final Object stepStatement(Object obj) {
      SqlStatement stmt = (SqlStatement) obj;
      return stmt.step();
   }

   /**
    * Steps until step returns false and collects column 0 of each row as an Integer, so rows
    * holding 5 and 7 give [5, 7]. A statement with no rows left gives an empty list. The caller
    * keeps ownership of the statement and must close it.
    */
   private final Object collectIntColumn(Object obj) {
      SqlStatement stmt = (SqlStatement) obj;
      ArrayList values = new ArrayList();
      while (stmt.step()) {
         values.add((int) stmt.getLong(0));
      }
      return values;
   }

   /**
    * A null variance marks a star projection, rendered as *. Otherwise the type text gets a prefix
    * chosen by variance: INVARIANT leaves List<String> as it is, IN gives in List<String>, and OUT
    * gives out List<String>.
    */
   private final Object projectionToString(Object obj) {
      KTypeProjection projection = (KTypeProjection) obj;
      if (projection.getVariance() == null) {
         return "*";
      }
      // Every KType is rendered by its toString.
      KType type = projection.getType();
      kotlin.jvm.internal.TypeReference typeRef;
      if (type instanceof kotlin.jvm.internal.TypeReference) {
         typeRef = (kotlin.jvm.internal.TypeReference) type;
      } else {
         typeRef = null;
      }
      String text;
      if (typeRef != null) {
         text = typeRef.toString();
      } else {
         text = String.valueOf(projection.getType());
      }
      KVariance variance = projection.getVariance();
      // A switch on a null enum throws NullPointerException, and the early return above is what
      // keeps a null variance from reaching this point.
      switch (variance) {
         case INVARIANT:
            break;
         case IN:
            text = "in ".concat(text);
            break;
         case OUT:
            return "out ".concat(text);
         default:
            Logger3.unreachable();
            return null;
      }
      return text;
   }

   /**
    * Casts the argument to Ej and returns the helper's value.
    */
   private final Object toEventData(Object obj) {
      return U7.a((Ej) obj);
   }

   /**
    * Renders a pair as key=value, or as the key alone when the value is null. For example,
    * ("page", 2) gives page=2 and ("flag", null) gives flag. The first element must be a String,
    * or the cast throws.
    */
   private final Object pairToString(Object obj) {
      kotlin.Pair pair = (kotlin.Pair) obj;
      String key = (String) pair.getFirst();
      Object value = pair.getSecond();
      if (value == null) {
         return key;
      }
      return key + "=" + value;
   }

   /**
    * The receiver's source must be a TextHolder. Its text is wrapped in a new AnnotatedText with
    * null as the second argument and stored under PropertyKeys.TEXT. Unit is returned, as in the
    * write-only branches.
    */
   private final Object dispatchEvent(Object obj) {
      PropertyReceiver receiver = (PropertyReceiver) obj;
      String text = ((TextHolder) receiver.source).text;
      AnnotatedText value = new AnnotatedText(text, null);
      receiver.set(PropertyKeys.TEXT, value);
      return Unit.INSTANCE;
   }

   /**
    * Casts the argument to AppSetIdInfo and returns the helper's value.
    */
   private final Object convertAppSetId(Object obj) {
      return V1.a((AppSetIdInfo) obj);
   }
}
