/*
 * Static helpers of a media gallery, plus an insert adapter chosen by kind. The static side reads
 * gallery preferences (getPrefs builds a fresh snapshot on each call) and the gallery database
 * DAOs. It builds, filters and orders folder rows through queryDirectories, buildFolder,
 * sortFolders and sortByPreferences. It also decodes base-128 varints, MP4 data atoms and ID3
 * headers, inflates XML color attributes, emits Compose vector nodes and opens system settings
 * screens, while the shared monitor lock serializes error logging. Each instance serves one table:
 * getInsertSql and bindValues switch on the same kind, so their column lists and 1-based parameter
 * positions must stay in step.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.talvelor.gesture.core.component.PatternViewComponent;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.icu.text.DateIntervalFormat;
import android.icu.util.DateInterval;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.gms.internal.ads.zzdxz;
import com.google.android.gms.internal.auth.zzef;
import com.google.android.gms.internal.auth.zzev;
import com.google.android.gms.internal.auth.zzez;
import com.google.android.gms.internal.auth.zzfb;
import com.google.android.gms.internal.auth.zzha;

import java.io.EOFException;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MediaUtils2 {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    /**
     * Indexed by profileSpace in buildHevcCodecString: space 0 maps to the empty string so no
     * letter is written, 1 to 3 map to A to C, and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] PROFILE_SPACE_LETTERS = {"", "A", "B", "C"};
    /**
     * Monitor shared by logErrorMessage, formatException and the three methods whose synchronized
     * block is empty, so those sections never run at the same time on two threads.
     */
    public static final Object lock = new Object();
    public static final StateToken NONE = new StateToken("NONE", (byte) 2);
    public static final StateToken PENDING = new StateToken("PENDING", (byte) 2);
    public static final zzdxz adsDefaults = new zzdxz();
    public static final SharedMarker sharedMarker = new SharedMarker((byte) 22);
    /**
     * Selects the table this instance writes: 0 to 9 each pick one table in getInsertSql and
     * bindValues, and every other value falls to the journal table in their default branches.
     */
    public final byte kind;

    public MediaUtils2(byte kind) {
        this.kind = kind;
    }

    /**
     * Hands a DispatchTask2 of variant 5, carrying the context, path and logger, to
     * TaskRunner.execute; the method itself does no other work.
     */
    public static void runAsync(Context context, String path, Function1 logger) {
        TaskRunner.execute(new DispatchTask2(context, path, logger, (byte) 5));
    }

    /**
     * Grants access when either pair qualifies: user 1 or 2 yields read outright, and user 4
     * yields it only when read is not 2; mask and write follow the same rule. Example: user 4,
     * read 2, mask 4, write 1 gives false for read but true for write, so the result is true.
     */
    public static boolean hasReadOrWriteAccess(int read, int write, int user, int mask) {
        boolean hasRead = user == 1 || user == 2 || (user == 4 && read != 2);
        boolean hasWrite = mask == 1 || mask == 2 || (mask == 4 && write != 2);
        return hasRead || hasWrite;
    }

    // Reads a run of digits or a run of non-digits starting at the given index.
    public static String readToken(int size, int start, String name) {
        // Precondition: start is below size and size does not exceed name.length(). The character
        // at start is always taken, so the token is never empty and the caller's index always
        // advances. Example: name img12a with start 3 gives 12, and with start 0 gives img.
        StringBuilder temp = new StringBuilder();
        char first = name.charAt(start);
        temp.append(first);
        int index = start + 1;
        // The first character decides the kind of run; the loop stops at the first character of
        // the other kind or at size.
        if (isDigit(first)) {
            for (; index < size; index++) {
                char ch = name.charAt(index);
                if (!isDigit(ch)) {
                    break;
                }
                temp.append(ch);
            }
        } else {
            for (; index < size; index++) {
                char ch = name.charAt(index);
                if (isDigit(ch)) {
                    break;
                }
                temp.append(ch);
            }
        }
        return temp.toString();
    }

    /**
     * Takes and releases lock with no work inside, so it returns only after any thread currently
     * in a lock section, such as logErrorMessage, has left it.
     */
    public static void waitForLock() {
        synchronized (lock) {
            return;
        }
    }

    /**
     * Each call builds a new FolderPreferences on the application context, so showHidden is a
     * snapshot taken now, and later preference changes need another call to be seen.
     */
    public static final FolderPreferences getPrefs(Context context) {
        Context applicationContext = context.getApplicationContext();
        FolderPreferences prefs = new FolderPreferences(applicationContext, (byte) 6);
        SharedPreferences sharedPreferences = (SharedPreferences) prefs.prefs;
        boolean showHidden = false;
        boolean showHiddenMedia = false;
        // A stored value of another type makes getBoolean throw ClassCastException; the catch
        // keeps false instead.
        try {
            showHiddenMedia = sharedPreferences.getBoolean("show_hidden_media", false);
        } catch (Exception e) {
            // keep the default
        }
        // The temporary flag is read only when the permanent show_hidden_media flag is off; either
        // one set to true makes showHidden true.
        if (!showHiddenMedia) {
            boolean temporarilyShowHidden = false;
            try {
                temporarilyShowHidden = sharedPreferences.getBoolean("temporarily_show_hidden", false);
            } catch (Exception e) {
                // keep the default
            }
            if (temporarilyShowHidden) {
                showHidden = true;
            }
        } else {
            showHidden = true;
        }
        prefs.showHidden = showHidden;
        return prefs;
    }

    /**
     * Formats msg together with the stack trace of e (see formatException), logs it at error level
     * under the tag MediaUtils2, then passes through lock once more.
     */
    public static void logError(String msg, Exception e) {
        logErrorMessage("MediaUtils2", formatException(msg, e));
        waitForLock();
    }

    /**
     * The DAO getters here all go through the application context, so the database is looked up
     * the same way whether the caller passes an Activity or a Service.
     */
    public static final MediaRepository getMediaRepository(Context context) {
        Context applicationContext = context.getApplicationContext();
        return AppContextProvider.getGalleryDatabase(applicationContext).getMediaRepository();
    }

    public static int readLengthDelimited(byte[] data, int pos, ParseCursor cursor) throws zzfb {
        throw new UnsupportedOperationException("play-services-auth-base internals");
    }

    public static final SettingsRepository getDao(Context context) {
        Context applicationContext = context.getApplicationContext();
        return AppContextProvider.getGalleryDatabase(applicationContext).getSettingsRepository();
    }

    /**
     * Reads four bytes least significant first; the 0xff masks stop negative bytes from
     * sign-extending into the upper bits. Example: bytes 0x78, 0x56, 0x34, 0x12 give 0x12345678.
     * offset + 3 must lie inside data, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static int readLittleEndianInt(int offset, byte[] data) {
        int b0 = data[offset] & 0xff;
        int b1 = data[offset + 1] & 0xff;
        int b2 = data[offset + 2] & 0xff;
        return (data[offset + 3] & 0xff) << 24 | (b1 << 8 | b0 | b2 << 16);
    }

    /**
     * Returns the folder's sort value as text. The bits of the directory sort order are tested in
     * a fixed order, so bit 1 wins over 0x20, which wins over 4. buildFolder passes the folder
     * name as croppedMinPath, the path as firstPath and the total size as minChange, so those
     * three orders sort by name, path or size.
     */
    public static String resolveCoverPath(Context context, ArrayList input, String firstPath, String croppedMinPath,
            long minChange) {
        List theList = input;
        int sorting = getPrefs(context).getDirectorySortOrder();
        if ((sorting & 1) != 0) {
            return croppedMinPath;
        }
        if ((sorting & 0x20) != 0) {
            return firstPath;
        }
        if ((sorting & 4) != 0) {
            return String.valueOf(minChange);
        }
        // For bit 2 the list is sorted with comparator variant 6 and the value is lastModified;
        // for bit 8 it is variant 7 and dateTaken; with neither bit the input order is kept and
        // the value is 0.
        int byModified = sorting & 2;
        if (byModified != 0) {
            theList = kotlin.collections.CollectionsKt.sortedWith(input, new SortComparator((byte) 6));
        } else if ((sorting & 8) != 0) {
            theList = kotlin.collections.CollectionsKt.sortedWith(input, new SortComparator((byte) 7));
        }
        MediaItem2 item;
        // Bit 0x400 picks the last item of the list instead of the first. Example: sorting 2 |
        // 0x400 returns the lastModified of the last item after sorting, e.g. 9 when that item's
        // lastModified is 9. An empty list returns the empty string for any bits that reach this
        // point.
        if ((sorting & 0x400) == 0) {
            item = (MediaItem2) kotlin.collections.CollectionsKt.firstOrNull(theList);
            if (item == null) {
                return "";
            }
        } else {
            item = (MediaItem2) kotlin.collections.CollectionsKt.lastOrNull(theList);
            if (item == null) {
                return "";
            }
        }
        Number value = byModified != 0 ? (Number) Long.valueOf(item.lastModified)
                : (sorting & 8) != 0 ? (Number) Long.valueOf(item.dateTaken) : (Number) Integer.valueOf(0);
        return value.toString();
    }

    /**
     * Parses a run of repeated submessages that share one tag. The first message starts at pos;
     * after each one, the next tag is read as a varint and the loop continues only while it equals
     * tag. On a different tag the returned index still points before that tag, so the caller reads
     * it again. Each message is obtained from schema.h1(), filled by parseNested, passed to
     * schema.c, kept in cursor.objectValue and added to target.
     */
    public static int parseRepeated(hy8 schema, int tag, byte[] data, int pos, int end, zzez target,
            ParseCursor cursor) throws zzfb {
        zzev message = schema.h1();
        int index = parseNested(message, schema, data, pos, end, cursor);
        schema.c(message);
        cursor.objectValue = message;
        target.add(message);
        // The index < end bound means a run that finishes exactly at end stops without reading a
        // tag past it.
        while (index < end) {
            int next = readVarint32(data, index, cursor);
            if (tag != cursor.intValue) {
                break;
            }
            zzev nextMessage = schema.h1();
            index = parseNested(nextMessage, schema, data, next, end, cursor);
            schema.c(nextMessage);
            cursor.objectValue = nextMessage;
            target.add(nextMessage);
        }
        return index;
    }

    /**
     * Copies each directory's mediaCount into its position field, changing the entries of allDirs
     * in place.
     */
    public static final void resetSortOrder(Context context, ArrayList allDirs, ArrayList targets, String currentPath) {
        getPrefs(context);
        int size = allDirs.size();
        int index = 0;
        while (index < size) {
            Object entry = allDirs.get(index);
            index++;
            AdRequestConfig2 directory = (AdRequestConfig2) entry;
            directory.position = directory.mediaCount;
        }
    }

    public static int parseField(int tag, byte[] data, int pos, int limit, zzha message, ParseCursor cursor)
            throws zzfb {
        throw new UnsupportedOperationException("play-services-auth-base internals");
    }

    /**
     * Maps a path to the name shown for it. Internal storage, the path from
     * AppHelper.getDeviceInfo, the OTG path and the pseudo-paths favorites and recycle_bin get
     * fixed string resources, compared exactly and case-sensitively. Paths containing or ending
     * with the media marker checked below are matched by suffix against a folder map; everything
     * else goes to CountryUtil.trimToName.
     */
    public static final String getFolderType(Context context, String path) {
        if (path.equals(AppHelper.getInternalStoragePath(context))) {
            return context.getString(2131886744);
        }
        if (path.equals(AppHelper.getDeviceInfo(context))) {
            return context.getString(2131887264);
        }
        if (path.equals(AppHelper.getOtgRealPath(context))) {
            return context.getString(2131887612);
        }
        if (path.equals("favorites")) {
            return context.getString(2131886579);
        }
        if (path.equals("recycle_bin")) {
            return context.getString(2131887198);
        }
        if (!kotlin.text.StringsKt.contains(path, "/WhatsApp/Media/", false) && !kotlin.text.StringsKt.endsWith(path, "/WhatsApp/Media", false)) {
            return CountryUtil.trimToName(path);
        }
        // Takes the first key, in the map's iteration order, that the path ends with; when none
        // matches, match ends as null and the trimmed name is returned instead.
        Iterator iterator = WhatsAppFolders.paths.keySet().iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!kotlin.text.StringsKt.endsWith(path, (String) match, false));
        String matchedPath = (String) match;
        if (matchedPath != null) {
            return (String) MapHelper.getValue(matchedPath, WhatsAppFolders.paths);
        }
        return CountryUtil.trimToName(path);
    }

    /**
     * Decodes a base-128 varint, low seven bits first; a byte with the top bit clear ends it. The
     * value goes to cursor.intValue and the return value is the index just after the last byte. A
     * single byte from 0 to 127 takes the fast path, e.g. 0x05 stores 5 and returns pos + 1.
     */
    public static int readVarint32(byte[] data, int pos, ParseCursor cursor) {
        int next = pos + 1;
        byte first = data[pos];
        if (first >= 0) {
            cursor.intValue = first;
            return next;
        }
        return readVarint32Slow(first, data, next, cursor);
    }

    /**
     * firstByte already had its top bit set; each later byte adds seven bits at shifts 7, 14, 21
     * and 28. Example: bytes 0x96, 0x01 give 0x16 | 1 << 7 = 150, and the return is the index
     * after the second byte.
     */
    public static int readVarint32Slow(int firstByte, byte[] data, int pos, ParseCursor cursor) {
        byte second = data[pos];
        int afterSecond = pos + 1;
        int result = firstByte & 0x7f;
        if (second >= 0) {
            // A byte with the top bit clear needs no mask, since its sign bit is zero and it adds
            // only its seven value bits.
            cursor.intValue = result | second << 7;
            return afterSecond;
        }
        result |= (second & 0x7f) << 7;
        int afterThird = pos + 2;
        byte third = data[afterSecond];
        if (third >= 0) {
            cursor.intValue = result | third << 14;
            return afterThird;
        }
        result |= (third & 0x7f) << 14;
        int afterFourth = pos + 3;
        byte fourth = data[afterThird];
        if (fourth >= 0) {
            cursor.intValue = result | fourth << 21;
            return afterFourth;
        }
        result |= (fourth & 0x7f) << 21;
        int index = pos + 4;
        byte fifth = data[afterFourth];
        if (fifth >= 0) {
            // A shift of 28 keeps only the fifth byte's low four bits inside the int; its higher
            // bits fall off.
            cursor.intValue = result | fifth << 28;
            return index;
        }
        result |= (fifth & 0x7f) << 28;
        // Skip the remaining continuation bytes.
        int end;
        // A ten-byte encoding, as used for negative values widened to 64 bits, ends here with only
        // the low 32 bits kept; the loop stops after the first byte with the top bit clear.
        while (true) {
            end = index + 1;
            if (data[index] >= 0) {
                break;
            }
            index = end;
        }
        cursor.intValue = result;
        return end;
    }

    public static final MediaDao getMediaDao(Context context) {
        Context applicationContext = context.getApplicationContext();
        return AppContextProvider.getGalleryDatabase(applicationContext).getMediaDao();
    }

    /**
     * The 64-bit form: the first byte is widened with its sign, so the >= 0L test still sees its
     * top bit, and the loop adds seven bits per byte until one has the top bit clear. Example:
     * bytes 0xAC, 0x02 give 0x2C | 2 << 7 = 300 and return pos + 2.
     */
    public static int readVarint64(byte[] data, int pos, ParseCursor cursor) {
        long first = data[pos];
        int next = pos + 1;
        if (first >= 0L) {
            cursor.longValue = first;
            return next;
        }
        int index = pos + 2;
        byte current = data[next];
        long result = first & 0x7fL | (long) (current & 0x7f) << 7;
        int shift = 7;
        while (current < 0) {
            current = data[index];
            shift += 7;
            result |= (long) (current & 0x7f) << shift;
            index++;
        }
        cursor.longValue = result;
        return index;
    }

    /**
     * Formats with SimpleDateFormat in the default locale: MM/dd/yyyy when showYear is true, else
     * MM/dd. A null showYear throws NullPointerException when it is unboxed.
     */
    public static String formatDate(long timestamp, Boolean showYear) {
        SimpleDateFormat yearFormat = new SimpleDateFormat("MM/dd/yyyy");
        return StringFormatter2.formatTimestamp(timestamp,
                !showYear.booleanValue() ? new SimpleDateFormat("MM/dd") : yearFormat);
    }

    public static int parseNested(Object message, hy8 schema, byte[] data, int pos, int limit, ParseCursor cursor)
            throws zzfb {
        throw new UnsupportedOperationException("play-services-auth-base internals");
    }

    /**
     * Chooses the ICU skeleton by year: when the timestamp's year, formatted in LanguageHelper's
     * default locale, equals the current year, the month-and-day skeleton MMMd is used, otherwise
     * yMMMd with the year. The interval starts and ends at the same instant, so a single date is
     * printed, in English.
     */
    public static String formatDateRange(long timestamp) {
        Date date = new Date(timestamp);
        DateFormat yearFormat = new SimpleDateFormat("yyyy", LanguageHelper.getDefaultLocale());
        String thatYear = yearFormat.format(date);
        if (yearFormat.format(new Date()).equals(thatYear)) {
            Date sameDate = new Date(timestamp);
            DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", LanguageHelper.getDefaultLocale());
            String thatDay = dayFormat.format(sameDate);
            dayFormat.format(new Date()).equals(thatDay);
            return DateIntervalFormat.getInstance("MMMd", Locale.ENGLISH)
                    .format(new DateInterval(timestamp, timestamp));
        }
        return DateIntervalFormat.getInstance("yMMMd", Locale.ENGLISH).format(new DateInterval(timestamp, timestamp));
    }

    /**
     * Eight-byte little-endian read. Masking with 0xffL widens each byte to long before the shift,
     * because an int shift of 32 or more would wrap around. Example: bytes 1, 0, 0, 0, 0, 0, 0, 0
     * give 1.
     */
    public static long readLittleEndianLong(int offset, byte[] data) {
        return data[offset] & 0xffL | (data[offset + 1] & 0xffL) << 8 | (data[offset + 2] & 0xffL) << 16
                | (data[offset + 3] & 0xffL) << 24 | (data[offset + 4] & 0xffL) << 32
                | (data[offset + 5] & 0xffL) << 40 | (data[offset + 6] & 0xffL) << 48
                | (data[offset + 7] & 0xffL) << 56;
    }

    /**
     * Acts only when the XML tag has an android:tint attribute; its resolved value is then read
     * from index 1 of array. Returns a single-color list for a plain color and the list inflated
     * from the referenced XML resource otherwise. It returns null when the attribute is absent or
     * inflation fails, and the failure is logged.
     */
    public static ColorStateList getColorStateList(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
            TypedValue value = new TypedValue();
            array.getValue(1, value);
            int type = value.type;
            // TypedValue type 2 is TYPE_ATTRIBUTE, a theme attribute the array could not resolve,
            // which cannot be turned into colors.
            if (type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + value);
            }
            // Plain color values.
            if (type >= 28 && type <= 31) {
                // Types 28 to 31 are TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT, so value.data
                // already holds the ARGB color.
                return ColorStateList.valueOf(value.data);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(1, 0);
            ThreadLocal cache = null;
            try {
                return androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, resources.getXml(resourceId), theme);
            } catch (Exception e) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Like getColorStateList but for any attribute name and index, and it never returns null. A
     * plain color gives a ComplexColor holding that color, and a resource is inflated with
     * ComplexColor.inflate. An absent attribute or a failed inflation gives a ComplexColor with
     * color 0.
     */
    public static ComplexColor getComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme,
            String name, int index) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            int type = value.type;
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return new ComplexColor(null, null, data);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(index, 0);
            ComplexColor color;
            try {
                color = ComplexColor.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                color = null;
            }
            if (color != null) {
                return color;
            }
        }
        return new ComplexColor(null, null, 0);
    }

    /**
     * Finds folders holding a .nomedia file through MediaStore: rows of media_type 0 whose title
     * contains .nomedia, newest first. The LIKE pattern is loose, so a row counts only if the file
     * name is exactly .nomedia and ExternalStorageHelper.canWriteFile accepts its path with the
     * OTG root. The parent directory is then added; duplicates are not removed.
     */
    public static final ArrayList findNoMediaDirs(Context context, Function1 logger) {
        ArrayList noMediaDirs = new ArrayList<>();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String[] projection = {"_data"};
        String[] selectionArgs = {"0", "%.nomedia%"};
        String rootPath = getPrefs(context).getOtgRealPath();
        // The logger, when given, receives the SQL text, a failure reduced to the exception's
        // class name, and the final count.
        if (logger != null) {
            String columns = android.text.TextUtils.join(", ", projection);
            String args = Arrays.toString(selectionArgs);
            logger.invoke("SQL uri=" + contentUri + " SELECT " + columns
                    + " WHERE media_type = ? AND title LIKE ? ORDER BY date_modified DESC args=" + args);
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                    .query(contentUri, projection, "media_type = ? AND title LIKE ?", selectionArgs,
                            "date_modified DESC");
            // A null cursor or an empty result leaves the list empty. An exception in the middle
            // of the loop keeps the directories found so far, and the finally block always closes
            // the cursor.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    if (path != null) {
                        File file = new File(path);
                        String absolutePath = file.getAbsolutePath();
                        if (ExternalStorageHelper.canWriteFile(context, absolutePath, rootPath)
                                && AppUtils3.objectsEqual(file.getName(), ".nomedia")) {
                            noMediaDirs.add(file.getParent());
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            if (logger != null) {
                logger.invoke("MediaStore .nomedia query failed: " + e.getClass().getSimpleName());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (logger != null) {
            logger.invoke("MediaStore .nomedia directories=" + noMediaDirs.size());
        }
        return noMediaDirs;
    }

    /**
     * From API 34 the typed getParcelable is used. Before that the untyped call is checked with
     * isInstance, so a value of another class gives null rather than a ClassCastException in the
     * caller.
     */
    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return bundle.getParcelable(key, clazz);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        if (clazz.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * OTG is tested before SD card, so a path both helpers accept is coded 2; internal storage and
     * anything unknown get 1.
     */
    public static final int getFolderTypeCode(Context context, String path) {
        if (ExternalStorageHelper.isOtgPath(context, path)) {
            return 2;
        }
        if (ExternalStorageHelper.isSdCardPath(context, path)) {
            return 3;
        }
        return 1;
    }

    public static final FolderDao getFolderDao(Context context) {
        Context applicationContext = context.getApplicationContext();
        return AppContextProvider.getGalleryDatabase(applicationContext).getFolderDao();
    }

    public static final String getFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Works on a shallow clone, so the caller's list keeps its order while the folder objects are
     * shared. Bit 0x4000 of the sort order shuffles at random; otherwise FolderSortComparator
     * receives the whole bit set, and an exception from the sort is swallowed. Either way,
     * sortByPreferences then moves the pinned, new and recycle-bin folders.
     */
    public static final ArrayList sortFolders(Context context, ArrayList folders) {
        int sorting = getPrefs(context).getDirectorySortOrder();
        ArrayList sortedFolders = (ArrayList) folders.clone();
        if ((sorting & 0x4000) != 0) {
            Collections.shuffle(sortedFolders);
            sortByPreferences(context, sortedFolders);
            return sortedFolders;
        }
        try {
            kotlin.collections.CollectionsKt.sortWith(sortedFolders, new FolderSortComparator(sorting, (byte) 0));
        } catch (Exception e) {
            // keep the unsorted order
        }
        sortByPreferences(context, sortedFolders);
        return sortedFolders;
    }

    /**
     * Loads the rows of getAllMedia and rewrites each stored path from the recycle_bin prefix to
     * the app files directory, changing the returned items. Example: with files directory F,
     * recycle_bin/DCIM/a.jpg becomes F/DCIM/a.jpg. A failed load, including a result that is not
     * an ArrayList, gives an empty list; deleteRecycleItem applies the reverse mapping.
     */
    public static final ArrayList getRecycleFolders(Context context) {
        ArrayList items;
        try {
            List media = getMediaDao(context).getAllMedia();
            items = (ArrayList) media;
        } catch (Exception e) {
            items = new ArrayList<>();
        }
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object entry = items.get(index);
            index++;
            MediaItem2 item = (MediaItem2) entry;
            item.path = new File(getFilesPath(context), kotlin.text.StringsKt.removePrefix(item.path, "recycle_bin")).toString();
        }
        return items;
    }

    public static final HistoryDao getHistoryDao(Context context) {
        Context applicationContext = context.getApplicationContext();
        return AppContextProvider.getGalleryDatabase(applicationContext).getHistoryDao();
    }

    /**
     * Calls AppLockManager.broadcastSkipSettings before leaving the app, then opens the system
     * app-details page of packageName with request code 1000, which comes back to the activity's
     * onActivityResult. Any exception, such as no activity to handle the intent, is only printed.
     */
    public static void openAppSettings(Activity activity, String packageName) {
        try {
            AppLockManager.getInstance(activity);
            AppLockManager.broadcastSkipSettings(activity);
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", packageName, null));
            activity.startActivityForResult(intent, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When PermissionGuide's vendor check is true and the general settings intent resolves, the
     * security settings page is opened; otherwise the general settings page is opened. Any
     * failure, including no matching activity, is dropped.
     */
    public static void openSecuritySettings(Activity activity) {
        try {
            Intent intent = new Intent("android.settings.SETTINGS");
            activity.startActivity(PermissionGuide.getInstance().isSamsung() && canHandleIntent(activity, intent)
                    ? new Intent("android.settings.SECURITY_SETTINGS") : intent);
        } catch (Exception e) {
            // no settings screen available
        }
    }

    /**
     * Tries one route by device and stops at the first that applies. The routes are an explicit
     * fingerprint settings component for one brand, biometric enrollment (or general settings when
     * openGeneralSettings is true) for a second, and general settings for a third. Next comes
     * fingerprint enrollment when AppLockManager reports usage access, and last security or
     * general settings. If starting any route throws, the last route is tried once more and a
     * second failure is ignored.
     */
    public static void openFingerprintSettings(Activity activity, boolean openGeneralSettings) {
        // Lower-casing with Locale.ROOT keeps the brand comparison stable under locales with
        // different case rules, such as the Turkish dotted and dotless i.
        String brand = Build.BRAND.toLowerCase(Locale.ROOT);
        // The skip broadcast is sent before any settings screen starts and outside the try, so it
        // goes out even when every route fails.
        AppLockManager.getInstance(activity);
        AppLockManager.broadcastSkipSettings(activity);
        try {
            if ("huawei".equals(brand)) {
                Intent intent = new Intent();
                ComponentName name = new ComponentName("com.android.settings",
                        "com.android.settings.fingerprint.FingerprintSettingsActivity");
                intent.setAction("android.intent.action.VIEW");
                intent.setComponent(name);
                activity.startActivity(intent);
                return;
            }
            if (PermissionGuide.getInstance().isXiaomi()) {
                if (openGeneralSettings) {
                    activity.startActivity(new Intent("android.settings.SETTINGS"));
                    return;
                }
                activity.startActivity(new Intent("android.settings.BIOMETRIC_ENROLL"));
                return;
            }
            if (TextUtils.equals("meizu", PermissionGuide.getInstance().manufacturer)) {
                activity.startActivity(new Intent("android.settings.SETTINGS"));
                return;
            }
            if (AppLockManager.getInstance(activity).hasUsageAccess(activity)) {
                activity.startActivity(new Intent("android.settings.FINGERPRINT_ENROLL"));
                return;
            }
            Intent intent = new Intent("android.settings.SETTINGS");
            activity.startActivity((PermissionGuide.getInstance().isSamsung() || brand.contains("moto"))
                    && canHandleIntent(activity, intent) ? new Intent("android.settings.SECURITY_SETTINGS") : intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent("android.settings.SETTINGS");
                activity.startActivity((PermissionGuide.getInstance().isSamsung() || brand.contains("moto"))
                        && canHandleIntent(activity, intent) ? new Intent("android.settings.SECURITY_SETTINGS")
                                : intent);
            } catch (Exception ignored) {
                // no settings screen available
            }
        }
    }

    /**
     * True when the tag carries the named attribute in the Android resource namespace; an
     * attribute without that namespace is not found.
     */
    public static boolean hasAttribute(XmlPullParser parser, String attribute) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attribute) != null;
    }

    /**
     * Emits one vector group node. The applier check throws unless composer.a is a VectorApplier,
     * and a node comes from UnitApplier.FACTORY when composer.K is true, with composer.c0() called
     * otherwise. Each transform value and the clip path are then written with
     * FlagMapWriter.setProperty under its own key, and content composes inside the group. When the
     * composer returns a scope, a ScopeLambda capturing every argument is attached to it.
     */
    public static final void drawSlider(String name, float rotation, float pivotX, float pivotY, float scaleX,
            float scaleY, float translationX, float translationY, List clipPathData, ComposableContent content,
            d31 composer, int changed) {
        composer.Q(-213417674);
        composer.e(name);
        composer.b(rotation);
        composer.b(pivotX);
        composer.b(pivotY);
        composer.b(scaleX);
        composer.b(scaleY);
        composer.b(translationX);
        composer.b(translationY);
        composer.M();
        if ((changed & 1) != 0 && !composer.v()) {
            composer.K();
        }
        composer.q();
        UnitApplier factory = UnitApplier.FACTORY;
        composer.P(-548224868);
        if (!(composer.a instanceof androidx.compose.ui.graphics.vector.VectorApplier)) {
            AppUtils.throwInvalidApplier();
            throw null;
        }
        composer.N();
        if (composer.K) {
            composer.j(factory);
        } else {
            composer.c0();
        }
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_A, name);
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_B, Float.valueOf(rotation));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_C, Float.valueOf(pivotX));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_D, Float.valueOf(pivotY));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_E, Float.valueOf(scaleX));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_F, Float.valueOf(scaleY));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_G, Float.valueOf(translationX));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FILL_TYPE, Float.valueOf(translationY));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_LIST_VALUE, clipPathData);
        composer.P(-983907633);
        content.invoke(composer, Integer.valueOf(6));
        composer.p(false);
        composer.p(true);
        composer.p(false);
        yj5 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new ScopeLambda(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY,
                clipPathData, content, changed);
    }

    public static void releaseLock() {
        synchronized (lock) {
            return;
        }
    }

    /**
     * Creates a MutableStateFlow whose initial value is value, which may be null.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow wrapNullable(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Emits one vector path node the way drawSlider does, but with a fresh UnitApplier(0, 9) as
     * factory and no child content. Name, path data, fill type, fill and stroke paints, alphas,
     * stroke width, cap, join, miter and trim values are each written with
     * FlagMapWriter.setProperty. Fill type is wrapped in FillHolder and cap and join in
     * IntHolder2, and a DrawBlockLambda capturing all arguments is attached to the returned scope.
     */
    public static final void composeLabel(List pathData, int fillType, String name, PaintData fill, float fillAlpha,
            PaintData stroke, float strokeAlpha, float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter,
            float trimStart, float trimEnd, float trimOffset, d31 composer, int changed) {
        composer.Q(-1478270750);
        composer.P(1886828752);
        if (!(composer.a instanceof androidx.compose.ui.graphics.vector.VectorApplier)) {
            AppUtils.throwInvalidApplier();
            throw null;
        }
        composer.N();
        if (composer.K) {
            composer.j(new UnitApplier(0, (byte) 9));
        } else {
            composer.c0();
        }
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_L, name);
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_M, pathData);
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_N, new FillHolder(fillType));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_PATH_DATA, fill);
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_OPACITY, Float.valueOf(fillAlpha));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_STROKE_PAINT, stroke);
        FlagMapWriter.setProperty(composer, PropertyKeys.SET_ROTATION, Float.valueOf(strokeAlpha));
        FlagMapWriter.setProperty(composer, PropertyKeys.SET_SCALE, Float.valueOf(strokeWidth));
        FlagMapWriter.setProperty(composer, PropertyKeys.SET_TRANSFORM, new IntHolder2(strokeJoin));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_INT_VALUE, new IntHolder2(strokeCap));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_H, Float.valueOf(strokeMiter));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_I, Float.valueOf(trimStart));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_J, Float.valueOf(trimEnd));
        FlagMapWriter.setProperty(composer, PropertyMergeFunction.SET_FLOAT_K, Float.valueOf(trimOffset));
        composer.p(true);
        composer.p(false);
        yj5 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new DrawBlockLambda(pathData, fillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeWidth,
                strokeCap, strokeJoin, strokeMiter, trimStart, trimEnd, trimOffset, changed);
    }

    /**
     * Seeds a xorshift-style generator from 64 bits. x gets the low half, y the high half, z and w
     * start at 0, v gets the inverted low half, and addend mixes low << 10 with high >>> 4.
     * Example: seed 1 gives x 1, y 0, v -2 and addend 1024. The 64 discarded nextInt calls spread
     * sparse seed bits through the state before the first value is handed out.
     */
    public static final XorShiftRandom createRandom(long seed) {
        int low = (int) seed;
        int high = (int) (seed >> 32);
        int invertedLow = ~low;
        XorShiftRandom random = new XorShiftRandom();
        random.x = low;
        random.y = high;
        int warmUp = 0;
        random.z = 0;
        random.w = 0;
        random.v = invertedLow;
        random.addend = low << 10 ^ high >>> 4;
        if ((high | low | invertedLow) != 0) {
            for (; warmUp < 64; warmUp++) {
                random.nextInt();
            }
            return random;
        }
        ArgumentChecks.fail("Initial state must have at least one non-zero element.");
        return null;
    }

    /**
     * Emits a layout node. It reads density, the Navigator local and the configuration local from
     * the composition, then creates the node from NodeProperties.FACTORY when composer.K is true
     * and calls composer.c0() otherwise. ModifierBase.INSTANCE and the two locals are set on the
     * node. The content built by AppUtils2.wrapInFlow(modifier) then runs, with the configuration
     * applied through StringFormatter.compose.
     */
    public static final void composeTheme(d31 composer, tf4 modifier) {
        composer.P(-72882467);
        ModifierBase measurePolicy = ModifierBase.INSTANCE;
        composer.P(-1323940314);
        DensityScope density = (DensityScope) composer.i(CompositionLocals.LOCAL_DENSITY);
        Navigator layoutDirection = (Navigator) composer.i(CompositionLocals.LOCAL_NAV);
        xb7 viewConfiguration = (xb7) composer.i(CompositionLocals.LOCAL_CONFIG);
        NodeKey factory = NodeProperties.FACTORY;
        ComposableContent content = AppUtils2.wrapInFlow(modifier);
        composer.R();
        if (composer.K) {
            composer.j(factory);
        } else {
            composer.c0();
        }
        composer.x = false;
        FlagMapWriter.setProperty(composer, NodeProperties.SET_SCOPE, measurePolicy);
        FlagMapWriter.setProperty(composer, NodeProperties.SET_DENSITY, density);
        FlagMapWriter.setProperty(composer, NodeProperties.SET_NAV, layoutDirection);
        content.invoke(StringFormatter.compose(composer, viewConfiguration, NodeProperties.SET_CONFIG,
                composer), composer, Integer.valueOf(0));
        composer.P(2058660585);
        composer.P(1142320198);
        composer.p(false);
        composer.p(false);
        composer.p(true);
        composer.p(false);
        composer.p(false);
    }

    /**
     * The character ':' follows '9' in ASCII, so this accepts exactly '0' to '9'. Unlike
     * Character.isDigit it rejects digits of other scripts, which keeps compareNatural's
     * length-based ordering of numbers consistent.
     */
    public static boolean isDigit(char c) {
        return '0' <= c && c < ':';
    }

    /**
     * Draws SVG-style path data into a new size × size ARGB bitmap, or returns null when the
     * bitmap cannot be allocated. The path is moved so its bounds start at 0, 0, scaled by the
     * display density and centered. Example: size 96, bounds 24 × 24 and density 3 give 72 × 72
     * with offsets (96 − 72) / 2 = 12 on both axes. A path wider than size / density is clipped.
     */
    public static Bitmap buildIcon(int size, int color, Context context, String pathData) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(size, size, config);
        } catch (OutOfMemoryError e) {
            CommonUtils.logDebug(null, "BaseResources: Cannot build icon - OOME");
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        Path path = androidx.core.graphics.PathParser.createPathFromPathData(pathData);
        // EVEN_ODD makes nested subpaths cut holes instead of filling solid.
        path.setFillType(Path.FillType.EVEN_ODD);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Matrix matrix = new Matrix();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        matrix.postTranslate(-bounds.left, -bounds.top);
        float density = displayMetrics.density;
        matrix.postScale(density, density);
        float side = size;
        // Center the scaled path inside the square bitmap.
        matrix.postTranslate((side - bounds.width() * density) / 2.0F, (side - bounds.height() * density) / 2.0F);
        path.transform(matrix);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    /**
     * Event type 3 is END_TAG; the name must match exactly, including case.
     */
    public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == 3 && parser.getName().equals(name);
    }

    /**
     * Returns message alone when throwable is null or yields no detail. Otherwise it builds
     * LogFormat.startBuilder(message, "\n  ") and appends the detail, with each newline turned
     * into a newline plus two spaces, and then a final newline. Any UnknownHostException in the
     * cause chain replaces the stack trace with a one-line note. Log.getStackTraceString itself
     * returns an empty string for such chains, so without this check no detail would appear.
     */
    public static String formatException(String message, Throwable throwable) {
        String details;
        // The labeled block lets the cause walk leave with the short note set, skipping the stack
        // trace.
        found: {
            synchronized (lock) {
                if (throwable != null) {
                    for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
                        if (cause instanceof UnknownHostException) {
                            details = "UnknownHostException (no network)";
                            break found;
                        }
                    }
                    // The trace is trimmed and its tabs become four spaces before the two-space
                    // indent is added below.
                    details = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                } else {
                    details = null;
                }
            }
        }
        return !TextUtils.isEmpty(details)
                ? LogFormat.startBuilder(message, "\n  ").append(details.replace("\n", "\n  ")).append('\n')
                        .toString()
                : message;
    }

    /**
     * Event type 2 is START_TAG; an exact name match is required.
     */
    public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == 2 && parser.getName().equals(name);
    }

    /**
     * Reorders folders in place in three passes, and each pass can move entries ahead of the
     * previous one's result. Example: Bin, A, B, C with pinned c and new_folder_path b becomes C,
     * Bin, A, B after pinning, then B, C, Bin, A after the new-folder step. With the recycle bin
     * shown last, it ends as B, C, A, Bin.
     */
    public static final void sortByPreferences(Context context, ArrayList folders) {
        ArrayList pinnedToTop = new ArrayList<>();
        Set pinnedFolders = getPrefs(context).getPinnedFolders();
        int size = folders.size();
        int index = 0;
        while (index < size) {
            Object entry = folders.get(index);
            index++;
            AdRequestConfig2 folder = (AdRequestConfig2) entry;
            if (pinnedFolders.isEmpty()) {
                continue;
            }
            Iterator iterator = pinnedFolders.iterator();
            while (iterator.hasNext()) {
                // Pinned paths match ignoring case; the first match adds the folder once, and the
                // break skips the remaining pinned entries.
                if (kotlin.text.StringsKt.equals((String) iterator.next(), folder.path, true)) {
                    pinnedToTop.add(folder);
                    break;
                }
            }
        }
        // removeAll and then addAll(0, ...) move the pinned folders to the front in the order they
        // already had.
        folders.removeAll(pinnedToTop);
        folders.addAll(0, pinnedToTop);
        TypedHolder prefs = getPrefs(context);
        String newFolderPath = "";
        try {
            newFolderPath = ((SharedPreferences) prefs.second).getString("new_folder_path", "");
        } catch (Exception e) {
            // keep the default
        }
        // An empty new_folder_path, which is the default and also the result of a read failure,
        // skips this step. Otherwise the first folder whose path equals it ignoring case moves to
        // index 0, ahead of the pinned ones.
        if (newFolderPath.length() > 0) {
            int count = folders.size();
            int position = 0;
            Object match;
            String path;
            String currentNewFolder;
            do {
                if (position >= count) {
                    match = null;
                    break;
                }
                match = folders.get(position);
                position++;
                path = ((AdRequestConfig2) match).path;
                TypedHolder currentPrefs = getPrefs(context);
                currentNewFolder = "";
                try {
                    currentNewFolder = ((SharedPreferences) currentPrefs.second).getString("new_folder_path", "");
                } catch (Exception e) {
                    // keep the default
                }
            } while (!kotlin.text.StringsKt.equals(path, currentNewFolder, true));
            AdRequestConfig2 newFolder = (AdRequestConfig2) match;
            if (newFolder != null) {
                folders.remove(newFolder);
                folders.add(0, newFolder);
            }
        }
        // When show_recycle_bin_at_folders is on (default true), the first recycle-bin entry moves
        // to the end. When show_recycle_bin_last is false it moves to the front instead, landing
        // ahead of even the new folder.
        if (getPrefs(context).getBoolean2("show_recycle_bin_at_folders", true)) {
            int count = folders.size();
            int recycleBinIndex = 0;
            int position = 0;
            while (true) {
                if (position >= count) {
                    recycleBinIndex = -1;
                    break;
                }
                Object entry = folders.get(position);
                position++;
                if (((AdRequestConfig2) entry).isRecycleBin()) {
                    break;
                }
                recycleBinIndex++;
            }
            if (recycleBinIndex != -1) {
                AdRequestConfig2 recycleBin = (AdRequestConfig2) folders.remove(recycleBinIndex);
                TypedHolder lastPrefs = getPrefs(context);
                boolean showLast = true;
                try {
                    showLast = ((SharedPreferences) lastPrefs.second).getBoolean("show_recycle_bin_last", true);
                } catch (Exception e) {
                    // keep the default
                }
                if (showLast) {
                    folders.add(recycleBin);
                    return;
                }
                folders.add(0, recycleBin);
            }
        }
    }

    /**
     * The closing parenthesis marks until as exclusive, so the message reads as [from, until).
     */
    public static final String randomRangeMessage(Number from, Number until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * Private folders are pinned under keys of the form private_ plus id, e.g. id 7 pins as
     * private_7, and a null id gives private_null. Matching folders move to the front in their
     * current order.
     */
    public static final void moveUnlockedToTop(Context context, ArrayList privateFolders) {
        ArrayList pinnedToTop = new ArrayList<>();
        Set pinnedFolders = getPrefs(context).getPinnedFolders();
        int size = privateFolders.size();
        int index = 0;
        while (index < size) {
            Object entry = privateFolders.get(index);
            index++;
            PrivateFolder folder = (PrivateFolder) entry;
            if (pinnedFolders.contains("private_" + folder.id)) {
                pinnedToTop.add(folder);
            }
        }
        privateFolders.removeAll(pinnedToTop);
        privateFolders.addAll(0, pinnedToTop);
    }

    /**
     * Builds the HEVC codec string hvc1.<space letter><profile>.<compatibility in hex>.<L or
     * H><level> and appends each kept constraint byte as two hex digits. Example: space 0, tier
     * false, profile 1, compatibility 0x60000000, level 93 and constraints 0x90, 0, 0, 0, 0, 0
     * give hvc1.1.60000000.L93.90.
     */
    public static String buildHevcCodecString(int profileSpace, boolean tierFlag, int profileIdc,
            int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        Object[] values = {PROFILE_SPACE_LETTERS[profileSpace], profileIdc, compatibilityFlags,
                tierFlag ? 'H' : 'L', levelIdc};
        int defaultFlag = Constants2.SDK_INT;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        String format = String.format(Locale.US, "hvc1.%s%d.%X.%c%d", values);
        StringBuilder builder = new StringBuilder(format);
        // Trailing zero constraint bytes are omitted.
        int length;
        // The empty loop only shrinks length past trailing zero bytes, so all-zero constraints add
        // nothing.
        for (length = constraintBytes.length; length > 0 && constraintBytes[length - 1] == 0; length--) {}
        for (int index = 0; index < length; index++) {
            builder.append(String.format(".%02X", Integer.valueOf(constraintBytes[index])));
        }
        return builder.toString();
    }

    /**
     * Returns a value from range.a through range.b inclusive. When b is below Integer.MAX_VALUE it
     * calls nextIntInRange(a, b + 1). When b is MAX_VALUE, b + 1 would overflow, so it calls
     * nextIntInRange(a − 1, b) and adds 1; e.g. a 5 and b MAX_VALUE draws from 4 to MAX_VALUE and
     * shifts up. The full int range falls back to nextInt, and an empty range fails through
     * Preconditions3.failWith.
     */
    public static final int nextIntInRange(lg3 range) {
        lh5 defaultRandom = RandomSource2.DEFAULT;
        if (!range.isEmpty()) {
            int last = range.b;
            int first = range.a;
            if (last < Integer.MAX_VALUE) {
                last++;
                return RandomSource2.source.nextIntInRange(first, last);
            }
            if (first > Integer.MIN_VALUE) {
                first--;
                return RandomSource2.source.nextIntInRange(first, last) + 1;
            }
            return RandomSource2.source.nextInt();
        }
        Preconditions3.failWith(range, "Cannot get random in empty range: ");
        return 0;
    }

    /**
     * False for a null activity or package manager, or when no activity matches the intent with
     * flags 0.
     */
    public static boolean canHandleIntent(Activity activity, Intent intent) {
        if (activity != null && activity.getPackageManager() != null) {
            List<ResolveInfo> resolveInfoList = activity.getPackageManager().queryIntentActivities(intent, 0);
            if (resolveInfoList != null && resolveInfoList.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Without a theme the attributes are resolved against res alone, so theme attribute references
     * stay unresolved; with a theme, styled attributes are read with no default style.
     */
    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set,
            int[] attributes) {
        if (theme == null) {
            return res.obtainAttributes(set, attributes);
        }
        return theme.obtainStyledAttributes(set, attributes, 0, 0);
    }

    /**
     * A CancellationException cause is passed through unchanged. Any other cause, including null,
     * is wrapped in a new CancellationException with the consumer-failed message, keeping cause
     * for the stack trace.
     */
    public static final void cancelChannel(kotlinx.coroutines.channels.ReceiveChannel channel, Throwable cause) {
        CancellationException cancellation;
        if (cause instanceof CancellationException) {
            cancellation = (CancellationException) cause;
        } else {
            cancellation = null;
        }
        channel.cancel(cancellation == null
                ? kotlinx.coroutines.ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", cause)
                : cancellation);
    }

    /**
     * The reader must sit at the start of an atom: size, type, then flags whose low 24 bits choose
     * the image type, 13 for JPEG and 14 for PNG. Any other value is logged and yields null. After
     * four more skipped bytes, the image takes atomSize − 16 bytes, which removes the four 4-byte
     * header fields. Example: atomSize 1016 reads a 1000-byte image.
     */
    public static CoverArt parseCoverArt(AtomReader reader) {
        int atomSize = reader.readInt();
        // 1684108385 is the "data" atom type.
        if (reader.readInt() == 1684108385) {
            int flags = reader.readInt() & 0xffffff;
            String mimeType;
            if (flags == 13) {
                mimeType = "image/jpeg";
            } else if (flags == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }
            if (mimeType == null) {
                StringFormatter2.logUnknownFlags(flags, "Unrecognized cover art flags: ");
                return null;
            }
            // These four skipped bytes are the last of the 16 subtracted just below.
            reader.skip(4);
            atomSize -= 16;
            byte[] data = new byte[atomSize];
            reader.readFully(0, atomSize, data);
            return new CoverArt(3, mimeType, null, data);
        }
        AppHelper.logDebug("Failed to parse cover art attribute");
        return null;
    }

    // Compares names so that embedded numbers are ordered by value.
    public static int compareNatural(String first, String second) {
        // Walks both names token by token, where readToken gives runs of digits or of non-digits,
        // and returns at the first difference. Example: img2 vs img10 splits into img, which is
        // equal, then 2 vs 10, both numeric, where 1 − 2 = −1 puts img2 first.
        int firstLength = first.length();
        int secondLength = second.length();
        int firstIndex = 0;
        int secondIndex = 0;
        while (firstIndex < firstLength && secondIndex < secondLength) {
            String firstToken = readToken(firstLength, firstIndex, first);
            firstIndex += firstToken.length();
            String secondToken = readToken(secondLength, secondIndex, second);
            secondIndex += secondToken.length();
            int diff;
            // Two numeric tokens compare by length first, then digit by digit, so leading zeros
            // count: 007 sorts after 10.
            if (isDigit(firstToken.charAt(0)) && isDigit(secondToken.charAt(0))) {
                int tokenLength = firstToken.length();
                diff = tokenLength - secondToken.length();
                if (diff == 0) {
                    for (int index = 0; index < tokenLength; index++) {
                        diff = firstToken.charAt(index) - secondToken.charAt(index);
                        if (diff != 0) {
                            return diff;
                        }
                    }
                }
            } else {
                // If either token is not numeric, plain String.compareTo decides, which is
                // case-sensitive and puts digits before letters.
                diff = firstToken.compareTo(secondToken);
            }
            if (diff != 0) {
                return diff;
            }
        }
        // When one name runs out with all tokens equal, the shorter sorts first, e.g. a1 vs a1b
        // gives 2 − 3 = −1.
        return firstLength - secondLength;
    }

    /**
     * Reads two unsigned 16-bit numbers from an atom. After size and type the reader is at byte 8;
     * skipping 10 reaches 18, the index fills bytes 18 to 19 and the count 20 to 21, hence the
     * minimum atomSize of 22. An index of 0 is treated as failure, and a count of 0 leaves only
     * the index text. Example: index 3 and count 12 give 3/12, with the index text from
     * StringFormatter2.formatNumber.
     */
    public static TextAttribute parseIndexCount(int type, AtomReader reader, String identifier) {
        int atomSize = reader.readInt();
        if (reader.readInt() == 1684108385 && atomSize >= 22) {
            reader.skip(10);
            int index = reader.readUnsignedShort();
            if (index > 0) {
                String text = StringFormatter2.formatNumber(index, "");
                int count = reader.readUnsignedShort();
                String value = count > 0 ? new StringBuilder(text).append("/").append(count).toString() : text;
                return new TextAttribute(identifier, null, AbstractImmutableList.of(value));
            }
        }
        AppHelper.logDebug("Failed to parse index/count attribute: ".concat(BaseFrame.describeType(type)));
        return null;
    }

    /**
     * Builds a directory row for path. The items loaded by DirectoryLoader only choose the
     * thumbnail, while curMedia supplies the count, timestamps, total size and media-type bits.
     * Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static final AdRequestConfig2 buildFolder(Context context, String path, ArrayList curMedia,
            ArrayList albumCovers, boolean includeSize) {
        try {
            ArrayList items = new DirectoryLoader(context).loadDirectory(path, curMedia);
            Iterator iterator = albumCovers.iterator();
            Object found = null;
            String thumbnail;
            // Searches albumCovers for this path, ignoring case, and a usable cover breaks out
            // with its thumbnail. An unusable one is removed, and the remaining covers are saved
            // back to album_covers as a JSON array of path and tmb objects. The loop then exits at
            // once, so the iterator is never advanced after the removal and cannot throw
            // ConcurrentModificationException. No match also leaves thumbnail null.
            while (true) {
                if (iterator.hasNext()) {
                    AlbumCover cover = (AlbumCover) iterator.next();
                    String coverPath = cover.path;
                    thumbnail = cover.thumbnail;
                    if (!coverPath.equalsIgnoreCase(path)) {
                        continue;
                    }
                    if (LogFormat.isUsable(thumbnail)) {
                        break;
                    }
                    // Drop the unusable cover and store the remaining ones.
                    albumCovers.remove(cover);
                    JSONArray array = new JSONArray();
                    int size = albumCovers.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = albumCovers.get(index);
                        index++;
                        AlbumCover element = (AlbumCover) entry;
                        JSONObject object = new JSONObject();
                        object.put("path", element.path);
                        object.put("tmb", element.thumbnail);
                        array.put(object);
                    }
                    TypedHolder prefs = getPrefs(context);
                    prefs.putString("album_covers", array.toString());
                }
                thumbnail = null;
                break;
            }
            // Without a cover, the first MediaItem2 among items whose file exists on disk gives
            // the thumbnail; if none exists, the thumbnail is the empty string.
            if (thumbnail == null) {
                ArrayList mediaItems = new ArrayList<>();
                int size = items.size();
                int index = 0;
                while (index < size) {
                    Object entry = items.get(index);
                    index++;
                    if ((ListEntry) entry instanceof MediaItem2) {
                        mediaItems.add(entry);
                    }
                }
                ArrayList candidates = new ArrayList<>(mediaItems);
                int candidateCount = candidates.size();
                int candidateIndex = 0;
                while (candidateIndex < candidateCount) {
                    Object entry = candidates.get(candidateIndex);
                    candidateIndex++;
                    MediaItem2 item = (MediaItem2) entry;
                    if (new File(item.path).exists()) {
                        found = entry;
                        break;
                    }
                }
                MediaItem2 existing = (MediaItem2) found;
                if (existing == null || (thumbnail = existing.path) == null) {
                    thumbnail = "";
                }
            }
            int ascending;
            // With bit 0x400 clear, the earlier of the first and last items' timestamps is kept;
            // with it set, the later one. Example: first modified 100 and last 300 give 100 with
            // the bit clear and 300 with it set.
            if ((getPrefs(context).getDirectorySortOrder() & 0x400) == 0) {
                ascending = 1;
            } else {
                ascending = 0;
            }
            // An empty curMedia leaves both firstFile and lastFile as this zero-timestamp item, so
            // modified and taken come out 0.
            MediaItem2 lastFile = new MediaItem2(Long.valueOf(0L), "", "", "", 0L, 0L, 0L, 0, 0, false, null, 61440);
            MediaItem2 firstFile = (MediaItem2) kotlin.collections.CollectionsKt.firstOrNull(curMedia);
            if (firstFile == null) {
                firstFile = lastFile;
            }
            MediaItem2 last = (MediaItem2) kotlin.collections.CollectionsKt.lastOrNull(curMedia);
            if (last != null) {
                lastFile = last;
            }
            long lastTaken = lastFile.dateTaken;
            int mediaTypes = 1;
            String folderName = getFolderType(context, path);
            long firstModified = firstFile.lastModified;
            long lastModified = lastFile.lastModified;
            long modified = ascending != 0 ? Math.min(firstModified, lastModified)
                    : Math.max(firstModified, lastModified);
            long firstTaken = firstFile.dateTaken;
            long taken = ascending != 0 ? Math.min(firstTaken, lastTaken) : Math.max(firstTaken, lastTaken);
            long size;
            // With includeSize false the size is 0, and resolveCoverPath then receives 0 as the
            // size sort value.
            if (includeSize) {
                ArrayList sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(curMedia, 10));
                int count = curMedia.size();
                int index = 0;
                while (index < count) {
                    Object entry = curMedia.get(index);
                    index++;
                    sizes.add(Long.valueOf(((MediaItem2) entry).size));
                }
                size = kotlin.collections.CollectionsKt.sumOfLong(sizes);
            } else {
                size = 0L;
            }
            // mediaTypes is a bit set over curMedia: 1 for any image, 2 for video, 4 for GIF, 8
            // and 16 for an absolute type of 8 or 16, and 32 for portrait. Each loop stops at its
            // first hit, so every bit is added at most once. Example: images plus one video give
            // 3, and an empty list gives 0.
            boolean hasImage = false;
            for (int index = 0; index < curMedia.size(); index++) {
                if (((MediaItem2) curMedia.get(index)).isImage()) {
                    hasImage = true;
                    break;
                }
            }
            if (!hasImage) {
                mediaTypes = 0;
            }
            for (int index = 0; index < curMedia.size(); index++) {
                if (((MediaItem2) curMedia.get(index)).isVideo()) {
                    mediaTypes += 2;
                    break;
                }
            }
            for (int index = 0; index < curMedia.size(); index++) {
                if (((MediaItem2) curMedia.get(index)).isGif()) {
                    mediaTypes += 4;
                    break;
                }
            }
            for (int index = 0; index < curMedia.size(); index++) {
                if (Math.abs(((MediaItem2) curMedia.get(index)).type) == 8) {
                    mediaTypes += 8;
                    break;
                }
            }
            for (int index = 0; index < curMedia.size(); index++) {
                if (Math.abs(((MediaItem2) curMedia.get(index)).type) == 16) {
                    mediaTypes += 16;
                    break;
                }
            }
            for (int index = 0; index < curMedia.size(); index++) {
                if (((MediaItem2) curMedia.get(index)).isPortrait()) {
                    mediaTypes += 32;
                    break;
                }
            }
            // The arguments fill resolveCoverPath's parameters as follows: the folder name for
            // croppedMinPath, path for firstPath and the total size for minChange.
            String sortValue = resolveCoverPath(context, curMedia, path, folderName, size);
            return new AdRequestConfig2(null, path, thumbnail, folderName, curMedia.size(), modified, taken, size,
                    getFolderTypeCode(context, path), mediaTypes, sortValue, false, 30720);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads an integer of 1 to 4 bytes from an atom, with the width taken from the payload length
     * atomSize − 16. Example: atomSize 18 reads an unsigned 16-bit value. A 4-byte value is peeked
     * at reader.data[reader.position] and refused when its top bit is set, so a success is never
     * negative. That frees −1 to mark failure, which is also returned for other lengths or another
     * atom type.
     */
    public static int parseUint32Data(AtomReader reader) {
        int atomSize = reader.readInt();
        if (reader.readInt() == 1684108385) {
            reader.skip(8);
            atomSize -= 16;
            if (atomSize == 1) {
                return reader.readByte();
            }
            if (atomSize == 2) {
                return reader.readUnsignedShort();
            }
            if (atomSize == 3) {
                return reader.readInt24();
            }
            if (atomSize == 4 && (reader.data[reader.position] & 0x80) == 0) {
                return reader.readInt32();
            }
        }
        AppHelper.logDebug("Failed to parse data atom to int");
        return -1;
    }

    /**
     * isBoolean clamps with min(1, value), so 5 becomes 1 while the failure value −1 stays
     * negative and is still caught below. Text attributes get a TextAttribute; others get a
     * LanguageAttribute with language und.
     */
    public static AttributeEntry parseUint8(int type, String identifier, AtomReader reader, boolean isTextAttribute,
            boolean isBoolean) {
        int value = parseUint32Data(reader);
        if (isBoolean) {
            value = Math.min(1, value);
        }
        if (value >= 0) {
            if (isTextAttribute) {
                return new TextAttribute(identifier, null, AbstractImmutableList.of(Integer.toString(value)));
            }
            return new LanguageAttribute("und", identifier, Integer.toString(value));
        }
        AppHelper.logDebug("Failed to parse uint8 attribute: ".concat(BaseFrame.describeType(type)));
        return null;
    }

    /**
     * Behaves like waitForLock: it enters and leaves lock with no work inside.
     */
    public static void flushLock() {
        synchronized (lock) {
            return;
        }
    }

    /**
     * The whole payload, atomSize − 16 bytes after the size, type and two skipped 4-byte fields,
     * is read as one string. Example: atomSize 26 reads 10 bytes.
     */
    public static TextAttribute parseTextAttribute(int type, AtomReader reader, String identifier) {
        int atomSize = reader.readInt();
        if (reader.readInt() == 1684108385) {
            reader.skip(8);
            atomSize -= 16;
            String value = reader.readString(atomSize);
            return new TextAttribute(identifier, null, AbstractImmutableList.of(value));
        }
        AppHelper.logDebug("Failed to parse text attribute: ".concat(BaseFrame.describeType(type)));
        return null;
    }

    /**
     * Maps an absolute path under the app files directory back to its stored form by replacing the
     * first occurrence of that directory with recycle_bin, the reverse of getRecycleFolders. It
     * then deletes by that path, and failures are ignored.
     */
    public static final void deleteRecycleItem(Context context, String path) {
        String pathToDelete = kotlin.text.StringsKt.replaceFirst(path, getFilesPath(context), "recycle_bin", false);
        try {
            getMediaDao(context).deleteByPath(pathToDelete);
        } catch (Exception e) {
            // nothing to delete
        }
    }

    /**
     * Hashes the pattern's digit string from digestString, taken as UTF-8 bytes, with SHA-1.
     * BigInteger with signum 1 reads the hash as positive, and the width %040x (20 bytes × 2)
     * restores leading zeros that the number drops. A null locale applies no localization, so the
     * hex digits stay ASCII. Returns null only if SHA-1 or UTF-8 is unavailable.
     */
    public static String sha1Hash(PatternViewComponent view, List pattern) {
        try {
            Object[] args = new Object[1];
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(digestString(view, pattern).getBytes("UTF-8"));
            byte[] hash = digest.digest();
            args[0] = new BigInteger(1, hash);
            return String.format((Locale) null, "%0" + hash.length * 2 + "x", args).toLowerCase();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Holds lock while logging, so error entries and the other lock sections never overlap.
     */
    public static void logErrorMessage(String tag, String msg) {
        synchronized (lock) {
            Log.e(tag, msg);
            return;
        }
    }

    /**
     * Turns each cell into row × getDotCount() + column, written in decimal and concatenated
     * without separators; a null pattern gives the empty string. Example: dot count 3 and cells
     * (0,0), (1,1), (2,2) give 048.
     */
    public static String digestString(PatternViewCheck view, List pattern) {
        if (pattern == null) {
            return "";
        }
        int size = pattern.size();
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < size; index++) {
            PatternCell cell = (PatternCell) pattern.get(index);
            int row = cell.row;
            builder.append(view.getDotCount() * row + cell.column);
        }
        return builder.toString();
    }

    public static void logWithException(String tag, String msg, Throwable throwable) {
        logErrorMessage(tag, formatException(msg, throwable));
    }

    /**
     * Reads the ID3 tags at the start of input. For each 10-byte header it checks the marker,
     * skips the next three header bytes and reads the synchsafe size. The first tag is read whole,
     * header included, and decoded; later ones are only skipped. End of input while reading a
     * header, or a header without the marker, stops the loop. Example: size 1000 gives a tag of
     * 1010 bytes.
     */
    public static be4 readId3Tag(StreamSource input, boolean skipFrames) {
        ObjectDispatcher framePredicate = skipFrames ? null : c93.o;
        AtomReader scratch = new AtomReader(10);
        be4 metadata = null;
        int totalSize = 0;
        while (true) {
            try {
                if (false) {
                    throw new EOFException();
                }
                input.readFully(0, 10, scratch.data);
            } catch (EOFException e) {
                break;
            }
            scratch.setPosition(0);
            // 4801587 is the "ID3" header.
            if (scratch.readInt24() != 4801587) {
                break;
            }
            scratch.skip(3);
            int frameSize = scratch.readSynchsafeInt();
            int tagSize = frameSize + 10;
            if (metadata == null) {
                byte[] data = new byte[tagSize];
                System.arraycopy(scratch.data, 0, data, 0, 10);
                input.readFully(10, frameSize, data);
                metadata = new c93(framePredicate).Y(tagSize, data);
            } else {
                input.skipBytes(frameSize);
            }
            totalSize += tagSize;
        }
        // Rewinding and then skipping totalSize leaves input just past all tags, whatever the loop
        // read before it stopped.
        input.rewind();
        input.skipBytes(totalSize);
        // A tag that decodes to no entries is reported as null, the same as no tag at all.
        if (metadata != null && metadata.a.length != 0) {
            return metadata;
        }
        return null;
    }

    /**
     * Adds widget to a group of widgets linked along orientation and spreads the group through its
     * anchors. Orientation 0 uses collapseFlags as the group id and 1 uses flipIndex, with -1
     * meaning none. It returns the group the widget ends in, and groups collects the groups
     * created or found.
     */
    public static AssignedGroup assignGroup(JoinAnchor widget, int orientation, ArrayList groups,
            AssignedGroup group) {
        int groupId;
        if (orientation == 0) {
            groupId = widget.collapseFlags;
        } else {
            groupId = widget.flipIndex;
        }
        int none = 0;
        // A widget already in another group merges the passed group into that one: group.moveTo
        // carries it over and it is dropped from groups. A widget already in the passed group
        // returns at once.
        if (groupId != -1 && (group == null || groupId != group.id)) {
            for (int index = 0; index < groups.size(); index++) {
                AssignedGroup candidate = (AssignedGroup) groups.get(index);
                if (candidate.id == groupId) {
                    if (group != null) {
                        group.moveTo(orientation, candidate);
                        groups.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            return group;
        }
        // With no group yet, an s20 widget reuses the group of the first of its listed children
        // that has one along this orientation. Otherwise a new group takes the next id from
        // AssignedGroup.nextId; either way the group is added to groups.
        if (group == null) {
            if (widget instanceof s20) {
                s20 helper = (s20) widget;
                int index = 0;
                int helperGroupId;
                while (true) {
                    if (index >= helper.q0) {
                        helperGroupId = -1;
                        break;
                    }
                    JoinAnchor child = helper.p0[index];
                    if (orientation == 0) {
                        helperGroupId = child.collapseFlags;
                        if (helperGroupId != -1) {
                            break;
                        }
                    }
                    if (orientation == 1) {
                        helperGroupId = child.flipIndex;
                        if (helperGroupId != -1) {
                            break;
                        }
                    }
                    index++;
                }
                if (helperGroupId != -1) {
                    for (int position = 0; position < groups.size(); position++) {
                        AssignedGroup candidate = (AssignedGroup) groups.get(position);
                        if (candidate.id == helperGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new AssignedGroup();
                group.members = new ArrayList<>();
                group.parent = null;
                group.startIndex = -1;
                group.id = AssignedGroup.nextId++;
                group.orientation = orientation;
            }
            groups.add(group);
        }
        ArrayList members = group.members;
        // Returning early for a member keeps a widget from being added to the same group twice.
        if (members.contains(widget)) {
            return group;
        }
        members.add(widget);
        if (widget instanceof xv2) {
            xv2 guideline = (xv2) widget;
            guideline.s0.collectGroup(guideline.t0 == 0 ? 1 : none, group, groups);
        }
        // The group id is written to the widget before its anchors are walked. Orientation 0
        // records it in collapseFlags and walks left and top; 1 records it in flipIndex and walks
        // right, bottom and baseline. The center anchor is walked for both.
        int id = group.id;
        if (orientation == 0) {
            widget.collapseFlags = id;
            widget.leftAnchor.collectGroup(orientation, group, groups);
            widget.topAnchor.collectGroup(orientation, group, groups);
        } else {
            widget.flipIndex = id;
            widget.rightAnchor.collectGroup(orientation, group, groups);
            widget.bottomAnchor.collectGroup(orientation, group, groups);
            widget.baselineAnchor.collectGroup(orientation, group, groups);
        }
        widget.centerAnchor.collectGroup(orientation, group, groups);
        return group;
    }

    /**
     * Reads every remaining row of statement into ColumnRef values from the id, seq, from and to
     * columns. The statement is neither reset nor closed here, so the caller keeps ownership of
     * it.
     */
    public static final List readIndexRows(SqlStatement statement) {
        int idCol = BundleUtils.getColumnIndex(statement, "id");
        int seqCol = BundleUtils.getColumnIndex(statement, "seq");
        int fromCol = BundleUtils.getColumnIndex(statement, "from");
        int toCol = BundleUtils.getColumnIndex(statement, "to");
        RowBuffer rows = CollectionsUtils.create();
        while (statement.step()) {
            rows.add(new ColumnRef((int) statement.getLong(idCol), (int) statement.getLong(seqCol),
                    statement.getText(fromCol), statement.getText(toCol)));
        }
        return kotlin.collections.CollectionsKt.toList(CollectionsUtils.toArrayList(rows));
    }

    public static String formatTime(long timestamp) {
        return StringFormatter2.formatTimestamp(timestamp, new SimpleDateFormat("HH:mm", Locale.ENGLISH));
    }

    public static final IndexInfo readIndexInfo(SqlDatabase database, String indexName, boolean isUnique) {
        SqlStatement statement = database.prepare("PRAGMA index_xinfo(`" + indexName + "`)");
        IndexInfo indexInfo;
        try {
            int seqnoCol = BundleUtils.getColumnIndex(statement, "seqno");
            int cidCol = BundleUtils.getColumnIndex(statement, "cid");
            int nameCol = BundleUtils.getColumnIndex(statement, "name");
            int descCol = BundleUtils.getColumnIndex(statement, "desc");
            if (seqnoCol == -1 || cidCol == -1 || nameCol == -1 || descCol == -1) {
                AppServices.closeFinally(statement, null);
                return null;
            }
            // Both maps are keyed by seqno, so each column and its order stay paired when their
            // entries are sorted below with comparator variants 25 and 26.
            LinkedHashMap columnsMap = new LinkedHashMap<>();
            LinkedHashMap ordersMap = new LinkedHashMap<>();
            while (statement.step()) {
                if ((int) statement.getLong(cidCol) < 0) {
                    continue;
                }
                int seqno = (int) statement.getLong(seqnoCol);
                String name = statement.getText(nameCol);
                String order = statement.getLong(descCol) > 0L ? "DESC" : "ASC";
                columnsMap.put(seqno, name);
                ordersMap.put(seqno, order);
            }
            Iterable sortedColumns = kotlin.collections.CollectionsKt.sortedWith(columnsMap.entrySet(), new SortComparator((byte) 25));
            ArrayList columnNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedColumns, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                columnNames.add((String) entry.getValue());
            }
            List columns = kotlin.collections.CollectionsKt.toList(columnNames);
            Iterable sortedOrders = kotlin.collections.CollectionsKt.sortedWith(ordersMap.entrySet(), new SortComparator((byte) 26));
            ArrayList orderNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedOrders, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                orderNames.add((String) entry.getValue());
            }
            List orders = kotlin.collections.CollectionsKt.toList(orderNames);
            indexInfo = new IndexInfo(indexName, isUnique, columns, orders);
        } catch (Throwable e) {
            AppServices.closeFinally(statement, e);
            throw e;
        }
        AppServices.closeFinally(statement, null);
        return indexInfo;
    }

    /**
     * Returns AppHelper.application when it is set. Otherwise it calls the hidden
     * ActivityThread.getApplication through reflection on the object from
     * AppHelper.getActivityThread(), printing any reflection failure. A non-null result is cached
     * in AppHelper.application. With nothing resolved it fails through Preconditions3.fail.
     */
    public static Application getApplicationReflective() {
        Application current = AppHelper.application;
        if (current != null) {
            return current;
        }
        int accessStatus = HiddenApiAccess.status;
        Application application;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = AppHelper.getActivityThread();
            Object result = activityThreadClass.getMethod("getApplication", (Class<?>[]) null)
                    .invoke(activityThread, (Object[]) null);
            if (result != null) {
                application = (Application) result;
            } else {
                application = null;
            }
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            application = null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            application = null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            application = null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            application = null;
        }
        if (application != null) {
            Application cached = AppHelper.application;
            if (cached == null) {
                AppHelper.application = application;
            } else if (!cached.equals(application)) {
                AppHelper.application = application;
            }
        }
        Application resolved = AppHelper.application;
        if (resolved != null) {
            return resolved;
        }
        Preconditions3.fail("reflect failed.");
        return null;
    }

    /**
     * Reads a seek table: one skipped byte, a 24-bit length, then length / 18 seek points, e.g.
     * length 180 gives 10. A sample number of −1 ends the table early and trims both arrays to the
     * points already read.
     */
    public static SeekPointTable parseSampleTable(AtomReader reader) {
        reader.skip(1);
        int length = reader.readInt24();
        long end = (long) reader.position + length;
        // Each seek point takes 18 bytes.
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int index = 0; index < count; index++) {
            long sampleNumber = reader.readUnsignedInt();
            if (sampleNumber == -1L) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
            sampleNumbers[index] = sampleNumber;
            offsets[index] = reader.readUnsignedInt();
            reader.skip(2);
        }
        // The final skip moves the reader to the end of the declared length whatever was consumed,
        // so the next read starts after this block.
        reader.skip((int) (end - reader.position));
        return new SeekPointTable(sampleNumbers, offsets);
    }

    /**
     * Resolves attributeId in the context theme, following references. When it resolves to a
     * resource, the attribute id itself is returned; otherwise defaultValue is returned.
     */
    public static int resolveAttrOrDefault(Context context, int attributeId, int defaultValue) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attributeId, value, true);
        if (value.resourceId != 0) {
            return attributeId;
        }
        return defaultValue;
    }

    /**
     * An AbstractImmutableList gives its unwrap() result and a ListWrapper gives its delegate, so
     * no extra layer is added. Other lists are wrapped, RandomAccess ones in RandomListWrapper so
     * they keep that marker.
     */
    public static List asUnmodifiableList(List list) {
        if (list instanceof AbstractImmutableList) {
            return ((AbstractImmutableList) list).unwrap();
        }
        if (list instanceof ListWrapper) {
            return ((ListWrapper) list).delegate;
        }
        if (list instanceof RandomAccess) {
            return new RandomListWrapper(list);
        }
        return new ListWrapper(list);
    }

    /**
     * Matches the attribute name exactly, ignoring namespace, and returns the value of the first
     * match, or null when there is none.
     */
    public static String getAttributeByName(XmlPullParser parser, String attributeName) {
        int attributeCount = parser.getAttributeCount();
        for (int index = 0; index < attributeCount; index++) {
            if (parser.getAttributeName(index).equals(attributeName)) {
                return parser.getAttributeValue(index);
            }
        }
        return null;
    }

    /**
     * A non-null list goes to TransformingList; null goes to NullableTransformingList.
     */
    public static AbstractList wrapListWithTransform(List list, ValueMapper transform) {
        if (list != null) {
            return new TransformingList(list, transform);
        }
        return new NullableTransformingList(list, transform);
    }

    /**
     * Hands a DispatchTask2 of variant 4 with no path to TaskRunner.execute.
     */
    public static void runTaskNoCheck(Context context, int taskType, Function1 logger) {
        TaskRunner.execute(new DispatchTask2(context, null, logger, (byte) 4));
    }

    public static void describeUseCases(int useCases) {
        ArrayList<String> names = new ArrayList<>();
        if ((useCases & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        if ((useCases & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((useCases & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        String.join("|", names);
    }

    /**
     * Setting this class's loader lets parcelables of the app's own classes be found when the
     * bundle unparcels. A bundle that still fails gives null and a log line.
     */
    public static Bundle safeBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(MediaUtils2.class.getClassLoader());
        try {
            // Forces unparcelling so bad data is detected here.
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    /**
     * Loads all directory rows and returns the ones to show. Recycle-bin rows are removed first
     * when show_recycle_bin_at_folders is off. The has_more_than_one_dirs flag counts only rows
     * that are neither recycle bin nor favorites; e.g. Camera, Favorites and the recycle bin count
     * 1, giving false. Each path is then tested against the excluded and included sets, showHidden
     * and the .nomedia map. A failed query yields an empty list.
     */
    public static final ArrayList queryDirectories(Context context, Function1 logger) {
        if (logger != null) {
            logger.invoke("SQL Room SELECT * FROM directories");
        }
        ArrayList directories;
        try {
            List rows = (List) ListUtils.performBlocking(getDao(context).database, true, false,
                    new QueryTask((byte) 18));
            directories = (ArrayList) rows;
        } catch (Exception e) {
            if (logger != null) {
                logger.invoke("Room directory query failed: ".concat(e.getClass().getSimpleName()));
            }
            directories = new ArrayList<>();
        }
        if (logger != null) {
            logger.invoke("Room directory rows=" + directories.size());
        }
        if (!getPrefs(context).getBoolean2("show_recycle_bin_at_folders", true)) {
            CollectionUtils3.removeIf(directories, new QueryTask((byte) 13));
        }
        TypedHolder prefs = getPrefs(context);
        ArrayList regularDirs = new ArrayList<>();
        int size = directories.size();
        int index = 0;
        while (index < size) {
            Object entry = directories.get(index);
            index++;
            AdRequestConfig2 directory = (AdRequestConfig2) entry;
            if (!directory.isRecycleBin() && !directory.isFavorites()) {
                regularDirs.add(entry);
            }
        }
        prefs.putBoolean("has_more_than_one_dirs", regularDirs.size() > 1);
        boolean showHidden = getPrefs(context).showHidden;
        Set<String> excludedFolders = ((SharedPreferences) getPrefs(context).second)
                .getStringSet("excluded_folders", new HashSet<>());
        Set<String> includedFolders = ((SharedPreferences) getPrefs(context).second)
                .getStringSet("included_folders", new HashSet<>());
        // Each key is a .nomedia parent plus /.nomedia, e.g. /sdcard/Pics gives
        // /sdcard/Pics/.nomedia, so each check against a path is a single hash lookup.
        HashMap noMediaFolders = new HashMap<>();
        ArrayList noMediaDirs = findNoMediaDirs(context, logger);
        int noMediaCount = noMediaDirs.size();
        int noMediaIndex = 0;
        while (noMediaIndex < noMediaCount) {
            Object entry = noMediaDirs.get(noMediaIndex);
            noMediaIndex++;
            noMediaFolders.put(LogFormat.concat((String) entry, "/.nomedia"), Boolean.TRUE);
        }
        ArrayList result = new ArrayList<>();
        int directoryCount = directories.size();
        int directoryIndex = 0;
        while (directoryIndex < directoryCount) {
            Object entry = directories.get(directoryIndex);
            directoryIndex++;
            if (UrlUtils.Companion.isVisibleMediaPath(((AdRequestConfig2) entry).path, getPrefs(context), excludedFolders,
                    includedFolders, showHidden, noMediaFolders, new NoMediaChecker(noMediaFolders, (byte) 0))) {
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * Off the UI thread, reads the gallery's cached rows of the folder path (not those in the
     * recycle bin), sorts them by the folder's sort order and hands them to callback on the main
     * thread. A failed read hands over an empty list.
     */
    public static void getCachedMedia(Context context, String path, ResultCallback callback) {
        // The application context is captured instead of context, so the queued task does not hold
        // on to an Activity.
        Context appContext = context.getApplicationContext();
        TaskRunner.execute(() -> {
            ArrayList media;
            try {
                List rows = (List) ListUtils.performBlocking(getMediaDao(appContext).database, true, false,
                        new DatabaseQuery(path, (byte) 7));
                media = new DirectoryLoader(appContext).sortResults(path, new ArrayList(rows));
            } catch (Exception e) {
                media = new ArrayList();
            }
            ArrayList result = media;
            ThreadUtils.runOnUiThread(() -> callback.onResult(result));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Off the UI thread, reads the cached folder list (queryDirectories) and hands the folders
     * holding any of mediaTypes (bits of AdRequestConfig2.types) to callback on the main thread.
     */
    public static void getCachedDirectories(Context context, int mediaTypes, ResultCallback callback) {
        Context appContext = context.getApplicationContext();
        TaskRunner.execute(() -> {
            ArrayList result = new ArrayList();
            for (Object entry : queryDirectories(appContext, null)) {
                // A folder passes when its types share any bit with mediaTypes: types 3 passes
                // mediaTypes 2, while types 4 does not.
                if ((((AdRequestConfig2) entry).types & mediaTypes) != 0) {
                    result.add(entry);
                }
            }
            ThreadUtils.runOnUiThread(() -> callback.onResult(result));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Copies the directory's name, thumbnail, count, timestamps, size, types and sort value,
     * together with its path, into one DirectoryUpdateTask. The task runs blocking on the settings
     * database, and any failure is ignored.
     */
    public static final void updateDirectory(Context context, AdRequestConfig2 directory) {
        try {
            SettingsRepository dao = getDao(context);
            String path = directory.path;
            String name = directory.name;
            String thumbnail = directory.thumbnail;
            int mediaCount = directory.mediaCount;
            long modified = directory.modified;
            long taken = directory.taken;
            long size = directory.size;
            int types = directory.types;
            String sortValue = directory.sortValue;
            ListUtils.performBlocking(dao.database, false, true,
                    new DirectoryUpdateTask(name, thumbnail, mediaCount, modified, taken, size, types, sortValue, path));
        } catch (Exception e) {
            // the directory cache is optional
        }
    }

    /**
     * Prepares getInsertSql once and reuses it. For each non-null entity it binds, steps and
     * resets, since a stepped statement must be reset before it can run again; null entities are
     * skipped. closeFinally closes the statement on success and also on failure, where it receives
     * the error before it is rethrown.
     */
    public void bindBatch(SqlDatabase database, Iterable entities) {
        SqlStatement statement = database.prepare(getInsertSql());
        try {
            for (Object entity : entities) {
                if (entity != null) {
                    bindValues(statement, entity);
                    statement.step();
                    statement.reset();
                }
            }
        } catch (Throwable e) {
            AppServices.closeFinally(statement, e);
            throw e;
        }
        AppServices.closeFinally(statement, null);
    }

    /**
     * A null entity returns before any statement is prepared.
     */
    public void bindOne(SqlDatabase database, Object entity) {
        if (entity == null) {
            return;
        }
        SqlStatement statement = database.prepare(getInsertSql());
        try {
            bindValues(statement, entity);
            statement.step();
        } catch (Throwable e) {
            AppServices.closeFinally(statement, e);
            throw e;
        }
        AppServices.closeFinally(statement, null);
    }

    /**
     * Inserts one entity and returns its rowid from a separate SELECT last_insert_rowid(), or −1
     * when the insert changed no rows. Both statements are closed on every path. The rowid query
     * has to run on the same connection before another insert, or it would report that insert
     * instead.
     */
    public long insertReturnId(SqlDatabase database, Object entity) {
        SqlStatement statement = database.prepare(getInsertSql());
        try {
            bindValues(statement, entity);
            statement.step();
        } catch (Throwable e) {
            AppServices.closeFinally(statement, e);
            throw e;
        }
        AppServices.closeFinally(statement, null);
        if (AppUtils3.getChangesCount(database) == 0) {
            return -1L;
        }
        SqlStatement lastIdStatement = database.prepare("SELECT last_insert_rowid()");
        long rowId;
        try {
            lastIdStatement.step();
            rowId = lastIdStatement.getLong(0);
        } catch (Throwable e) {
            AppServices.closeFinally(lastIdStatement, e);
            throw e;
        }
        AppServices.closeFinally(lastIdStatement, null);
        return rowId;
    }

    /**
     * Binds entity fields to the 1-based parameters of getInsertSql for the same kind, in that
     * SQL's column order, so a change to one column list needs the same change in the other.
     * Nullable fields bind NULL when null and booleans bind 1 or 0. The cast throws
     * ClassCastException when obj is not the kind's entity type.
     */
    public final void bindValues(SqlStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                BrowserBookmark entity = (BrowserBookmark) obj;
                // The nullif(?, 0) in this kind's SQL turns an id of 0 into NULL.
                statement.bindLong(1, entity.id);
                String url = entity.url;
                if (url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, url);
                }
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, title);
                }
                statement.bindLong(4, entity.time);
                String extendStr1 = entity.extendStr1;
                if (extendStr1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, extendStr1);
                }
                String extendStr2 = entity.extendStr2;
                if (extendStr2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, extendStr2);
                }
                String extendStr3 = entity.extendStr3;
                if (extendStr3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, extendStr3);
                }
                statement.bindLong(8, entity.extendInt1);
                statement.bindLong(9, entity.extendInt2);
                statement.bindLong(10, entity.extendInt3);
                statement.bindLong(11, entity.extendLong1);
                return;
            }
            case 1: {
                DateTaken entity = (DateTaken) obj;
                Integer id = entity.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.intValue());
                }
                statement.bindText(2, entity.fullPath);
                statement.bindText(3, entity.filename);
                statement.bindText(4, entity.parentPath);
                statement.bindLong(5, entity.dateTaken);
                statement.bindLong(6, entity.lastFixed);
                return;
            }
            case 2: {
                AdRequestConfig2 entity = (AdRequestConfig2) obj;
                Long id = entity.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                statement.bindText(2, entity.path);
                statement.bindText(3, entity.thumbnail);
                statement.bindText(4, entity.name);
                statement.bindLong(5, entity.mediaCount);
                statement.bindLong(6, entity.modified);
                statement.bindLong(7, entity.taken);
                statement.bindLong(8, entity.size);
                statement.bindLong(9, entity.location);
                statement.bindLong(10, entity.types);
                statement.bindText(11, entity.sortValue);
                // always_show is stored as 1 or 0.
                statement.bindLong(12, (long) (entity.alwaysShow ? 1 : 0));
                return;
            }
            case 3: {
                BrowserHistory entity = (BrowserHistory) obj;
                statement.bindLong(1, entity.id);
                String url = entity.url;
                if (url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, url);
                }
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, title);
                }
                statement.bindLong(4, entity.time);
                String extendStr1 = entity.extendStr1;
                if (extendStr1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, extendStr1);
                }
                String extendStr2 = entity.extendStr2;
                if (extendStr2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, extendStr2);
                }
                String extendStr3 = entity.extendStr3;
                if (extendStr3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, extendStr3);
                }
                statement.bindLong(8, entity.extendInt1);
                statement.bindLong(9, entity.extendInt2);
                statement.bindLong(10, entity.extendInt3);
                statement.bindLong(11, entity.extendLong1);
                return;
            }
            case 4: {
                LockGroupInfo entity = (LockGroupInfo) obj;
                Long groupId = entity.groupId;
                if (groupId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, groupId);
                }
                String groupName = entity.groupName;
                if (groupName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, groupName);
                }
                Integer pwdType = entity.pwdType;
                if (pwdType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, pwdType.intValue());
                }
                String pwd = entity.pwd;
                if (pwd == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, pwd);
                }
                String pwdTips = entity.pwdTips;
                if (pwdTips == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, pwdTips);
                }
                statement.bindLong(6, (long) (entity.isOpenFingerprint ? 1 : 0));
                statement.bindLong(7, (long) (entity.isOpenFace ? 1 : 0));
                statement.bindLong(8, (long) (entity.isClosedFace ? 1 : 0));
                statement.bindLong(9, (long) (entity.isClosedFingerprint ? 1 : 0));
                String lockedPackageNames = entity.lockedPackageNames;
                if (lockedPackageNames == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, lockedPackageNames);
                }
                statement.bindLong(11, (long) (entity.isOpenLock ? 1 : 0));
                statement.bindLong(12, entity.updateTime);
                String extendStr1 = entity.extendStr1;
                if (extendStr1 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, extendStr1);
                }
                String extendStr2 = entity.extendStr2;
                if (extendStr2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, extendStr2);
                }
                String extendStr3 = entity.extendStr3;
                if (extendStr3 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, extendStr3);
                }
                statement.bindLong(16, entity.extendInt1);
                statement.bindLong(17, entity.extendInt2);
                statement.bindLong(18, entity.extendInt3);
                return;
            }
            case 5: {
                MediaItem2 entity = (MediaItem2) obj;
                Long id = entity.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                statement.bindText(2, entity.name);
                statement.bindText(3, entity.folderName);
                statement.bindText(4, entity.path);
                statement.bindText(5, entity.parentPath);
                statement.bindLong(6, entity.lastModified);
                statement.bindLong(7, entity.dateTaken);
                statement.bindLong(8, entity.size);
                statement.bindLong(9, entity.type);
                statement.bindLong(10, entity.duration);
                statement.bindLong(11, (long) (entity.isFavorite ? 1 : 0));
                statement.bindLong(12, entity.deletedTs);
                // The locked flag fills the is_private column.
                statement.bindLong(13, (long) (entity.locked ? 1 : 0));
                statement.bindText(14, entity.originalPath);
                Long folderId = entity.folderId;
                if (folderId == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, folderId);
                }
                Integer parentKey = entity.parentKey;
                if (parentKey == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, parentKey.intValue());
                }
                return;
            }
            case 6: {
                ThemeInfo entity = (ThemeInfo) obj;
                String themePath = entity.themePath;
                if (themePath == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, themePath);
                }
                statement.bindLong(2, entity.bgResId);
                String md5 = entity.md5;
                if (md5 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, md5);
                }
                String category = entity.category;
                if (category == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, category);
                }
                String originalPath = entity.originalPath;
                if (originalPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, originalPath);
                }
                statement.bindLong(6, (long) (entity.isLocal ? 1 : 0));
                String themeSize = entity.themeSize;
                if (themeSize == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, themeSize);
                }
                statement.bindLong(8, (long) (entity.isColorTheme ? 1 : 0));
                statement.bindLong(9, (long) (entity.isEmojiTheme ? 1 : 0));
                statement.bindLong(10, (long) (entity.isLiveTheme ? 1 : 0));
                statement.bindLong(11, entity.selectedResId);
                statement.bindLong(12, entity.normalResId);
                statement.bindLong(13, entity.downloadTime);
                statement.bindLong(14, (long) (entity.isUnlock ? 1 : 0));
                statement.bindLong(15, entity.blur);
                statement.bindLong(16, entity.opacity);
                String extendStr1 = entity.extendStr1;
                if (extendStr1 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, extendStr1);
                }
                String extendStr2 = entity.extendStr2;
                if (extendStr2 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, extendStr2);
                }
                String extendStr3 = entity.extendStr3;
                if (extendStr3 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, extendStr3);
                }
                statement.bindLong(20, entity.extendInt1);
                statement.bindLong(21, entity.extendInt2);
                statement.bindLong(22, entity.extendInt3);
                return;
            }
            case 7: {
                ItemQuery entity = (ItemQuery) obj;
                Long notifyId = entity.notifyId;
                if (notifyId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, notifyId);
                }
                String appPkgName = entity.appPkgName;
                if (appPkgName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appPkgName);
                }
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, title);
                }
                String subTitle = entity.subTitle;
                if (subTitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, subTitle);
                }
                String content = entity.content;
                if (content == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, content);
                }
                Long notiAt = entity.notiAt;
                if (notiAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, notiAt);
                }
                String sender = entity.sender;
                if (sender == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, sender);
                }
                statement.bindLong(8, (long) (entity.isRead ? 1 : 0));
                statement.bindLong(9, (long) (entity.isLargeIcon ? 1 : 0));
                String picturePath = entity.picturePath;
                if (picturePath == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, picturePath);
                }
                String avatarPath = entity.avatarPath;
                if (avatarPath == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, avatarPath);
                }
                statement.bindLong(12, entity.unreadCount);
                String extendStr1 = entity.extendStr1;
                if (extendStr1 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, extendStr1);
                }
                String extendStr2 = entity.extendStr2;
                if (extendStr2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, extendStr2);
                }
                String extendStr3 = entity.extendStr3;
                if (extendStr3 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, extendStr3);
                }
                statement.bindLong(16, entity.extendInt1);
                statement.bindLong(17, entity.extendInt2);
                statement.bindLong(18, entity.extendInt3);
                return;
            }
            case 8: {
                MediaItem entity = (MediaItem) obj;
                statement.bindText(1, entity.packageName);
                String appName = entity.appName;
                if (appName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, appName);
                }
                statement.bindLong(3, entity.lastNotiAt);
                statement.bindLong(4, entity.createAt);
                statement.bindLong(5, (long) (entity.isLocked ? 1 : 0));
                statement.bindLong(6, (long) (entity.isSysApp ? 1 : 0));
                statement.bindLong(7, entity.lockTime);
                String extendStr1 = entity.extendStr1;
                if (extendStr1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, extendStr1);
                }
                String extendStr2 = entity.extendStr2;
                if (extendStr2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, extendStr2);
                }
                String extendStr3 = entity.extendStr3;
                if (extendStr3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, extendStr3);
                }
                statement.bindLong(11, entity.extendInt1);
                statement.bindLong(12, entity.extendInt2);
                statement.bindLong(13, entity.extendInt3);
                return;
            }
            case 9: {
                PrivateFolder entity = (PrivateFolder) obj;
                Long id = entity.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                statement.bindText(2, entity.tmb);
                statement.bindText(3, entity.name);
                statement.bindLong(4, entity.mediaCount);
                statement.bindLong(5, entity.modified);
                statement.bindLong(6, entity.types);
                statement.bindText(7, entity.sortValue);
                return;
            }
            default: {
                // Every kind other than 0 to 9 lands here and casts obj to VaultOperationJournal.
                VaultOperationJournal entity = (VaultOperationJournal) obj;
                Long id = entity.journalId;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                statement.bindText(2, entity.opId);
                statement.bindText(3, entity.opType);
                Long mediumId = entity.mediumId;
                if (mediumId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, mediumId);
                }
                String srcPath = entity.srcPath;
                if (srcPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, srcPath);
                }
                String dstPath = entity.dstPath;
                if (dstPath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, dstPath);
                }
                Long folderIdBefore = entity.folderIdBefore;
                if (folderIdBefore == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, folderIdBefore);
                }
                Long folderIdAfter = entity.folderIdAfter;
                if (folderIdAfter == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, folderIdAfter);
                }
                statement.bindText(9, entity.state);
                statement.bindLong(10, entity.createdAt);
                statement.bindLong(11, entity.updatedAt);
                statement.bindLong(12, entity.attempts);
                String errorMsg = entity.errorMsg;
                if (errorMsg == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, errorMsg);
                }
                return;
            }
        }
    }

    /**
     * INSERT OR REPLACE deletes a conflicting row and inserts the new one. Only the journal table
     * uses INSERT OR ABORT, so a conflicting journal row fails the statement instead.
     */
    public final String getInsertSql() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `browser_bookmark` (`id`,`url`,`title`,`time`,`extendStr1`,`extendStr2`,`extendStr3`,`extendInt1`,`extendInt2`,`extendInt3`,`extendLong1`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `date_takens` (`id`,`full_path`,`filename`,`parent_path`,`date_taken`,`last_fixed`) VALUES (?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `directories` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`,`always_show`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `browser_history` (`id`,`url`,`title`,`time`,`extendStr1`,`extendStr2`,`extendStr3`,`extendInt1`,`extendInt2`,`extendInt3`,`extendLong1`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `lock_group_info` (`groupId`,`groupName`,`pwdType`,`pwd`,`pwdTips`,`isOpenFingerprint`,`isOpenFace`,`isClosedFace`,`isClosedFingerprint`,`lockedPackageNames`,`isOpenLock`,`updateTime`,`extendStr1`,`extendStr2`,`extendStr3`,`extendInt1`,`extendInt2`,`extendInt3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`folder_name`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`is_private`,`original_full_path`,`folder_id`,`parentKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `new_theme_info` (`themePath`,`bgRes`,`MD5`,`category`,`originalPath`,`isLocal`,`themeSize`,`isColorTheme`,`isEmojiTheme`,`isLiveTheme`,`selectedRes`,`normalRes`,`downloadTime`,`isUnlock`,`blur`,`opacity`,`extendStr1`,`extendStr2`,`extendStr3`,`extendInt1`,`extendInt2`,`extendInt3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `notification_info` (`notifyId`,`appPkgName`,`title`,`subTitle`,`content`,`notiAt`,`sender`,`isRead`,`isLargeIcon`,`picturePath`,`avatarPath`,`unreadCount`,`extendStr1`,`extendStr2`,`extendStr3`,`extendInt1`,`extendInt2`,`extendInt3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `noti_lock_app_info` (`packageName`,`appName`,`lastNotiAt`,`createAt`,`isLocked`,`isSysApp`,`lockTime`,`extendStr1`,`extendStr2`,`extendStr3`,`extendInt1`,`extendInt2`,`extendInt3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `private_folders` (`id`,`thumbnail`,`name`,`media_count`,`last_modified`,`media_types`,`sort_value`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `vault_operation_journal` (`id`,`op_id`,`op_type`,`medium_id`,`src_path`,`dst_path`,`folder_id_before`,`folder_id_after`,`state`,`created_at`,`updated_at`,`attempts`,`error_msg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so thrown propagates as itself. Callers infer T as
        // RuntimeException, which lets checked exceptions pass undeclared, and the declared return
        // type allows throw sneakyThrow(thrown) to end a method.
        throw (T) thrown;
    }
}
