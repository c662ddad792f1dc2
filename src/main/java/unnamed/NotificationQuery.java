/*
 * Runs one SQL operation, chosen by opCode, on the database object given to invoke. Opcode 0 looks
 * up a row in new_theme_info, and every other opcode works on the notification_info rows of one
 * conversation, matched by title and app package. Each branch prepares a statement, binds arg1 and
 * arg2, steps it, copies columns into a ThemeInfo or ItemQuery where rows are read, and closes the
 * statement in finally. Any Throwable leaves invoke unchanged through rethrowUnchecked, so checked
 * exceptions pass through without being wrapped.
 */
package unnamed;


import kotlin.Unit;
import java.util.ArrayList;

public final class NotificationQuery implements Invokable {
    /**
     * Picks the branch in invoke: 0 theme lookup, 1 newest notification, 2 mark read, 3 unread
     * count, any other value the full notification list.
     */
    public final byte opCode;
    /**
     * First bound parameter: the category for opcode 0, the conversation title for opcodes 1, 2
     * and the default, but the app package name for opcode 3.
     */
    public final String arg1;
    /**
     * Second bound parameter: the original path for opcode 0, the app package for opcodes 1, 2 and
     * the default, and the title for opcode 3.
     */
    public final String arg2;

    public NotificationQuery(byte opCode, String arg1, String arg2) {
        this.opCode = opCode;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Case 0 returns a ThemeInfo or null, and case 1 an ItemQuery or null. Case 2 returns
     * Unit.INSTANCE, case 3 an Integer count, and any other opCode a list that may be empty.
     * Each statement is closed in finally, including when binding or stepping throws.
     */
    @Override
    public final Object invoke(Object db) {
        // One catch around the whole switch covers preparing, binding, stepping and the casts of
        // db, so every failure goes out through rethrowUnchecked.
        try {
            // Declared outside the switch, but only the default branch fills it.
            ArrayList arrayList;
            switch (this.opCode) {
                case 0:
                    // Theme by category and original path
                    String sql0 = "SELECT * FROM new_theme_info WHERE category = ? AND originalPath = ?";
                    // db must be a SqlDatabase; any other object fails this cast with a
                    // ClassCastException, which the outer catch rethrows as is.
                    SqlStatement s0 = ((SqlDatabase) db).prepare(sql0);
                    try {
                        s0.bindText(1, this.arg1);
                        String originalPath = this.arg2;
                        // A null path is bound as SQL NULL, and because originalPath = NULL is
                        // never true in SQL, such a lookup finds no row and returns null.
                        if (originalPath == null) { s0.bindNull(2); } else { s0.bindText(2, originalPath); }
                        // Each column position is looked up by name once, before any row is
                        // stepped, so the row code below reads by index.
                        int i0 = DebugLog.getColumnIndexOrThrow(s0, "themePath");
                        int i1 = DebugLog.getColumnIndexOrThrow(s0, "bgRes");
                        int i2 = DebugLog.getColumnIndexOrThrow(s0, "MD5");
                        int i3 = DebugLog.getColumnIndexOrThrow(s0, "category");
                        int i4 = DebugLog.getColumnIndexOrThrow(s0, "originalPath");
                        int i5 = DebugLog.getColumnIndexOrThrow(s0, "isLocal");
                        int i6 = DebugLog.getColumnIndexOrThrow(s0, "themeSize");
                        int i7 = DebugLog.getColumnIndexOrThrow(s0, "isColorTheme");
                        int i8 = DebugLog.getColumnIndexOrThrow(s0, "isEmojiTheme");
                        int i9 = DebugLog.getColumnIndexOrThrow(s0, "isLiveTheme");
                        int i10 = DebugLog.getColumnIndexOrThrow(s0, "selectedRes");
                        int i11 = DebugLog.getColumnIndexOrThrow(s0, "normalRes");
                        int i12 = DebugLog.getColumnIndexOrThrow(s0, "downloadTime");
                        int i13 = DebugLog.getColumnIndexOrThrow(s0, "isUnlock");
                        int i14 = DebugLog.getColumnIndexOrThrow(s0, "blur");
                        int i15 = DebugLog.getColumnIndexOrThrow(s0, "opacity");
                        int i16 = DebugLog.getColumnIndexOrThrow(s0, "extendStr1");
                        int i17 = DebugLog.getColumnIndexOrThrow(s0, "extendStr2");
                        int i18 = DebugLog.getColumnIndexOrThrow(s0, "extendStr3");
                        int i19 = DebugLog.getColumnIndexOrThrow(s0, "extendInt1");
                        int i20 = DebugLog.getColumnIndexOrThrow(s0, "extendInt2");
                        int i21 = DebugLog.getColumnIndexOrThrow(s0, "extendInt3");
                        ThemeInfo retThemeInfo = null;
                        // Only the first row is read; with several matches the rest are ignored,
                        // and with none the method returns null.
                        if (s0.step()) {
                            // themePath is read first because ThemeInfo takes it in its
                            // constructor instead of through a field.
                            String themePath = s0.isNull(i0) ? null : s0.getText(i0);
                            ThemeInfo themeInfo = new ThemeInfo(themePath);
                            // Integer columns are read as long and narrowed with an int cast,
                            // which keeps the low 32 bits: a stored 4294967297 becomes 1.
                            themeInfo.bgResId = (int) s0.getLong(i1);
                            themeInfo.md5 = s0.isNull(i2) ? null : s0.getText(i2);
                            themeInfo.category = s0.isNull(i3) ? null : s0.getText(i3);
                            themeInfo.originalPath = s0.isNull(i4) ? null : s0.getText(i4);
                            // A flag is true for any non-zero int after the cast, so 2 gives true,
                            // but 4294967296 narrows to 0 and gives false.
                            themeInfo.isLocal = ((int) s0.getLong(i5)) != 0;
                            themeInfo.themeSize = s0.isNull(i6) ? null : s0.getText(i6);
                            themeInfo.isColorTheme = ((int) s0.getLong(i7)) != 0;
                            themeInfo.isEmojiTheme = ((int) s0.getLong(i8)) != 0;
                            themeInfo.isLiveTheme = ((int) s0.getLong(i9)) != 0;
                            themeInfo.selectedResId = (int) s0.getLong(i10);
                            themeInfo.normalResId = (int) s0.getLong(i11);
                            // downloadTime is the one numeric field kept as a full long, with no
                            // narrowing.
                            themeInfo.downloadTime = s0.getLong(i12);
                            themeInfo.isUnlock = ((int) s0.getLong(i13)) != 0;
                            themeInfo.blur = (int) s0.getLong(i14);
                            themeInfo.opacity = (int) s0.getLong(i15);
                            themeInfo.extendStr1 = s0.isNull(i16) ? null : s0.getText(i16);
                            themeInfo.extendStr2 = s0.isNull(i17) ? null : s0.getText(i17);
                            themeInfo.extendStr3 = s0.isNull(i18) ? null : s0.getText(i18);
                            themeInfo.extendInt1 = (int) s0.getLong(i19);
                            themeInfo.extendInt2 = (int) s0.getLong(i20);
                            themeInfo.extendInt3 = (int) s0.getLong(i21);
                            retThemeInfo = themeInfo;
                        }
                        // The return sits inside try, so finally closes s0 after the value is
                        // computed and before the caller receives it.
                        return retThemeInfo;
                    } finally {
                        s0.close();
                    }
                case 1:
                    // Latest notification of a conversation
                    SqlDatabase roomDb1 = (SqlDatabase) db;
                    // desc with limit 1 keeps only the largest notiAt; if two rows share it, SQL
                    // leaves open which one comes back.
                    String sql1 = "select * from notification_info where title=? and appPkgName=? order by notiAt desc limit 1";
                    SqlStatement s1 = roomDb1.prepare(sql1);
                    try {
                        // arg1 is the title and arg2 the package, matching the order of the WHERE
                        // clause.
                        s1.bindText(1, this.arg1);
                        s1.bindText(2, this.arg2);
                        int i0 = DebugLog.getColumnIndexOrThrow(s1, "notifyId");
                        int i1 = DebugLog.getColumnIndexOrThrow(s1, "appPkgName");
                        int i2 = DebugLog.getColumnIndexOrThrow(s1, "title");
                        int i3 = DebugLog.getColumnIndexOrThrow(s1, "subTitle");
                        int i4 = DebugLog.getColumnIndexOrThrow(s1, "content");
                        int i5 = DebugLog.getColumnIndexOrThrow(s1, "notiAt");
                        int i6 = DebugLog.getColumnIndexOrThrow(s1, "sender");
                        int i7 = DebugLog.getColumnIndexOrThrow(s1, "isRead");
                        int i8 = DebugLog.getColumnIndexOrThrow(s1, "isLargeIcon");
                        int i9 = DebugLog.getColumnIndexOrThrow(s1, "picturePath");
                        int i10 = DebugLog.getColumnIndexOrThrow(s1, "avatarPath");
                        int i11 = DebugLog.getColumnIndexOrThrow(s1, "unreadCount");
                        int i12 = DebugLog.getColumnIndexOrThrow(s1, "extendStr1");
                        int i13 = DebugLog.getColumnIndexOrThrow(s1, "extendStr2");
                        int i14 = DebugLog.getColumnIndexOrThrow(s1, "extendStr3");
                        int i15 = DebugLog.getColumnIndexOrThrow(s1, "extendInt1");
                        int i16 = DebugLog.getColumnIndexOrThrow(s1, "extendInt2");
                        int i17 = DebugLog.getColumnIndexOrThrow(s1, "extendInt3");
                        ItemQuery retItem = null;
                        // Same single-row rule as opcode 0: only the first row after sorting is
                        // mapped.
                        if (s1.step()) {
                            ItemQuery item = new ItemQuery();
                            // notifyId and notiAt are set to null when the column is NULL, so
                            // ItemQuery holds them as object values rather than primitives.
                            if (s1.isNull(i0)) { item.notifyId = null; } else { item.notifyId = s1.getLong(i0); }
                            if (s1.isNull(i1)) { item.appPkgName = null; } else { item.appPkgName = s1.getText(i1); }
                            if (s1.isNull(i2)) { item.title = null; } else { item.title = s1.getText(i2); }
                            if (s1.isNull(i3)) { item.subTitle = null; } else { item.subTitle = s1.getText(i3); }
                            if (s1.isNull(i4)) { item.content = null; } else { item.content = s1.getText(i4); }
                            if (s1.isNull(i5)) { item.notiAt = null; } else { item.notiAt = s1.getLong(i5); }
                            if (s1.isNull(i6)) { item.sender = null; } else { item.sender = s1.getText(i6); }
                            // isRead, isLargeIcon, unreadCount and the three extendInt fields are
                            // read without an isNull check, unlike the text columns and the two
                            // nullable longs.
                            item.isRead = ((int) s1.getLong(i7)) != 0;
                            item.isLargeIcon = ((int) s1.getLong(i8)) != 0;
                            if (s1.isNull(i9)) { item.picturePath = null; } else { item.picturePath = s1.getText(i9); }
                            if (s1.isNull(i10)) { item.avatarPath = null; } else { item.avatarPath = s1.getText(i10); }
                            item.unreadCount = (int) s1.getLong(i11);
                            if (s1.isNull(i12)) { item.extendStr1 = null; } else { item.extendStr1 = s1.getText(i12); }
                            if (s1.isNull(i13)) { item.extendStr2 = null; } else { item.extendStr2 = s1.getText(i13); }
                            if (s1.isNull(i14)) { item.extendStr3 = null; } else { item.extendStr3 = s1.getText(i14); }
                            item.extendInt1 = (int) s1.getLong(i15);
                            item.extendInt2 = (int) s1.getLong(i16);
                            item.extendInt3 = (int) s1.getLong(i17);
                            retItem = item;
                        }
                        // null when the conversation has no notifications.
                        return retItem;
                    } finally {
                        s1.close();
                    }
                case 2:
                    // Mark a conversation as read
                    SqlDatabase roomDb2 = (SqlDatabase) db;
                    // The isRead=0 condition limits the write to unread rows, so a second call for
                    // the same conversation changes no rows.
                    String sql2 = "update notification_info set isRead=1 where title=? and appPkgName=? and isRead=0";
                    SqlStatement s2 = roomDb2.prepare(sql2);
                    try {
                        s2.bindText(1, this.arg1);
                        s2.bindText(2, this.arg2);
                        // For an UPDATE, step runs the statement once; its boolean result is not
                        // used.
                        s2.step();
                    } finally {
                        s2.close();
                    }
                    // Callers of case 2 get Unit.INSTANCE, not an affected-row count.
                    return Unit.INSTANCE;
                case 3:
                    // Unread count of a conversation
                    SqlDatabase roomDb3 = (SqlDatabase) db;
                    // The parameter order here is appPkgName then title, the reverse of opcodes 1,
                    // 2 and the default, so arg1 must be the package.
                    String sql3 = "SELECT count(*) as unreadCount from notification_info WHERE appPkgName=? and title=? and isRead=0";
                    SqlStatement s3 = roomDb3.prepare(sql3);
                    try {
                        s3.bindText(1, this.arg1);
                        s3.bindText(2, this.arg2);
                        // count(*) returns one row even when nothing matches, so the 0 default
                        // only applies if step yields no row.
                        int result3 = 0;
                        if (s3.step()) {
                            // Read by position 0 because the query returns a single column;
                            // returning through Object boxes the int to an Integer.
                            result3 = (int) s3.getLong(0);
                        }
                        return result3;
                    } finally {
                        s3.close();
                    }
                default:
                    // All notifications of a conversation, oldest first
                    SqlDatabase roomDb4 = (SqlDatabase) db;
                    // asc puts the oldest notiAt first, the reverse of the single-row query in
                    // opcode 1.
                    String sql4 = "select * from notification_info where title=? and appPkgName=? order by notiAt asc";
                    SqlStatement s4 = roomDb4.prepare(sql4);
                    try {
                        s4.bindText(1, this.arg1);
                        s4.bindText(2, this.arg2);
                        int i0 = DebugLog.getColumnIndexOrThrow(s4, "notifyId");
                        int i1 = DebugLog.getColumnIndexOrThrow(s4, "appPkgName");
                        int i2 = DebugLog.getColumnIndexOrThrow(s4, "title");
                        int i3 = DebugLog.getColumnIndexOrThrow(s4, "subTitle");
                        int i4 = DebugLog.getColumnIndexOrThrow(s4, "content");
                        int i5 = DebugLog.getColumnIndexOrThrow(s4, "notiAt");
                        int i6 = DebugLog.getColumnIndexOrThrow(s4, "sender");
                        int i7 = DebugLog.getColumnIndexOrThrow(s4, "isRead");
                        int i8 = DebugLog.getColumnIndexOrThrow(s4, "isLargeIcon");
                        int i9 = DebugLog.getColumnIndexOrThrow(s4, "picturePath");
                        int i10 = DebugLog.getColumnIndexOrThrow(s4, "avatarPath");
                        int i11 = DebugLog.getColumnIndexOrThrow(s4, "unreadCount");
                        int i12 = DebugLog.getColumnIndexOrThrow(s4, "extendStr1");
                        int i13 = DebugLog.getColumnIndexOrThrow(s4, "extendStr2");
                        int i14 = DebugLog.getColumnIndexOrThrow(s4, "extendStr3");
                        int i15 = DebugLog.getColumnIndexOrThrow(s4, "extendInt1");
                        int i16 = DebugLog.getColumnIndexOrThrow(s4, "extendInt2");
                        int i17 = DebugLog.getColumnIndexOrThrow(s4, "extendInt3");
                        // A fresh list per call, returned empty rather than null when nothing
                        // matches.
                        arrayList = new ArrayList();
                        // step is called until it returns false, building one ItemQuery per
                        // matching row.
                        while (s4.step()) {
                            ItemQuery item = new ItemQuery();
                            if (s4.isNull(i0)) { item.notifyId = null; } else { item.notifyId = s4.getLong(i0); }
                            if (s4.isNull(i1)) { item.appPkgName = null; } else { item.appPkgName = s4.getText(i1); }
                            if (s4.isNull(i2)) { item.title = null; } else { item.title = s4.getText(i2); }
                            if (s4.isNull(i3)) { item.subTitle = null; } else { item.subTitle = s4.getText(i3); }
                            if (s4.isNull(i4)) { item.content = null; } else { item.content = s4.getText(i4); }
                            if (s4.isNull(i5)) { item.notiAt = null; } else { item.notiAt = s4.getLong(i5); }
                            if (s4.isNull(i6)) { item.sender = null; } else { item.sender = s4.getText(i6); }
                            item.isRead = ((int) s4.getLong(i7)) != 0;
                            item.isLargeIcon = ((int) s4.getLong(i8)) != 0;
                            if (s4.isNull(i9)) { item.picturePath = null; } else { item.picturePath = s4.getText(i9); }
                            if (s4.isNull(i10)) { item.avatarPath = null; } else { item.avatarPath = s4.getText(i10); }
                            item.unreadCount = (int) s4.getLong(i11);
                            if (s4.isNull(i12)) { item.extendStr1 = null; } else { item.extendStr1 = s4.getText(i12); }
                            if (s4.isNull(i13)) { item.extendStr2 = null; } else { item.extendStr2 = s4.getText(i13); }
                            if (s4.isNull(i14)) { item.extendStr3 = null; } else { item.extendStr3 = s4.getText(i14); }
                            item.extendInt1 = (int) s4.getLong(i15);
                            item.extendInt2 = (int) s4.getLong(i16);
                            item.extendInt3 = (int) s4.getLong(i17);
                            // Rows are appended in query order, so the list stays sorted by
                            // notiAt.
                            arrayList.add(item);
                        }
                        return arrayList;
                    } finally {
                        s4.close();
                    }
            }
        } catch (Throwable t) {
            // rethrowUnchecked never returns; the throw only tells the compiler this path ends,
            // because invoke declares no checked exceptions.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Throws th itself, typed as T. At this call T is inferred as RuntimeException, and erasure
     * makes the cast a no-op at runtime, so a checked exception passes without being declared or
     * wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
