/*
 * Keeps the lock-app list, intruder records and theme lookups, and also serves as one object
 * behind many small interfaces: media codecs, camera profiles, metadata decoders, JPEG
 * transcoding, file streams, a clock and row arrangement. Each static database helper opens its
 * own LockDbHelper and database and runs its statements. It catches any exception by printing the
 * stack trace, and closes the cursor, helper and database in finally, so no connection outlives a
 * call. Theme reads and writes go instead through the NewThemeInfoDb DAO via
 * ListUtils.performBlocking. The only per-instance state is the type byte, which toString reads.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.CamcorderProfile;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

import com.zennolix.common.db.NewThemeInfoDb;
import com.google.android.gms.internal.consent_sdk.zzqp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class AppLockDatabase implements EventLogSink, FileStreamOpener, CamcorderProfileSource, zzqp, BufferSink, ResourceFactoryRegistrar, DiskCacheStore, WallClock, RowArrangement, ResourceTranscoderRegistrar, MediaCodecListProvider, ComponentCreator, BundleEventReceiver, UriHandler, Releasable, EnabledFlag, ResourceConverter, java.io.FileFilter, BlockScheduler, InstanceKey {
    /**
     * Set once by the constructor and read only by toString; every instance built in this class
     * uses 0 to 9, so none of them hits the named toString cases.
     */
    public final byte type;

    /**
     * Shared, ready-made instances for types 1 to 9; getInstance builds a separate one with type
     * 0.
     */
    public static final AppLockDatabase typeOne = new AppLockDatabase((byte) 1);
    public static final AppLockDatabase typeTwo = new AppLockDatabase((byte) 2);
    public static final AppLockDatabase typeThree = new AppLockDatabase((byte) 3);
    public static final AppLockDatabase typeFour = new AppLockDatabase((byte) 4);
    public static final AppLockDatabase typeFive = new AppLockDatabase((byte) 5);
    public static final AppLockDatabase typeSix = new AppLockDatabase((byte) 6);
    public static final AppLockDatabase typeSeven = new AppLockDatabase((byte) 7);
    public static final AppLockDatabase typeEight = new AppLockDatabase((byte) 8);
    public static final AppLockDatabase typeNine = new AppLockDatabase((byte) 9);

    /**
     * Nothing to tear down, because an instance holds no resource beyond its type byte.
     */
    @Override
    public final void teardown() {

    }

    @Override
    public final void release() {

    }

    public AppLockDatabase(byte type) {
        this.type = type;
    }

    /**
     * Maps a record onto the intruder_info columns, storing checked as 1 or 0 so that
     * readIntruder's "== 1" test turns it back into the same boolean.
     */
    public static ContentValues toContentValues(IntruderRecord intruderInfo) {
        ContentValues values = new ContentValues();
        values.put("package_name", intruderInfo.packageName);
        values.put("app_name", intruderInfo.appName);
        values.put("file_path", intruderInfo.filePath);
        values.put("timestamp", intruderInfo.timestamp);
        values.put("checked", intruderInfo.checked ? 1 : 0);
        return values;
    }

    public static AppLockDatabase instance;

    /**
     * Lazy singleton; the class-level lock keeps two racing first callers from creating two
     * instances.
     */
    public static synchronized AppLockDatabase getInstance() {
        if (instance == null) {
            instance = new AppLockDatabase((byte) 0);
        }
        return instance;
    }

    /**
     * Reads the cursor's current row, so the caller must have moved onto a row first; a missing
     * column makes getColumnIndexOrThrow throw, which the loading methods catch.
     */
    public static IntruderRecord readIntruder(Cursor cursor) {
        IntruderRecord intruderInfo = new IntruderRecord();
        intruderInfo.packageName = cursor.getString(cursor.getColumnIndexOrThrow("package_name"));
        intruderInfo.appName = cursor.getString(cursor.getColumnIndexOrThrow("app_name"));
        intruderInfo.filePath = cursor.getString(cursor.getColumnIndexOrThrow("file_path"));
        intruderInfo.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
        intruderInfo.checked = cursor.getInt(cursor.getColumnIndexOrThrow("checked")) == 1;
        return intruderInfo;
    }

    /**
     * IF NOT EXISTS makes repeat calls harmless; a failure is only printed, so the caller cannot
     * tell whether the table exists.
     */
    public static void createIntruderTable(Context context) {
        LockDbHelper helper = null;
        SQLiteDatabase database = null;
        try {
            helper = new LockDbHelper(context);
            database = helper.getWritableDatabase();
            database.execSQL("CREATE TABLE IF NOT EXISTS intruder_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT, app_name TEXT, file_path TEXT, timestamp INTEGER, checked INTEGER, temp1 TEXT, temp2 TEXT, temp3 TEXT, temp4 TEXT, temp5 TEXT, int1 INTEGER, int2 INTEGER, int3 INTEGER, int4 INTEGER, int5 INTEGER)");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The helper is closed first; since that also closes the database it opened, the
            // isOpen guard below skips a second close.
            if (helper != null) {
                helper.close();
            }
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
    }

    /**
     * Upserts each app by package name: a lookup decides between update and insert. pinned goes to
     * is_locked, locked to is_sys_app and installTime to unlock_time, which is the same mapping
     * readLockApp reverses. The writes are not wrapped in a transaction, so an exception partway
     * leaves the earlier apps already written.
     */
    public static void saveLockApps(Context context, List<AppItem> lockApps) {
        LockDbHelper helper = null;
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            helper = new LockDbHelper(context);
            database = helper.getWritableDatabase();
            for (AppItem lockApp : lockApps) {
                cursor = database.rawQuery("select * from lock_app_info where package_name = ?", new String[]{lockApp.packageName});
                boolean queryHas = false;
                if (cursor != null) {
                    // The loop only learns whether at least one row matched; how many match does
                    // not matter, and the update below touches all of them.
                    while (cursor.moveToNext()) {
                        queryHas = true;
                    }
                    // Closed inside the loop because the variable is reassigned for the next app;
                    // finally only ever sees the last cursor.
                    cursor.close();
                }
                ContentValues values = new ContentValues();
                values.put("package_name", lockApp.packageName);
                values.put("app_name", lockApp.getLabel());
                // The flags are stored as the strings "1" and "0"; readLockApp reads them back
                // with getInt, which SQLite converts to 1 and 0.
                values.put("is_locked", lockApp.pinned ? "1" : "0");
                values.put("is_sys_app", lockApp.locked ? "1" : "0");
                values.put("unlock_time", lockApp.installTime);
                if (queryHas) {
                    database.update("lock_app_info", values, "package_name = ?", new String[]{lockApp.packageName});
                } else {
                    database.insert("lock_app_info", null, values);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (helper != null) {
                helper.close();
            }
            if (database != null && database.isOpen()) {
                database.close();
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * An empty or null path answers false without opening the theme database; otherwise a
     * DatabaseQuery tagged 9 runs through performBlocking with the flags true, false, and its
     * result is unboxed as the answer.
     */
    public static boolean isThemeSet(ThemeDetailActivity context, String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        ThemeInfoDao db = NewThemeInfoDb.getInstance(context).themeInfoDao();
        return (boolean) ListUtils.performBlocking(db.database, true, false, new DatabaseQuery(path, (byte) 9));
    }

    /**
     * Only renames apps that already have a row; a package with no row makes the update hit zero
     * rows and is not inserted.
     */
    public static void updateAppNames(Context context, ArrayList<AppItem> appLockList) {
        LockDbHelper helper = null;
        SQLiteDatabase database = null;
        try {
            helper = new LockDbHelper(context);
            database = helper.getWritableDatabase();
            for (AppItem item : appLockList) {
                ContentValues values = new ContentValues();
                values.put("app_name", item.getLabel());
                database.update("lock_app_info", values, "package_name = ?", new String[]{item.packageName});
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (helper != null) {
                helper.close();
            }
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
    }

    /**
     * A null theme is ignored; otherwise a ThemeWriteTask tagged 1 runs through performBlocking
     * with the flags false, true, the reverse of isThemeSet.
     */
    public static void insertTheme(Context context, ThemeInfo theme) {
        if (theme == null) {
            return;
        }
        ThemeInfoDao db = NewThemeInfoDb.getInstance(context).themeInfoDao();
        ListUtils.performBlocking(db.database, false, true, new ThemeWriteTask(db, theme, (byte) 1));
    }

    /**
     * Returns every intruder, newest first by timestamp. Records equal under IntruderRecord.equals
     * are kept once, namely the first and therefore newest one. On any error the rows read so far
     * are returned, never null.
     */
    public static ArrayList<IntruderRecord> loadIntruders(Context context) {
        ArrayList<IntruderRecord> intruders = new ArrayList<>();
        LockDbHelper helper = null;
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            helper = new LockDbHelper(context);
            database = helper.getReadableDatabase();
            cursor = database.query("intruder_info", null, null, null, null, null, "timestamp DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    IntruderRecord intruder = readIntruder(cursor);
                    if (!intruders.contains(intruder)) {
                        intruders.add(intruder);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (helper != null) {
                helper.close();
            }
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
        return intruders;
    }

    /**
     * Keeps only rows with a timestamp strictly greater than the argument, so passing 5000
     * excludes a row stamped exactly 5000. There is no ORDER BY, so the order is whatever SQLite
     * returns. A null argument throws inside the try and yields an empty list.
     */
    public static ArrayList<IntruderRecord> loadIntrudersSince(Context context, Long timestamp) {
        ArrayList<IntruderRecord> intruders = new ArrayList<>();
        LockDbHelper helper = null;
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            helper = new LockDbHelper(context);
            database = helper.getReadableDatabase();
            cursor = database.rawQuery("select * from intruder_info where timestamp >  ?", new String[]{timestamp.toString()});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    IntruderRecord intruder = readIntruder(cursor);
                    if (!intruders.contains(intruder)) {
                        intruders.add(intruder);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (helper != null) {
                helper.close();
            }
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
        return intruders;
    }

    /**
     * Reverses saveLockApps' column mapping: is_locked to pinned, is_sys_app to locked,
     * unlock_time to installTime.
     */
    public static AppItem readLockApp(Cursor cursor) {
        AppItem item = new AppItem();
        item.packageName = cursor.getString(cursor.getColumnIndexOrThrow("package_name"));
        item.label = cursor.getString(cursor.getColumnIndexOrThrow("app_name"));
        item.pinned = cursor.getInt(cursor.getColumnIndexOrThrow("is_locked")) == 1;
        item.locked = cursor.getInt(cursor.getColumnIndexOrThrow("is_sys_app")) == 1;
        item.installTime = cursor.getLong(cursor.getColumnIndexOrThrow("unlock_time"));
        return item;
    }

    /**
     * The SQL text runs as given, without arguments. On failure the result is null only when
     * returnNullIfException is set; otherwise it is the rows read before the error.
     * Each row's locked field holds its is_locked value, as the start-up app scan reads it.
     */
    public static ArrayList<AppItem> queryApps(Context context, String sql, boolean returnNullIfException) {
        ArrayList<AppItem> apps = queryLockApps(context, sql, returnNullIfException);
        // The null check inside the loop condition lets a null result from queryLockApps pass
        // straight through.
        for (int i = 0; apps != null && i < apps.size(); i++) {
            apps.get(i).locked = apps.get(i).pinned;
        }
        return apps;
    }

    /**
     * Runs the caller's SQL as-is; its result must contain the five columns readLockApp reads, or
     * the first row throws and the catch below applies.
     */
    public static ArrayList<AppItem> queryLockApps(Context context, String sql, boolean returnNullIfException) {
        ArrayList<AppItem> lockApps = new ArrayList<>();
        LockDbHelper helper = null;
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            helper = new LockDbHelper(context);
            database = helper.getReadableDatabase();
            cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    AppItem item = readLockApp(cursor);
                    // Duplicates are judged by AppItem.equals; the first row's fields are kept,
                    // and later duplicates can only raise pinned, never clear it.
                    if (!lockApps.contains(item)) {
                        lockApps.add(item);
                    } else if (item.pinned) {
                        // A duplicate row marks the already listed app as locked
                        AppItem lockApp = lockApps.get(lockApps.indexOf(item));
                        lockApp.pinned = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Without the flag, the caller gets whatever rows were merged before the failure,
            // which may be an empty list.
            if (returnNullIfException) {
                lockApps = null;
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (helper != null) {
                helper.close();
            }
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
        return lockApps;
    }

    @Override
    public final DataLoader build(MultiTypeHolder pathProvider) {
        // Ignores the argument and returns a factory tagged 3 that wraps this object.
        return new MultiTypeModelLoaderFactory(this, (byte) 3);
    }

    @Override
    public final void onEvent(Bundle params, String name) {
        // The event name is dropped; only the bundle is forwarded.
        logEvent(params);
    }

    @Override
    public final void logEvent(Bundle bundle) {
        // Only checks whether DEBUG-level (3) logging is enabled for the tag; the bundle itself is
        // not written anywhere.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    public final boolean isMetadataMime(Entry2 format) {
        String mimeType = format.sampleMimeType;
        // These five MIME types must match the cases in createDecoderForMime, so that every type
        // accepted here gets a decoder.
        return "application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        // Indexes run from 0 to getCodecCount() - 1 of the platform codec list.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final boolean isFeatureSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // The capabilities are ignored; the answer depends only on the names, so only
        // secure-playback for video/avc is reported as supported.
        return "secure-playback".equals(name) && "video/avc".equals(mimeType);
    }

    @Override
    public final boolean isFeatureRequired(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        // No feature is ever reported as required.
        return false;
    }

    @Override
    public final void clear() {

    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /** This list reports secure decoders only through the secure-playback feature, never on their own. */
    @Override
    public final boolean hasSecureDecoders() {
        return false;
    }

    @Override
    public final Class getDataClass() {
        // Matches open, which returns a FileInputStream, and close, which casts back to
        // InputStream.
        return InputStream.class;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final CamcorderProfile getProfile(int cameraId, int quality) {
        // Direct pass-through to the platform; hasProfile below asks the same question without
        // building the profile.
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer overrides) {
        Object obj = overrides.get(new com.google.firebase.components.Qualified(ExecutorTag.class, Executor.class));
        // Forces a NullPointerException here if the container had no Executor registered under the
        // ExecutorTag qualifier.
        obj.getClass();
        return Preconditions4.asCoroutineDispatcher((Executor) obj);
    }

    @Override
    public PooledResource transcode(PooledResource resource, com.bumptech.glide.load.Options options) {
        // Encodes the bitmap as JPEG at quality 100 into memory; the source resource is recycled
        // only after compress has read the pixels.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        resource.recycle();
        return new BytesResource(bytes.toByteArray());
    }

    @Override
    public final File getFile(CacheKey file) {
        // Every lookup misses, and put below discards writes, so this cache never returns a stored
        // file.
        return null;
    }

    @Override
    public void write(DensityScope density, int totalSize, int[] sizes, Navigator layoutDirection, int[] positions) {
        // Alias for arrange.
        arrange(density, totalSize, sizes, layoutDirection, positions);
    }

    @Override
    public void arrange(DensityScope density, int totalSize, int[] sizes, Navigator layoutDirection, int[] positions) {
        // The density is not used; left-to-right passes false to placeItems, and every other
        // direction passes true.
        if (layoutDirection == Navigator.Ltr) {
            ListUtils.placeItems(totalSize, sizes, positions, false);
        } else {
            ListUtils.placeItems(totalSize, sizes, positions, true);
        }
    }

    @Override
    public boolean handleUri(MemoryCache memoryCache, Uri uri, TrackingTarget imageOptions, Context context) {
        // Declines every URI.
        return false;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // A missing file throws FileNotFoundException to the caller; the stream must later be
        // handed to close(Object).
        return new FileInputStream(file);
    }

    @Override
    public boolean accept(File file) {
        // Rejects every file, so a directory listing filtered by this object comes back empty.
        return false;
    }

    @Override
    public final long now() {
        // Wall-clock milliseconds, so the value can jump when the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public float getSpacing() {
        // No gap is placed between items.
        return 0.0f;
    }

    @Override
    public final boolean hasProfile(int cameraId, int quality) {
        // Asks the platform whether a profile exists without building it.
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    public Preconditions2 createDecoderForMime(Entry2 format) {
        String mimeType = format.sampleMimeType;
        // Needed because switching on a null String throws NullPointerException; a null type falls
        // to the error path instead.
        if (mimeType != null) {
            switch (mimeType) {
                case "application/id3":
                    return new Id3TagDecoder(null);
                case "application/x-emsg":
                    // The emsg and DVB AIT types share one decoder class, told apart by tag:
                    // "application/x-emsg" gives 1, "application/vnd.dvb.ait" gives 0.
                    return new TaggedMetadataDecoder((byte) 1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                case "application/x-icy":
                    return new IcyMetadataDecoder();
                case "application/vnd.dvb.ait":
                    return new TaggedMetadataDecoder((byte) 0);
            }
        }
        // Any other type, such as "video/avc", reaches this call; null is returned only if it does
        // not throw.
        Logger3.illegalArgument(LogFormat.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public final String toString() {
        // Only types 11 and 14 have names; every other type, including all instances built in this
        // class, prints the default Object form.
        switch (type) {
            case 11:
                return "Arrangement#Center";
            case 14:
                return "opencensus-trace-span-key";
            default:
                return super.toString();
        }
    }

    @Override
    public void put(CacheKey file, AdNetworkBridge adModel) {

    }

    @Override
    public void schedule(TaskRunner runner, CoroutineLambda block) {
        // Any other CoroutineLambda fails this cast. The block is queued under TaskKey.DEFAULT
        // rather than run inline, so it runs whenever the runner's queue reaches it.
        SuspendBlock suspendBlock = (SuspendBlock) block;
        runner.queue.enqueue(TaskKey.DEFAULT, new BlockTask(suspendBlock, null, (byte) 0));
    }
}
