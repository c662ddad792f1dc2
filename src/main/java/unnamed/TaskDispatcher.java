/*
 * Maps one argument to a result according to a byte kind fixed at construction, and each kind is a
 * separate branch of invoke. Some branches only null-check their argument and return Unit. Others
 * convert between ParameterName and plain strings or map entries, format stack frames, or pass the
 * argument to imported helpers. Several branches take a SqlDatabase, run one fixed SQL statement,
 * turn each row into a new object in a list, and close the statement in a finally block. Callers
 * must pass the argument type that the kind expects, since a wrong type fails with
 * ClassCastException.
 */
package unnamed;


import kotlin.Unit;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.inmobi.media.E6;
import com.inmobi.media.Ej;
import com.inmobi.media.Fh;
import com.inmobi.media.Mj;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.SelectQueryBuilder;
import org.jetbrains.anko.db.SqlParsersKt;
import org.json.JSONObject;

/* Single-argument function whose behaviour is selected by {@link #kind}. */
public final class TaskDispatcher implements UnaryFunction {
    /**
     * Selects the branch taken by invoke: 0 to 28 have their own cases, and every other byte
     * value, negative ones included, runs the default branch.
     */
    public final byte kind;

    public TaskDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * The source argument is not stored, and kind 17 makes every invoke call throw
     * UnsupportedOperationException.
     */
    public TaskDispatcher(TaskSource source) {
        this.kind = 17;
    }

    @Override
    public final Object invoke(Object obj) {
        // Set only by kinds 0, 2 and 3, which break out of the switch; every other case returns or
        // throws, so the final return is reached only from those three kinds.
        Unit unit;
        Object obj2;
        switch (this.kind) {
            case 0:
                // This is only a null check, and the result is Unit.INSTANCE.
                obj2 = (Boolean) obj;
                obj2.getClass();
                unit = Unit.INSTANCE;
                break;
            case 1:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                db.getClass();
                // Runs an Anko query over every row of table a, with no where clause or ordering
                // added before doExec executes it.
                SelectQueryBuilder from = DatabaseKt.select(db, "a");
                CompositeAdapter parser = new CompositeAdapter((byte) 10);
                Cursor cursor = from.doExec();
                List list;
                try {
                    // Each row becomes one list element through the CompositeAdapter built with
                    // kind 10.
                    list = SqlParsersKt.parseList(cursor, parser);
                } catch (Throwable e) {
                    try {
                        // Rethrowing inside try/finally closes the cursor before the failure
                        // propagates, and closeFinally attaches any exception from close as a
                        // suppressed exception on the original.
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, e);
                    }
                }
                // On the success path the cursor is closed with no cause, so an exception from
                // close is thrown as it is.
                kotlin.io.CloseableKt.closeFinally(cursor, null);
                return list;
            case 2:
                obj2 = (HttpsURLConnection) obj;
                obj2.getClass();
                unit = Unit.INSTANCE;
                break;
            case 3:
                obj2 = (HttpURLConnection) obj;
                obj2.getClass();
                unit = Unit.INSTANCE;
                break;
            case 4:
                CharSequence charSequence = (CharSequence) obj;
                charSequence.getClass();
                // Returns the character count boxed as an Integer, so "abc" gives 3.
                return Integer.valueOf(charSequence.length());
            case 5:
                StackTraceElement it = (StackTraceElement) obj;
                // Formats the frame as class.method:line, for example com.x.Main.run:42.
                // getLineNumber is negative when no line is known, which gives text such as
                // Main.run:-1.
                return it.getClassName() + "." + it.getMethodName() + ":" + it.getLineNumber();
            case 6:
                // Kinds 6, 17 and 19 throw this exception, and kind 13 throws with its own
                // message, all without reading the argument.
                throw new UnsupportedOperationException("Ktor client internals");
            case 7:
                SqlDatabase db2 = (SqlDatabase) obj;
                db2.getClass();
                // Ordered by ascending time, so the oldest bookmark comes first in the returned
                // list.
                SqlStatement prepare = db2.prepare("SELECT * FROM browser_bookmark ORDER BY time");
                try {
                    // All column indexes are looked up once before stepping, so a missing column
                    // throws before any row is read.
                    int x = DebugLog.getColumnIndexOrThrow(prepare, "id");
                    int x2 = DebugLog.getColumnIndexOrThrow(prepare, "url");
                    int x3 = DebugLog.getColumnIndexOrThrow(prepare, "title");
                    int x4 = DebugLog.getColumnIndexOrThrow(prepare, "time");
                    int x5 = DebugLog.getColumnIndexOrThrow(prepare, "extendStr1");
                    int x6 = DebugLog.getColumnIndexOrThrow(prepare, "extendStr2");
                    int x7 = DebugLog.getColumnIndexOrThrow(prepare, "extendStr3");
                    int x8 = DebugLog.getColumnIndexOrThrow(prepare, "extendInt1");
                    int x9 = DebugLog.getColumnIndexOrThrow(prepare, "extendInt2");
                    int x10 = DebugLog.getColumnIndexOrThrow(prepare, "extendInt3");
                    int x11 = DebugLog.getColumnIndexOrThrow(prepare, "extendLong1");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        BrowserBookmark browserBookmark = new BrowserBookmark();
                        browserBookmark.id = prepare.getLong(x);
                        // NULL url and title values become empty strings, while the three
                        // extendStr columns below keep null.
                        String text = prepare.isNull(x2) ? null : prepare.getText(x2);
                        if (text == null) {
                            text = "";
                        }
                        browserBookmark.url = text;
                        String text2 = prepare.isNull(x3) ? null : prepare.getText(x3);
                        if (text2 == null) {
                            text2 = "";
                        }
                        browserBookmark.title = text2;
                        browserBookmark.time = prepare.getLong(x4);
                        browserBookmark.extendStr1 = prepare.isNull(x5) ? null : prepare.getText(x5);
                        browserBookmark.extendStr2 = prepare.isNull(x6) ? null : prepare.getText(x6);
                        browserBookmark.extendStr3 = prepare.isNull(x7) ? null : prepare.getText(x7);
                        // The integer columns are read as long and narrowed to int, so stored
                        // values outside the int range wrap around.
                        browserBookmark.extendInt1 = (int) prepare.getLong(x8);
                        browserBookmark.extendInt2 = (int) prepare.getLong(x9);
                        browserBookmark.extendInt3 = (int) prepare.getLong(x10);
                        browserBookmark.extendLong1 = prepare.getLong(x11);
                        arrayList.add(browserBookmark);
                    }
                    return arrayList;
                } finally {
                    // This runs both on normal return and when an exception is thrown, so the
                    // prepared statement is closed on both paths.
                    prepare.close();
                }
            case 8:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Unwraps the ParameterName key to its text and keeps the value unchanged; kind 9
                // does the reverse.
                return new ValuePair(((ParameterName) entry.getKey()).text, entry.getValue());
            case 9:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                String name = (String) entry2.getKey();
                // A null key fails here with NullPointerException before any ParameterName is
                // built.
                name.getClass();
                return new ValuePair(new ParameterName(name), entry2.getValue());
            case 10:
                ParameterName parameterName = (ParameterName) obj;
                parameterName.getClass();
                return parameterName.text;
            case 11:
                String it2 = (String) obj;
                it2.getClass();
                return new ParameterName(it2);
            case 12:
                ErrorBody errorBody = (ErrorBody) obj;
                errorBody.getClass();
                return errorBody.bytes.length();
            case 13:
                throw new UnsupportedOperationException("AdRequestConfig2.summary()");
            case 14:
                obj2 = (KeyHolder) obj;
                // Downcast that returns null instead of throwing when the holder is not a
                // Dispatcher; a null argument also gives null.
                return obj2 instanceof Dispatcher ? (Dispatcher) obj2 : null;
            case 15:
                StackTraceElement it4 = (StackTraceElement) obj;
                return it4.getClassName() + "." + it4.getMethodName() + ":" + it4.getLineNumber();
            case 16:
                SqlDatabase db3 = (SqlDatabase) obj;
                db3.getClass();
                SqlStatement prepare2 = db3.prepare("SELECT * FROM date_takens");
                try {
                    int x12 = DebugLog.getColumnIndexOrThrow(prepare2, "id");
                    int x13 = DebugLog.getColumnIndexOrThrow(prepare2, "full_path");
                    int x14 = DebugLog.getColumnIndexOrThrow(prepare2, "filename");
                    int x15 = DebugLog.getColumnIndexOrThrow(prepare2, "parent_path");
                    int x16 = DebugLog.getColumnIndexOrThrow(prepare2, "date_taken");
                    int x17 = DebugLog.getColumnIndexOrThrow(prepare2, "last_fixed");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare2.step()) {
                        // Only the id column is checked for NULL, and it is boxed as an Integer;
                        // the text columns are passed straight to DateTaken.
                        arrayList2.add(new DateTaken(prepare2.isNull(x12) ? null : Integer.valueOf((int) prepare2.getLong(x12)), prepare2.getText(x13), prepare2.getText(x14), prepare2.getText(x15), prepare2.getLong(x16), (int) prepare2.getLong(x17)));
                    }
                    return arrayList2;
                } finally {
                    prepare2.close();
                }
            case 17:
                throw new UnsupportedOperationException("Ktor client internals");
            case 18:
                SqlDatabase db4 = (SqlDatabase) obj;
                db4.getClass();
                SqlStatement prepare3 = db4.prepare("SELECT * FROM directories");
                try {
                    int x18 = DebugLog.getColumnIndexOrThrow(prepare3, "id");
                    int x19 = DebugLog.getColumnIndexOrThrow(prepare3, "path");
                    int x20 = DebugLog.getColumnIndexOrThrow(prepare3, "thumbnail");
                    int x21 = DebugLog.getColumnIndexOrThrow(prepare3, "filename");
                    int x22 = DebugLog.getColumnIndexOrThrow(prepare3, "media_count");
                    int x23 = DebugLog.getColumnIndexOrThrow(prepare3, "last_modified");
                    int x24 = DebugLog.getColumnIndexOrThrow(prepare3, "date_taken");
                    int x25 = DebugLog.getColumnIndexOrThrow(prepare3, "size");
                    int x26 = DebugLog.getColumnIndexOrThrow(prepare3, "location");
                    int x27 = DebugLog.getColumnIndexOrThrow(prepare3, "media_types");
                    int x28 = DebugLog.getColumnIndexOrThrow(prepare3, "sort_value");
                    int x29 = DebugLog.getColumnIndexOrThrow(prepare3, "always_show");
                    ArrayList arrayList3 = new ArrayList();
                    while (prepare3.step()) {
                        // Built with placeholder values, which the following lines overwrite field
                        // by field from the current row.
                        AdRequestConfig2 directory = new AdRequestConfig2(null, "", "", "", 0, 0L, 0L, 0L, 0, 0, "", false, 16384);
                        directory.id = prepare3.isNull(x18) ? null : Long.valueOf(prepare3.getLong(x18));
                        String text3 = prepare3.getText(x19);
                        // The getText results for path, thumbnail, filename and sort_value are
                        // null-checked, so a NULL in any of them throws NullPointerException and
                        // aborts the whole read.
                        text3.getClass();
                        directory.path = text3;
                        String text4 = prepare3.getText(x20);
                        text4.getClass();
                        directory.thumbnail = text4;
                        String text5 = prepare3.getText(x21);
                        text5.getClass();
                        directory.name = text5;
                        directory.mediaCount = (int) prepare3.getLong(x22);
                        directory.modified = prepare3.getLong(x23);
                        directory.taken = prepare3.getLong(x24);
                        directory.size = prepare3.getLong(x25);
                        directory.location = (int) prepare3.getLong(x26);
                        directory.types = (int) prepare3.getLong(x27);
                        String text6 = prepare3.getText(x28);
                        text6.getClass();
                        directory.sortValue = text6;
                        // Any nonzero stored value means true, so 1 or 2 give true and 0 gives
                        // false.
                        directory.alwaysShow = ((int) prepare3.getLong(x29)) != 0;
                        arrayList3.add(directory);
                    }
                    return arrayList3;
                } finally {
                    prepare3.close();
                }
            case 19:
                throw new UnsupportedOperationException("Ktor client internals");
            case 20:
                // Kinds 20 to 25 cast the argument, pass it to the imported helpers and return
                // whatever those helpers produce.
                return E6.a(((Integer) obj).intValue());
            case 21:
                return Ej.a((JSONObject) obj);
            case 22:
                return Ej.c((Mj) obj);
            case 23:
                return Ej.b((Mj) obj);
            case 24:
                return Ej.a((Mj) obj);
            case 25:
                return Fh.a((String) obj);
            case 26:
                ApiResponse response = (ApiResponse) obj;
                response.getClass();
                // The content of the response is ignored, and any non-null response maps to the
                // same empty result.
                return ResponseResult.EMPTY;
            case 27:
                // Identity branch: the argument, including null, is returned unchanged.
                return obj;
            case 28:
                SqlDatabase db5 = (SqlDatabase) obj;
                db5.getClass();
                // Removes every row that shares the smallest time, so rows with times 5, 5 and 9
                // lose both rows at 5. On an empty table the subquery yields NULL, so no row
                // matches and nothing is deleted.
                SqlStatement prepare4 = db5.prepare("DELETE FROM browser_history WHERE time = (SELECT time FROM browser_history ORDER BY time ASC LIMIT 1)");
                try {
                    // A single step executes the delete, since the statement returns no rows to
                    // read.
                    prepare4.step();
                } finally {
                    prepare4.close();
                }
                return Unit.INSTANCE;
            // Reached for every kind value that has no case above.
            default:
                SqlDatabase db6 = (SqlDatabase) obj;
                db6.getClass();
                // Newest entries come first and the result is capped at 100 rows, so older history
                // entries are not returned.
                SqlStatement prepare5 = db6.prepare("SELECT * FROM browser_history ORDER BY time DESC LIMIT 100");
                try {
                    int x30 = DebugLog.getColumnIndexOrThrow(prepare5, "id");
                    int x31 = DebugLog.getColumnIndexOrThrow(prepare5, "url");
                    int x32 = DebugLog.getColumnIndexOrThrow(prepare5, "title");
                    int x33 = DebugLog.getColumnIndexOrThrow(prepare5, "time");
                    int x34 = DebugLog.getColumnIndexOrThrow(prepare5, "extendStr1");
                    int x35 = DebugLog.getColumnIndexOrThrow(prepare5, "extendStr2");
                    int x36 = DebugLog.getColumnIndexOrThrow(prepare5, "extendStr3");
                    int x37 = DebugLog.getColumnIndexOrThrow(prepare5, "extendInt1");
                    int x38 = DebugLog.getColumnIndexOrThrow(prepare5, "extendInt2");
                    int x39 = DebugLog.getColumnIndexOrThrow(prepare5, "extendInt3");
                    int x40 = DebugLog.getColumnIndexOrThrow(prepare5, "extendLong1");
                    ArrayList arrayList4 = new ArrayList();
                    while (prepare5.step()) {
                        BrowserHistory browserHistory = new BrowserHistory();
                        browserHistory.url = "";
                        browserHistory.title = "";
                        browserHistory.id = prepare5.getLong(x30);
                        String text7 = prepare5.isNull(x31) ? null : prepare5.getText(x31);
                        if (text7 == null) {
                            text7 = "";
                        }
                        browserHistory.url = text7;
                        String text8 = prepare5.isNull(x32) ? null : prepare5.getText(x32);
                        if (text8 == null) {
                            text8 = "";
                        }
                        browserHistory.title = text8;
                        browserHistory.time = prepare5.getLong(x33);
                        browserHistory.extendStr1 = prepare5.isNull(x34) ? null : prepare5.getText(x34);
                        browserHistory.extendStr2 = prepare5.isNull(x35) ? null : prepare5.getText(x35);
                        browserHistory.extendStr3 = prepare5.isNull(x36) ? null : prepare5.getText(x36);
                        browserHistory.extendInt1 = (int) prepare5.getLong(x37);
                        browserHistory.extendInt2 = (int) prepare5.getLong(x38);
                        browserHistory.extendInt3 = (int) prepare5.getLong(x39);
                        browserHistory.extendLong1 = prepare5.getLong(x40);
                        arrayList4.add(browserHistory);
                    }
                    return arrayList4;
                } finally {
                    prepare5.close();
                }
        }
        return unit;
    }
}
