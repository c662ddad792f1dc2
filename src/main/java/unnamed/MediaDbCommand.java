/*
 * One function object whose kind byte picks among several single-argument actions, each using the
 * stored long value. The actions write the value to a preferences store, seed junk-clean
 * statistics, or run one prepared SQL statement with the value bound to its only parameter. Each
 * statement is prepared, bound, stepped and then closed in a finally block, so it is released on
 * success and on failure. Query kinds map media rows to MediaItem2 objects, while delete and
 * update kinds return Unit or a change count. Any throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class MediaDbCommand implements Function1 {
    /**
     * Selects the action in invoke: values 0 to 8 have their own case, and every other value goes
     * to the default branch.
     */
    public final byte kind;
    /**
     * Argument for every action. Depending on kind it is a preference value, a size, a media row
     * id, a folder id or an updated_at cutoff.
     */
    public final long value;

    public MediaDbCommand(byte kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The argument type depends on kind. Kinds 0 and 1 take a PreferencesStore, 2 through 8 take a
     * SqlDatabase, and the default takes the ad library's type; a wrong type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Shared by the two single-row query cases to hold the is_favorite flag.
            boolean z;
            switch (this.kind) {
                case 0:
                    ((PreferencesStore) obj).set(ValueKeys.lastValue, this.value);
                    return null;
                case 1:
                    PreferencesStore store = (PreferencesStore) obj;
                    // A missing key is treated the same as a stored 0.
                    Long lastCreateTime = (Long) store.get(JunkCleanStats.lastCreateFakeJunkTimeKey);
                    // Writes happen only when both the last creation time and the stored size are
                    // 0 or absent; if either is set, nothing is written. For example, with no time
                    // stored and a size of 0 stored, the value goes to both the size key and the
                    // last-scan key.
                    if ((lastCreateTime != null ? lastCreateTime.longValue() : 0L) == 0L) {
                        Long fakeJunkSize = (Long) store.get(JunkCleanStats.fakeJunkFileSizeKey);
                        if ((fakeJunkSize != null ? fakeJunkSize.longValue() : 0L) == 0L) {
                            JunkCleanStats junkCleanStats = JunkCleanStats.INSTANCE;
                            Long take = this.value;
                            // Only a null check on the singleton; both writes below go through
                            // static calls.
                            junkCleanStats.getClass();
                            JunkCleanStats.putWithUpdateTime(store, JunkCleanStats.fakeJunkFileSizeKey, take);
                            // The last-scan key receives the same value as the size key.
                            JunkCleanStats.putWithUpdateTime(store, JunkCleanStats.lastScanSizeKey, this.value);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 2:
                    SqlDatabase $this$withStatement = (SqlDatabase) obj;
                    $this$withStatement.getClass();
                    // The IN list holds one placeholder, so only rows whose id equals the value
                    // are deleted.
                    SqlStatement it = $this$withStatement.prepare("DELETE FROM media WHERE id IN (?)");
                    try {
                        it.bindLong(1, this.value);
                        // A single step runs the delete; its return value is ignored because a
                        // delete yields no rows.
                        it.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        it.close();
                    }
                case 3:
                    SqlDatabase $this$useStatement = (SqlDatabase) obj;
                    $this$useStatement.getClass();
                    // Matches a row with this id whose deleted_ts is nonzero. Case 4 runs the same
                    // query for deleted_ts = 0, so the two cases split rows by whether deleted_ts
                    // is set.
                    SqlStatement it2 = $this$useStatement.prepare("SELECT * FROM media WHERE deleted_ts != 0 AND id = ? COLLATE NOCASE");
                    try {
                        SqlStatement $this$query = it2;
                        $this$query.bindLong(1, this.value);
                        // Column positions are resolved by name before the first step, so the
                        // mapping does not depend on the column order that SELECT * returns.
                        int columnIndexOf = DebugLog.getColumnIndexOrThrow($this$query, "id");
                        int columnIndexOf2 = DebugLog.getColumnIndexOrThrow($this$query, "filename");
                        int columnIndexOf3 = DebugLog.getColumnIndexOrThrow($this$query, "folder_name");
                        int columnIndexOf4 = DebugLog.getColumnIndexOrThrow($this$query, "full_path");
                        int columnIndexOf5 = DebugLog.getColumnIndexOrThrow($this$query, "parent_path");
                        int columnIndexOf6 = DebugLog.getColumnIndexOrThrow($this$query, "last_modified");
                        int columnIndexOf7 = DebugLog.getColumnIndexOrThrow($this$query, "date_taken");
                        int columnIndexOf8 = DebugLog.getColumnIndexOrThrow($this$query, "size");
                        int columnIndexOf9 = DebugLog.getColumnIndexOrThrow($this$query, "type");
                        int columnIndexOf10 = DebugLog.getColumnIndexOrThrow($this$query, "video_duration");
                        int columnIndexOf11 = DebugLog.getColumnIndexOrThrow($this$query, "is_favorite");
                        int columnIndexOf12 = DebugLog.getColumnIndexOrThrow($this$query, "deleted_ts");
                        int columnIndexOf13 = DebugLog.getColumnIndexOrThrow($this$query, "is_private");
                        int columnIndexOf14 = DebugLog.getColumnIndexOrThrow($this$query, "original_full_path");
                        int columnIndexOf15 = DebugLog.getColumnIndexOrThrow($this$query, "folder_id");
                        int columnIndexOf16 = DebugLog.getColumnIndexOrThrow($this$query, "parentKey");
                        // Only the first row is read; any further matches are ignored.
                        if ($this$query.step()) {
                            // A NULL id maps to a null Long; the text columns are passed on as the
                            // statement returns them.
                            Long valueOf = $this$query.isNull(columnIndexOf) ? null : Long.valueOf($this$query.getLong(columnIndexOf));
                            String text = $this$query.getText(columnIndexOf2);
                            String text2 = $this$query.getText(columnIndexOf3);
                            String text3 = $this$query.getText(columnIndexOf4);
                            String text4 = $this$query.getText(columnIndexOf5);
                            long j = $this$query.getLong(columnIndexOf6);
                            long j2 = $this$query.getLong(columnIndexOf7);
                            long j3 = $this$query.getLong(columnIndexOf8);
                            // type and video_duration are read as long and narrowed to int, so
                            // values outside the int range wrap.
                            int i = (int) $this$query.getLong(columnIndexOf9);
                            int i2 = (int) $this$query.getLong(columnIndexOf10);
                            // After narrowing to int, any nonzero value becomes true; for example,
                            // 2 gives true.
                            if (((int) $this$query.getLong(columnIndexOf11)) != 0) {
                                z = true;
                            } else {
                                z = false;
                            }
                            // Arguments follow the order of the column lookups above; folder_id
                            // becomes a nullable Long and parentKey a nullable Integer.
                            return new MediaItem2(valueOf, text, text2, text3, text4, j, j2, j3, i, i2, z, $this$query.getLong(columnIndexOf12), ((int) $this$query.getLong(columnIndexOf13)) != 0, $this$query.getText(columnIndexOf14), $this$query.isNull(columnIndexOf15) ? null : Long.valueOf($this$query.getLong(columnIndexOf15)), $this$query.isNull(columnIndexOf16) ? null : Integer.valueOf((int) $this$query.getLong(columnIndexOf16)));
                        }
                        // When no row matches, this throws instead of returning null.
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <gallery.hidepictures.photovault.lockgallery.ss.models.Medium>.");
                    } finally {
                        // Runs after the return or the throw above, so the statement is closed on
                        // both paths.
                        it2.close();
                    }
                case 4:
                    SqlDatabase $this$useStatement2 = (SqlDatabase) obj;
                    $this$useStatement2.getClass();
                    // Same lookup and mapping as case 3, but only for rows whose deleted_ts is 0.
                    SqlStatement it3 = $this$useStatement2.prepare("SELECT * FROM media WHERE deleted_ts = 0 AND id = ? COLLATE NOCASE");
                    try {
                        SqlStatement $this$query2 = it3;
                        $this$query2.bindLong(1, this.value);
                        int columnIndexOf17 = DebugLog.getColumnIndexOrThrow($this$query2, "id");
                        int columnIndexOf18 = DebugLog.getColumnIndexOrThrow($this$query2, "filename");
                        int columnIndexOf19 = DebugLog.getColumnIndexOrThrow($this$query2, "folder_name");
                        int columnIndexOf20 = DebugLog.getColumnIndexOrThrow($this$query2, "full_path");
                        int columnIndexOf21 = DebugLog.getColumnIndexOrThrow($this$query2, "parent_path");
                        int columnIndexOf22 = DebugLog.getColumnIndexOrThrow($this$query2, "last_modified");
                        int columnIndexOf23 = DebugLog.getColumnIndexOrThrow($this$query2, "date_taken");
                        int columnIndexOf24 = DebugLog.getColumnIndexOrThrow($this$query2, "size");
                        int columnIndexOf25 = DebugLog.getColumnIndexOrThrow($this$query2, "type");
                        int columnIndexOf26 = DebugLog.getColumnIndexOrThrow($this$query2, "video_duration");
                        int columnIndexOf27 = DebugLog.getColumnIndexOrThrow($this$query2, "is_favorite");
                        int columnIndexOf28 = DebugLog.getColumnIndexOrThrow($this$query2, "deleted_ts");
                        int columnIndexOf29 = DebugLog.getColumnIndexOrThrow($this$query2, "is_private");
                        int columnIndexOf30 = DebugLog.getColumnIndexOrThrow($this$query2, "original_full_path");
                        int columnIndexOf31 = DebugLog.getColumnIndexOrThrow($this$query2, "folder_id");
                        int columnIndexOf32 = DebugLog.getColumnIndexOrThrow($this$query2, "parentKey");
                        // Reads only the first matching row, mapped in the same column order as
                        // case 3.
                        if ($this$query2.step()) {
                            Long valueOf2 = $this$query2.isNull(columnIndexOf17) ? null : Long.valueOf($this$query2.getLong(columnIndexOf17));
                            String text5 = $this$query2.getText(columnIndexOf18);
                            String text6 = $this$query2.getText(columnIndexOf19);
                            String text7 = $this$query2.getText(columnIndexOf20);
                            String text8 = $this$query2.getText(columnIndexOf21);
                            long j4 = $this$query2.getLong(columnIndexOf22);
                            long j5 = $this$query2.getLong(columnIndexOf23);
                            long j6 = $this$query2.getLong(columnIndexOf24);
                            int i3 = (int) $this$query2.getLong(columnIndexOf25);
                            int i4 = (int) $this$query2.getLong(columnIndexOf26);
                            if (((int) $this$query2.getLong(columnIndexOf27)) != 0) {
                                z = true;
                            } else {
                                z = false;
                            }
                            return new MediaItem2(valueOf2, text5, text6, text7, text8, j4, j5, j6, i3, i4, z, $this$query2.getLong(columnIndexOf28), ((int) $this$query2.getLong(columnIndexOf29)) != 0, $this$query2.getText(columnIndexOf30), $this$query2.isNull(columnIndexOf31) ? null : Long.valueOf($this$query2.getLong(columnIndexOf31)), $this$query2.isNull(columnIndexOf32) ? null : Integer.valueOf((int) $this$query2.getLong(columnIndexOf32)));
                        }
                        // When no row matches, this throws instead of returning null.
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <gallery.hidepictures.photovault.lockgallery.ss.models.Medium>.");
                    } finally {
                        it3.close();
                    }
                case 5:
                    SqlDatabase $this$withStatement2 = (SqlDatabase) obj;
                    $this$withStatement2.getClass();
                    // Collects every row in the folder whose is_private is nonzero and whose
                    // deleted_ts is 0.
                    SqlStatement it4 = $this$withStatement2.prepare("SELECT * FROM media WHERE is_private != 0 AND deleted_ts = 0 AND folder_id = ?");
                    try {
                        SqlStatement $this$query3 = it4;
                        $this$query3.bindLong(1, this.value);
                        int columnIndexOf33 = DebugLog.getColumnIndexOrThrow($this$query3, "id");
                        int columnIndexOf34 = DebugLog.getColumnIndexOrThrow($this$query3, "filename");
                        int columnIndexOf35 = DebugLog.getColumnIndexOrThrow($this$query3, "folder_name");
                        int columnIndexOf36 = DebugLog.getColumnIndexOrThrow($this$query3, "full_path");
                        int columnIndexOf37 = DebugLog.getColumnIndexOrThrow($this$query3, "parent_path");
                        int columnIndexOf38 = DebugLog.getColumnIndexOrThrow($this$query3, "last_modified");
                        int columnIndexOf39 = DebugLog.getColumnIndexOrThrow($this$query3, "date_taken");
                        int columnIndexOf40 = DebugLog.getColumnIndexOrThrow($this$query3, "size");
                        int columnIndexOf41 = DebugLog.getColumnIndexOrThrow($this$query3, "type");
                        int columnIndexOf42 = DebugLog.getColumnIndexOrThrow($this$query3, "video_duration");
                        int columnIndexOf43 = DebugLog.getColumnIndexOrThrow($this$query3, "is_favorite");
                        int columnIndexOf44 = DebugLog.getColumnIndexOrThrow($this$query3, "deleted_ts");
                        int columnIndexOf45 = DebugLog.getColumnIndexOrThrow($this$query3, "is_private");
                        int columnIndexOf46 = DebugLog.getColumnIndexOrThrow($this$query3, "original_full_path");
                        int columnIndexOf47 = DebugLog.getColumnIndexOrThrow($this$query3, "folder_id");
                        int columnIndexOf48 = DebugLog.getColumnIndexOrThrow($this$query3, "parentKey");
                        // Rows are appended in the order the statement returns them; with no match
                        // the result is an empty list, not an exception.
                        ArrayList arrayList = new ArrayList();
                        while ($this$query3.step()) {
                            // Uses the same column mapping as the single-row cases, built inline
                            // for each row.
                            MediaItem2 mediaItem2 = new MediaItem2($this$query3.isNull(columnIndexOf33) ? null : Long.valueOf($this$query3.getLong(columnIndexOf33)), $this$query3.getText(columnIndexOf34), $this$query3.getText(columnIndexOf35), $this$query3.getText(columnIndexOf36), $this$query3.getText(columnIndexOf37), $this$query3.getLong(columnIndexOf38), $this$query3.getLong(columnIndexOf39), $this$query3.getLong(columnIndexOf40), (int) $this$query3.getLong(columnIndexOf41), (int) $this$query3.getLong(columnIndexOf42), ((int) $this$query3.getLong(columnIndexOf43)) != 0, $this$query3.getLong(columnIndexOf44), ((int) $this$query3.getLong(columnIndexOf45)) != 0, $this$query3.getText(columnIndexOf46), $this$query3.isNull(columnIndexOf47) ? null : Long.valueOf($this$query3.getLong(columnIndexOf47)), $this$query3.isNull(columnIndexOf48) ? null : Integer.valueOf((int) $this$query3.getLong(columnIndexOf48)));
                            arrayList.add(mediaItem2);
                        }
                        return arrayList;
                    } finally {
                        it4.close();
                    }
                case 6:
                    SqlDatabase $this$withStatement3 = (SqlDatabase) obj;
                    $this$withStatement3.getClass();
                    // Lowers the folder's media_count by one but never below zero: a count of 3
                    // becomes 2, and a count of 0 stays 0.
                    SqlStatement it5 = $this$withStatement3.prepare("UPDATE private_folders SET media_count = MAX(media_count - 1, 0) WHERE id = ?");
                    try {
                        it5.bindLong(1, this.value);
                        it5.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        it5.close();
                    }
                case 7:
                    SqlDatabase $this$withStatement4 = (SqlDatabase) obj;
                    $this$withStatement4.getClass();
                    // Removes ROLLED_BACK journal entries whose updated_at is strictly before the
                    // bound cutoff. Case 8 does the same for COMMITTED entries.
                    SqlStatement it6 = $this$withStatement4.prepare("DELETE FROM vault_operation_journal WHERE state = 'ROLLED_BACK' AND updated_at < ?");
                    try {
                        it6.bindLong(1, this.value);
                        it6.step();
                        // The result is the database's change count, read after the step and
                        // before the statement closes, and returned as an Integer.
                        return Integer.valueOf(AppUtils3.getChangesCount($this$withStatement4));
                    } finally {
                        it6.close();
                    }
                case 8:
                    SqlDatabase $this$withStatement5 = (SqlDatabase) obj;
                    $this$withStatement5.getClass();
                    // Same cleanup as case 7 but for COMMITTED entries, with the same change-count
                    // result.
                    SqlStatement it7 = $this$withStatement5.prepare("DELETE FROM vault_operation_journal WHERE state = 'COMMITTED' AND updated_at < ?");
                    try {
                        it7.bindLong(1, this.value);
                        it7.step();
                        return Integer.valueOf(AppUtils3.getChangesCount($this$withStatement5));
                    } finally {
                        it7.close();
                    }
                default:
                    // Every kind other than 0 to 8 hands the value and the argument to the ad
                    // library.
                    return com.inmobi.media.r.a(this.value, (com.inmobi.media.f3) obj);
            }
        } catch (Throwable e) {
            // Checked exceptions from the statement calls pass through unwrapped, typed as
            // unchecked for the compiler.
            throw sneakyThrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any throwable, checked or not, is
     * thrown as it is. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
