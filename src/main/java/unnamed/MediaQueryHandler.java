/*
 * Runs one of many small routines behind the single Function1.invoke entry point, chosen by the
 * byte kind fixed when the object is built; the argument is cast to whatever that kind expects.
 * Many kinds take an SqlDatabase, prepare one SQL statement, map its rows into an Integer, a List
 * of entities, strings or longs, or run a DELETE or UPDATE, and always close the statement in a
 * finally block. Other kinds register handler objects on a uv0 batch built from its configuration
 * object, build a comma-separated charset list with quality values, register JSON element
 * descriptors, format a map entry, or bump a counter in a PreferencesStore. Whatever a routine
 * throws leaves invoke unchanged through rethrow, and routines that only act for their side
 * effects return kotlin.Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity;

import com.inmobi.media.Ll;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Several lambda bodies merged into one class; kind selects which one runs.
public final class MediaQueryHandler implements Function1 {
    /**
     * Final and set only by the constructors, so one instance always runs the same branch of
     * invoke. Values 0 through 28 have their own case, and every other byte value falls to the
     * default theme query.
     */
    public final byte kind;

    /**
     * Accepts any byte without checking it, so a value such as 29 or -1 silently selects the
     * default branch rather than failing here.
     */
    public MediaQueryHandler(byte role) {
        this.kind = role;
    }

    /**
     * The argument is never read or stored; this overload only fixes kind at 11, the branch that
     * builds a new PreferencesStore.
     */
    public MediaQueryHandler(PreferencesHolder originInfo) {
        this.kind = (byte) 11;
    }

    /**
     * The result type depends on kind: an Integer, kotlin.Unit.INSTANCE, a List, a String, a
     * PreferencesStore, null, or whatever the delegated call returns. If obj is not of the type a
     * case casts it to, the ClassCastException is passed on by the catch below like any other
     * throwable.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Each case either returns its own value or breaks to the shared return after the
            // switch, and no case falls through into the next.
            switch (this.kind) {
                // Expects an SqlDatabase, and the statement is closed in the finally block even
                // when step or getLong throws.
                case 0:
                    SqlDatabase _connection = (SqlDatabase) obj;
                    String _sql = "SELECT COUNT(*) FROM browser_history";
                    SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        // COUNT(*) yields one row, so step normally returns true and column 0
                        // holds the count; if step returns false the result falls back to 0. The
                        // long is cast to int, so a count above Integer.MAX_VALUE would wrap, for
                        // example 2147483648 becomes -2147483648.
                        int _result = _stmt.step() ? (int) _stmt.getLong(0) : 0;
                        return Integer.valueOf(_result);
                    } finally {
                        _stmt.close();
                    }
                case 1:
                    SqlDatabase _connection2 = (SqlDatabase) obj;
                    // Has no WHERE clause, so every row of browser_history is removed in one
                    // statement.
                    String _sql2 = "DELETE FROM browser_history";
                    SqlStatement _stmt2 = _connection2.prepare(_sql2);
                    try {
                        // A single step executes the DELETE. Its boolean result is ignored, and
                        // the Unit-like kotlin.Unit.INSTANCE is returned.
                        _stmt2.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        _stmt2.close();
                    }
                // The batch's b field is cast to y23, so this case needs a batch carrying that
                // configuration type, and a different one raises ClassCastException.
                case 2:
                    uv0 requestBatch = (uv0) obj;
                    y23 config = (y23) requestBatch.b;
                    // Both collections are turned into Lists through CollectionsKt.toList once,
                    // when the case runs, and the same list2 instance is handed to both c33
                    // handlers below.
                    List list = kotlin.collections.CollectionsKt.toList(config.a);
                    List list2 = kotlin.collections.CollectionsKt.toList(config.b);
                    // Four handlers are registered in this order, each under its own key, and c33
                    // receives byte 0 or 1 to tell its two uses apart.
                    requestBatch.a(v06.f, new b33(config.c, null));
                    requestBatch.a(be5.f, new ib(list, null, (byte) 4));
                    requestBatch.a(zt3.e, new c33(list2, null, (byte) 0));
                    requestBatch.a(rs1.f, new c33(list2, null, (byte) 1));
                    break;
                case 3:
                    j33 configuration = (j33) obj;
                    // Reading the static field tq1.a forces tq1 to be initialized before the
                    // registrations below, if it was not already; the value itself is never used.
                    n04 unused = tq1.a;
                    // The first registration goes on configuration.e, while the next two go on
                    // configuration.f.
                    configuration.e.f(h53.l, new rq1(3, null, (byte) 0));
                    e35 dispatcher2 = configuration.f;
                    ov1 hook = h53.o;
                    // sq1 receives the configuration itself, and both handlers share the hook
                    // h53.o, with sq1 added before the rq1 built with byte 1.
                    dispatcher2.f(hook, new sq1(configuration, null));
                    dispatcher2.f(hook, new rq1(3, null, (byte) 1));
                    break;
                // Kinds 4, 5 and 14 do nothing beyond the shared return of kotlin.Unit.INSTANCE.
                case 4:
                    break;
                case 5:
                    break;
                // Expects a batch whose b field is a b53 with three parts: a an iterable of
                // charsets, b a map from charset to float quality, and c a fallback charset.
                case 6:
                    uv0 requestBatch2 = (uv0) obj;
                    b53 config2 = (b53) requestBatch2.b;
                    // The quality map is turned into a list of kotlin.Pair entries and sorted with
                    // the rt4 comparator built from byte 16. Charsets without a quality are sorted
                    // separately below with byte 15.
                    List entries = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.MapsKt.toList(config2.b), new rt4((byte) 16));
                    Charset fallbackCharset = config2.c;
                    Iterable other = config2.a;
                    ArrayList filtered = new ArrayList();
                    for (Object element : other) {
                        // keep only charsets without an explicit quality
                        if (!config2.b.containsKey((Charset) element)) {
                            filtered.add(element);
                        }
                    }
                    List others = kotlin.collections.CollectionsKt.sortedWith(filtered, new rt4((byte) 15));
                    StringBuilder builder = new StringBuilder();
                    // The length check keeps a comma out of the front of the text, so names are
                    // only joined with commas. For example, UTF-8 and US-ASCII give
                    // "UTF-8,US-ASCII".
                    for (Charset charset : (List<Charset>) others) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        String name = charset.name();
                        builder.append(name);
                    }
                    // Quality entries are appended after all plain names, so the comma check here
                    // also splits the last plain name from the first entry with a quality.
                    for (kotlin.Pair pair : (List<kotlin.Pair>) entries) {
                        Charset charset2 = (Charset) pair.getFirst();
                        float quality = ((Number) pair.getSecond()).floatValue();
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        // The float quality is checked against the double bounds 0.0 and 1.0, both
                        // inclusive. One out-of-range entry stops the whole case with null after
                        // Logger3.illegalState, and nothing is registered on the batch.
                        boolean inRange = 0.0d <= ((double) quality) && quality <= 1.0d;
                        if (!inRange) {
                            Logger3.illegalState("Check failed.");
                            return null;
                        }
                        // Quality is multiplied by 100, passed through roundToInt, then divided by
                        // 100.0, so the text after ";q=" is a double. For example, 0.5 gives 50.0
                        // before roundToInt.
                        double rounded = kotlin.math.MathKt.roundToInt(100.0f * quality) / 100.0;
                        // Tracing 0.333f: 100 times it is 33.3, roundToInt gives 33, and 33 /
                        // 100.0 is 0.33, so the piece is the name followed by ";q=0.33". A quality
                        // of 1.0 prints as ";q=1.0", because the value is a double.
                        builder.append(charset2.name() + ";q=" + rounded);
                    }
                    // With no plain charsets and no quality entries the builder is still empty,
                    // and the fallback charset's name alone becomes the header. Otherwise, with
                    // others [UTF-8] and entries [(ISO-8859-1, 0.333)], the header is
                    // "UTF-8,ISO-8859-1;q=0.33".
                    String header = builder.length() == 0 ? fallbackCharset.name() : builder.toString();
                    // The charset handed on is picked in this order: the first charset without a
                    // quality, then the first charset of the sorted quality entries, then kt0.a
                    // when both lists are empty.
                    Charset charset3 = (Charset) kotlin.collections.CollectionsKt.firstOrNull(others);
                    if (charset3 == null) {
                        kotlin.Pair firstPair = (kotlin.Pair) kotlin.collections.CollectionsKt.firstOrNull(entries);
                        Charset firstCharset = firstPair != null ? (Charset) firstPair.getFirst() : null;
                        charset3 = firstCharset != null ? firstCharset : kt0.a;
                    }
                    // The header and chosen charset go to one handler, and the fallback charset
                    // alone to a second handler under a different key.
                    requestBatch2.a(rx2.e, new d53(header, charset3, null));
                    requestBatch2.a(zt3.f, new e53(fallbackCharset, null));
                    break;
                case 7:
                    uv0 requestBatch3 = (uv0) obj;
                    // The batch is passed into its own ib handler, built with byte 6, so that
                    // handler keeps a reference to the batch it is registered on.
                    requestBatch3.a(be5.f, new ib(requestBatch3, null, (byte) 6));
                    break;
                case 8:
                    uv0 requestBatch4 = (uv0) obj;
                    // As in kind 7, the batch is given to the handler it registers, here an s53
                    // built with byte 0.
                    requestBatch4.a(kr6.e, new s53(requestBatch4, null, (byte) 0));
                    break;
                case 9:
                    uv0 requestBatch5 = (uv0) obj;
                    // The b field must be an x53, whose fields a, b and c are checked below before
                    // use.
                    x53 retryConfig = (x53) requestBatch5.b;
                    v53 shouldRetry = retryConfig.a;
                    // Each of the three callbacks is required. throwUninitializedPropertyAccessException is given the field name. If
                    // it returns, throw null raises a NullPointerException, so execution never
                    // goes past a null field.
                    if (shouldRetry == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("shouldRetry");
                        throw null;
                    }
                    u53 shouldRetryOnException = retryConfig.b;
                    if (shouldRetryOnException == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("shouldRetryOnException");
                        throw null;
                    }
                    sd2 delayMillis = retryConfig.c;
                    if (delayMillis == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("delayMillis");
                        throw null;
                    }
                    // Fields d, e and f are passed on without the checks given to a, b and c. The
                    // arguments go in this order: shouldRetry, shouldRetryOnException, f,
                    // delayMillis, e, the batch itself, then d.
                    requestBatch5.a(be5.f, new z53(shouldRetry, shouldRetryOnException, retryConfig.f, delayMillis, retryConfig.e, requestBatch5, retryConfig.d, null));
                    break;
                case 10:
                    uv0 requestBatch6 = (uv0) obj;
                    u63 config3 = (u63) requestBatch6.b;
                    // Copies the three fields of the u63 configuration into one w63 handler,
                    // registered under the same be5.f key used by kinds 2, 7 and 9.
                    requestBatch6.a(be5.f, new w63(config3.a, config3.b, config3.c, null));
                    break;
                case 11:
                    // The simple class name and the process id are computed, but their results are
                    // discarded, and obj is not used by this case.
                    im5.a(PreferencesHolder.class).getSimpleName();
                    android.os.Process.myPid();
                    // Each call creates a new PreferencesStore, so callers do not share one
                    // instance through this branch.
                    return new PreferencesStore(true);
                case 12:
                    ElementRegistry registry = (ElementRegistry) obj;
                    aj3 primitiveSupplier = new aj3((byte) 1);
                    // Five element names are registered in this order, each with a
                    // LazySerialDescriptor wrapping an aj3 supplier. The bytes 1 to 5 passed to
                    // aj3 follow the order JsonPrimitive, JsonNull, JsonLiteral, JsonObject,
                    // JsonArray, and changing one changes which supplier a name gets.
                    ElementRegistry.register(registry, "JsonPrimitive", new LazySerialDescriptor(primitiveSupplier));
                    aj3 nullSupplier = new aj3((byte) 2);
                    ElementRegistry.register(registry, "JsonNull", new LazySerialDescriptor(nullSupplier));
                    aj3 literalSupplier = new aj3((byte) 3);
                    ElementRegistry.register(registry, "JsonLiteral", new LazySerialDescriptor(literalSupplier));
                    aj3 objectSupplier = new aj3((byte) 4);
                    ElementRegistry.register(registry, "JsonObject", new LazySerialDescriptor(objectSupplier));
                    aj3 arraySupplier = new aj3((byte) 5);
                    ElementRegistry.register(registry, "JsonArray", new LazySerialDescriptor(arraySupplier));
                    break;
                case 13:
                    // Expects a Map.Entry with a String key and a JsonElement value, and a wrong
                    // type on either side fails at the cast.
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                    StringBuilder entryBuilder = new StringBuilder();
                    // kf6.a writes the key text into the builder, and then a colon and the value's
                    // toString follow. A value that prints as 1 gives whatever kf6.a wrote for the
                    // key followed by ":1".
                    kf6.a(key, entryBuilder);
                    return entryBuilder.append(':').append(value).toString();
                case 14:
                    // Reading the static Companion field makes the JVM initialize JunkScanActivity
                    // if it has not been initialized yet, and the value read is then dropped.
                    Object companion = JunkScanActivity.Companion;
                    break;
                case 15:
                    PreferencesStore it = (PreferencesStore) obj;
                    RequestKey requestKey = JunkCleanStats.totalCleanTimesKey;
                    Long l = (Long) it.get2(requestKey);
                    // A missing counter counts as 0, so the first run stores 1, and a stored 4
                    // becomes 5. At Long.MAX_VALUE the addition wraps to Long.MIN_VALUE.
                    long times = (l != null ? l.longValue() : 0L) + 1;
                    JunkCleanStats.INSTANCE.getClass();
                    // The new total is written back to the same store it was read from, under the
                    // same key.
                    JunkCleanStats.putWithUpdateTime(it, requestKey, Long.valueOf(times));
                    break;
                case 16:
                    // obj goes to the call uncast, and the call's result is returned unchanged.
                    return Ll.a(obj);
                case 17:
                    SqlDatabase _connection4 = (SqlDatabase) obj;
                    // Reads every lock group, with the most recently updated first.
                    String _sql3 = "SELECT * FROM lock_group_info order by updateTime desc";
                    SqlStatement _stmt3 = _connection4.prepare(_sql3);
                    try {
                        // Each column index is looked up by name once, before the row loop, so the
                        // loop reads every row by position.
                        int _columnIndexOfGroupId = DebugLog.getColumnIndexOrThrow(_stmt3, "groupId");
                        int _columnIndexOfGroupName = DebugLog.getColumnIndexOrThrow(_stmt3, "groupName");
                        int _columnIndexOfPwdType = DebugLog.getColumnIndexOrThrow(_stmt3, "pwdType");
                        int _columnIndexOfPwd = DebugLog.getColumnIndexOrThrow(_stmt3, "pwd");
                        int _columnIndexOfPwdTips = DebugLog.getColumnIndexOrThrow(_stmt3, "pwdTips");
                        int _columnIndexOfIsOpenFingerprint = DebugLog.getColumnIndexOrThrow(_stmt3, "isOpenFingerprint");
                        int _columnIndexOfIsOpenFace = DebugLog.getColumnIndexOrThrow(_stmt3, "isOpenFace");
                        int _columnIndexOfIsClosedFace = DebugLog.getColumnIndexOrThrow(_stmt3, "isClosedFace");
                        int _columnIndexOfIsClosedFingerprint = DebugLog.getColumnIndexOrThrow(_stmt3, "isClosedFingerprint");
                        int _columnIndexOfLockedPackageNames = DebugLog.getColumnIndexOrThrow(_stmt3, "lockedPackageNames");
                        int _columnIndexOfIsOpenLock = DebugLog.getColumnIndexOrThrow(_stmt3, "isOpenLock");
                        int _columnIndexOfUpdateTime = DebugLog.getColumnIndexOrThrow(_stmt3, "updateTime");
                        int _columnIndexOfExtendStr1 = DebugLog.getColumnIndexOrThrow(_stmt3, "extendStr1");
                        int _columnIndexOfExtendStr2 = DebugLog.getColumnIndexOrThrow(_stmt3, "extendStr2");
                        int _columnIndexOfExtendStr3 = DebugLog.getColumnIndexOrThrow(_stmt3, "extendStr3");
                        int _columnIndexOfExtendInt1 = DebugLog.getColumnIndexOrThrow(_stmt3, "extendInt1");
                        int _columnIndexOfExtendInt2 = DebugLog.getColumnIndexOrThrow(_stmt3, "extendInt2");
                        int _columnIndexOfExtendInt3 = DebugLog.getColumnIndexOrThrow(_stmt3, "extendInt3");
                        ArrayList _result2 = new ArrayList();
                        // Each step moves to the next row until none remain, so an empty table
                        // gives an empty list rather than null.
                        while (_stmt3.step()) {
                            LockGroupInfo _item = new LockGroupInfo();
                            // Columns read with an isNull check become Java null for SQL NULL.
                            // groupId and pwdType are boxed because they may be null.
                            _item.groupId = _stmt3.isNull(_columnIndexOfGroupId) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfGroupId));
                            _item.groupName = _stmt3.isNull(_columnIndexOfGroupName) ? null : _stmt3.getText(_columnIndexOfGroupName);
                            _item.pwdType = _stmt3.isNull(_columnIndexOfPwdType) ? null : Integer.valueOf((int) _stmt3.getLong(_columnIndexOfPwdType));
                            _item.pwd = _stmt3.isNull(_columnIndexOfPwd) ? null : _stmt3.getText(_columnIndexOfPwd);
                            _item.pwdTips = _stmt3.isNull(_columnIndexOfPwdTips) ? null : _stmt3.getText(_columnIndexOfPwdTips);
                            // The flag columns are read without an isNull check, and any nonzero
                            // value becomes true. For example, 2 is read as true and 0 as false.
                            _item.isOpenFingerprint = ((int) _stmt3.getLong(_columnIndexOfIsOpenFingerprint)) != 0;
                            _item.isOpenFace = ((int) _stmt3.getLong(_columnIndexOfIsOpenFace)) != 0;
                            _item.isClosedFace = ((int) _stmt3.getLong(_columnIndexOfIsClosedFace)) != 0;
                            _item.isClosedFingerprint = ((int) _stmt3.getLong(_columnIndexOfIsClosedFingerprint)) != 0;
                            _item.lockedPackageNames = _stmt3.isNull(_columnIndexOfLockedPackageNames) ? null : _stmt3.getText(_columnIndexOfLockedPackageNames);
                            _item.isOpenLock = ((int) _stmt3.getLong(_columnIndexOfIsOpenLock)) != 0;
                            // updateTime is kept as a long, but the extendInt columns below are
                            // cast to int, so 4294967297 would be read as 1.
                            _item.updateTime = _stmt3.getLong(_columnIndexOfUpdateTime);
                            _item.extendStr1 = _stmt3.isNull(_columnIndexOfExtendStr1) ? null : _stmt3.getText(_columnIndexOfExtendStr1);
                            _item.extendStr2 = _stmt3.isNull(_columnIndexOfExtendStr2) ? null : _stmt3.getText(_columnIndexOfExtendStr2);
                            _item.extendStr3 = _stmt3.isNull(_columnIndexOfExtendStr3) ? null : _stmt3.getText(_columnIndexOfExtendStr3);
                            _item.extendInt1 = (int) _stmt3.getLong(_columnIndexOfExtendInt1);
                            _item.extendInt2 = (int) _stmt3.getLong(_columnIndexOfExtendInt2);
                            _item.extendInt3 = (int) _stmt3.getLong(_columnIndexOfExtendInt3);
                            _result2.add(_item);
                        }
                        return _result2;
                    } finally {
                        _stmt3.close();
                    }
                case 18:
                    // Returns a fixed selection fragment with one placeholder, and obj is ignored,
                    // so the caller must supply exactly one bind argument for it.
                    return "_data LIKE ?";
                case 19:
                    SqlDatabase _connection5 = (SqlDatabase) obj;
                    // Selects rows whose type is exactly 2 and whose video_duration is exactly 0.
                    String _sql4 = "SELECT * FROM media WHERE type = 2 AND video_duration = 0";
                    SqlStatement _stmt4 = _connection5.prepare(_sql4);
                    try {
                        // The same sixteen columns are looked up by name in every SELECT * media
                        // query of this switch, and each is mapped into MediaItem2 in the same
                        // way.
                        int _columnIndexOfId = DebugLog.getColumnIndexOrThrow(_stmt4, "id");
                        int _columnIndexOfFilename = DebugLog.getColumnIndexOrThrow(_stmt4, "filename");
                        int _columnIndexOfFolderName = DebugLog.getColumnIndexOrThrow(_stmt4, "folder_name");
                        int _columnIndexOfFullPath = DebugLog.getColumnIndexOrThrow(_stmt4, "full_path");
                        int _columnIndexOfParentPath = DebugLog.getColumnIndexOrThrow(_stmt4, "parent_path");
                        int _columnIndexOfLastModified = DebugLog.getColumnIndexOrThrow(_stmt4, "last_modified");
                        int _columnIndexOfDateTaken = DebugLog.getColumnIndexOrThrow(_stmt4, "date_taken");
                        int _columnIndexOfSize = DebugLog.getColumnIndexOrThrow(_stmt4, "size");
                        int _columnIndexOfType = DebugLog.getColumnIndexOrThrow(_stmt4, "type");
                        int _columnIndexOfVideoDuration = DebugLog.getColumnIndexOrThrow(_stmt4, "video_duration");
                        int _columnIndexOfIsFavorite = DebugLog.getColumnIndexOrThrow(_stmt4, "is_favorite");
                        int _columnIndexOfDeletedTs = DebugLog.getColumnIndexOrThrow(_stmt4, "deleted_ts");
                        int _columnIndexOfIsPrivate = DebugLog.getColumnIndexOrThrow(_stmt4, "is_private");
                        int _columnIndexOfOriginalFullPath = DebugLog.getColumnIndexOrThrow(_stmt4, "original_full_path");
                        int _columnIndexOfFolderId = DebugLog.getColumnIndexOrThrow(_stmt4, "folder_id");
                        int _columnIndexOfParentKey = DebugLog.getColumnIndexOrThrow(_stmt4, "parentKey");
                        ArrayList _result3 = new ArrayList();
                        while (_stmt4.step()) {
                            // The MediaItem2 arguments follow the column order above. id,
                            // folder_id and parentKey are null for SQL NULL, and the text columns
                            // are read without an isNull check. is_favorite and is_private become
                            // true for any nonzero value, while type, video_duration and parentKey
                            // are narrowed to int.
                            MediaItem2 _item2 = new MediaItem2(_stmt4.isNull(_columnIndexOfId) ? null : Long.valueOf(_stmt4.getLong(_columnIndexOfId)), _stmt4.getText(_columnIndexOfFilename), _stmt4.getText(_columnIndexOfFolderName), _stmt4.getText(_columnIndexOfFullPath), _stmt4.getText(_columnIndexOfParentPath), _stmt4.getLong(_columnIndexOfLastModified), _stmt4.getLong(_columnIndexOfDateTaken), _stmt4.getLong(_columnIndexOfSize), (int) _stmt4.getLong(_columnIndexOfType), (int) _stmt4.getLong(_columnIndexOfVideoDuration), ((int) _stmt4.getLong(_columnIndexOfIsFavorite)) != 0, _stmt4.getLong(_columnIndexOfDeletedTs), ((int) _stmt4.getLong(_columnIndexOfIsPrivate)) != 0, _stmt4.getText(_columnIndexOfOriginalFullPath), _stmt4.isNull(_columnIndexOfFolderId) ? null : Long.valueOf(_stmt4.getLong(_columnIndexOfFolderId)), _stmt4.isNull(_columnIndexOfParentKey) ? null : Integer.valueOf((int) _stmt4.getLong(_columnIndexOfParentKey)));
                            _result3.add(_item2);
                        }
                        List list3 = _result3;
                        return list3;
                    } finally {
                        _stmt4.close();
                    }
                case 20:
                    SqlDatabase _connection6 = (SqlDatabase) obj;
                    // In SQL a NULL deleted_ts does not satisfy != 0, so such rows are left out
                    // just like rows with 0. Rows are mapped exactly as in kind 19.
                    String _sql5 = "SELECT * FROM media WHERE deleted_ts != 0";
                    SqlStatement _stmt5 = _connection6.prepare(_sql5);
                    try {
                        int _columnIndexOfId2 = DebugLog.getColumnIndexOrThrow(_stmt5, "id");
                        int _columnIndexOfFilename2 = DebugLog.getColumnIndexOrThrow(_stmt5, "filename");
                        int _columnIndexOfFolderName2 = DebugLog.getColumnIndexOrThrow(_stmt5, "folder_name");
                        int _columnIndexOfFullPath2 = DebugLog.getColumnIndexOrThrow(_stmt5, "full_path");
                        int _columnIndexOfParentPath2 = DebugLog.getColumnIndexOrThrow(_stmt5, "parent_path");
                        int _columnIndexOfLastModified2 = DebugLog.getColumnIndexOrThrow(_stmt5, "last_modified");
                        int _columnIndexOfDateTaken2 = DebugLog.getColumnIndexOrThrow(_stmt5, "date_taken");
                        int _columnIndexOfSize2 = DebugLog.getColumnIndexOrThrow(_stmt5, "size");
                        int _columnIndexOfType2 = DebugLog.getColumnIndexOrThrow(_stmt5, "type");
                        int _columnIndexOfVideoDuration2 = DebugLog.getColumnIndexOrThrow(_stmt5, "video_duration");
                        int _columnIndexOfIsFavorite2 = DebugLog.getColumnIndexOrThrow(_stmt5, "is_favorite");
                        int _columnIndexOfDeletedTs2 = DebugLog.getColumnIndexOrThrow(_stmt5, "deleted_ts");
                        int _columnIndexOfIsPrivate2 = DebugLog.getColumnIndexOrThrow(_stmt5, "is_private");
                        int _columnIndexOfOriginalFullPath2 = DebugLog.getColumnIndexOrThrow(_stmt5, "original_full_path");
                        int _columnIndexOfFolderId2 = DebugLog.getColumnIndexOrThrow(_stmt5, "folder_id");
                        int _columnIndexOfParentKey2 = DebugLog.getColumnIndexOrThrow(_stmt5, "parentKey");
                        ArrayList _result4 = new ArrayList();
                        while (_stmt5.step()) {
                            MediaItem2 _item3 = new MediaItem2(_stmt5.isNull(_columnIndexOfId2) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfId2)), _stmt5.getText(_columnIndexOfFilename2), _stmt5.getText(_columnIndexOfFolderName2), _stmt5.getText(_columnIndexOfFullPath2), _stmt5.getText(_columnIndexOfParentPath2), _stmt5.getLong(_columnIndexOfLastModified2), _stmt5.getLong(_columnIndexOfDateTaken2), _stmt5.getLong(_columnIndexOfSize2), (int) _stmt5.getLong(_columnIndexOfType2), (int) _stmt5.getLong(_columnIndexOfVideoDuration2), ((int) _stmt5.getLong(_columnIndexOfIsFavorite2)) != 0, _stmt5.getLong(_columnIndexOfDeletedTs2), ((int) _stmt5.getLong(_columnIndexOfIsPrivate2)) != 0, _stmt5.getText(_columnIndexOfOriginalFullPath2), _stmt5.isNull(_columnIndexOfFolderId2) ? null : Long.valueOf(_stmt5.getLong(_columnIndexOfFolderId2)), _stmt5.isNull(_columnIndexOfParentKey2) ? null : Integer.valueOf((int) _stmt5.getLong(_columnIndexOfParentKey2)));
                            _result4.add(_item3);
                        }
                        List list4 = _result4;
                        return list4;
                    } finally {
                        _stmt5.close();
                    }
                case 21:
                    SqlDatabase _connection7 = (SqlDatabase) obj;
                    // GROUP BY folder_id with SELECT * yields at most one row per distinct
                    // folder_id, and all rows with a NULL folder_id form a single group. Only
                    // private rows that are not deleted are grouped.
                    String _sql6 = "SELECT * FROM media WHERE is_private != 0 AND deleted_ts = 0 group by folder_id";
                    SqlStatement _stmt6 = _connection7.prepare(_sql6);
                    try {
                        int _columnIndexOfId3 = DebugLog.getColumnIndexOrThrow(_stmt6, "id");
                        int _columnIndexOfFilename3 = DebugLog.getColumnIndexOrThrow(_stmt6, "filename");
                        int _columnIndexOfFolderName3 = DebugLog.getColumnIndexOrThrow(_stmt6, "folder_name");
                        int _columnIndexOfFullPath3 = DebugLog.getColumnIndexOrThrow(_stmt6, "full_path");
                        int _columnIndexOfParentPath3 = DebugLog.getColumnIndexOrThrow(_stmt6, "parent_path");
                        int _columnIndexOfLastModified3 = DebugLog.getColumnIndexOrThrow(_stmt6, "last_modified");
                        int _columnIndexOfDateTaken3 = DebugLog.getColumnIndexOrThrow(_stmt6, "date_taken");
                        int _columnIndexOfSize3 = DebugLog.getColumnIndexOrThrow(_stmt6, "size");
                        int _columnIndexOfType3 = DebugLog.getColumnIndexOrThrow(_stmt6, "type");
                        int _columnIndexOfVideoDuration3 = DebugLog.getColumnIndexOrThrow(_stmt6, "video_duration");
                        int _columnIndexOfIsFavorite3 = DebugLog.getColumnIndexOrThrow(_stmt6, "is_favorite");
                        int _columnIndexOfDeletedTs3 = DebugLog.getColumnIndexOrThrow(_stmt6, "deleted_ts");
                        int _columnIndexOfIsPrivate3 = DebugLog.getColumnIndexOrThrow(_stmt6, "is_private");
                        int _columnIndexOfOriginalFullPath3 = DebugLog.getColumnIndexOrThrow(_stmt6, "original_full_path");
                        int _columnIndexOfFolderId3 = DebugLog.getColumnIndexOrThrow(_stmt6, "folder_id");
                        int _columnIndexOfParentKey3 = DebugLog.getColumnIndexOrThrow(_stmt6, "parentKey");
                        ArrayList _result5 = new ArrayList();
                        while (_stmt6.step()) {
                            MediaItem2 _item4 = new MediaItem2(_stmt6.isNull(_columnIndexOfId3) ? null : Long.valueOf(_stmt6.getLong(_columnIndexOfId3)), _stmt6.getText(_columnIndexOfFilename3), _stmt6.getText(_columnIndexOfFolderName3), _stmt6.getText(_columnIndexOfFullPath3), _stmt6.getText(_columnIndexOfParentPath3), _stmt6.getLong(_columnIndexOfLastModified3), _stmt6.getLong(_columnIndexOfDateTaken3), _stmt6.getLong(_columnIndexOfSize3), (int) _stmt6.getLong(_columnIndexOfType3), (int) _stmt6.getLong(_columnIndexOfVideoDuration3), ((int) _stmt6.getLong(_columnIndexOfIsFavorite3)) != 0, _stmt6.getLong(_columnIndexOfDeletedTs3), ((int) _stmt6.getLong(_columnIndexOfIsPrivate3)) != 0, _stmt6.getText(_columnIndexOfOriginalFullPath3), _stmt6.isNull(_columnIndexOfFolderId3) ? null : Long.valueOf(_stmt6.getLong(_columnIndexOfFolderId3)), _stmt6.isNull(_columnIndexOfParentKey3) ? null : Integer.valueOf((int) _stmt6.getLong(_columnIndexOfParentKey3)));
                            _result5.add(_item4);
                        }
                        List list5 = _result5;
                        return list5;
                    } finally {
                        _stmt6.close();
                    }
                case 22:
                    SqlDatabase _connection8 = (SqlDatabase) obj;
                    // Only one column is selected, so it is read by index 0 and no column lookup
                    // is needed.
                    String _sql7 = "SELECT full_path FROM media WHERE is_private != 0 AND full_path IS NOT NULL";
                    SqlStatement _stmt7 = _connection8.prepare(_sql7);
                    try {
                        ArrayList _result6 = new ArrayList();
                        while (_stmt7.step()) {
                            // The IS NOT NULL filter in the query keeps NULL paths out of the
                            // list.
                            String _item5 = _stmt7.getText(0);
                            _result6.add(_item5);
                        }
                        List _list = _result6;
                        return _list;
                    } finally {
                        _stmt7.close();
                    }
                case 23:
                    SqlDatabase _connection9 = (SqlDatabase) obj;
                    // DISTINCT gives each folder id only once, and getLong(0) is boxed into a Long
                    // for the list.
                    String _sql8 = "SELECT DISTINCT folder_id FROM media WHERE is_private != 0 AND folder_id IS NOT NULL";
                    SqlStatement _stmt8 = _connection9.prepare(_sql8);
                    try {
                        ArrayList _result7 = new ArrayList();
                        while (_stmt8.step()) {
                            long _item6 = _stmt8.getLong(0);
                            _result7.add(Long.valueOf(_item6));
                        }
                        List _list2 = _result7;
                        return _list2;
                    } finally {
                        _stmt8.close();
                    }
                case 24:
                    SqlDatabase _connection10 = (SqlDatabase) obj;
                    // Selects rows where is_private is exactly 0, the opposite of the != 0 filter
                    // used by the other private-media queries. NULL is_private values match
                    // neither.
                    String _sql9 = "SELECT id FROM media WHERE is_private = 0 AND id IS NOT NULL";
                    SqlStatement _stmt9 = _connection10.prepare(_sql9);
                    try {
                        ArrayList _result8 = new ArrayList();
                        while (_stmt9.step()) {
                            long _item7 = _stmt9.getLong(0);
                            _result8.add(Long.valueOf(_item7));
                        }
                        List _list3 = _result8;
                        return _list3;
                    } finally {
                        _stmt9.close();
                    }
                case 25:
                    SqlDatabase _connection11 = (SqlDatabase) obj;
                    // Only is_favorite equal to exactly 1 is selected, although the row mapping
                    // reads any nonzero value as true; a stored 2 would map to true but is not
                    // returned here.
                    String _sql10 = "SELECT * FROM media WHERE deleted_ts = 0 AND is_favorite = 1";
                    SqlStatement _stmt10 = _connection11.prepare(_sql10);
                    try {
                        int _columnIndexOfId4 = DebugLog.getColumnIndexOrThrow(_stmt10, "id");
                        int _columnIndexOfFilename4 = DebugLog.getColumnIndexOrThrow(_stmt10, "filename");
                        int _columnIndexOfFolderName4 = DebugLog.getColumnIndexOrThrow(_stmt10, "folder_name");
                        int _columnIndexOfFullPath4 = DebugLog.getColumnIndexOrThrow(_stmt10, "full_path");
                        int _columnIndexOfParentPath4 = DebugLog.getColumnIndexOrThrow(_stmt10, "parent_path");
                        int _columnIndexOfLastModified4 = DebugLog.getColumnIndexOrThrow(_stmt10, "last_modified");
                        int _columnIndexOfDateTaken4 = DebugLog.getColumnIndexOrThrow(_stmt10, "date_taken");
                        int _columnIndexOfSize4 = DebugLog.getColumnIndexOrThrow(_stmt10, "size");
                        int _columnIndexOfType4 = DebugLog.getColumnIndexOrThrow(_stmt10, "type");
                        int _columnIndexOfVideoDuration4 = DebugLog.getColumnIndexOrThrow(_stmt10, "video_duration");
                        int _columnIndexOfIsFavorite4 = DebugLog.getColumnIndexOrThrow(_stmt10, "is_favorite");
                        int _columnIndexOfDeletedTs4 = DebugLog.getColumnIndexOrThrow(_stmt10, "deleted_ts");
                        int _columnIndexOfIsPrivate4 = DebugLog.getColumnIndexOrThrow(_stmt10, "is_private");
                        int _columnIndexOfOriginalFullPath4 = DebugLog.getColumnIndexOrThrow(_stmt10, "original_full_path");
                        int _columnIndexOfFolderId4 = DebugLog.getColumnIndexOrThrow(_stmt10, "folder_id");
                        int _columnIndexOfParentKey4 = DebugLog.getColumnIndexOrThrow(_stmt10, "parentKey");
                        ArrayList _result9 = new ArrayList();
                        while (_stmt10.step()) {
                            MediaItem2 _item8 = new MediaItem2(_stmt10.isNull(_columnIndexOfId4) ? null : Long.valueOf(_stmt10.getLong(_columnIndexOfId4)), _stmt10.getText(_columnIndexOfFilename4), _stmt10.getText(_columnIndexOfFolderName4), _stmt10.getText(_columnIndexOfFullPath4), _stmt10.getText(_columnIndexOfParentPath4), _stmt10.getLong(_columnIndexOfLastModified4), _stmt10.getLong(_columnIndexOfDateTaken4), _stmt10.getLong(_columnIndexOfSize4), (int) _stmt10.getLong(_columnIndexOfType4), (int) _stmt10.getLong(_columnIndexOfVideoDuration4), ((int) _stmt10.getLong(_columnIndexOfIsFavorite4)) != 0, _stmt10.getLong(_columnIndexOfDeletedTs4), ((int) _stmt10.getLong(_columnIndexOfIsPrivate4)) != 0, _stmt10.getText(_columnIndexOfOriginalFullPath4), _stmt10.isNull(_columnIndexOfFolderId4) ? null : Long.valueOf(_stmt10.getLong(_columnIndexOfFolderId4)), _stmt10.isNull(_columnIndexOfParentKey4) ? null : Integer.valueOf((int) _stmt10.getLong(_columnIndexOfParentKey4)));
                            _result9.add(_item8);
                        }
                        List list6 = _result9;
                        return list6;
                    } finally {
                        _stmt10.close();
                    }
                case 26:
                    SqlDatabase _connection12 = (SqlDatabase) obj;
                    // Unlike kind 21, this returns every private row, including deleted ones, and
                    // does no grouping.
                    String _sql11 = "SELECT * FROM media WHERE is_private != 0";
                    SqlStatement _stmt11 = _connection12.prepare(_sql11);
                    try {
                        int _columnIndexOfId5 = DebugLog.getColumnIndexOrThrow(_stmt11, "id");
                        int _columnIndexOfFilename5 = DebugLog.getColumnIndexOrThrow(_stmt11, "filename");
                        int _columnIndexOfFolderName5 = DebugLog.getColumnIndexOrThrow(_stmt11, "folder_name");
                        int _columnIndexOfFullPath5 = DebugLog.getColumnIndexOrThrow(_stmt11, "full_path");
                        int _columnIndexOfParentPath5 = DebugLog.getColumnIndexOrThrow(_stmt11, "parent_path");
                        int _columnIndexOfLastModified5 = DebugLog.getColumnIndexOrThrow(_stmt11, "last_modified");
                        int _columnIndexOfDateTaken5 = DebugLog.getColumnIndexOrThrow(_stmt11, "date_taken");
                        int _columnIndexOfSize5 = DebugLog.getColumnIndexOrThrow(_stmt11, "size");
                        int _columnIndexOfType5 = DebugLog.getColumnIndexOrThrow(_stmt11, "type");
                        int _columnIndexOfVideoDuration5 = DebugLog.getColumnIndexOrThrow(_stmt11, "video_duration");
                        int _columnIndexOfIsFavorite5 = DebugLog.getColumnIndexOrThrow(_stmt11, "is_favorite");
                        int _columnIndexOfDeletedTs5 = DebugLog.getColumnIndexOrThrow(_stmt11, "deleted_ts");
                        int _columnIndexOfIsPrivate5 = DebugLog.getColumnIndexOrThrow(_stmt11, "is_private");
                        int _columnIndexOfOriginalFullPath5 = DebugLog.getColumnIndexOrThrow(_stmt11, "original_full_path");
                        int _columnIndexOfFolderId5 = DebugLog.getColumnIndexOrThrow(_stmt11, "folder_id");
                        int _columnIndexOfParentKey5 = DebugLog.getColumnIndexOrThrow(_stmt11, "parentKey");
                        ArrayList _result10 = new ArrayList();
                        while (_stmt11.step()) {
                            MediaItem2 _item9 = new MediaItem2(_stmt11.isNull(_columnIndexOfId5) ? null : Long.valueOf(_stmt11.getLong(_columnIndexOfId5)), _stmt11.getText(_columnIndexOfFilename5), _stmt11.getText(_columnIndexOfFolderName5), _stmt11.getText(_columnIndexOfFullPath5), _stmt11.getText(_columnIndexOfParentPath5), _stmt11.getLong(_columnIndexOfLastModified5), _stmt11.getLong(_columnIndexOfDateTaken5), _stmt11.getLong(_columnIndexOfSize5), (int) _stmt11.getLong(_columnIndexOfType5), (int) _stmt11.getLong(_columnIndexOfVideoDuration5), ((int) _stmt11.getLong(_columnIndexOfIsFavorite5)) != 0, _stmt11.getLong(_columnIndexOfDeletedTs5), ((int) _stmt11.getLong(_columnIndexOfIsPrivate5)) != 0, _stmt11.getText(_columnIndexOfOriginalFullPath5), _stmt11.isNull(_columnIndexOfFolderId5) ? null : Long.valueOf(_stmt11.getLong(_columnIndexOfFolderId5)), _stmt11.isNull(_columnIndexOfParentKey5) ? null : Integer.valueOf((int) _stmt11.getLong(_columnIndexOfParentKey5)));
                            _result10.add(_item9);
                        }
                        List list7 = _result10;
                        return list7;
                    } finally {
                        _stmt11.close();
                    }
                case 27:
                    SqlDatabase _connection13 = (SqlDatabase) obj;
                    // Returns private rows that are also deleted, mapped the same way as kind 19.
                    String _sql12 = "SELECT * FROM media WHERE is_private != 0 AND deleted_ts != 0 ";
                    SqlStatement _stmt12 = _connection13.prepare(_sql12);
                    try {
                        int _columnIndexOfId6 = DebugLog.getColumnIndexOrThrow(_stmt12, "id");
                        int _columnIndexOfFilename6 = DebugLog.getColumnIndexOrThrow(_stmt12, "filename");
                        int _columnIndexOfFolderName6 = DebugLog.getColumnIndexOrThrow(_stmt12, "folder_name");
                        int _columnIndexOfFullPath6 = DebugLog.getColumnIndexOrThrow(_stmt12, "full_path");
                        int _columnIndexOfParentPath6 = DebugLog.getColumnIndexOrThrow(_stmt12, "parent_path");
                        int _columnIndexOfLastModified6 = DebugLog.getColumnIndexOrThrow(_stmt12, "last_modified");
                        int _columnIndexOfDateTaken6 = DebugLog.getColumnIndexOrThrow(_stmt12, "date_taken");
                        int _columnIndexOfSize6 = DebugLog.getColumnIndexOrThrow(_stmt12, "size");
                        int _columnIndexOfType6 = DebugLog.getColumnIndexOrThrow(_stmt12, "type");
                        int _columnIndexOfVideoDuration6 = DebugLog.getColumnIndexOrThrow(_stmt12, "video_duration");
                        int _columnIndexOfIsFavorite6 = DebugLog.getColumnIndexOrThrow(_stmt12, "is_favorite");
                        int _columnIndexOfDeletedTs6 = DebugLog.getColumnIndexOrThrow(_stmt12, "deleted_ts");
                        int _columnIndexOfIsPrivate6 = DebugLog.getColumnIndexOrThrow(_stmt12, "is_private");
                        int _columnIndexOfOriginalFullPath6 = DebugLog.getColumnIndexOrThrow(_stmt12, "original_full_path");
                        int _columnIndexOfFolderId6 = DebugLog.getColumnIndexOrThrow(_stmt12, "folder_id");
                        int _columnIndexOfParentKey6 = DebugLog.getColumnIndexOrThrow(_stmt12, "parentKey");
                        ArrayList _result11 = new ArrayList();
                        while (_stmt12.step()) {
                            MediaItem2 _item10 = new MediaItem2(_stmt12.isNull(_columnIndexOfId6) ? null : Long.valueOf(_stmt12.getLong(_columnIndexOfId6)), _stmt12.getText(_columnIndexOfFilename6), _stmt12.getText(_columnIndexOfFolderName6), _stmt12.getText(_columnIndexOfFullPath6), _stmt12.getText(_columnIndexOfParentPath6), _stmt12.getLong(_columnIndexOfLastModified6), _stmt12.getLong(_columnIndexOfDateTaken6), _stmt12.getLong(_columnIndexOfSize6), (int) _stmt12.getLong(_columnIndexOfType6), (int) _stmt12.getLong(_columnIndexOfVideoDuration6), ((int) _stmt12.getLong(_columnIndexOfIsFavorite6)) != 0, _stmt12.getLong(_columnIndexOfDeletedTs6), ((int) _stmt12.getLong(_columnIndexOfIsPrivate6)) != 0, _stmt12.getText(_columnIndexOfOriginalFullPath6), _stmt12.isNull(_columnIndexOfFolderId6) ? null : Long.valueOf(_stmt12.getLong(_columnIndexOfFolderId6)), _stmt12.isNull(_columnIndexOfParentKey6) ? null : Integer.valueOf((int) _stmt12.getLong(_columnIndexOfParentKey6)));
                            _result11.add(_item10);
                        }
                        List list8 = _result11;
                        return list8;
                    } finally {
                        _stmt12.close();
                    }
                case 28:
                    SqlDatabase _connection14 = (SqlDatabase) obj;
                    // Flips every negative type to positive, for example -2 becomes 2, which kind
                    // 19's type = 2 filter then matches.
                    String _sql13 = "UPDATE media SET type = ABS(type) WHERE type < 0";
                    SqlStatement _stmt13 = _connection14.prepare(_sql13);
                    try {
                        // One step runs the UPDATE. How many rows changed is not read, and the
                        // case returns kotlin.Unit.INSTANCE.
                        _stmt13.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        _stmt13.close();
                    }
                // Taken for every kind outside 0 to 28, so any byte value not listed above runs
                // this theme query.
                default:
                    SqlDatabase _connection15 = (SqlDatabase) obj;
                    // A NULL category does not satisfy != 'custom' in SQL, so themes without a
                    // category are left out too; rows come back newest downloadTime first.
                    String _sql14 = "SELECT * FROM new_theme_info WHERE category != 'custom' ORDER BY downloadTime DESC";
                    SqlStatement _stmt14 = _connection15.prepare(_sql14);
                    try {
                        int _columnIndexOfThemePath = DebugLog.getColumnIndexOrThrow(_stmt14, "themePath");
                        int _columnIndexOfBgRes = DebugLog.getColumnIndexOrThrow(_stmt14, "bgRes");
                        int _columnIndexOfMD5 = DebugLog.getColumnIndexOrThrow(_stmt14, "MD5");
                        int _columnIndexOfCategory = DebugLog.getColumnIndexOrThrow(_stmt14, "category");
                        int _columnIndexOfOriginalPath = DebugLog.getColumnIndexOrThrow(_stmt14, "originalPath");
                        int _columnIndexOfIsLocal = DebugLog.getColumnIndexOrThrow(_stmt14, "isLocal");
                        int _columnIndexOfThemeSize = DebugLog.getColumnIndexOrThrow(_stmt14, "themeSize");
                        int _columnIndexOfIsColorTheme = DebugLog.getColumnIndexOrThrow(_stmt14, "isColorTheme");
                        int _columnIndexOfIsEmojiTheme = DebugLog.getColumnIndexOrThrow(_stmt14, "isEmojiTheme");
                        int _columnIndexOfIsLiveTheme = DebugLog.getColumnIndexOrThrow(_stmt14, "isLiveTheme");
                        int _columnIndexOfSelectedRes = DebugLog.getColumnIndexOrThrow(_stmt14, "selectedRes");
                        int _columnIndexOfNormalRes = DebugLog.getColumnIndexOrThrow(_stmt14, "normalRes");
                        int _columnIndexOfDownloadTime = DebugLog.getColumnIndexOrThrow(_stmt14, "downloadTime");
                        int _columnIndexOfIsUnlock = DebugLog.getColumnIndexOrThrow(_stmt14, "isUnlock");
                        int _columnIndexOfBlur = DebugLog.getColumnIndexOrThrow(_stmt14, "blur");
                        int _columnIndexOfOpacity = DebugLog.getColumnIndexOrThrow(_stmt14, "opacity");
                        int _columnIndexOfExtendStr1 = DebugLog.getColumnIndexOrThrow(_stmt14, "extendStr1");
                        int _columnIndexOfExtendStr2 = DebugLog.getColumnIndexOrThrow(_stmt14, "extendStr2");
                        int _columnIndexOfExtendStr3 = DebugLog.getColumnIndexOrThrow(_stmt14, "extendStr3");
                        int _columnIndexOfExtendInt1 = DebugLog.getColumnIndexOrThrow(_stmt14, "extendInt1");
                        int _columnIndexOfExtendInt2 = DebugLog.getColumnIndexOrThrow(_stmt14, "extendInt2");
                        int _columnIndexOfExtendInt3 = DebugLog.getColumnIndexOrThrow(_stmt14, "extendInt3");
                        ArrayList _result12 = new ArrayList();
                        while (_stmt14.step()) {
                            // themePath goes through the constructor and may be null. Every other
                            // field is set one by one on the new object after that.
                            ThemeInfo _item11 = new ThemeInfo(_stmt14.isNull(_columnIndexOfThemePath) ? null : _stmt14.getText(_columnIndexOfThemePath));
                            // Resource ids, blur, opacity and the extendInt columns are narrowed
                            // from long to int without an isNull check.
                            _item11.bgResId = (int) _stmt14.getLong(_columnIndexOfBgRes);
                            _item11.md5 = _stmt14.isNull(_columnIndexOfMD5) ? null : _stmt14.getText(_columnIndexOfMD5);
                            _item11.category = _stmt14.isNull(_columnIndexOfCategory) ? null : _stmt14.getText(_columnIndexOfCategory);
                            _item11.originalPath = _stmt14.isNull(_columnIndexOfOriginalPath) ? null : _stmt14.getText(_columnIndexOfOriginalPath);
                            _item11.isLocal = ((int) _stmt14.getLong(_columnIndexOfIsLocal)) != 0;
                            _item11.themeSize = _stmt14.isNull(_columnIndexOfThemeSize) ? null : _stmt14.getText(_columnIndexOfThemeSize);
                            _item11.isColorTheme = ((int) _stmt14.getLong(_columnIndexOfIsColorTheme)) != 0;
                            _item11.isEmojiTheme = ((int) _stmt14.getLong(_columnIndexOfIsEmojiTheme)) != 0;
                            _item11.isLiveTheme = ((int) _stmt14.getLong(_columnIndexOfIsLiveTheme)) != 0;
                            _item11.selectedResId = (int) _stmt14.getLong(_columnIndexOfSelectedRes);
                            _item11.normalResId = (int) _stmt14.getLong(_columnIndexOfNormalRes);
                            _item11.downloadTime = _stmt14.getLong(_columnIndexOfDownloadTime);
                            _item11.isUnlock = ((int) _stmt14.getLong(_columnIndexOfIsUnlock)) != 0;
                            _item11.blur = (int) _stmt14.getLong(_columnIndexOfBlur);
                            _item11.opacity = (int) _stmt14.getLong(_columnIndexOfOpacity);
                            _item11.extendStr1 = _stmt14.isNull(_columnIndexOfExtendStr1) ? null : _stmt14.getText(_columnIndexOfExtendStr1);
                            _item11.extendStr2 = _stmt14.isNull(_columnIndexOfExtendStr2) ? null : _stmt14.getText(_columnIndexOfExtendStr2);
                            _item11.extendStr3 = _stmt14.isNull(_columnIndexOfExtendStr3) ? null : _stmt14.getText(_columnIndexOfExtendStr3);
                            _item11.extendInt1 = (int) _stmt14.getLong(_columnIndexOfExtendInt1);
                            _item11.extendInt2 = (int) _stmt14.getLong(_columnIndexOfExtendInt2);
                            _item11.extendInt3 = (int) _stmt14.getLong(_columnIndexOfExtendInt3);
                            _result12.add(_item11);
                        }
                        List list9 = _result12;
                        return list9;
                    } finally {
                        _stmt14.close();
                    }
            }
            // Every case that breaks instead of returning ends here with kotlin.Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only tells the compiler this
            // branch ends, and the original throwable, checked or not, reaches the caller
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast makes no check and cannot itself fail. T is
        // inferred as RuntimeException at the call site, which is why no throws clause is needed
        // there.
        throw (T) thrown;
    }
}
