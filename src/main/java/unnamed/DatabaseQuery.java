package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.SelectQueryBuilder;
import org.jetbrains.anko.db.SqlParsersKt;

/**
 * One instance pairs a mode with an argument, and invoke runs the matching database operation
 * against the input it is given. Lookups return null or an empty list when nothing matches.
 * Deletes return unit, except mode 10, which returns null.
 */
public final class DatabaseQuery implements lp2 {
   public final byte mode;
   public final String argument;

   /**
    * mode selects the operation in invoke. argument is the value bound into that query, or the
    * base string in the default branch.
    */
   public DatabaseQuery(String argument, byte mode) {
      this.mode = mode;
      this.argument = argument;
   }

   /**
    * Looks up one theme by its path and returns a ThemeInfo, or null when no row matches.
    */
   private final Object queryThemeInfo(Object connection) throws Exception {
      SqlStatement statement = ((SqlDatabase)connection).prepare("SELECT * FROM new_theme_info WHERE themePath = ?");
      String themePath = this.argument;
      ThemeInfo result = null;
      try {
         // A null themePath binds NULL, which "=" never matches, so the method returns null.
         if(themePath == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, themePath);
         }

         // Columns are looked up by name rather than position, so the mapping holds whatever
         // column order SELECT * produces. All indexes are resolved once, before the first step.
         int themePathIndex = DebugLog.columnIndex(statement, "themePath");
         int bgResIndex = DebugLog.columnIndex(statement, "bgRes");
         int md5Index = DebugLog.columnIndex(statement, "MD5");
         int categoryIndex = DebugLog.columnIndex(statement, "category");
         int originalPathIndex = DebugLog.columnIndex(statement, "originalPath");
         int isLocalIndex = DebugLog.columnIndex(statement, "isLocal");
         int themeSizeIndex = DebugLog.columnIndex(statement, "themeSize");
         int isColorThemeIndex = DebugLog.columnIndex(statement, "isColorTheme");
         int isEmojiThemeIndex = DebugLog.columnIndex(statement, "isEmojiTheme");
         int isLiveThemeIndex = DebugLog.columnIndex(statement, "isLiveTheme");
         int selectedResIndex = DebugLog.columnIndex(statement, "selectedRes");
         int normalResIndex = DebugLog.columnIndex(statement, "normalRes");
         int downloadTimeIndex = DebugLog.columnIndex(statement, "downloadTime");
         int isUnlockIndex = DebugLog.columnIndex(statement, "isUnlock");
         int blurIndex = DebugLog.columnIndex(statement, "blur");
         int opacityIndex = DebugLog.columnIndex(statement, "opacity");
         int extendStr1Index = DebugLog.columnIndex(statement, "extendStr1");
         int extendStr2Index = DebugLog.columnIndex(statement, "extendStr2");
         int extendStr3Index = DebugLog.columnIndex(statement, "extendStr3");
         int extendInt1Index = DebugLog.columnIndex(statement, "extendInt1");
         int extendInt2Index = DebugLog.columnIndex(statement, "extendInt2");
         int extendInt3Index = DebugLog.columnIndex(statement, "extendInt3");
         // Only the first matching row is read. Any further rows with the same themePath are
         // ignored.
         if(statement.step()) {
            result = new ThemeInfo(statement.isNull(themePathIndex) ? null : statement.getString(themePathIndex));
            result.bgResId = (int)statement.getLong(bgResIndex);
            result.md5 = statement.isNull(md5Index) ? null : statement.getString(md5Index);
            result.category = statement.isNull(categoryIndex) ? null : statement.getString(categoryIndex);
            result.originalPath = statement.isNull(originalPathIndex) ? null : statement.getString(originalPathIndex);
            // Any non-zero stored integer reads as true after narrowing to int.
            result.isLocal = (int)statement.getLong(isLocalIndex) != 0;
            result.themeSize = statement.isNull(themeSizeIndex) ? null : statement.getString(themeSizeIndex);
            result.isColorTheme = (int)statement.getLong(isColorThemeIndex) != 0;
            result.isEmojiTheme = (int)statement.getLong(isEmojiThemeIndex) != 0;
            result.isLiveTheme = (int)statement.getLong(isLiveThemeIndex) != 0;
            result.selectedResId = (int)statement.getLong(selectedResIndex);
            result.normalResId = (int)statement.getLong(normalResIndex);
            result.downloadTime = statement.getLong(downloadTimeIndex);
            result.isUnlock = (int)statement.getLong(isUnlockIndex) != 0;
            result.blur = (int)statement.getLong(blurIndex);
            result.opacity = (int)statement.getLong(opacityIndex);
            result.extendStr1 = statement.isNull(extendStr1Index) ? null : statement.getString(extendStr1Index);
            result.extendStr2 = statement.isNull(extendStr2Index) ? null : statement.getString(extendStr2Index);
            result.extendStr3 = statement.isNull(extendStr3Index) ? null : statement.getString(extendStr3Index);
            result.extendInt1 = (int)statement.getLong(extendInt1Index);
            result.extendInt2 = (int)statement.getLong(extendInt2Index);
            result.extendInt3 = (int)statement.getLong(extendInt3Index);
         }
      } finally {
         // Closing in finally releases the statement whether binding, stepping or a column read
         // throws.
         statement.close();
      }

      return result;
   }

   /**
    * Returns every notification stored for one package, as ItemQuery objects.
    */
   private final Object queryNotifications(Object connection) throws Exception {
      String appPkgName = this.argument;
      // The outer ORDER BY sets the list order, with the newest notiAt first.
      SqlStatement statement = ((SqlDatabase)connection).prepare("SELECT * FROM (SELECT * FROM notification_info WHERE appPkgName=? ORDER BY title) ORDER BY notiAt DESC");
      ArrayList list;
      try {
         statement.bindString(1, appPkgName);
         // Indexes are resolved by name once and then reused for every row in the loop.
         int notifyIdIndex = DebugLog.columnIndex(statement, "notifyId");
         int appPkgNameIndex = DebugLog.columnIndex(statement, "appPkgName");
         int titleIndex = DebugLog.columnIndex(statement, "title");
         int subTitleIndex = DebugLog.columnIndex(statement, "subTitle");
         int contentIndex = DebugLog.columnIndex(statement, "content");
         int notiAtIndex = DebugLog.columnIndex(statement, "notiAt");
         int senderIndex = DebugLog.columnIndex(statement, "sender");
         int isReadIndex = DebugLog.columnIndex(statement, "isRead");
         int isLargeIconIndex = DebugLog.columnIndex(statement, "isLargeIcon");
         int picturePathIndex = DebugLog.columnIndex(statement, "picturePath");
         int avatarPathIndex = DebugLog.columnIndex(statement, "avatarPath");
         int unreadCountIndex = DebugLog.columnIndex(statement, "unreadCount");
         int extendStr1Index = DebugLog.columnIndex(statement, "extendStr1");
         int extendStr2Index = DebugLog.columnIndex(statement, "extendStr2");
         int extendStr3Index = DebugLog.columnIndex(statement, "extendStr3");
         int extendInt1Index = DebugLog.columnIndex(statement, "extendInt1");
         int extendInt2Index = DebugLog.columnIndex(statement, "extendInt2");
         int extendInt3Index = DebugLog.columnIndex(statement, "extendInt3");
         list = new ArrayList<>();

         // Each matching row becomes one ItemQuery. No rows gives an empty list, never null.
         while(statement.step()) {
            ItemQuery item = new ItemQuery();
            if(statement.isNull(notifyIdIndex)) {
               item.notifyId = null;
            } else {
               item.notifyId = statement.getLong(notifyIdIndex);
            }

            if(statement.isNull(appPkgNameIndex)) {
               item.appPkgName = null;
            } else {
               item.appPkgName = statement.getString(appPkgNameIndex);
            }

            if(statement.isNull(titleIndex)) {
               item.title = null;
            } else {
               item.title = statement.getString(titleIndex);
            }

            if(statement.isNull(subTitleIndex)) {
               item.subTitle = null;
            } else {
               item.subTitle = statement.getString(subTitleIndex);
            }

            if(statement.isNull(contentIndex)) {
               item.content = null;
            } else {
               item.content = statement.getString(contentIndex);
            }

            if(statement.isNull(notiAtIndex)) {
               item.notiAt = null;
            } else {
               item.notiAt = statement.getLong(notiAtIndex);
            }

            if(statement.isNull(senderIndex)) {
               item.sender = null;
            } else {
               item.sender = statement.getString(senderIndex);
            }

            // Flags are read as integers, narrowed to int, and any non-zero value counts as true,
            // so a stored 2 reads as true.
            item.isRead = (int)statement.getLong(isReadIndex) != 0;
            item.isLargeIcon = (int)statement.getLong(isLargeIconIndex) != 0;
            if(statement.isNull(picturePathIndex)) {
               item.picturePath = null;
            } else {
               item.picturePath = statement.getString(picturePathIndex);
            }

            if(statement.isNull(avatarPathIndex)) {
               item.avatarPath = null;
            } else {
               item.avatarPath = statement.getString(avatarPathIndex);
            }

            item.unreadCount = (int)statement.getLong(unreadCountIndex);
            if(statement.isNull(extendStr1Index)) {
               item.extendStr1 = null;
            } else {
               item.extendStr1 = statement.getString(extendStr1Index);
            }

            if(statement.isNull(extendStr2Index)) {
               item.extendStr2 = null;
            } else {
               item.extendStr2 = statement.getString(extendStr2Index);
            }

            if(statement.isNull(extendStr3Index)) {
               item.extendStr3 = null;
            } else {
               item.extendStr3 = statement.getString(extendStr3Index);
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
    * Returns the lock record for one package, or null when the package has no row.
    */
   private final Object queryNotiLockApp(Object connection) throws Exception {
      String packageName = this.argument;
      SqlStatement statement = ((SqlDatabase)connection).prepare("SELECT * FROM noti_lock_app_info WHERE packageName = ?");
      MediaItem result = null;
      try {
         statement.bindString(1, packageName);
         int packageNameIndex = DebugLog.columnIndex(statement, "packageName");
         int appNameIndex = DebugLog.columnIndex(statement, "appName");
         int lastNotiAtIndex = DebugLog.columnIndex(statement, "lastNotiAt");
         int createAtIndex = DebugLog.columnIndex(statement, "createAt");
         int isLockedIndex = DebugLog.columnIndex(statement, "isLocked");
         int isSysAppIndex = DebugLog.columnIndex(statement, "isSysApp");
         int lockTimeIndex = DebugLog.columnIndex(statement, "lockTime");
         int extendStr1Index = DebugLog.columnIndex(statement, "extendStr1");
         int extendStr2Index = DebugLog.columnIndex(statement, "extendStr2");
         int extendStr3Index = DebugLog.columnIndex(statement, "extendStr3");
         int extendInt1Index = DebugLog.columnIndex(statement, "extendInt1");
         int extendInt2Index = DebugLog.columnIndex(statement, "extendInt2");
         int extendInt3Index = DebugLog.columnIndex(statement, "extendInt3");
         if(statement.step()) {
            // packageName is read without a null check. The row matched "packageName = ?" against
            // a bound string, so the column holds a non-NULL value here.
            result = new MediaItem(statement.getString(packageNameIndex));
            result.appName = statement.isNull(appNameIndex) ? null : statement.getString(appNameIndex);
            // lastNotiAt and createAt are narrowed to int here, while lockTime keeps the full long
            // value.
            result.lastNotiAt = (int)statement.getLong(lastNotiAtIndex);
            result.createAt = (int)statement.getLong(createAtIndex);
            result.isLocked = (int)statement.getLong(isLockedIndex) != 0;
            result.isSysApp = (int)statement.getLong(isSysAppIndex) != 0;
            result.lockTime = statement.getLong(lockTimeIndex);
            result.extendStr1 = statement.isNull(extendStr1Index) ? null : statement.getString(extendStr1Index);
            result.extendStr2 = statement.isNull(extendStr2Index) ? null : statement.getString(extendStr2Index);
            result.extendStr3 = statement.isNull(extendStr3Index) ? null : statement.getString(extendStr3Index);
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
    * Returns at most one private folder for a name, preferring the highest id.
    */
   private final Object queryPrivateFolder(Object connection) throws Exception {
      String name = this.argument;
      // Names compare under NOCASE, which folds only ASCII letters, so "Photos" and "photos" count
      // as the same name. When several rows match, ORDER BY id DESC LIMIT 1 keeps the highest id,
      // so ids 3 and 7 return 7.
      SqlStatement statement = ((SqlDatabase)connection).prepare("SELECT * FROM private_folders WHERE name = ? COLLATE NOCASE ORDER BY id DESC LIMIT 1");
      PrivateFolder result = null;
      try {
         statement.bindString(1, name);
         int idIndex = DebugLog.columnIndex(statement, "id");
         int thumbnailIndex = DebugLog.columnIndex(statement, "thumbnail");
         int nameIndex = DebugLog.columnIndex(statement, "name");
         int mediaCountIndex = DebugLog.columnIndex(statement, "media_count");
         int lastModifiedIndex = DebugLog.columnIndex(statement, "last_modified");
         int mediaTypesIndex = DebugLog.columnIndex(statement, "media_types");
         int sortValueIndex = DebugLog.columnIndex(statement, "sort_value");
         if(statement.step()) {
            // id is the only column here read with a null check. thumbnail, name and sort_value
            // are passed on as step returns them.
            Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
            String thumbnail = statement.getString(thumbnailIndex);
            String folderName = statement.getString(nameIndex);
            int mediaCount = (int)statement.getLong(mediaCountIndex);
            long lastModified = statement.getLong(lastModifiedIndex);
            int mediaTypes = (int)statement.getLong(mediaTypesIndex);
            String sortValue = statement.getString(sortValueIndex);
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
      try {
         // Fields are copied to locals. The default branch reassigns only the local argument, so
         // the final field stays as constructed for the next call.
         byte mode = this.mode;
         f17 unit = f17.a;
         String argument = this.argument;
         // Mode 0 alone takes a platform SQLiteDatabase through Anko. Modes 1 to 14 cast the input
         // to SqlDatabase and the default branch casts it to String. A mismatched mode and input
         // throws ClassCastException.
         switch(mode) {
         case 0: {
            SQLiteDatabase database = (SQLiteDatabase)input;
            SelectQueryBuilder builder = DatabaseKt.select(database, "b");
            // The argument is framed by fixed text on both sides before TextHelper.transform, and
            // the transformed string is what gets compared with column c. Changing either fixed
            // part changes the value every lookup compares against.
            String[] whereArgs = new String[]{TextHelper.transform("xZZ?&8(2" + argument + "7%U[vV@9")};
            SelectQueryBuilder whereBuilder = builder.whereSimple("c = ?", whereArgs);
            AdHelper parser = new AdHelper((byte)9);
            Cursor cursor = whereBuilder.doExec();
            List rows;
            try {
               rows = SqlParsersKt.parseList(cursor, parser);
            } catch (Throwable e) {
               // On a parse failure the cursor is closed with the original throwable passed along,
               // and that throwable is then rethrown. On success it is closed with null below, so
               // no cursor outlives this branch.
               Preconditions4.closeFinally(cursor, e);
               throw e;
            }

            Preconditions4.closeFinally(cursor, null);
            // The caller gets a single value, reduced from the parsed list by
            // MapHelper.firstOrNull.
            return MapHelper.firstOrNull(rows);
         }
         case 1: {
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM browser_bookmark WHERE url = ?");
            BrowserBookmark bookmark;
            try {
               // SQL "= NULL" is never true, so binding null finds no bookmark and the branch
               // returns null instead of failing.
               if(argument == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindString(1, argument);
               }

               int idIndex = DebugLog.columnIndex(statement, "id");
               int urlIndex = DebugLog.columnIndex(statement, "url");
               int titleIndex = DebugLog.columnIndex(statement, "title");
               int timeIndex = DebugLog.columnIndex(statement, "time");
               int extendStr1Index = DebugLog.columnIndex(statement, "extendStr1");
               int extendStr2Index = DebugLog.columnIndex(statement, "extendStr2");
               int extendStr3Index = DebugLog.columnIndex(statement, "extendStr3");
               int extendInt1Index = DebugLog.columnIndex(statement, "extendInt1");
               int extendInt2Index = DebugLog.columnIndex(statement, "extendInt2");
               int extendInt3Index = DebugLog.columnIndex(statement, "extendInt3");
               int extendLong1Index = DebugLog.columnIndex(statement, "extendLong1");
               if(statement.step()) {
                  bookmark = new BrowserBookmark();
                  bookmark.id = statement.getLong(idIndex);
                  String url;
                  if(statement.isNull(urlIndex)) {
                     url = null;
                  } else {
                     url = statement.getString(urlIndex);
                  }

                  // url and title are never left null on the bookmark. A NULL column becomes "".
                  bookmark.url = url == null ? "" : url;
                  String title;
                  if(statement.isNull(titleIndex)) {
                     title = null;
                  } else {
                     title = statement.getString(titleIndex);
                  }

                  bookmark.title = title != null ? title : "";
                  bookmark.time = statement.getLong(timeIndex);
                  bookmark.extendStr1 = statement.isNull(extendStr1Index) ? null : statement.getString(extendStr1Index);
                  bookmark.extendStr2 = statement.isNull(extendStr2Index) ? null : statement.getString(extendStr2Index);
                  bookmark.extendStr3 = statement.isNull(extendStr3Index) ? null : statement.getString(extendStr3Index);
                  bookmark.extendInt1 = (int)statement.getLong(extendInt1Index);
                  bookmark.extendInt2 = (int)statement.getLong(extendInt2Index);
                  bookmark.extendInt3 = (int)statement.getLong(extendInt3Index);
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
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM date_takens WHERE parent_path = ? COLLATE NOCASE");
            ArrayList list;
            try {
               // parent_path compares under NOCASE, so paths differing only in ASCII case share
               // the same date_taken rows.
               statement.bindString(1, argument);
               int idIndex = DebugLog.columnIndex(statement, "id");
               int fullPathIndex = DebugLog.columnIndex(statement, "full_path");
               int filenameIndex = DebugLog.columnIndex(statement, "filename");
               int parentPathIndex = DebugLog.columnIndex(statement, "parent_path");
               int dateTakenIndex = DebugLog.columnIndex(statement, "date_taken");
               int lastFixedIndex = DebugLog.columnIndex(statement, "last_fixed");
               list = new ArrayList<>();

               // Each row becomes one DateTaken. No rows gives an empty list, never null.
               while(statement.step()) {
                  // id is narrowed to Integer here, while the other tables read ids as Long.
                  Integer id = statement.isNull(idIndex) ? null : Integer.valueOf((int)statement.getLong(idIndex));
                  String fullPath = statement.getString(fullPathIndex);
                  String filename = statement.getString(filenameIndex);
                  String parentPath = statement.getString(parentPathIndex);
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
            SqlStatement statement = ((SqlDatabase)input).prepare("DELETE FROM directories WHERE path = ? COLLATE NOCASE");
            try {
               statement.bindString(1, argument);
               // step runs the DELETE. Matching no row is not an error and still returns unit.
               // Under NOCASE, "/A" also removes a row stored as "/a".
               statement.step();
            } finally {
               statement.close();
            }

            return unit;
         }
         case 4: {
            // With '%' on both sides, LIKE matches the argument anywhere inside
            // lockedPackageNames, so "com.a" also matches a row holding "com.ab". SQLite's LIKE
            // ignores ASCII case by default, and a '%' or '_' inside the argument acts as a
            // wildcard. A null argument makes the whole pattern NULL, which matches nothing and
            // gives an empty list.
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM lock_group_info WHERE lockedPackageNames LIKE '%' || ? || '%'");
            ArrayList list;
            try {
               if(argument == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindString(1, argument);
               }

               int groupIdIndex = DebugLog.columnIndex(statement, "groupId");
               int groupNameIndex = DebugLog.columnIndex(statement, "groupName");
               int pwdTypeIndex = DebugLog.columnIndex(statement, "pwdType");
               int pwdIndex = DebugLog.columnIndex(statement, "pwd");
               int pwdTipsIndex = DebugLog.columnIndex(statement, "pwdTips");
               int isOpenFingerprintIndex = DebugLog.columnIndex(statement, "isOpenFingerprint");
               int isOpenFaceIndex = DebugLog.columnIndex(statement, "isOpenFace");
               int isClosedFaceIndex = DebugLog.columnIndex(statement, "isClosedFace");
               int isClosedFingerprintIndex = DebugLog.columnIndex(statement, "isClosedFingerprint");
               int lockedPackageNamesIndex = DebugLog.columnIndex(statement, "lockedPackageNames");
               int isOpenLockIndex = DebugLog.columnIndex(statement, "isOpenLock");
               int updateTimeIndex = DebugLog.columnIndex(statement, "updateTime");
               int extendStr1Index = DebugLog.columnIndex(statement, "extendStr1");
               int extendStr2Index = DebugLog.columnIndex(statement, "extendStr2");
               int extendStr3Index = DebugLog.columnIndex(statement, "extendStr3");
               int extendInt1Index = DebugLog.columnIndex(statement, "extendInt1");
               int extendInt2Index = DebugLog.columnIndex(statement, "extendInt2");
               int extendInt3Index = DebugLog.columnIndex(statement, "extendInt3");
               list = new ArrayList<>();

               while(statement.step()) {
                  LockGroupInfo group = new LockGroupInfo();
                  Long groupId;
                  if(statement.isNull(groupIdIndex)) {
                     groupId = null;
                  } else {
                     groupId = statement.getLong(groupIdIndex);
                  }

                  group.groupId = groupId;
                  group.groupName = statement.isNull(groupNameIndex) ? null : statement.getString(groupNameIndex);
                  Integer pwdType;
                  if(statement.isNull(pwdTypeIndex)) {
                     pwdType = null;
                  } else {
                     pwdType = (int)statement.getLong(pwdTypeIndex);
                  }

                  group.pwdType = pwdType;
                  group.pwd = statement.isNull(pwdIndex) ? null : statement.getString(pwdIndex);
                  group.pwdTips = statement.isNull(pwdTipsIndex) ? null : statement.getString(pwdTipsIndex);
                  group.isOpenFingerprint = (int)statement.getLong(isOpenFingerprintIndex) != 0;
                  group.isOpenFace = (int)statement.getLong(isOpenFaceIndex) != 0;
                  group.isClosedFace = (int)statement.getLong(isClosedFaceIndex) != 0;
                  group.isClosedFingerprint = (int)statement.getLong(isClosedFingerprintIndex) != 0;
                  group.lockedPackageNames = statement.isNull(lockedPackageNamesIndex) ? null : statement.getString(lockedPackageNamesIndex);
                  group.isOpenLock = (int)statement.getLong(isOpenLockIndex) != 0;
                  group.updateTime = statement.getLong(updateTimeIndex);
                  group.extendStr1 = statement.isNull(extendStr1Index) ? null : statement.getString(extendStr1Index);
                  group.extendStr2 = statement.isNull(extendStr2Index) ? null : statement.getString(extendStr2Index);
                  group.extendStr3 = statement.isNull(extendStr3Index) ? null : statement.getString(extendStr3Index);
                  group.extendInt1 = (int)statement.getLong(extendInt1Index);
                  group.extendInt2 = (int)statement.getLong(extendInt2Index);
                  group.extendInt3 = (int)statement.getLong(extendInt3Index);
                  list.add(group);
               }
            } finally {
               statement.close();
            }

            return list;
         }
         case 5: {
            // This uses the same pattern as mode 4 but stops at the first match. With no ORDER BY,
            // which of several matching groups comes back is not fixed. No match, or a null
            // argument, gives null.
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM lock_group_info WHERE lockedPackageNames LIKE '%' || ? || '%'  LIMIT 1");
            LockGroupInfo group;
            try {
               if(argument == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindString(1, argument);
               }

               int groupIdIndex = DebugLog.columnIndex(statement, "groupId");
               int groupNameIndex = DebugLog.columnIndex(statement, "groupName");
               int pwdTypeIndex = DebugLog.columnIndex(statement, "pwdType");
               int pwdIndex = DebugLog.columnIndex(statement, "pwd");
               int pwdTipsIndex = DebugLog.columnIndex(statement, "pwdTips");
               int isOpenFingerprintIndex = DebugLog.columnIndex(statement, "isOpenFingerprint");
               int isOpenFaceIndex = DebugLog.columnIndex(statement, "isOpenFace");
               int isClosedFaceIndex = DebugLog.columnIndex(statement, "isClosedFace");
               int isClosedFingerprintIndex = DebugLog.columnIndex(statement, "isClosedFingerprint");
               int lockedPackageNamesIndex = DebugLog.columnIndex(statement, "lockedPackageNames");
               int isOpenLockIndex = DebugLog.columnIndex(statement, "isOpenLock");
               int updateTimeIndex = DebugLog.columnIndex(statement, "updateTime");
               int extendStr1Index = DebugLog.columnIndex(statement, "extendStr1");
               int extendStr2Index = DebugLog.columnIndex(statement, "extendStr2");
               int extendStr3Index = DebugLog.columnIndex(statement, "extendStr3");
               int extendInt1Index = DebugLog.columnIndex(statement, "extendInt1");
               int extendInt2Index = DebugLog.columnIndex(statement, "extendInt2");
               int extendInt3Index = DebugLog.columnIndex(statement, "extendInt3");
               if(statement.step()) {
                  group = new LockGroupInfo();
                  group.groupId = statement.isNull(groupIdIndex) ? null : Long.valueOf(statement.getLong(groupIdIndex));
                  group.groupName = statement.isNull(groupNameIndex) ? null : statement.getString(groupNameIndex);
                  group.pwdType = statement.isNull(pwdTypeIndex) ? null : Integer.valueOf((int)statement.getLong(pwdTypeIndex));
                  group.pwd = statement.isNull(pwdIndex) ? null : statement.getString(pwdIndex);
                  group.pwdTips = statement.isNull(pwdTipsIndex) ? null : statement.getString(pwdTipsIndex);
                  group.isOpenFingerprint = (int)statement.getLong(isOpenFingerprintIndex) != 0;
                  group.isOpenFace = (int)statement.getLong(isOpenFaceIndex) != 0;
                  group.isClosedFace = (int)statement.getLong(isClosedFaceIndex) != 0;
                  group.isClosedFingerprint = (int)statement.getLong(isClosedFingerprintIndex) != 0;
                  group.lockedPackageNames = statement.isNull(lockedPackageNamesIndex) ? null : statement.getString(lockedPackageNamesIndex);
                  group.isOpenLock = (int)statement.getLong(isOpenLockIndex) != 0;
                  group.updateTime = statement.getLong(updateTimeIndex);
                  group.extendStr1 = statement.isNull(extendStr1Index) ? null : statement.getString(extendStr1Index);
                  group.extendStr2 = statement.isNull(extendStr2Index) ? null : statement.getString(extendStr2Index);
                  group.extendStr3 = statement.isNull(extendStr3Index) ? null : statement.getString(extendStr3Index);
                  group.extendInt1 = (int)statement.getLong(extendInt1Index);
                  group.extendInt2 = (int)statement.getLong(extendInt2Index);
                  group.extendInt3 = (int)statement.getLong(extendInt3Index);
               } else {
                  group = null;
               }
            } finally {
               statement.close();
            }

            return group;
         }
         case 6: {
            SqlStatement statement = ((SqlDatabase)input).prepare("DELETE FROM media WHERE full_path = ? COLLATE NOCASE");
            try {
               statement.bindString(1, argument);
               // As in mode 3, step executes the DELETE, and zero matching rows still returns
               // unit. The full_path match ignores ASCII case.
               statement.step();
            } finally {
               statement.close();
            }

            return unit;
         }
         case 7: {
            // Only rows whose deleted_ts equals 0 are kept. A NULL deleted_ts is excluded as well,
            // since NULL = 0 is never true in SQL.
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM media WHERE deleted_ts = 0 AND parent_path = ? COLLATE NOCASE");
            ArrayList list;
            try {
               statement.bindString(1, argument);
               int idIndex = DebugLog.columnIndex(statement, "id");
               int filenameIndex = DebugLog.columnIndex(statement, "filename");
               int folderNameIndex = DebugLog.columnIndex(statement, "folder_name");
               int fullPathIndex = DebugLog.columnIndex(statement, "full_path");
               int parentPathIndex = DebugLog.columnIndex(statement, "parent_path");
               int lastModifiedIndex = DebugLog.columnIndex(statement, "last_modified");
               int dateTakenIndex = DebugLog.columnIndex(statement, "date_taken");
               int sizeIndex = DebugLog.columnIndex(statement, "size");
               int typeIndex = DebugLog.columnIndex(statement, "type");
               int videoDurationIndex = DebugLog.columnIndex(statement, "video_duration");
               int isFavoriteIndex = DebugLog.columnIndex(statement, "is_favorite");
               int deletedTsIndex = DebugLog.columnIndex(statement, "deleted_ts");
               int isPrivateIndex = DebugLog.columnIndex(statement, "is_private");
               int originalFullPathIndex = DebugLog.columnIndex(statement, "original_full_path");
               int folderIdIndex = DebugLog.columnIndex(statement, "folder_id");
               int parentKeyIndex = DebugLog.columnIndex(statement, "parentKey");
               list = new ArrayList<>();

               // Each row becomes one MediaItem2. No rows gives an empty list.
               while(statement.step()) {
                  Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                  String filename = statement.getString(filenameIndex);
                  String folderName = statement.getString(folderNameIndex);
                  String fullPath = statement.getString(fullPathIndex);
                  String parentPath = statement.getString(parentPathIndex);
                  long lastModified = statement.getLong(lastModifiedIndex);
                  long dateTaken = statement.getLong(dateTakenIndex);
                  long size = statement.getLong(sizeIndex);
                  int type = (int)statement.getLong(typeIndex);
                  int videoDuration = (int)statement.getLong(videoDurationIndex);
                  boolean isFavorite = (int)statement.getLong(isFavoriteIndex) != 0;
                  long deletedTs = statement.getLong(deletedTsIndex);
                  boolean isPrivate = (int)statement.getLong(isPrivateIndex) != 0;
                  String originalFullPath = statement.getString(originalFullPathIndex);
                  Long folderId = statement.isNull(folderIdIndex) ? null : Long.valueOf(statement.getLong(folderIdIndex));
                  Integer parentKey;
                  if(statement.isNull(parentKeyIndex)) {
                     parentKey = null;
                  } else {
                     parentKey = (int)statement.getLong(parentKeyIndex);
                  }

                  list.add(new MediaItem2(id, filename, folderName, fullPath, parentPath, lastModified, dateTaken, size, type, videoDuration, isFavorite, deletedTs, isPrivate, originalFullPath, folderId, parentKey));
               }
            } finally {
               statement.close();
            }

            return list;
         }
         case 8:
            return this.queryThemeInfo(input);
         case 9: {
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT isUnlock FROM new_theme_info WHERE themePath = ?");
            Boolean unlocked;
            try {
               if(argument == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindString(1, argument);
               }

               // isUnlock is the only selected column, hence index 0. A missing theme reads as
               // false rather than null, so the result does not distinguish "not unlocked" from
               // "no such theme".
               unlocked = statement.step() && (int)statement.getLong(0) != 0;
            } finally {
               statement.close();
            }

            return unlocked;
         }
         case 10: {
            SqlStatement statement = ((SqlDatabase)input).prepare("DELETE FROM new_theme_info WHERE themePath = ?");
            try {
               statement.bindString(1, argument);
               statement.step();
            } finally {
               statement.close();
            }

            // This delete returns null, whereas modes 3 and 6 return unit.
            return null;
         }
         case 11:
            return this.queryNotifications(input);
         case 12:
            return this.queryNotiLockApp(input);
         case 13: {
            // Unlike queryPrivateFolder there is no ORDER BY or LIMIT. With several case-variant
            // matches, the row returned is whichever one step yields first.
            SqlStatement statement = ((SqlDatabase)input).prepare("SELECT * FROM private_folders WHERE name = ? COLLATE NOCASE ");
            PrivateFolder folder;
            try {
               statement.bindString(1, argument);
               int idIndex = DebugLog.columnIndex(statement, "id");
               int thumbnailIndex = DebugLog.columnIndex(statement, "thumbnail");
               int nameIndex = DebugLog.columnIndex(statement, "name");
               int mediaCountIndex = DebugLog.columnIndex(statement, "media_count");
               int lastModifiedIndex = DebugLog.columnIndex(statement, "last_modified");
               int mediaTypesIndex = DebugLog.columnIndex(statement, "media_types");
               int sortValueIndex = DebugLog.columnIndex(statement, "sort_value");
               if(statement.step()) {
                  // Same column mapping as queryPrivateFolder, with id the only value read through
                  // a null check.
                  Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                  String thumbnail = statement.getString(thumbnailIndex);
                  String name = statement.getString(nameIndex);
                  int mediaCount = (int)statement.getLong(mediaCountIndex);
                  long lastModified = statement.getLong(lastModifiedIndex);
                  int mediaTypes = (int)statement.getLong(mediaTypesIndex);
                  String sortValue = statement.getString(sortValueIndex);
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
            return this.queryPrivateFolder(input);
         default: {
            String text = (String)input;
            // A blank input keeps the longer of the two values, anything else is appended.
            if(qf6.v0(text)) {
               // When qf6.v0 accepts the text, a tie in length goes to the text. A stored "abc"
               // and a three-character input return the input.
               if(text.length() >= argument.length()) {
                  argument = text;
               }
            } else {
               // concat builds a new string, so "ab" with "cd" gives "abcd". The stored argument
               // itself is not changed.
               argument = argument.concat(text);
            }

            return argument;
         }
         }
      } catch (Throwable thrown) {
         // Catching Throwable and rethrowing through sneakyThrow lets the checked Exception
         // declared by the query helpers leave invoke without being wrapped. The throw keyword is
         // there only for the compiler, because sneakyThrow never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the same throwable object is rethrown with its own
      // type and stack trace.
      throw (T) thrown;
   }
}
