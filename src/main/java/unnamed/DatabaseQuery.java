/*
 * Runs one of fifteen database operations, or a string merge, picked by the mode byte, against the
 * object passed to invoke. Each instance is built with an argument and a mode, and invoke(input)
 * switches on the mode. Most branches prepare one parameterized statement on a SqlDatabase, bind
 * the argument as parameter 1, resolve column indexes, step through the rows into result objects,
 * and close the statement in a finally block. Mode 0 instead runs an anko select over an
 * SQLiteDatabase cursor. Modes 8, 11, 12 and 14 hand off to the private helpers. Every throwable
 * raised along the way leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.SelectQueryBuilder;
import org.jetbrains.anko.db.SqlParsersKt;

/**
 * The only state is the two final fields, so one instance repeats the same operation with the same
 * bound value on each call; the type of the input object must match the mode, as the casts in
 * invoke require.
 */
public final class DatabaseQuery implements Function1 {
   /**
    * Picks the branch in invoke: 0 to 14 choose a database operation, and any other value falls to
    * the string-merge default branch.
    */
   public final byte mode;
   /**
    * Bound as parameter 1 in the database modes (mode 0 hashes it first) and used as the starting
    * string in the default branch; it is never changed, since the default branch works on a local
    * copy.
    */
   public final String argument;

   /**
    * Takes the argument first and the mode second, the reverse of the field order. Both are stored
    * as given with no checks, so a null argument or an out-of-range mode is only acted on when
    * invoke runs.
    */
   public DatabaseQuery(String argument, byte mode) {
      this.mode = mode;
      this.argument = argument;
   }

   /**
    * Backs mode 8: copies every column of the new_theme_info row whose themePath equals the
    * argument into a ThemeInfo. Returns null when no row matches, including when the argument is
    * null, because SQL equality with NULL is never true. Checked exceptions may leave this method
    * and are passed on unchanged by the catch in invoke.
    */
   private final Object queryThemeInfo(Object connection) throws Exception {
      SqlStatement statement = ((SqlDatabase)connection).prepare("SELECT * FROM new_theme_info WHERE themePath = ?");
      String themePath = this.argument;
      ThemeInfo result = null;
      // The finally block closes the statement whether binding, index lookup or reading fails, so
      // no prepared statement is left open on an error path.
      try {
         // A null argument is bound as SQL NULL rather than passed to bindText; the WHERE test
         // then matches no row and the method returns null.
         if(themePath == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, themePath);
         }

         // Indexes are looked up once by column name before any row is read, so the reads below do
         // not depend on the column order that SELECT * produces.
         int themePathIndex = DebugLog.getColumnIndexOrThrow(statement, "themePath");
         int bgResIndex = DebugLog.getColumnIndexOrThrow(statement, "bgRes");
         int md5Index = DebugLog.getColumnIndexOrThrow(statement, "MD5");
         int categoryIndex = DebugLog.getColumnIndexOrThrow(statement, "category");
         int originalPathIndex = DebugLog.getColumnIndexOrThrow(statement, "originalPath");
         int isLocalIndex = DebugLog.getColumnIndexOrThrow(statement, "isLocal");
         int themeSizeIndex = DebugLog.getColumnIndexOrThrow(statement, "themeSize");
         int isColorThemeIndex = DebugLog.getColumnIndexOrThrow(statement, "isColorTheme");
         int isEmojiThemeIndex = DebugLog.getColumnIndexOrThrow(statement, "isEmojiTheme");
         int isLiveThemeIndex = DebugLog.getColumnIndexOrThrow(statement, "isLiveTheme");
         int selectedResIndex = DebugLog.getColumnIndexOrThrow(statement, "selectedRes");
         int normalResIndex = DebugLog.getColumnIndexOrThrow(statement, "normalRes");
         int downloadTimeIndex = DebugLog.getColumnIndexOrThrow(statement, "downloadTime");
         int isUnlockIndex = DebugLog.getColumnIndexOrThrow(statement, "isUnlock");
         int blurIndex = DebugLog.getColumnIndexOrThrow(statement, "blur");
         int opacityIndex = DebugLog.getColumnIndexOrThrow(statement, "opacity");
         int extendStr1Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr1");
         int extendStr2Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr2");
         int extendStr3Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr3");
         int extendInt1Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt1");
         int extendInt2Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt2");
         int extendInt3Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt3");
         // Only the first row that step() yields is read, and any further rows with the same
         // themePath are ignored; result stays null when there is no row.
         if(statement.step()) {
            // themePath goes through the constructor and every other field is set afterwards. NULL
            // text columns become null, while numeric columns are read with getLong and no null
            // test.
            result = new ThemeInfo(statement.isNull(themePathIndex) ? null : statement.getText(themePathIndex));
            result.bgResId = (int)statement.getLong(bgResIndex);
            result.md5 = statement.isNull(md5Index) ? null : statement.getText(md5Index);
            result.category = statement.isNull(categoryIndex) ? null : statement.getText(categoryIndex);
            result.originalPath = statement.isNull(originalPathIndex) ? null : statement.getText(originalPathIndex);
            // Flags are narrowed to int and then compared with 0, so any stored non-zero value
            // such as 1, 2 or -1 reads as true. Because the narrowing keeps only the low 32 bits,
            // a stored 4294967296 would read as false.
            result.isLocal = (int)statement.getLong(isLocalIndex) != 0;
            result.themeSize = statement.isNull(themeSizeIndex) ? null : statement.getText(themeSizeIndex);
            result.isColorTheme = (int)statement.getLong(isColorThemeIndex) != 0;
            result.isEmojiTheme = (int)statement.getLong(isEmojiThemeIndex) != 0;
            result.isLiveTheme = (int)statement.getLong(isLiveThemeIndex) != 0;
            result.selectedResId = (int)statement.getLong(selectedResIndex);
            result.normalResId = (int)statement.getLong(normalResIndex);
            // downloadTime keeps the full long, unlike the resource ids, blur and opacity, which
            // are narrowed to int and wrap outside int range.
            result.downloadTime = statement.getLong(downloadTimeIndex);
            result.isUnlock = (int)statement.getLong(isUnlockIndex) != 0;
            result.blur = (int)statement.getLong(blurIndex);
            result.opacity = (int)statement.getLong(opacityIndex);
            result.extendStr1 = statement.isNull(extendStr1Index) ? null : statement.getText(extendStr1Index);
            result.extendStr2 = statement.isNull(extendStr2Index) ? null : statement.getText(extendStr2Index);
            result.extendStr3 = statement.isNull(extendStr3Index) ? null : statement.getText(extendStr3Index);
            result.extendInt1 = (int)statement.getLong(extendInt1Index);
            result.extendInt2 = (int)statement.getLong(extendInt2Index);
            result.extendInt3 = (int)statement.getLong(extendInt3Index);
         }
      } finally {
         statement.close();
      }

      return result;
   }

   /**
    * Backs mode 11: returns every notification_info row for the package named by the argument,
    * each copied into an ItemQuery. The ArrayList is empty, not null, when nothing matches.
    */
   private final Object queryNotifications(Object connection) throws Exception {
      String appPkgName = this.argument;
      // The outer ORDER BY notiAt DESC sets the final order, so the highest notiAt comes first;
      // the inner query limits the rows to one package and sorts them by title before that.
      SqlStatement statement = ((SqlDatabase)connection).prepare("SELECT * FROM (SELECT * FROM notification_info WHERE appPkgName=? ORDER BY title) ORDER BY notiAt DESC");
      ArrayList list;
      try {
         // Unlike the theme lookup, this has no null branch: the argument goes straight to
         // bindText.
         statement.bindText(1, appPkgName);
         int notifyIdIndex = DebugLog.getColumnIndexOrThrow(statement, "notifyId");
         int appPkgNameIndex = DebugLog.getColumnIndexOrThrow(statement, "appPkgName");
         int titleIndex = DebugLog.getColumnIndexOrThrow(statement, "title");
         int subTitleIndex = DebugLog.getColumnIndexOrThrow(statement, "subTitle");
         int contentIndex = DebugLog.getColumnIndexOrThrow(statement, "content");
         int notiAtIndex = DebugLog.getColumnIndexOrThrow(statement, "notiAt");
         int senderIndex = DebugLog.getColumnIndexOrThrow(statement, "sender");
         int isReadIndex = DebugLog.getColumnIndexOrThrow(statement, "isRead");
         int isLargeIconIndex = DebugLog.getColumnIndexOrThrow(statement, "isLargeIcon");
         int picturePathIndex = DebugLog.getColumnIndexOrThrow(statement, "picturePath");
         int avatarPathIndex = DebugLog.getColumnIndexOrThrow(statement, "avatarPath");
         int unreadCountIndex = DebugLog.getColumnIndexOrThrow(statement, "unreadCount");
         int extendStr1Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr1");
         int extendStr2Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr2");
         int extendStr3Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr3");
         int extendInt1Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt1");
         int extendInt2Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt2");
         int extendInt3Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt3");
         list = new ArrayList<>();

         // Each step() that returns true yields one item, and the loop stops at the first false,
         // so the list holds the rows in query order.
         while(statement.step()) {
            ItemQuery item = new ItemQuery();
            // notifyId and notiAt are boxed, so a NULL column stays distinct from 0; the plain int
            // and boolean fields below have no such test.
            if(statement.isNull(notifyIdIndex)) {
               item.notifyId = null;
            } else {
               item.notifyId = statement.getLong(notifyIdIndex);
            }

            if(statement.isNull(appPkgNameIndex)) {
               item.appPkgName = null;
            } else {
               item.appPkgName = statement.getText(appPkgNameIndex);
            }

            if(statement.isNull(titleIndex)) {
               item.title = null;
            } else {
               item.title = statement.getText(titleIndex);
            }

            if(statement.isNull(subTitleIndex)) {
               item.subTitle = null;
            } else {
               item.subTitle = statement.getText(subTitleIndex);
            }

            if(statement.isNull(contentIndex)) {
               item.content = null;
            } else {
               item.content = statement.getText(contentIndex);
            }

            if(statement.isNull(notiAtIndex)) {
               item.notiAt = null;
            } else {
               item.notiAt = statement.getLong(notiAtIndex);
            }

            if(statement.isNull(senderIndex)) {
               item.sender = null;
            } else {
               item.sender = statement.getText(senderIndex);
            }

            // isRead and isLargeIcon are read with no null test and become booleans by comparing
            // the narrowed value with 0.
            item.isRead = (int)statement.getLong(isReadIndex) != 0;
            item.isLargeIcon = (int)statement.getLong(isLargeIconIndex) != 0;
            if(statement.isNull(picturePathIndex)) {
               item.picturePath = null;
            } else {
               item.picturePath = statement.getText(picturePathIndex);
            }

            if(statement.isNull(avatarPathIndex)) {
               item.avatarPath = null;
            } else {
               item.avatarPath = statement.getText(avatarPathIndex);
            }

            // unreadCount is narrowed from long to int, so a stored value beyond int range would
            // wrap.
            item.unreadCount = (int)statement.getLong(unreadCountIndex);
            if(statement.isNull(extendStr1Index)) {
               item.extendStr1 = null;
            } else {
               item.extendStr1 = statement.getText(extendStr1Index);
            }

            if(statement.isNull(extendStr2Index)) {
               item.extendStr2 = null;
            } else {
               item.extendStr2 = statement.getText(extendStr2Index);
            }

            if(statement.isNull(extendStr3Index)) {
               item.extendStr3 = null;
            } else {
               item.extendStr3 = statement.getText(extendStr3Index);
            }

            item.extendInt1 = (int)statement.getLong(extendInt1Index);
            item.extendInt2 = (int)statement.getLong(extendInt2Index);
            item.extendInt3 = (int)statement.getLong(extendInt3Index);
            list.add(item);
         }
      } finally {
         statement.close();
      }

      return list;
   }

   /**
    * Backs mode 12: reads the first noti_lock_app_info row whose packageName equals the argument
    * into a MediaItem, or returns null when there is none.
    */
   private final Object queryNotiLockApp(Object connection) throws Exception {
      String packageName = this.argument;
      SqlStatement statement = ((SqlDatabase)connection).prepare("SELECT * FROM noti_lock_app_info WHERE packageName = ?");
      MediaItem result = null;
      try {
         statement.bindText(1, packageName);
         int packageNameIndex = DebugLog.getColumnIndexOrThrow(statement, "packageName");
         int appNameIndex = DebugLog.getColumnIndexOrThrow(statement, "appName");
         int lastNotiAtIndex = DebugLog.getColumnIndexOrThrow(statement, "lastNotiAt");
         int createAtIndex = DebugLog.getColumnIndexOrThrow(statement, "createAt");
         int isLockedIndex = DebugLog.getColumnIndexOrThrow(statement, "isLocked");
         int isSysAppIndex = DebugLog.getColumnIndexOrThrow(statement, "isSysApp");
         int lockTimeIndex = DebugLog.getColumnIndexOrThrow(statement, "lockTime");
         int extendStr1Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr1");
         int extendStr2Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr2");
         int extendStr3Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr3");
         int extendInt1Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt1");
         int extendInt2Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt2");
         int extendInt3Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt3");
         if(statement.step()) {
            // packageName is read without the isNull test that appName and the extendStr columns
            // get, and is passed to the MediaItem constructor; the other fields are assigned after
            // construction.
            result = new MediaItem(statement.getText(packageNameIndex));
            result.appName = statement.isNull(appNameIndex) ? null : statement.getText(appNameIndex);
            // lastNotiAt and createAt are narrowed to int, while lockTime just below keeps the
            // full long; a stored value above 2147483647 in either of the first two would wrap.
            result.lastNotiAt = (int)statement.getLong(lastNotiAtIndex);
            result.createAt = (int)statement.getLong(createAtIndex);
            result.isLocked = (int)statement.getLong(isLockedIndex) != 0;
            result.isSysApp = (int)statement.getLong(isSysAppIndex) != 0;
            result.lockTime = statement.getLong(lockTimeIndex);
            result.extendStr1 = statement.isNull(extendStr1Index) ? null : statement.getText(extendStr1Index);
            result.extendStr2 = statement.isNull(extendStr2Index) ? null : statement.getText(extendStr2Index);
            result.extendStr3 = statement.isNull(extendStr3Index) ? null : statement.getText(extendStr3Index);
            result.extendInt1 = (int)statement.getLong(extendInt1Index);
            result.extendInt2 = (int)statement.getLong(extendInt2Index);
            result.extendInt3 = (int)statement.getLong(extendInt3Index);
         }
      } finally {
         statement.close();
      }

      return result;
   }

   /**
    * Backs mode 14: finds private_folders rows whose name matches the argument, ignoring ASCII
    * case, and returns the one with the highest id as a PrivateFolder, or null when none matches.
    */
   private final Object queryPrivateFolder(Object connection) throws Exception {
      String name = this.argument;
      // ORDER BY id DESC LIMIT 1 picks a single row. With rows named "Photos" (id 3) and "photos"
      // (id 7) and argument "PHOTOS", both match under NOCASE and the id 7 row is returned.
      SqlStatement statement = ((SqlDatabase)connection).prepare("SELECT * FROM private_folders WHERE name = ? COLLATE NOCASE ORDER BY id DESC LIMIT 1");
      PrivateFolder result = null;
      try {
         statement.bindText(1, name);
         int idIndex = DebugLog.getColumnIndexOrThrow(statement, "id");
         int thumbnailIndex = DebugLog.getColumnIndexOrThrow(statement, "thumbnail");
         int nameIndex = DebugLog.getColumnIndexOrThrow(statement, "name");
         int mediaCountIndex = DebugLog.getColumnIndexOrThrow(statement, "media_count");
         int lastModifiedIndex = DebugLog.getColumnIndexOrThrow(statement, "last_modified");
         int mediaTypesIndex = DebugLog.getColumnIndexOrThrow(statement, "media_types");
         int sortValueIndex = DebugLog.getColumnIndexOrThrow(statement, "sort_value");
         if(statement.step()) {
            // Only id is checked for NULL and boxed as Long. The text columns are read directly
            // and the counts narrowed or kept as long, and all seven values go to the
            // PrivateFolder constructor in the order their indexes were looked up.
            Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
            String thumbnail = statement.getText(thumbnailIndex);
            String folderName = statement.getText(nameIndex);
            int mediaCount = (int)statement.getLong(mediaCountIndex);
            long lastModified = statement.getLong(lastModifiedIndex);
            int mediaTypes = (int)statement.getLong(mediaTypesIndex);
            String sortValue = statement.getText(sortValueIndex);
            result = new PrivateFolder(id, thumbnail, folderName, mediaCount, lastModified, mediaTypes, sortValue);
         }
      } finally {
         statement.close();
      }

      return result;
   }

   // Each mode runs its own query with the stored argument bound.
   @Override
   public final Object invoke(Object input) {
      // Every branch runs inside this try, so a ClassCastException from an input of the wrong
      // type, or any checked exception from the statements, reaches the caller unchanged through
      // sneakyThrow.
      try {
         byte mode = this.mode;
         // Unit.INSTANCE is the result of the delete modes 3 and 6.
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         String argument = this.argument;
         // The cast applied to input depends on the branch: mode 0 expects an SQLiteDatabase,
         // modes 1 to 14 a SqlDatabase, and the default branch a String.
         switch(mode) {
         case 0: {
            SQLiteDatabase database = (SQLiteDatabase)input;
            // anko's select builds a query on table b with no column list; the where clause and
            // the parser below decide which rows come back and how each one becomes an object.
            SelectQueryBuilder builder = DatabaseKt.select(database, "b");
            // The argument is framed by fixed text on both sides before AudioCache.md5Hex, and
            // the transformed string is what gets compared with column c. Changing either fixed
            // part changes the value every lookup compares against.
            String[] whereArgs = new String[]{AudioCache.md5Hex("xZZ?&8(2" + argument + "7%U[vV@9")};
            SelectQueryBuilder whereBuilder = builder.whereSimple("c = ?", whereArgs);
            // The parser is an AdHelper built with the byte 9; parseList applies it to each cursor
            // row to build the list.
            AdHelper parser = new AdHelper((byte)9);
            // doExec runs before the try, so if the query itself throws there is no cursor to
            // close, and the exception goes straight to the outer catch.
            Cursor cursor = whereBuilder.doExec();
            List rows;
            try {
               rows = SqlParsersKt.parseList(cursor, parser);
            } catch (Throwable e) {
               // closeFinally closes the cursor and, if close also throws, attaches that failure
               // to e as suppressed, so the original parse error is the one rethrown.
               kotlin.io.CloseableKt.closeFinally(cursor, e);
               throw e;
            }

            // On success the cursor is closed with no pending cause, after parsing has read every
            // row.
            kotlin.io.CloseableKt.closeFinally(cursor, null);
            // Only the first parsed row is returned, or null when the list is empty because no row
            // had the matching c value.
            return MapHelper.firstOrNull(rows);
         }
         case 1: {
            // Mode 1: fetches the first browser_bookmark row whose url equals the argument and
            // returns it as a BrowserBookmark, or null when there is none; a null argument is
            // bound as NULL and so matches nothing.
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM browser_bookmark WHERE url = ?");
            BrowserBookmark bookmark;
            try {
               if(argument == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindText(1, argument);
               }

               int idIndex = DebugLog.getColumnIndexOrThrow(statement, "id");
               int urlIndex = DebugLog.getColumnIndexOrThrow(statement, "url");
               int titleIndex = DebugLog.getColumnIndexOrThrow(statement, "title");
               int timeIndex = DebugLog.getColumnIndexOrThrow(statement, "time");
               int extendStr1Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr1");
               int extendStr2Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr2");
               int extendStr3Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr3");
               int extendInt1Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt1");
               int extendInt2Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt2");
               int extendInt3Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt3");
               int extendLong1Index = DebugLog.getColumnIndexOrThrow(statement, "extendLong1");
               if(statement.step()) {
                  bookmark = new BrowserBookmark();
                  bookmark.id = statement.getLong(idIndex);
                  String url;
                  if(statement.isNull(urlIndex)) {
                     url = null;
                  } else {
                     url = statement.getText(urlIndex);
                  }

                  // A NULL url column is stored as the empty string instead of null, and title
                  // gets the same treatment below.
                  bookmark.url = url == null ? "" : url;
                  String title;
                  if(statement.isNull(titleIndex)) {
                     title = null;
                  } else {
                     title = statement.getText(titleIndex);
                  }

                  bookmark.title = title != null ? title : "";
                  bookmark.time = statement.getLong(timeIndex);
                  bookmark.extendStr1 = statement.isNull(extendStr1Index) ? null : statement.getText(extendStr1Index);
                  bookmark.extendStr2 = statement.isNull(extendStr2Index) ? null : statement.getText(extendStr2Index);
                  bookmark.extendStr3 = statement.isNull(extendStr3Index) ? null : statement.getText(extendStr3Index);
                  bookmark.extendInt1 = (int)statement.getLong(extendInt1Index);
                  bookmark.extendInt2 = (int)statement.getLong(extendInt2Index);
                  bookmark.extendInt3 = (int)statement.getLong(extendInt3Index);
                  // extendLong1 is the only extension column kept at full long width; the
                  // extendInt columns are narrowed to int.
                  bookmark.extendLong1 = statement.getLong(extendLong1Index);
               } else {
                  bookmark = null;
               }
            } finally {
               statement.close();
            }

            return bookmark;
         }
         case 2: {
            // Mode 2: lists every date_takens row whose parent_path matches the argument, ignoring
            // ASCII case; an empty list, not null, means no match.
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM date_takens WHERE parent_path = ? COLLATE NOCASE");
            ArrayList list;
            try {
               statement.bindText(1, argument);
               int idIndex = DebugLog.getColumnIndexOrThrow(statement, "id");
               int fullPathIndex = DebugLog.getColumnIndexOrThrow(statement, "full_path");
               int filenameIndex = DebugLog.getColumnIndexOrThrow(statement, "filename");
               int parentPathIndex = DebugLog.getColumnIndexOrThrow(statement, "parent_path");
               int dateTakenIndex = DebugLog.getColumnIndexOrThrow(statement, "date_taken");
               int lastFixedIndex = DebugLog.getColumnIndexOrThrow(statement, "last_fixed");
               list = new ArrayList<>();

               while(statement.step()) {
                  // id is the only nullable field and is narrowed from long to Integer; the other
                  // five values go straight to the DateTaken constructor.
                  Integer id = statement.isNull(idIndex) ? null : Integer.valueOf((int)statement.getLong(idIndex));
                  String fullPath = statement.getText(fullPathIndex);
                  String filename = statement.getText(filenameIndex);
                  String parentPath = statement.getText(parentPathIndex);
                  long dateTaken = statement.getLong(dateTakenIndex);
                  int lastFixed = (int)statement.getLong(lastFixedIndex);
                  list.add(new DateTaken(id, fullPath, filename, parentPath, dateTaken, lastFixed));
               }
            } finally {
               statement.close();
            }

            return list;
         }
         case 3: {
            // Mode 3: deletes every directories row whose path matches the argument, ignoring
            // ASCII case, so "/Sdcard/DCIM" also removes a row stored as "/sdcard/dcim".
            SqlStatement statement = ((SqlDatabase)input).prepare("DELETE FROM directories WHERE path = ? COLLATE NOCASE");
            try {
               statement.bindText(1, argument);
               // A DELETE yields no rows; step() is called once only to execute it, and its return
               // value is not used.
               statement.step();
            } finally {
               statement.close();
            }

            return unit;
         }
         case 4: {
            // With '%' on both sides, LIKE matches the argument anywhere inside
            // lockedPackageNames, so "com.a" also matches a row holding "com.ab"; such rows are left out below. SQLite's LIKE
            // ignores ASCII case by default, and a '%' or '_' inside the argument acts as a
            // wildcard. A null argument makes the whole pattern NULL, which matches nothing and
            // gives an empty list.
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM lock_group_info WHERE lockedPackageNames LIKE '%' || ? || '%'");
            ArrayList list;
            try {
               if(argument == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindText(1, argument);
               }

               int groupIdIndex = DebugLog.getColumnIndexOrThrow(statement, "groupId");
               int groupNameIndex = DebugLog.getColumnIndexOrThrow(statement, "groupName");
               int pwdTypeIndex = DebugLog.getColumnIndexOrThrow(statement, "pwdType");
               int pwdIndex = DebugLog.getColumnIndexOrThrow(statement, "pwd");
               int pwdTipsIndex = DebugLog.getColumnIndexOrThrow(statement, "pwdTips");
               int isOpenFingerprintIndex = DebugLog.getColumnIndexOrThrow(statement, "isOpenFingerprint");
               int isOpenFaceIndex = DebugLog.getColumnIndexOrThrow(statement, "isOpenFace");
               int isClosedFaceIndex = DebugLog.getColumnIndexOrThrow(statement, "isClosedFace");
               int isClosedFingerprintIndex = DebugLog.getColumnIndexOrThrow(statement, "isClosedFingerprint");
               int lockedPackageNamesIndex = DebugLog.getColumnIndexOrThrow(statement, "lockedPackageNames");
               int isOpenLockIndex = DebugLog.getColumnIndexOrThrow(statement, "isOpenLock");
               int updateTimeIndex = DebugLog.getColumnIndexOrThrow(statement, "updateTime");
               int extendStr1Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr1");
               int extendStr2Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr2");
               int extendStr3Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr3");
               int extendInt1Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt1");
               int extendInt2Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt2");
               int extendInt3Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt3");
               list = new ArrayList<>();

               while(statement.step()) {
                  // A new LockGroupInfo is built for each LIKE match before the check below
                  // decides whether it is kept.
                  LockGroupInfo group = new LockGroupInfo();
                  Long groupId;
                  if(statement.isNull(groupIdIndex)) {
                     groupId = null;
                  } else {
                     groupId = statement.getLong(groupIdIndex);
                  }

                  group.groupId = groupId;
                  group.groupName = statement.isNull(groupNameIndex) ? null : statement.getText(groupNameIndex);
                  Integer pwdType;
                  if(statement.isNull(pwdTypeIndex)) {
                     pwdType = null;
                  } else {
                     pwdType = (int)statement.getLong(pwdTypeIndex);
                  }

                  group.pwdType = pwdType;
                  group.pwd = statement.isNull(pwdIndex) ? null : statement.getText(pwdIndex);
                  group.pwdTips = statement.isNull(pwdTipsIndex) ? null : statement.getText(pwdTipsIndex);
                  group.isOpenFingerprint = (int)statement.getLong(isOpenFingerprintIndex) != 0;
                  group.isOpenFace = (int)statement.getLong(isOpenFaceIndex) != 0;
                  group.isClosedFace = (int)statement.getLong(isClosedFaceIndex) != 0;
                  group.isClosedFingerprint = (int)statement.getLong(isClosedFingerprintIndex) != 0;
                  group.lockedPackageNames = statement.isNull(lockedPackageNamesIndex) ? null : statement.getText(lockedPackageNamesIndex);
                  group.isOpenLock = (int)statement.getLong(isOpenLockIndex) != 0;
                  group.updateTime = statement.getLong(updateTimeIndex);
                  group.extendStr1 = statement.isNull(extendStr1Index) ? null : statement.getText(extendStr1Index);
                  group.extendStr2 = statement.isNull(extendStr2Index) ? null : statement.getText(extendStr2Index);
                  group.extendStr3 = statement.isNull(extendStr3Index) ? null : statement.getText(extendStr3Index);
                  group.extendInt1 = (int)statement.getLong(extendInt1Index);
                  group.extendInt2 = (int)statement.getLong(extendInt2Index);
                  group.extendInt3 = (int)statement.getLong(extendInt3Index);
                  // A row that satisfies LIKE is kept only when LockGroupDao.locksPackage also
                  // accepts the group for the argument, so the list can be shorter than the number
                  // of SQL matches.
                  if(LockGroupDao.locksPackage(group, argument)) {
                     list.add(group);
                  }
               }
            } finally {
               statement.close();
            }

            return list;
         }
         case 5: {
            // Mode 5: runs the same LIKE search as mode 4, but LIMIT 1 stops after the first
            // matching row, and that one row is then checked with LockGroupDao.locksPackage.
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM lock_group_info WHERE lockedPackageNames LIKE '%' || ? || '%'  LIMIT 1");
            LockGroupInfo group;
            try {
               if(argument == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindText(1, argument);
               }

               int groupIdIndex = DebugLog.getColumnIndexOrThrow(statement, "groupId");
               int groupNameIndex = DebugLog.getColumnIndexOrThrow(statement, "groupName");
               int pwdTypeIndex = DebugLog.getColumnIndexOrThrow(statement, "pwdType");
               int pwdIndex = DebugLog.getColumnIndexOrThrow(statement, "pwd");
               int pwdTipsIndex = DebugLog.getColumnIndexOrThrow(statement, "pwdTips");
               int isOpenFingerprintIndex = DebugLog.getColumnIndexOrThrow(statement, "isOpenFingerprint");
               int isOpenFaceIndex = DebugLog.getColumnIndexOrThrow(statement, "isOpenFace");
               int isClosedFaceIndex = DebugLog.getColumnIndexOrThrow(statement, "isClosedFace");
               int isClosedFingerprintIndex = DebugLog.getColumnIndexOrThrow(statement, "isClosedFingerprint");
               int lockedPackageNamesIndex = DebugLog.getColumnIndexOrThrow(statement, "lockedPackageNames");
               int isOpenLockIndex = DebugLog.getColumnIndexOrThrow(statement, "isOpenLock");
               int updateTimeIndex = DebugLog.getColumnIndexOrThrow(statement, "updateTime");
               int extendStr1Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr1");
               int extendStr2Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr2");
               int extendStr3Index = DebugLog.getColumnIndexOrThrow(statement, "extendStr3");
               int extendInt1Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt1");
               int extendInt2Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt2");
               int extendInt3Index = DebugLog.getColumnIndexOrThrow(statement, "extendInt3");
               if(statement.step()) {
                  group = new LockGroupInfo();
                  group.groupId = statement.isNull(groupIdIndex) ? null : Long.valueOf(statement.getLong(groupIdIndex));
                  group.groupName = statement.isNull(groupNameIndex) ? null : statement.getText(groupNameIndex);
                  group.pwdType = statement.isNull(pwdTypeIndex) ? null : Integer.valueOf((int)statement.getLong(pwdTypeIndex));
                  group.pwd = statement.isNull(pwdIndex) ? null : statement.getText(pwdIndex);
                  group.pwdTips = statement.isNull(pwdTipsIndex) ? null : statement.getText(pwdTipsIndex);
                  group.isOpenFingerprint = (int)statement.getLong(isOpenFingerprintIndex) != 0;
                  group.isOpenFace = (int)statement.getLong(isOpenFaceIndex) != 0;
                  group.isClosedFace = (int)statement.getLong(isClosedFaceIndex) != 0;
                  group.isClosedFingerprint = (int)statement.getLong(isClosedFingerprintIndex) != 0;
                  group.lockedPackageNames = statement.isNull(lockedPackageNamesIndex) ? null : statement.getText(lockedPackageNamesIndex);
                  group.isOpenLock = (int)statement.getLong(isOpenLockIndex) != 0;
                  group.updateTime = statement.getLong(updateTimeIndex);
                  group.extendStr1 = statement.isNull(extendStr1Index) ? null : statement.getText(extendStr1Index);
                  group.extendStr2 = statement.isNull(extendStr2Index) ? null : statement.getText(extendStr2Index);
                  group.extendStr3 = statement.isNull(extendStr3Index) ? null : statement.getText(extendStr3Index);
                  group.extendInt1 = (int)statement.getLong(extendInt1Index);
                  group.extendInt2 = (int)statement.getLong(extendInt2Index);
                  group.extendInt3 = (int)statement.getLong(extendInt3Index);
               } else {
                  group = null;
               }
            } finally {
               statement.close();
            }

            // Because LIMIT 1 reads one row, the result depends only on that row: null when LIKE
            // found nothing or when locksPackage rejects it, otherwise the group.
            return group != null && LockGroupDao.locksPackage(group, argument) ? group : null;
         }
         case 6: {
            // Mode 6: deletes media rows whose full_path matches the argument, ignoring ASCII
            // case; step() runs the statement once and Unit is returned.
            SqlStatement statement = ((SqlDatabase)input).prepare("DELETE FROM media WHERE full_path = ? COLLATE NOCASE");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               statement.close();
            }

            return unit;
         }
         case 7: {
            // Mode 7: lists media rows under the parent_path given by the argument, ignoring ASCII
            // case, and only those whose deleted_ts is exactly 0; a row with any other deleted_ts
            // is left out.
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM media WHERE deleted_ts = 0 AND parent_path = ? COLLATE NOCASE");
            ArrayList list;
            try {
               statement.bindText(1, argument);
               int idIndex = DebugLog.getColumnIndexOrThrow(statement, "id");
               int filenameIndex = DebugLog.getColumnIndexOrThrow(statement, "filename");
               int folderNameIndex = DebugLog.getColumnIndexOrThrow(statement, "folder_name");
               int fullPathIndex = DebugLog.getColumnIndexOrThrow(statement, "full_path");
               int parentPathIndex = DebugLog.getColumnIndexOrThrow(statement, "parent_path");
               int lastModifiedIndex = DebugLog.getColumnIndexOrThrow(statement, "last_modified");
               int dateTakenIndex = DebugLog.getColumnIndexOrThrow(statement, "date_taken");
               int sizeIndex = DebugLog.getColumnIndexOrThrow(statement, "size");
               int typeIndex = DebugLog.getColumnIndexOrThrow(statement, "type");
               int videoDurationIndex = DebugLog.getColumnIndexOrThrow(statement, "video_duration");
               int isFavoriteIndex = DebugLog.getColumnIndexOrThrow(statement, "is_favorite");
               int deletedTsIndex = DebugLog.getColumnIndexOrThrow(statement, "deleted_ts");
               int isPrivateIndex = DebugLog.getColumnIndexOrThrow(statement, "is_private");
               int originalFullPathIndex = DebugLog.getColumnIndexOrThrow(statement, "original_full_path");
               int folderIdIndex = DebugLog.getColumnIndexOrThrow(statement, "folder_id");
               int parentKeyIndex = DebugLog.getColumnIndexOrThrow(statement, "parentKey");
               list = new ArrayList<>();

               while(statement.step()) {
                  // id, folder_id and parentKey are the nullable columns, boxed as Long, Long and
                  // Integer. Every other column is read directly, with type and video_duration
                  // narrowed to int.
                  Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                  String filename = statement.getText(filenameIndex);
                  String folderName = statement.getText(folderNameIndex);
                  String fullPath = statement.getText(fullPathIndex);
                  String parentPath = statement.getText(parentPathIndex);
                  long lastModified = statement.getLong(lastModifiedIndex);
                  long dateTaken = statement.getLong(dateTakenIndex);
                  long size = statement.getLong(sizeIndex);
                  int type = (int)statement.getLong(typeIndex);
                  int videoDuration = (int)statement.getLong(videoDurationIndex);
                  boolean isFavorite = (int)statement.getLong(isFavoriteIndex) != 0;
                  long deletedTs = statement.getLong(deletedTsIndex);
                  boolean isPrivate = (int)statement.getLong(isPrivateIndex) != 0;
                  String originalFullPath = statement.getText(originalFullPathIndex);
                  Long folderId = statement.isNull(folderIdIndex) ? null : Long.valueOf(statement.getLong(folderIdIndex));
                  Integer parentKey;
                  if(statement.isNull(parentKeyIndex)) {
                     parentKey = null;
                  } else {
                     parentKey = (int)statement.getLong(parentKeyIndex);
                  }

                  // The sixteen values go to the MediaItem2 constructor in the order their indexes
                  // were looked up.
                  list.add(new MediaItem2(id, filename, folderName, fullPath, parentPath, lastModified, dateTaken, size, type, videoDuration, isFavorite, deletedTs, isPrivate, originalFullPath, folderId, parentKey));
               }
            } finally {
               statement.close();
            }

            return list;
         }
         case 8:
            // Mode 8 hands off to queryThemeInfo, which returns the full theme row or null.
            return this.queryThemeInfo(input);
         case 9: {
            // Mode 9: selects only the isUnlock column, so it sits at index 0 and needs no name
            // lookup.
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT isUnlock FROM new_theme_info WHERE themePath = ?");
            Boolean unlocked;
            try {
               if(argument == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindText(1, argument);
               }

               // The && short-circuits. With no matching row, step() is false, getLong is never
               // called and the result is false; a matching row with isUnlock 1 gives true. The
               // boxed Boolean is never null.
               unlocked = statement.step() && (int)statement.getLong(0) != 0;
            } finally {
               statement.close();
            }

            return unlocked;
         }
         case 10: {
            // Mode 10: deletes new_theme_info rows whose themePath equals the argument exactly,
            // case included, and gives the caller null.
            SqlStatement statement = ((SqlDatabase)input).prepare("DELETE FROM new_theme_info WHERE themePath = ?");
            try {
               statement.bindText(1, argument);
               statement.step();
            } finally {
               statement.close();
            }

            return null;
         }
         case 11:
            // Mode 11 returns the notification list built by queryNotifications.
            return this.queryNotifications(input);
         case 12:
            // Mode 12 returns the MediaItem from queryNotiLockApp, or null.
            return this.queryNotiLockApp(input);
         case 13: {
            // Mode 13: the same case-insensitive name lookup as queryPrivateFolder but without
            // ORDER BY or LIMIT, so when several folders share a name, the query does not fix
            // which one step() returns first.
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM private_folders WHERE name = ? COLLATE NOCASE ");
            PrivateFolder folder;
            try {
               statement.bindText(1, argument);
               int idIndex = DebugLog.getColumnIndexOrThrow(statement, "id");
               int thumbnailIndex = DebugLog.getColumnIndexOrThrow(statement, "thumbnail");
               int nameIndex = DebugLog.getColumnIndexOrThrow(statement, "name");
               int mediaCountIndex = DebugLog.getColumnIndexOrThrow(statement, "media_count");
               int lastModifiedIndex = DebugLog.getColumnIndexOrThrow(statement, "last_modified");
               int mediaTypesIndex = DebugLog.getColumnIndexOrThrow(statement, "media_types");
               int sortValueIndex = DebugLog.getColumnIndexOrThrow(statement, "sort_value");
               if(statement.step()) {
                  Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                  String thumbnail = statement.getText(thumbnailIndex);
                  String name = statement.getText(nameIndex);
                  int mediaCount = (int)statement.getLong(mediaCountIndex);
                  long lastModified = statement.getLong(lastModifiedIndex);
                  int mediaTypes = (int)statement.getLong(mediaTypesIndex);
                  String sortValue = statement.getText(sortValueIndex);
                  folder = new PrivateFolder(id, thumbnail, name, mediaCount, lastModified, mediaTypes, sortValue);
               } else {
                  folder = null;
               }
            } finally {
               statement.close();
            }

            return folder;
         }
         case 14:
            // Mode 14 returns the highest-id folder among the case-insensitive name matches.
            return this.queryPrivateFolder(input);
         default: {
            // Any mode outside 0 to 14 lands here and treats input as a String; an input of
            // another type fails the cast and is rethrown through sneakyThrow.
            String text = (String)input;
            // A blank input keeps the longer of the two values, anything else is appended.
            if(kotlin.text.StringsKt.isBlank(text)) {
               // When the text is blank, a tie in length goes to the text. A stored "abc"
               // and a three-character input return the input.
               if(text.length() >= argument.length()) {
                  argument = text;
               }
            } else {
               // concat returns a new string: with a stored "ab" and input "cd" the result is
               // "abcd", while this.argument still holds "ab".
               argument = argument.concat(text);
            }

            // Returns the local copy: a stored "hello" with an input of two spaces gives "hello",
            // since 2 is less than 5.
            return argument;
         }
         }
      } catch (Throwable thrown) {
         // The throw keyword lets the compiler treat the catch as ending the method, though
         // sneakyThrow itself raises the exception before anything is returned.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, and the cast is erased at run time, so
      // the original throwable is thrown as it is, with its own type and stack trace, and no
      // wrapping exception is created.
      throw (T) thrown;
   }
}
