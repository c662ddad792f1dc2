/*
 * Static helpers gathered in one abstract class, covering several unrelated areas: decoding
 * protocol-buffer wire data from byte arrays, looking files up through content resolvers and
 * MediaStore, measuring the screen, checking permissions, building and showing toasts, formatting
 * log text, coercing numbers and copying collections into arrays. The decoders that take a
 * DecodeContext pass state through it: they return the position just after what they read, leave
 * the decoded value in intValue, longValue or objectValue, and count nesting in depth. On
 * malformed input they call Logger4.reportInvalid and return 0. Many UI helpers read colours,
 * formats and paths from the "Prefs" shared preferences, and the toast helpers hand showing to the
 * main looper when called from another thread.
 */
package unnamed;


import kotlin.Unit;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.hardware.camera2.CameraCharacteristics;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import androidx.core.content.FileProvider;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.gms.internal.ads.zzdyr;
import com.google.android.gms.internal.play_billing.zzev;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.gms.internal.play_billing.zzic;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyAppCompatCheckbox;
import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyCompatRadioButton;
import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyTextView;
import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Abstract only so that subclasses can provide createFromFontFamilyEntry and createFromFontFiles;
 * every other member is static and needs no instance.
 */
public abstract class AppHelper {
    public static final zzdyr sharedLoader = new zzdyr();
    public static boolean initialized;
    public static Application application;
    /**
     * Cache for getHomePackageName. Null or empty means not yet resolved, so a failed lookup is
     * tried again on the next call.
     */
    public static String homePackageName;
    public static final Object lock = new Object();
    /**
     * Zero-length result shared by every empty toArray call, so an empty collection allocates
     * nothing.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Monitor held by the log helpers and by formatLogMessage while it walks a cause chain. Java
     * monitors are reentrant, so the nested lock inside formatLogMessage does not block a caller
     * that already holds it.
     */
    public static final Object logLock = new Object();
    public static final SharedHelper sharedHelper = new SharedHelper();
    public static volatile InstanceHolder primaryInstance;
    public static volatile InstanceHolder secondaryInstance;

    public AppHelper() {
        new ConcurrentHashMap<>();
    }

    public AppHelper(int variant) {
    }

    /**
     * Reads the "_data" column of the first row matching selection and selectionArgs. Returns null
     * when the resolver gives no cursor, when no row matches, when the stored text is the literal
     * "null", or when any Exception is thrown. The cursor is closed on every path, including
     * errors that are not Exceptions, which are rethrown after closing.
     */
    public static final String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String data;
        found: {
            try {
                String[] projection = {"_data"};
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                // Only the first row is read; further matches are ignored.
                if (cursor != null && cursor.moveToFirst()) {
                    data = cursor.getString(cursor.getColumnIndex("_data"));
                    // Leaving the labelled block carries the value past the null returns to the
                    // close-and-return at its end; the text "null" instead falls through and
                    // yields null.
                    if (!AppUtils3.objectsEqual(data, "null")) {
                        break found;
                    }
                }
                // Without a cursor there is nothing to close, so return at once.
                if (cursor == null) {
                    return null;
                }
            } catch (Exception exception) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            } catch (Throwable throwable) {
                if (cursor != null) {
                    cursor.close();
                }
                throw throwable;
            }
            cursor.close();
            return null;
        }
        cursor.close();
        return data;
    }

    /**
     * Stores one field whose number the caller does not know, passing the tag and its value to
     * unknownFields.c, and returns the position after the field. The tag holds the field number
     * above the low three bits and the wire type in them: 0 varint, 1 eight fixed bytes, 2
     * length-prefixed, 3 group start, 5 four fixed bytes. For tag 29 (field 3, wire type 5) it
     * reads four little-endian bytes and returns position + 4.
     */
    public static int parseUnknownField(int tag, byte[] bytes, int position, int limit, zzic unknownFields,
            DecodeContext context) {
        // A field number of 0 is never valid, whatever the wire type.
        if (tag >>> 3 != 0) {
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                unknownFields.c(tag, readLittleEndian32(position, bytes));
                                position += 4;
                                return position;
                            }
                            // Wire types 4, 6 and 7 reach this point and are reported as invalid.
                            Logger4.reportInvalid("Protocol message contained an invalid tag (zero).");
                            return 0;
                        }
                        // Start group: read nested fields until the matching end-group tag.
                        int endTag = tag & ~7 | 4;
                        // endTag above keeps the field number and sets wire type 4. For tag 11
                        // (field 1, group start) the matching end tag is 12. The group's own
                        // fields go into groupFields before being passed on.
                        zzic groupFields = zzic.b();
                        // depth is shared with parseNestedMessage and parseLengthPrefixedMessage,
                        // so a group inside an embedded message counts against the same limit of
                        // 99 levels.
                        if (++context.depth < 100) {
                            int lastTag = 0;
                            // Each pass reads the next tag and, unless it is the end tag, parses
                            // that field recursively into groupFields and continues from the
                            // position it returns.
                            for (; position < limit; position = parseUnknownField(lastTag, bytes, position, limit,
                                    groupFields, context)) {
                                position = readVarint32(bytes, position, context);
                                lastTag = context.intValue;
                                if (lastTag == endTag) {
                                    break;
                                }
                            }
                            // Depth is restored before the result is judged, so a success leaves
                            // the counter as it found it.
                            context.depth--;
                            // Success needs the end tag to have been read and the position to stay
                            // within limit. Running out of input before the end tag fails.
                            if (position <= limit && lastTag == endTag) {
                                unknownFields.c(tag, groupFields);
                                return position;
                            }
                            Logger4.reportInvalid("Failed to parse the message.");
                            return 0;
                        }
                        Logger4.reportInvalid("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                        return 0;
                    }
                    // Length-prefixed field: a varint length, then that many raw bytes starting at
                    // offset.
                    int offset = readVarint32(bytes, position, context);
                    int size = context.intValue;
                    // The length is checked against the whole array, not against limit.
                    if (size >= 0) {
                        if (size <= bytes.length - offset) {
                            // A zero length passes zzev.b instead of slicing the array.
                            if (size == 0) {
                                unknownFields.c(tag, zzev.b);
                            } else {
                                unknownFields.c(tag, zzev.p(offset, size, bytes));
                            }
                            return offset + size;
                        }
                        Logger4.reportInvalid("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                        return 0;
                    }
                    Logger4.reportInvalid("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                    return 0;
                }
                // Eight fixed bytes are read little-endian; see readLittleEndian64.
                unknownFields.c(tag, readLittleEndian64(position, bytes));
                position += 8;
                return position;
            }
            // Wire type 0 is read as a 64-bit varint, so values wider than 32 bits survive.
            int next = readVarint64(bytes, position, context);
            unknownFields.c(tag, context.longValue);
            return next;
        }
        Logger4.reportInvalid("Protocol message contained an invalid tag (zero).");
        return 0;
    }

    /**
     * Returns the stored "internal_storage_path". The default is computed only when the key is
     * missing, so StorageUtils is not called when a stored value is returned anyway.
     */
    public static final String getInternalStoragePath(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Prefs", 0);
        String path = preferences.getString("internal_storage_path",
                preferences.contains("internal_storage_path") ? ""
                        : StorageUtils.getDefaultInternalStoragePath(context));
        return path;
    }

    /**
     * Fast path for one-byte varints. A byte with the high bit clear, such as 0x05, is the whole
     * value: intValue becomes 5 and position + 1 is returned. A negative byte has the continuation
     * bit set and goes to readVarint32Slow.
     */
    public static int readVarint32(byte[] bytes, int position, DecodeContext context) {
        int next = position + 1;
        byte first = bytes[position];
        if (first >= 0) {
            context.intValue = first;
            return next;
        }
        return readVarint32Slow(first, bytes, next, context);
    }

    /**
     * Finds the package of the activity that handles the HOME intent, that is, the default
     * launcher, and caches it in homePackageName. A null from resolveActivity, or any other
     * exception, is printed and swallowed, and the result is then "".
     */
    public static String getHomePackageName(Context context) {
        String result = "";
        try {
            String cached = AppHelper.homePackageName;
            // Only an unresolved cache triggers the package-manager query, so later calls cost
            // nothing once it succeeds.
            if (cached == null || cached.equals("")) {
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                AppHelper.homePackageName = "" + context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        .activityInfo.packageName;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // A null cache is reset to "" and "" is returned, so callers never see null.
        String cached = AppHelper.homePackageName;
        if (cached == null) {
            AppHelper.homePackageName = "";
        } else {
            result = cached;
        }
        return result;
    }

    /**
     * Continues a varint whose first byte, with its high bit set, was already read. Each byte adds
     * its low seven bits at the next multiple of 7, and the first byte with the high bit clear
     * ends the value. Bytes 0xAC 0x02 give 0x2C (44) plus 2 << 7 (256), that is 300, and the
     * method returns the index after 0x02.
     */
    public static int readVarint32Slow(int firstByte, byte[] bytes, int position, DecodeContext context) {
        byte second = bytes[position];
        int next = position + 1;
        // Masking drops the continuation bit of the first byte; each terminating byte is ORed in
        // as is because its high bit is already clear.
        int value = firstByte & 0x7f;
        if (second >= 0) {
            context.intValue = value | second << 7;
            return next;
        }
        value |= (second & 0x7f) << 7;
        int afterThird = position + 2;
        byte third = bytes[next];
        if (third >= 0) {
            context.intValue = value | third << 14;
            return afterThird;
        }
        value |= (third & 0x7f) << 14;
        int afterFourth = position + 3;
        byte fourth = bytes[afterThird];
        if (fourth >= 0) {
            context.intValue = value | fourth << 21;
            return afterFourth;
        }
        value |= (fourth & 0x7f) << 21;
        int index = position + 4;
        byte fifth = bytes[afterFourth];
        if (fifth >= 0) {
            context.intValue = value | fifth << 28;
            return index;
        }
        // With the fifth byte shifted by 28, only its low four bits fit in an int. Any further
        // bytes, such as the ten-byte form of a negative number, are consumed and their bits
        // dropped, so intValue keeps the low 32 bits.
        value |= (fifth & 0x7f) << 28;
        // Skip the remaining bytes of an over-long varint.
        int end;
        while (true) {
            end = index + 1;
            if (bytes[index] >= 0) {
                break;
            }
            index = end;
        }
        context.intValue = value;
        return end;
    }

    /**
     * Looks up the row whose "_data" equals path and returns uri with that row's "_id" appended.
     * For a collection uri ending in /images/media and id 42 the result ends in /images/media/42.
     * Returns null when nothing matches or an Exception occurs, and closes the cursor on every
     * path.
     */
    public static final Uri getContentUriForPath(Context context, Uri uri, String path) {
        String[] projection = {"_id"};
        String[] selectionArgs = {path};
        Cursor cursor = null;
        Uri result;
        found: {
            try {
                cursor = context.getContentResolver().query(uri, projection, "_data= ?", selectionArgs, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // The id is read as an int and appended as a decimal path segment.
                    result = Uri.withAppendedPath(uri,
                            String.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
                    break found;
                }
                if (cursor == null) {
                    return null;
                }
            } catch (Exception exception) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            } catch (Throwable throwable) {
                if (cursor != null) {
                    cursor.close();
                }
                throw throwable;
            }
            cursor.close();
            return null;
        }
        cursor.close();
        return result;
    }

    /**
     * Reads a repeated varint field written one element per tag. The caller has already consumed
     * the first tag, so position points at the first value. Values are added to the list, which
     * must be a PackedIntList, for as long as each following tag equals tag.
     */
    public static int readRepeatedVarint(int tag, byte[] bytes, int position, int limit, zzfz list,
            DecodeContext context) {
        PackedIntList intList = (PackedIntList) list;
        int next = readVarint32(bytes, position, context);
        intList.addInt(context.intValue);
        while (next < limit) {
            // The next tag is only peeked at: on a mismatch, next still points at that tag, so the
            // caller reads it again as the start of another field.
            int afterTag = readVarint32(bytes, next, context);
            if (tag != context.intValue) {
                break;
            }
            next = readVarint32(bytes, afterTag, context);
            intList.addInt(context.intValue);
        }
        return next;
    }

    /**
     * Compares the usable display size with the real one to find where the navigation bar is. A
     * narrower usable width means a side bar: the result is (bar size, usable height). A shorter
     * usable height means a bottom bar: (usable width, bar size). Otherwise (0, 0). For a real
     * 1080x2400 and a usable 1080x2274 the height branch applies.
     */
    public static final Point getNavigationBarSize(Context context) {
        int screenWidth = getScreenSize(context).x;
        int realWidth = getRealScreenSize(context).x;
        int fallback = 0;
        // Both branches read the "navigation_bar_height" dimension; when the system has none, the
        // identifier is 0 and the bar size falls back to 0.
        if (screenWidth < realWidth) {
            int identifier;
            return new Point((identifier = context.getResources()
                    .getIdentifier("navigation_bar_height", "dimen", "android")) > 0
                    ? context.getResources().getDimensionPixelSize(identifier) : fallback, getScreenSize(context).y);
        }
        if (getScreenSize(context).y < getRealScreenSize(context).y) {
            int identifier;
            return new Point(getScreenSize(context).x,
                    (identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android")) > 0
                    ? context.getResources().getDimensionPixelSize(identifier) : fallback);
        }
        // Equal sizes mean no bar takes screen space.
        return new Point();
    }

    /**
     * 64-bit form of readVarint32: the value goes to longValue. A non-negative first byte is the
     * whole value. Otherwise bytes are read until one with the high bit clear, each adding seven
     * bits seven places higher than the last.
     */
    public static int readVarint64(byte[] bytes, int position, DecodeContext context) {
        long first = bytes[position];
        int next = position + 1;
        if (first >= 0L) {
            context.longValue = first;
            return next;
        }
        int index = position + 2;
        byte current = bytes[next];
        // The first two bytes are combined at once; the loop below then starts from the third byte
        // at shift 14.
        long value = first & 0x7fL | (long) (current & 0x7f) << 7;
        int shift = 7;
        while (current < 0) {
            current = bytes[index];
            shift += 7;
            value |= (long) (current & 0x7f) << shift;
            index++;
        }
        context.longValue = value;
        return index;
    }

    /**
     * Returns "" when "otg_real_path_2" has never been stored.
     */
    public static final String getOtgRealPath(Context context) {
        String path = context.getSharedPreferences("Prefs", 0).getString("otg_real_path_2", "");
        return path;
    }

    /**
     * Parses a nested message encoded as a group, handing the bytes and endTag to schema.r. On
     * success it leaves the message in objectValue and returns the position schema.r gave back.
     * The shared depth counter limits nesting to 99 levels.
     */
    public static int parseNestedMessage(Object message, MessageSchema messageSchema, byte[] bytes, int position,
            int limit, int endTag, DecodeContext context) {
        com.google.android.gms.internal.play_billing.c schema =
                (com.google.android.gms.internal.play_billing.c) messageSchema;
        // Incremented before the call, so recursion through the schema sees the deeper level.
        if (++context.depth < 100) {
            int next = schema.r(message, bytes, position, limit, endTag, context);
            context.depth--;
            context.objectValue = message;
            return next;
        }
        Logger4.reportInvalid("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        return 0;
    }

    /**
     * Maps the app's permission ids 1 to 12 to Android permission names; any other id gives "".
     * context is not used. hasPermission and hasStorageAccess depend on ids 1 and 2 being the
     * storage permissions.
     */
    public static final String getPermissionName(int id, Context context) {
        switch (id) {
            case 1:
                return "android.permission.READ_EXTERNAL_STORAGE";
            case 2:
                return "android.permission.WRITE_EXTERNAL_STORAGE";
            case 3:
                return "android.permission.CAMERA";
            case 4:
                return "android.permission.RECORD_AUDIO";
            case 5:
                return "android.permission.READ_CONTACTS";
            case 6:
                return "android.permission.WRITE_CONTACTS";
            case 7:
                return "android.permission.READ_CALENDAR";
            case 8:
                return "android.permission.WRITE_CALENDAR";
            case 9:
                return "android.permission.CALL_PHONE";
            case 10:
                return "android.permission.READ_CALL_LOG";
            case 11:
                return "android.permission.WRITE_CALL_LOG";
            case 12:
                return "android.permission.GET_ACCOUNTS";
            default:
                return "";
        }
    }

    /**
     * Merges an embedded length-prefixed message into message and returns the position after it.
     * The first length byte is read inline and the slow varint path is used only when it has the
     * high bit set. With a length byte of 3 at position 10, the message occupies 11 to 13 and 14
     * is returned.
     */
    public static int parseLengthPrefixedMessage(Object message, MessageSchema messageSchema, byte[] bytes,
            int position, int limit, DecodeContext context) {
        int next = position + 1;
        int size = bytes[position];
        // A negative byte here is the start of a multi-byte length varint, not a negative size.
        if (size < 0) {
            next = readVarint32Slow(size, bytes, next, context);
            size = context.intValue;
        }
        // Unlike readBytesField, the size is checked against limit, so an embedded message cannot
        // run past its parent.
        if (size >= 0 && size <= limit - next) {
            if (++context.depth < 100) {
                int end = next + size;
                messageSchema.mergeFrom(message, bytes, next, end, context);
                context.depth--;
                context.objectValue = message;
                return end;
            }
            Logger4.reportInvalid("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            return 0;
        }
        Logger4.reportInvalid("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Square or undefined orientations count as not portrait.
     */
    public static final boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Skips one field without keeping it and returns the position after it. The wire types follow
     * parseUnknownField, but values are only stepped over: four or eight bytes, a varint, a length
     * plus that many bytes, or a group up to its matching end tag.
     */
    public static int skipField(int tag, byte[] bytes, int position, int limit, DecodeContext context) {
        if (tag >>> 3 != 0) {
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                position += 4;
                                return position;
                            }
                            Logger4.reportInvalid("Protocol message contained an invalid tag (zero).");
                            return 0;
                        }
                        int endTag = tag & ~7 | 4;
                        int lastTag = 0;
                        // Each field inside the group is skipped recursively until the end tag,
                        // which keeps the field number and sets wire type 4.
                        for (; position < limit; position = skipField(lastTag, bytes, position, limit, context)) {
                            position = readVarint32(bytes, position, context);
                            lastTag = context.intValue;
                            if (lastTag == endTag) {
                                break;
                            }
                        }
                        if (position <= limit && lastTag == endTag) {
                            return position;
                        }
                        Logger4.reportInvalid("Failed to parse the message.");
                        return 0;
                    }
                    // Position after the length prefix plus the length itself; a length byte 2 at
                    // p gives p + 3.
                    return readVarint32(bytes, position, context) + context.intValue;
                }
                position += 8;
                return position;
            }
            return readVarint64(bytes, position, context);
        }
        Logger4.reportInvalid("Protocol message contained an invalid tag (zero).");
        return 0;
    }

    /**
     * Reads an Android system property by running "getprop key" and taking the first line of its
     * output. Only a null line, from no output or an IOException, leads to the reflective call on
     * android.os.SystemProperties.get; an empty line is returned as is. "" is returned if the
     * reflective call also fails.
     */
    public static String getSystemProperty(String key) {
        String value = null;
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"getprop", key});
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = reader.readLine();
            reader.close();
            value = line;
        } catch (IOException exception) {
            exception.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }
        if (value != null) {
            return value;
        }
        // Fall back to the hidden SystemProperties API.
        try {
            Class propertiesClass = Class.forName("android.os.SystemProperties");
            // The Class is passed as the receiver; for a static method Method.invoke ignores it.
            return (String) propertiesClass.getDeclaredMethod("get", String.class).invoke(propertiesClass, key);
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Little-endian: the byte at position is the lowest. Masking each byte with 0xffL stops sign
     * extension from filling the upper bits, so bytes 01 00 00 00 00 00 00 00 give 1, not a
     * negative number.
     */
    public static long readLittleEndian64(int position, byte[] bytes) {
        return bytes[position] & 0xffL | (bytes[position + 1] & 0xffL) << 8 | (bytes[position + 2] & 0xffL) << 16
                | (bytes[position + 3] & 0xffL) << 24 | (bytes[position + 4] & 0xffL) << 32
                | (bytes[position + 5] & 0xffL) << 40 | (bytes[position + 6] & 0xffL) << 48
                | (bytes[position + 7] & 0xffL) << 56;
    }

    /**
     * Matches pattern against the property's value and parses capture group 1. Returns 0 when
     * nothing matches, the group did not take part, or the text does not parse as an int, overflow
     * included. With pattern "(\d+)" and value "12.3" the result is 12.
     */
    public static int getSystemPropertyInt(String key, Pattern pattern) {
        Matcher matcher = pattern.matcher(getSystemProperty(key));
        if (matcher.find()) {
            String group = matcher.group(1);
            if (group != null) {
                try {
                    return Integer.parseInt(group);
                } catch (Throwable throwable) {
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Full display size including the system bars, unlike getScreenSize, which
     * getNavigationBarSize relies on.
     */
    public static final Point getRealScreenSize(Context context) {
        Point point = new Point();
        Object systemService = context.getSystemService("window");
        ((WindowManager) systemService).getDefaultDisplay().getRealSize(point);
        return point;
    }

    /**
     * Width and height of an image or video at path, or null. Images are decoded with
     * inJustDecodeBounds, so only the header is read and no pixels are allocated. Paths that pass
     * neither image check go to the video checks, and anything else gives null.
     */
    public static final Point getMediaDimensions(Context context, String path) {
        if (!AdLayoutHelper.isImageFast(path) && !AdLayoutHelper.isImageSlow(path)) {
            if (AdLayoutHelper.isVideoFast(path) || AdLayoutHelper.isVideoSlow(path)) {
                return getVideoDimensions(context, path);
            }
        } else {
            // A non-positive width or height means the file could not be decoded, so null is
            // returned.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            if (outWidth > 0 && outHeight > 0) {
                return new Point(options.outWidth, options.outHeight);
            }
        }
        return null;
    }

    /**
     * Returns whatever getSdCardPath gives for a TypedHolder built from context with variant 6.
     */
    public static final String getDeviceInfo(Context context) {
        return new TypedHolder(context, (byte) 6).getSdCardPath();
    }

    /**
     * Returns 0 when the system has no "status_bar_height" dimension.
     */
    public static final int getStatusBarHeight(ViewPagerActivity activity) {
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return activity.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * 24-hour unless "use_24_hour_format" is false. A value stored under another type makes
     * getBoolean throw, and the default of true is kept. At 14:05 the patterns give "14:05" and
     * "02:05 PM".
     */
    public static final String getTimePattern(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Prefs", 0);
        boolean use24Hour = true;
        try {
            use24Hour = preferences.getBoolean("use_24_hour_format", true);
        } catch (Exception exception) {
        }
        if (use24Hour) {
            return "HH:mm";
        }
        return "hh:mm a";
    }

    /**
     * Tries three sources in turn: the extension of path, the path part of uri, then the content
     * resolver's type for uri. Returns "" when all fail. An IllegalStateException from the
     * resolver returns the empty result of the first two steps.
     */
    public static final String getMimeType(Context context, Uri uri, String path) {
        String mimeType = AdLayoutHelper.getMimeTypeByPath(path);
        if (mimeType.length() == 0) {
            String uriPath = uri.getPath();
            if (uriPath != null) {
                mimeType = AdLayoutHelper.getMimeTypeByPath(uriPath);
            } else {
                mimeType = "";
            }
            if (mimeType.length() == 0) {
                String type;
                try {
                    type = context.getContentResolver().getType(uri);
                } catch (IllegalStateException exception) {
                    return mimeType;
                }
                if (type == null) {
                    return "";
                }
                return type;
            }
        }
        return mimeType;
    }

    /**
     * Usable area of the default display, which can be smaller than getRealScreenSize by the
     * system bars.
     */
    public static final Point getScreenSize(Context context) {
        Point point = new Point();
        Object systemService = context.getSystemService("window");
        ((WindowManager) systemService).getDefaultDisplay().getSize(point);
        return point;
    }

    public static final Point getVideoDimensions(Context context, String path) {
        FileDescriptor noDescriptor = null;
        Point point = null;
        // Any exception, such as metadata missing (null toString) or not numeric, only leaves
        // point null so the content route can be tried.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                int parsedWidth = Integer.parseInt(width.toString());
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                int parsedHeight = Integer.parseInt(height.toString());
                point = new Point(parsedWidth, parsedHeight);
            } finally {
                retriever.release();
            }
        } catch (Exception exception) {
        }
        // The content route is tried only when the file route produced nothing.
        if (point == null && kotlin.text.StringsKt.startsWith(path, "content://", true)) {
            try {
                // When openFileDescriptor returns null, a null descriptor reaches setDataSource;
                // the exception it causes is caught below and null is returned.
                ParcelFileDescriptor parcelDescriptor = context.getContentResolver()
                        .openFileDescriptor(Uri.parse(path), "r");
                FileDescriptor descriptor = parcelDescriptor != null ? parcelDescriptor.getFileDescriptor()
                        : noDescriptor;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(descriptor);
                    String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    int parsedWidth = Integer.parseInt(width.toString());
                    String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    int parsedHeight = Integer.parseInt(height.toString());
                    point = new Point(parsedWidth, parsedHeight);
                } finally {
                    try {
                        retriever.release();
                    } finally {
                        if (parcelDescriptor != null) {
                            parcelDescriptor.close();
                        }
                    }
                }
            } catch (Exception exception) {
            }
        }
        return point;
    }

    /**
     * Id 2 is decided by hasStorageAccess alone. Id 1 passes with storage access or its own
     * runtime permission. Every other id checks the permission named by getPermissionName, and a
     * result of 0 counts as granted.
     */
    public static final boolean hasPermission(int id, Context context) {
        if (id != 1) {
            if (id == 2) {
                return hasStorageAccess(context);
            }
            if (AppUtils2.checkPermissionCompat(context, getPermissionName(id, context)) == 0) {
                return true;
            }
        } else if (hasStorageAccess(context)
                || AppUtils2.checkPermissionCompat(context, getPermissionName(id, context)) == 0) {
            return true;
        }
        return false;
    }

    /** Whether the vault screen can reach the files it hides: all-files (storage) access is granted. */
    public static boolean isUnlocked(Context context) {
        return hasStorageAccess(context);
    }

    /**
     * When CompatUtils.isRPlus() is true, the MANAGE_EXTERNAL_STORAGE app op is checked for this
     * uid and the app's package; otherwise the result is the check for permission id 2.
     */
    public static final boolean hasStorageAccess(Context context) {
        if (CompatUtils.isRPlus()) {
            Object systemService = context.getSystemService("appops");
            int checkOpNoThrow = ((AppOpsManager) systemService)
                    .checkOpNoThrow("android:manage_external_storage", android.os.Process.myUid(),
                    "applock.lockapps.fingerprint.password.locker");
            // && binds tighter than ||: the op mode is either allowed outright, or default with
            // the MANAGE_EXTERNAL_STORAGE permission granted to the caller.
            return checkOpNoThrow == AppOpsManager.MODE_ALLOWED || checkOpNoThrow == AppOpsManager.MODE_DEFAULT
                    && context.checkCallingOrSelfPermission("android.permission.MANAGE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        }
        return AppUtils2.checkPermissionCompat(context, getPermissionName(2, context)) == 0;
    }

    public static void logDebug(String message) {
        synchronized (logLock) {
            formatLogMessage(message, null);
            return;
        }
    }

    /**
     * True only when all three stored colours, each defaulting to its resource colour when unset,
     * equal the exact values tested: text -1, primary and background -16777216. updateTextColors
     * uses this to choose the accent colour.
     */
    public static final boolean isDefaultColorScheme(Context context) {
        return context.getSharedPreferences("Prefs", 0)
                .getInt("text_color", context.getResources().getColor(R.color.default_text_color)) == -1
                && context.getSharedPreferences("Prefs", 0)
                .getInt("primary_color_2", context.getResources().getColor(R.color.color_primary)) == -16777216
                && context.getSharedPreferences("Prefs", 0)
                .getInt("background_color", context.getResources().getColor(R.color.default_background_color))
                == -16777216;
    }

    /**
     * Reads FLASH_INFO_AVAILABLE from the CameraCharacteristicsCompat held in cameraInfo.target. A
     * BufferUnderflowException or a missing value both give false.
     */
    public static boolean isFlashAvailable(AudioLoadCallback cameraInfo) {
        Boolean available;
        try {
            CameraCharacteristics.Key<Boolean> key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
            CameraCharacteristics.Key<Boolean> flashKey = CameraCharacteristics.FLASH_INFO_AVAILABLE;
            available = (Boolean) ((androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat) cameraInfo.target).get(flashKey);
        } catch (BufferUnderflowException exception) {
            // Devices listed under FlashAvailabilityBufferUnderflowQuirk are expected to throw
            // here, so they are only checked for debug logging; other devices get a warning with
            // the exception.
            if (androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
                String.format("Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                        Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT));
                ViewBindings.isLoggable(3, "FlashAvailability");
            } else {
                ViewBindings.warn("FlashAvailability",
                        String.format("Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                        Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)), exception);
            }
            available = Boolean.FALSE;
        }
        // A null value is only checked for logging and then treated as no flash.
        if (available == null) {
            ViewBindings.isLoggable(5, "FlashAvailability");
        }
        return available != null ? available.booleanValue() : false;
    }

    /**
     * Index above threshold is hidden when skipGreater is set. Otherwise the index is visible only
     * if the state is enabled and the index is not in hiddenIndices, where a null set hides
     * nothing. With threshold 5, index 7 and skipGreater true the result is false without looking
     * at the set.
     */
    public static final boolean isIndexVisible(VisibilityState visibilityState, int index, int threshold) {
        if (index > threshold && visibilityState.skipGreater) {
            return false;
        }
        Set hiddenIndices = visibilityState.hiddenIndices;
        return visibilityState.enabled && (hiddenIndices == null || !hiddenIndices.contains(index));
    }

    /**
     * True only when an active network is reported as connected. A missing service or any
     * exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    return true;
                }
            }
            return false;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * Builds an ItemQuery from JSON. Null or empty input gives null. Every key is optional, so
     * absent keys leave the field at its ItemQuery default.
     */
    public static ItemQuery parseNotification(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The record is made before parsing so that, if a value has the wrong type or the JSON is
        // malformed, the fields read so far are still returned instead of null.
        ItemQuery record = new ItemQuery();
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("notifyId")) {
                record.notifyId = object.getLong("notifyId");
            }
            if (object.has("appPkgName")) {
                record.appPkgName = object.getString("appPkgName");
            }
            if (object.has("title")) {
                record.title = object.getString("title");
            }
            if (object.has("subTitle")) {
                record.subTitle = object.getString("subTitle");
            }
            if (object.has("content")) {
                record.content = object.getString("content");
            }
            if (object.has("notiAt")) {
                record.notiAt = object.getLong("notiAt");
            }
            if (object.has("isRead")) {
                record.isRead = object.getBoolean("isRead");
            }
            if (object.has("isLargeIcon")) {
                record.isLargeIcon = object.getBoolean("isLargeIcon");
            }
            if (object.has("picturePath")) {
                record.picturePath = object.getString("picturePath");
            }
            if (object.has("avatarPath")) {
                record.avatarPath = object.getString("avatarPath");
            }
            if (object.has("sender")) {
                record.sender = object.getString("sender");
            }
            if (object.has("extendStr1")) {
                record.extendStr1 = object.getString("extendStr1");
            }
            if (object.has("extendStr2")) {
                record.extendStr2 = object.getString("extendStr2");
            }
            if (object.has("extendStr3")) {
                record.extendStr3 = object.getString("extendStr3");
            }
            if (object.has("extendInt1")) {
                record.extendInt1 = object.getInt("extendInt1");
            }
            if (object.has("extendInt2")) {
                record.extendInt2 = object.getInt("extendInt2");
            }
            if (object.has("extendInt3")) {
                record.extendInt3 = object.getInt("extendInt3");
            }
            return record;
        } catch (Exception exception) {
            exception.printStackTrace();
            return record;
        }
    }

    public static final void renderButton(OnClickAction onClick, UiModifier modifier, boolean enabled,
            InteractionTracker interactionSource, ButtonElevationSpec elevation, ShapeSpec shape, BorderSpec border,
            ButtonColorSet colors, PaddingSpec contentPadding, ComposableContent content, Composer composer,
            int changed, int defaults) {
        throw new UnsupportedOperationException("left out: reads members no file declares");
    }

    /**
     * Writes every field under the JSON keys shown. JSONObject.put with a null value removes the
     * key, so null string fields are left out and parseNotification keeps its defaults for them.
     */
    public static String notificationToJson(ItemQuery record) {
        try {
            JSONObject object = new JSONObject();
            // JSONException is a checked exception; sneakyThrow passes it on without wrapping it
            // or declaring it.
            object.put("notifyId", record.notifyId);
            object.put("appPkgName", record.packageName);
            object.put("title", record.title);
            object.put("subTitle", record.subTitle);
            object.put("content", record.text);
            object.put("notiAt", record.postTime);
            object.put("isRead", record.isRead);
            object.put("isLargeIcon", record.hasLargeIcon);
            object.put("picturePath", record.picturePath);
            object.put("avatarPath", record.largeIconPath);
            object.put("sender", record.senderName);
            object.put("extendStr1", record.extendStr1);
            object.put("extendStr2", record.extendStr2);
            object.put("extendStr3", record.extendStr3);
            object.put("extendInt1", record.extendInt1);
            object.put("extendInt2", record.extendInt2);
            object.put("extendInt3", record.extendInt3);
            return object.toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void renderVectorGroup(VectorGroupNode group, Map overrides, Composer composer, int changed,
            int defaults) {
        throw new UnsupportedOperationException("left out: reads members no file declares");
    }

    /**
     * An IllegalArgumentException from SharedFunctions.randomInRange, for example for an empty
     * range, becomes a NoSuchElementException with the same message.
     */
    public static int randomIn(kotlin.ranges.IntRange range) {
        RandomSource random = RandomSources.DEFAULT;
        try {
            return SharedFunctions.randomInRange(range);
        } catch (IllegalArgumentException exception) {
            throw new NoSuchElementException(exception.getMessage());
        }
    }

    public static void initSession(String key, String name, String version, String bundleId) {
        throw new UnsupportedOperationException("left out: reads members no file declares");
    }

    public static final VectorPainter rememberTransitionState(VectorConfig vectorConfig, Composer composer) {
        throw new UnsupportedOperationException("left out: reads members no file declares");
    }

    /**
     * Sets span over start to end, first removing spans of the same class that cover exactly that
     * range with SPAN_EXCLUSIVE_EXCLUSIVE. Repeated calls therefore replace the span instead of
     * stacking copies. Spans over other ranges or with other flags stay.
     */
    public static void setSpanReplacing(SpannableStringBuilder builder, Object span, int start, int end) {
        for (Object existing : builder.getSpans(start, end, span.getClass())) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end
                    && builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Adds degrees to the image's EXIF orientation and saves the file. Tag values 3, 6 and 8 mean
     * 180, 90 and 270 degrees; any other tag counts as 0. A current 6 plus 90 gives 180 and tag 3;
     * 270 plus 90 wraps to 0 and tag 1.
     */
    public static final void rotateExif(Context context, ExifInterface exif, int degrees) throws IOException {
        int orientation = 1;
        int attributeInt = exif.getAttributeInt("Orientation", 1);
        // Sums that are not exactly 90, 180 or 270 after the remainder leave orientation at 1.
        int rotation = ((attributeInt != 3 ? attributeInt != 6 ? attributeInt != 8 ? 0 : 270 : 90 : 180) + degrees)
                % 360;
        if (rotation != 90) {
            if (rotation != 180) {
                if (rotation == 270) {
                    orientation = 8;
                }
            } else {
                orientation = 3;
            }
        } else {
            orientation = 6;
        }
        exif.setAttribute("Orientation", String.valueOf(orientation));
        exif.saveAttributes();
    }

    /**
     * Returns message alone when throwable is null, otherwise message with the throwable's details
     * indented by two spaces per line. If any cause in the chain is an UnknownHostException, a
     * one-line note replaces the stack trace. Android's Log.getStackTraceString prints nothing for
     * such chains, so without the note the details would be empty.
     */
    public static String formatLogMessage(String message, Throwable throwable) {
        String details;
        if (throwable != null) {
            synchronized (AppHelper.logLock) {
                Throwable cause = throwable;
                while (true) {
                    // Reaching the end of the cause chain means no UnknownHostException was found,
                    // so the full trace is used, trimmed and with tabs turned into four spaces.
                    if (cause == null) {
                        details = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                        break;
                    }
                    if (cause instanceof UnknownHostException) {
                        details = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        } else {
            details = null;
        }
        // Empty details give the message unchanged; otherwise each newline in the details gains
        // two spaces of indent and a final newline is added.
        return !TextUtils.isEmpty(details)
                ? LogFormat.startBuilder(message, "\n  ").append(details.replace("\n", "\n  ")).append('\n')
                        .toString()
                : message;
    }

    /**
     * Rotates a file's EXIF orientation by degrees and reports whether it was written. Below
     * Android R, paths that need storage-access-framework access go through a DocumentFile opened
     * "rw"; other paths are used directly when they exist and are not directories. False when
     * neither route applies.
     */
    public static final boolean rotateImageFile(BaseActivity activity, String path, int degrees) throws IOException {
        if (ExternalStorageHelper.needsSafAccess(activity, path) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ArrayList constantsList = Constants.list;
            DocumentFile document = ExternalStorageHelper.toDocumentFile(activity, path);
            if (document == null) {
                document = ExternalStorageHelper.findDocumentFile(activity, path);
            }
            if (document != null) {
                ParcelFileDescriptor descriptor = activity.getContentResolver()
                        .openFileDescriptor(document.getUri(), "rw");
                try {
                    FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                    rotateExif(activity, new ExifInterface(fileDescriptor), degrees);
                } finally {
                    descriptor.close();
                }
                return true;
            }
        } else if (!TextUtils.isEmpty(path) && LogFormat.fileExists(path) && !new File(path).isDirectory()) {
            rotateExif(activity, new ExifInterface(path), degrees);
            return true;
        }
        return false;
    }

    /**
     * True when at least one activity can handle intent. A null context, package manager or intent
     * gives false.
     */
    public static boolean isIntentResolvable(Context context, Intent intent) {
        if (context != null && context.getPackageManager() != null && intent != null) {
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            if (list != null && list.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing for a finishing or destroyed activity. Entering full screen sets the bits of
     * 0x1706 in the decor view's system UI visibility, and leaving clears the same bits, so any
     * other bits already set are kept.
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            View decorView = activity.getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            int flags;
            if (fullScreen) {
                // From Android P, CutoutCompat.applyShortEdgesMode is applied to the window
                // attributes, which are then written back, since changing the copy alone has no
                // effect.
                flags = systemUiVisibility | 0x1706;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    CutoutCompat.applyShortEdgesMode(attributes);
                    activity.getWindow().setAttributes(attributes);
                }
            } else {
                flags = systemUiVisibility & ~0x1706;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * char is unsigned 16-bit, so the cast keeps only the low 16 bits; the comparison passed to
     * ArgumentChecks.check is false for any value outside 0 to 65535. For 65536 the cast gives 0,
     * which differs from the input.
     */
    public static char checkedCast(long value) {
        char result = (char) (int) value;
        ArgumentChecks.check("Out of range: %s", value, result == value);
        return result;
    }

    /**
     * Builds, but does not show, the app's toast view: message text, an image shown or hidden by
     * showImage, width capped at screen width minus dp_130, placed at the top with a cm_dp_54
     * offset. Any exception gives null.
     */
    public static final Toast createCustomToast(Context context, String text, boolean showImage) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.my_toast, null);
            view.setBackgroundResource(R.drawable.bg_my_toast_b);
            TextView textView = (TextView) view.findViewById(R.id.toast_text);
            textView.setText(text);
            View imageView = view.findViewById(R.id.toast_image);
            imageView.setVisibility(showImage ? View.VISIBLE : View.GONE);
            textView.setMaxWidth(DisplayHelper.getScreenWidth(context)
                    - context.getResources().getDimensionPixelOffset(R.dimen.dp_130));
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.TOP, 0, context.getResources().getDimensionPixelOffset(R.dimen.cm_dp_54));
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            return toast;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Clamps value into minimum to maximum; 12 in 0 to 10 gives 10. NaN fails both comparisons and
     * is returned unchanged. An inverted range throws even when value would fit.
     */
    public static double coerceInDouble(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Formats the string resource with message as its one argument and shows it with icon 0 as a
     * non-warning toast; duration 1 is Toast.LENGTH_LONG.
     */
    public static final void showErrorToast(Context context, String message) {
        String template = context.getString(2131886176);
        showIconToast(context, 1, 0, String.format(template, Arrays.copyOf(new Object[]{message}, 1)), false);
    }

    public static float coerceInFloat(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * exception.toString() gives the class name followed by the message, if any.
     */
    public static void showExceptionToast(Context context, Exception exception) {
        showErrorToast(context, exception.toString());
    }

    public static void showError(Context context, Exception exception) {
        showExceptionToast(context, exception);
    }

    public static void showErrorMessage(Context context, String message) {
        showErrorToast(context, message);
    }

    /** The content address under which the app shares the file at path; null when there is no such file. */
    public static android.net.Uri toContentUri(Context context, String path) {
        return gallery.hidepictures.photovault.lockgallery.zl.ShareProvider.getUriForFile(new java.io.File(path), null);
    }

    /**
     * The factor that scales a source size to a destination size: to fill it (scale 0, the larger
     * of the two ratios) or to fit inside it (any other scale, the smaller).
     */
    public static double computeScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        // For a 200x100 source and a 100x100 destination the ratios are 0.5 and 1.0: filling gives
        // 1.0, fitting gives 0.5. A zero source side makes its ratio infinite, or NaN when the
        // destination side is also zero.
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == 0 ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    public static int coerceInInt(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Builds a progression over the same bounds with step's size, keeping the range's direction: a
     * range whose step is not positive gets -step. 0..10 with step 3 gives 0, 3, 6, 9, since
     * fromClosedRange ends at the last reachable element. A step of 0 or less throws.
     */
    public static kotlin.ranges.IntProgression step(kotlin.ranges.IntRange range, int step) {
        boolean positive = step > 0;
        Integer boxedStep = step;
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int first = range.getFirst();
        int last = range.getLast();
        int newStep = range.getStep() <= 0 ? -step : step;
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, newStep);
    }

    /**
     * Same clamp as coerceInInt for longs; an inverted range is reported through
     * Failures.throwIllegalArgument with the same message text.
     */
    public static long coerceInLong(long value, long minimum, long maximum) {
        if (minimum <= maximum) {
            if (value < minimum) {
                return minimum;
            }
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
        Failures.throwIllegalArgument(CommonHelpers.finishWithLongAndChar(CommonHelpers.newBuilderWithLong(
                "Cannot coerce value to an empty range: maximum ", " is less than minimum ", maximum), minimum,
                '.'));
        return 0L;
    }

    /**
     * Converts annotated text into a SpannableString. For each span style it sets colour and font
     * size and, when present, a style span, underline and strikethrough, horizontal scale, locale
     * and background colour, each over the same start and end. It then adds a verbatim TtsSpan for
     * each verbatim annotation that intersects the text.
     */
    public static final SpannableString toSpannableString(AnnotatedText annotatedText, DensityScope density,
            FontResolver fontResolver) {
        String text;
        SpannableString spannable = new SpannableString(text = annotatedText.text);
        List spanStyles = annotatedText.spanStyles;
        int size = spanStyles.size();
        for (int i = 0; i < size; i++) {
            RangeItem range = (RangeItem) spanStyles.get(i);
            SpanStyleSpec style = (SpanStyleSpec) range.item;
            int start = range.start;
            int end = range.end;
            long color = style.foreground.getColor();
            long fontSize = style.fontSize;
            FontWeightValue fontWeight = style.fontWeight;
            FontStyleValue fontStyle = style.fontStyle;
            GeometricTransform geometricTransform = style.geometricTransform;
            LocaleListValue localeList = style.localeList;
            long background = style.background;
            DecorationValue decoration = style.decoration;
            ForegroundStyle foreground = style.foreground;
            CompatUtils.setColorSpan(spannable, (ColorValue.areEqual(color, foreground.getColor()) ? foreground
                    : color != ColorValue.UNSPECIFIED ? new SolidForeground(color)
                            : ForegroundDefaults.UNSPECIFIED).getColor(), start, end);
            CompatUtils.setFontSizeSpan(spannable, fontSize, density, start, end);
            // A style span is added when either weight or style is set, with weight defaulting to
            // FontWeightValue.NORMAL and style to 0.
            if (fontWeight != null || fontStyle != null) {
                FontWeightValue weight = fontWeight == null ? FontWeightValue.NORMAL : fontWeight;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                spannable.setSpan(new StyleSpan(TypefaceStyles.styleFor(weight, styleValue)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (decoration != null) {
                // (mask | bit) == mask tests that the bit is set: mask 3 adds both underline and
                // strikethrough, mask 2 only strikethrough.
                int mask = decoration.mask;
                if ((mask | 1) == mask) {
                    spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if ((mask | 2) == mask) {
                    spannable.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (geometricTransform != null) {
                spannable.setSpan(new ScaleXSpan(geometricTransform.scaleX), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (localeList != null) {
                CompatUtils.setLocaleSpan(spannable, LocaleSpanFactory.INSTANCE.createSpan(localeList), start, end);
            }
            if (background != ColorValue.UNSPECIFIED) {
                spannable.setSpan(new BackgroundColorSpan(ConfigUtils.toArgbInt(background)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        int length = text.length();
        List annotations = annotatedText.annotations;
        // Verbatim annotations are gathered first, keeping only those intersecting 0 to the text
        // length, so ranges outside the text never reach setSpan.
        ArrayList verbatimRanges = new ArrayList<>(annotations.size());
        int annotationCount = annotations.size();
        for (int i = 0; i < annotationCount; i++) {
            Object item = annotations.get(i);
            RangeItem range = (RangeItem) item;
            if (range.item instanceof VerbatimAnnotation && RangeChecks.intersects(0, length, range.start, range.end)) {
                verbatimRanges.add(item);
            }
        }
        int verbatimCount = verbatimRanges.size();
        for (int i = 0; i < verbatimCount; i++) {
            RangeItem range = (RangeItem) verbatimRanges.get(i);
            VerbatimAnnotation annotation = (VerbatimAnnotation) range.item;
            int start = range.start;
            int end = range.end;
            TtsSpan span = new TtsSpan.VerbatimBuilder(annotation.verbatim).build();
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Scale factor from source to target size chosen by the ordinal of scaleMode: 0 fills (larger
     * ratio), 1 fits (smaller ratio), and any other ordinal goes to Failures.throwNoWhenBranch.
     */
    public static final double computeScale(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight,
            int scaleMode) {
        double widthRatio = (double) targetWidth / sourceWidth;
        double heightRatio = (double) targetHeight / sourceHeight;
        int ordinal = CommonHelpers.ordinalOf(scaleMode);
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Math.min(widthRatio, heightRatio);
            }
            Failures.throwNoWhenBranch();
            return 0.0;
        }
        return Math.max(widthRatio, heightRatio);
    }

    /**
     * Copies a collection into a new Object array, trusting size only as a first guess. Fewer
     * elements than size gives a trimmed copy; more makes the array grow by about half each time
     * it fills, and the result is trimmed to the true count. An empty collection gives
     * EMPTY_ARRAY.
     */
    public static final Object[] toArray(Collection collection) {
        int size = collection.size();
        Object[] empty = AppHelper.EMPTY_ARRAY;
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int count = index + 1;
            result[index] = iterator.next();
            // A full array is returned only once the iterator is also exhausted; more elements
            // make it grow.
            if (count >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // The collection grew while iterating: enlarge the array by about half.
                int newSize = count * 3 + 1 >>> 1;
                // Growth is (count * 3 + 1) >>> 1, so 4 becomes 6. When that is not larger than
                // count, as after int overflow, the size is capped at 2147483645, and an array
                // already at that size cannot grow.
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // The iterator ran out before the array filled: trim to the elements actually
                // read.
                return Arrays.copyOf(result, count);
            }
            index = count;
        }
    }

    /**
     * Fills target when it is large enough, otherwise a new array of target's component type. When
     * target has room left, the slot after the last element is set to null: two elements in a
     * length-5 target fill slots 0 and 1 and null slot 2. An empty collection nulls slot 0 when
     * target has one.
     */
    public static final Object[] toArrayInto(Collection collection, Object[] target) {
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            if (target.length > 0) {
                target[0] = null;
                return target;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                // A new array is made by reflection so its runtime type matches target; a plain
                // Object[] would fail a caller's cast to the element type.
                if (size <= target.length) {
                    result = target;
                } else {
                    Object created = Array.newInstance(target.getClass().getComponentType(), size);
                    result = (Object[]) created;
                }
                while (true) {
                    int count = index + 1;
                    result[index] = iterator.next();
                    if (count >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = count * 3 + 1 >>> 1;
                        if (newSize <= count) {
                            newSize = 2147483645;
                            if (count >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // count is less than result.length in this branch, so target[count] is
                        // always within bounds.
                        if (result == target) {
                            target[count] = null;
                            return target;
                        }
                        return Arrays.copyOf(result, count);
                    }
                    index = count;
                }
            }
            if (target.length > 0) {
                target[0] = null;
            }
        }
        return target;
    }

    /**
     * Creates the icon toast on the calling thread and shows it at once on the main thread; from
     * another thread it posts a ToastShowRunnable to the main looper. Returns the toast, which is
     * null when createIconToast declined, or null on any exception.
     */
    public static final Toast showIconToast(Context context, int duration, int iconRes, String text,
            boolean warning) {
        try {
            ObjectRef toastRef = new ObjectRef();
            toastRef.element = createIconToast(context, duration, iconRes, text, warning);
            ArrayList constantsList = Constants.list;
            // The ObjectRef lets the posted runnable reach the same toast instance that is
            // returned to the caller.
            if (AppUtils3.objectsEqual(Looper.myLooper(), Looper.getMainLooper())) {
                Toast toast = (Toast) toastRef.element;
                if (toast != null) {
                    toast.show();
                }
            } else {
                new Handler(Looper.getMainLooper()).post(new ToastShowRunnable(toastRef, (byte) 0));
            }
            return (Toast) toastRef.element;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Same thread handling as showIconToast, for text toasts. Off the main thread with custom
     * true, createToast posts its own work and returns null, so null is returned in that case.
     */
    public static final Toast showTextToast(Context context, String text, boolean custom, boolean showImage) {
        try {
            ObjectRef toastRef = new ObjectRef();
            toastRef.element = createToast(context, text, custom, showImage);
            ArrayList constantsList = Constants.list;
            if (AppUtils3.objectsEqual(Looper.myLooper(), Looper.getMainLooper())) {
                Toast toast = (Toast) toastRef.element;
                if (toast != null) {
                    toast.show();
                }
            } else {
                new Handler(Looper.getMainLooper()).post(new ToastShowRunnable(toastRef, (byte) 1));
            }
            return (Toast) toastRef.element;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Returns two combinations, each a PRIV stream at previewSize with a capture stream at
     * captureSize: first JPEG, then JPEG_R.
     */
    public static ArrayList createSurfaceCombinations(SurfaceSizeClass previewSize, SurfaceSizeClass captureSize) {
        ArrayList list = new ArrayList<>();
        StreamUsage defaultSource = SurfaceProfile.DEFAULT_SOURCE;
        SurfaceProfile[] jpegEntries = new SurfaceProfile[2];
        StreamUsage source = SurfaceProfile.DEFAULT_SOURCE;
        SurfaceFormatType privateFormat = SurfaceFormatType.PRIV;
        jpegEntries[0] = SurfaceProfile.create(privateFormat, previewSize, source);
        jpegEntries[1] = SurfaceProfile.create(SurfaceFormatType.JPEG, captureSize, source);
        list.add(new SurfaceCombinationEntry(jpegEntries));
        SurfaceProfile[] jpegREntries = {SurfaceProfile.create(privateFormat, previewSize, source),
                SurfaceProfile.create(SurfaceFormatType.JPEG_R, captureSize, source)};
        list.add(new SurfaceCombinationEntry(jpegREntries));
        return list;
    }

    /** As showToastRes, made and shown on the main thread, so a pool thread can call it too. */
    public static void showToastFromResource(Context context, int resId, int flags) {
        ThreadUtils.runOnUiThread(() -> showToastRes(context, resId, flags));
    }

    /**
     * Bit 4 of flags clear selects the app's custom toast view; set selects a plain
     * Toast.makeText. A missing string resource or any other exception is swallowed, so nothing is
     * shown.
     */
    public static void showToastRes(Context context, int resId, int flags) {
        boolean custom = (flags & 4) == 0;
        try {
            String text = context.getString(resId);
            showTextToast(context, text, custom, false);
        } catch (Exception exception) {
        }
    }

    public static void logInfo(String message) {
        synchronized (logLock) {
            formatLogMessage(message, null);
            return;
        }
    }

    /**
     * Half-open range: until(0, 3) is 0..2 and until(0, 0) is the empty 0..-1. When endExclusive
     * is Integer.MIN_VALUE, subtracting 1 would overflow, so the empty range is returned instead.
     */
    public static kotlin.ranges.IntRange until(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            kotlin.ranges.IntRange empty = kotlin.ranges.IntRange.Companion.getEMPTY();
            return kotlin.ranges.IntRange.Companion.getEMPTY();
        }
        return new kotlin.ranges.IntRange(start, endExclusive - 1);
    }

    /**
     * Builds, but does not show, a toast with an icon. Null context and finishing or destroyed
     * activities give null. The view is inflated from the application context, so the toast does
     * not hold the activity. warning selects the warning background, the image is always visible,
     * and duration is passed to the Toast unchanged. Exceptions are not caught here but by
     * showIconToast.
     */
    public static final Toast createIconToast(Context context, int duration, int iconRes, String text,
            boolean warning) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return null;
            }
        }
        Context applicationContext = context.getApplicationContext();
        View view = LayoutInflater.from(applicationContext).inflate(R.layout.my_toast, null);
        view.setBackgroundResource(warning ? R.drawable.bg_my_toast_warn : R.drawable.bg_my_toast_b);
        TextView textView = (TextView) view.findViewById(R.id.toast_text);
        textView.setText(text);
        View imageView = view.findViewById(R.id.toast_image);
        imageView.setVisibility(View.VISIBLE);
        ((ImageView) view.findViewById(R.id.toast_image)).setImageResource(iconRes);
        textView.setMaxWidth(DisplayHelper.getScreenWidth(applicationContext)
                - applicationContext.getResources().getDimensionPixelOffset(R.dimen.dp_130));
        Toast toast = new Toast(applicationContext);
        toast.setGravity(Gravity.TOP, 0, applicationContext.getResources().getDimensionPixelOffset(R.dimen.cm_dp_54));
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }

    /**
     * Recolours the MyTextView, MyCompatRadioButton and MyAppCompatCheckbox children of group and
     * recurses into nested ViewGroups. A textColor or accentColor of 0 means "use the stored
     * colour". The accent becomes -1 when isDefaultColorScheme holds, otherwise the stored primary
     * colour. The resolved values are passed down, so nested groups reuse them.
     */
    public static final void updateTextColors(Context context, ViewGroup group, int textColor, int accentColor) {
        int index = 0;
        // A stored or resource text colour replaces the 0 before any child is touched.
        if (textColor == 0) {
            textColor = context.getSharedPreferences("Prefs", 0)
                    .getInt("text_color", context.getResources().getColor(R.color.default_text_color));
        }
        context.getSharedPreferences("Prefs", 0)
                .getInt("background_color", context.getResources().getColor(R.color.default_background_color));
        if (accentColor == 0) {
            if (isDefaultColorScheme(context)) {
                accentColor = -1;
            } else {
                accentColor = context.getSharedPreferences("Prefs", 0)
                        .getInt("primary_color_2", context.getResources().getColor(R.color.color_primary));
            }
        }
        // Children are collected into a list by index before the loop, so the walk uses the child
        // count read at this moment.
        kotlin.ranges.IntProgression range = until(0, group.getChildCount());
        int capacity = CollectionSizes.sizeOrDefault(range, 10);
        ArrayList children = new ArrayList<>(capacity);
        Iterator iterator = range.iterator();
        while (true) {
            kotlin.collections.IntIterator progressionIterator = (kotlin.collections.IntIterator) iterator;
            if (!progressionIterator.hasNext()) {
                break;
            }
            children.add(group.getChildAt(progressionIterator.nextInt()));
        }
        int size = children.size();
        while (index < size) {
            Object child = children.get(index);
            index++;
            View view = (View) child;
            if (view instanceof MyTextView) {
                TextView textView = (MyTextView) view;
                textView.setTextColor(textColor);
                textView.setLinkTextColor(accentColor);
                continue;
            }
            if (view instanceof MyCompatRadioButton) {
                MyCompatRadioButton button = (MyCompatRadioButton) view;
                button.setTextColor(textColor);
                int[] colors = new int[2];
                // A negative attribute matches views where that state is absent: unchecked buttons
                // get the radiobutton_disabled colour, checked ones the accent.
                int[][] states = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
                colors[0] = button.getContext().getResources().getColor(R.color.radiobutton_disabled);
                colors[1] = accentColor;
                button.setSupportButtonTintList(new ColorStateList(states, colors));
                continue;
            }
            if (view instanceof MyAppCompatCheckbox) {
                MyAppCompatCheckbox checkbox = (MyAppCompatCheckbox) view;
                checkbox.setTextColor(textColor);
                int[] colors = new int[2];
                int[][] states = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
                colors[0] = checkbox.getContext().getResources().getColor(R.color.radiobutton_disabled);
                colors[1] = accentColor;
                checkbox.setSupportButtonTintList(new ColorStateList(states, colors));
                continue;
            }
            if (view instanceof ViewGroup) {
                updateTextColors(context, (ViewGroup) view, textColor, accentColor);
            }
        }
    }

    /**
     * Null context or a finishing or destroyed activity gives null. With custom true on the main
     * thread the custom toast is built and returned unshown; on another thread a
     * CustomToastRunnable is posted and null is returned. With custom false a plain short
     * Toast.makeText is returned.
     */
    public static final Toast createToast(Context context, String text, boolean custom, boolean showImage) {
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return null;
                }
            }
            Context applicationContext = context.getApplicationContext();
            if (custom) {
                ArrayList constantsList = Constants.list;
                if (AppUtils3.objectsEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    return createCustomToast(applicationContext, text, showImage);
                }
                new Handler(Looper.getMainLooper())
                        .post(new CustomToastRunnable((byte) 0, applicationContext, text, showImage));
                return null;
            }
            return Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT);
        }
        return null;
    }

    public static void logWarning(String message) {
        synchronized (logLock) {
            formatLogMessage(message, null);
            return;
        }
    }

    /**
     * Writes the formatted message to Log.e while holding logLock; with no throwable the text is
     * message unchanged.
     */
    public static void logErrorMessage(String tag, String message) {
        synchronized (logLock) {
            Log.e(tag, formatLogMessage(message, null));
            return;
        }
    }

    public static void logThrowablePair(String message, Throwable throwable) {
        synchronized (logLock) {
            formatLogMessage(message, throwable);
            return;
        }
    }

    /**
     * Like logErrorMessage, but appends the throwable's details as formatLogMessage lays them out.
     */
    public static void logErrorThrowable(String tag, String message, Throwable throwable) {
        synchronized (logLock) {
            Log.e(tag, formatLogMessage(message, throwable));
            return;
        }
    }

    /**
     * Delegates to kotlinx YieldKt.yield, which can return the suspended marker instead of a
     * value; callers must pass that through as suspend functions do.
     */
    public static final Object yieldCoroutine(kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.YieldKt.yield(continuation);
    }

    /**
     * Turns a path into a Uri for sharing or opening. OTG paths use their DocumentFile Uri, or
     * null. "content" Uris are returned unchanged. Other paths are looked up in MediaStore, and
     * when that finds no row a FileProvider Uri is built with the app's authority, which throws
     * IllegalArgumentException for files outside the provider's configured roots.
     */
    public static final Uri getFileUri(Context context, String path) {
        if (ExternalStorageHelper.isOtgPath(context, path)) {
            DocumentFile document = ExternalStorageHelper.findDocumentFile(context, path);
            if (document != null) {
                return document.getUri();
            }
            return null;
        }
        Uri uri = Uri.parse(path);
        if (AppUtils3.objectsEqual(uri.getScheme(), "content")) {
            return uri;
        }
        String uriString = uri.toString();
        String filePath = kotlin.text.StringsKt.startsWith(uriString, "/", false) ? uri.toString() : uri.getPath();
        File file = new File(filePath);
        String absolutePath = file.getAbsolutePath();
        Uri result;
        if (AdLayoutHelper.isMediaFast(absolutePath)) {
            String mediaPath = file.getAbsolutePath();
            Uri collection;
            if (AdLayoutHelper.isImageFast(mediaPath)) {
                collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if (AdLayoutHelper.isVideoFast(mediaPath)) {
                collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                collection = MediaStore.Files.getContentUri("external");
            }
            result = getContentUriForPath(context, collection, mediaPath);
        } else {
            String otherPath = file.getAbsolutePath();
            Uri contentUri = MediaStore.Files.getContentUri("external");
            result = getContentUriForPath(context, contentUri, otherPath);
        }
        // A null from getContentUriForPath, no matching row or a query error, is what selects
        // FileProvider.
        if (result == null) {
            result = FileProvider.getUriForFile(context, "applock.lockapps.fingerprint.password.locker.provider", file);
        }
        return result;
    }

    /**
     * Reads a length-prefixed bytes field into objectValue and returns the position after it. A
     * negative length, or one running past the end of the array, is reported and 0 returned; an
     * empty field stores zzev.b.
     */
    public static int readBytesField(byte[] bytes, int position, DecodeContext context) {
        int offset = readVarint32(bytes, position, context);
        int size = context.intValue;
        if (size >= 0) {
            if (size <= bytes.length - offset) {
                if (size == 0) {
                    context.objectValue = zzev.b;
                    return offset;
                }
                context.objectValue = zzev.p(offset, size, bytes);
                return offset + size;
            }
            Logger4.reportInvalid("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
        Logger4.reportInvalid("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        return 0;
    }

    /**
     * Chains migrations from version start to end and returns them in order, an empty list when
     * they are equal, or null when no chain exists. The search is greedy: upgrading takes the
     * highest target above start and not above end, downgrading the lowest target below start and
     * not below end. With migrations 1→2, 1→3 and 3→4, going from 1 to 4 picks 1→3 then 3→4.
     */
    public static final List findMigrationPath(MigrationRegistry registry, int start, int end) {
        if (start == end) {
            return EmptyLists.INSTANCE;
        }
        boolean upgrade = end > start;
        ArrayList path = new ArrayList<>();
        // Each pass moves start to the chosen target, so the loop stops once it reaches end.
        while (upgrade ? start < end : start > end) {
            LinkedHashMap migrations = registry.migrations;
            ValuePair candidates;
            if (upgrade) {
                TreeMap targets = (TreeMap) migrations.get(start);
                if (targets != null) {
                    NavigableSet keys = targets.descendingKeySet();
                    candidates = new ValuePair(targets, keys);
                } else {
                    candidates = null;
                }
            } else {
                TreeMap targets = (TreeMap) migrations.get(start);
                if (targets != null) {
                    Set keys = targets.keySet();
                    candidates = new ValuePair(targets, keys);
                } else {
                    candidates = null;
                }
            }
            if (candidates == null) {
                return null;
            }
            Map targets = (Map) candidates.first;
            Iterator iterator = ((Iterable) candidates.second).iterator();
            boolean found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }
                int version = ((Number) iterator.next()).intValue();
                // Skips targets outside the allowed window for the current direction; descending
                // keys for upgrades and ascending keys for downgrades make the first accepted
                // target the largest step.
                if (upgrade ? start + 1 > version || version > end : end > version || version >= start) {
                    continue;
                }
                Object migration = targets.get(version);
                path.add(migration);
                found = true;
                start = version;
                break;
            }
            if (!found) {
                return null;
            }
        }
        return path;
    }

    /**
     * Little-endian four-byte read: bytes 01 02 00 00 give 0x0201, that is 513. A high bit in the
     * last byte makes the int negative, which still keeps the 32-bit pattern.
     */
    public static int readLittleEndian32(int position, byte[] bytes) {
        int first = bytes[position] & 0xff;
        int second = bytes[position + 1] & 0xff;
        int third = bytes[position + 2] & 0xff;
        return (bytes[position + 3] & 0xff) << 24 | (second << 8 | first | third << 16);
    }

    /**
     * Gets the ActivityThread instance through reflection, first from the field
     * sCurrentActivityThread and, if that fails or holds null, from the static method
     * currentActivityThread. Returns null when both fail; exceptions are swallowed.
     */
    public static Object getActivityThread() {
        Object fallback = null;
        Object activityThread;
        try {
            Field declaredField = Class.forName("android.app.ActivityThread").getDeclaredField("sCurrentActivityThread");
            declaredField.setAccessible(true);
            activityThread = declaredField.get(null);
        } catch (Exception exception) {
            exception.getMessage();
            activityThread = null;
        }
        if (activityThread == null) {
            try {
                fallback = Class.forName("android.app.ActivityThread")
                        .getMethod("currentActivityThread", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Exception exception) {
                exception.getMessage();
            }
            activityThread = fallback;
        }
        return activityThread;
    }

    /**
     * Parses repeated embedded messages that share tag. Each element is a new instance, merged
     * from its length-prefixed bytes, passed to makeImmutable and added to list; objectValue ends
     * up holding the last one. As in readRepeatedVarint, a different following tag is left unread
     * for the caller.
     */
    public static int parseRepeatedMessage(MessageSchema messageSchema, int tag, byte[] bytes, int position,
            int limit, zzfz list, DecodeContext context) {
        Object message = messageSchema.newInstance();
        int next = parseLengthPrefixedMessage(message, messageSchema, bytes, position, limit, context);
        messageSchema.makeImmutable(message);
        context.objectValue = message;
        list.add(message);
        while (next < limit) {
            int afterTag = readVarint32(bytes, next, context);
            if (tag != context.intValue) {
                break;
            }
            Object nextMessage = messageSchema.newInstance();
            next = parseLengthPrefixedMessage(nextMessage, messageSchema, bytes, afterTag, limit, context);
            messageSchema.makeImmutable(nextMessage);
            context.objectValue = nextMessage;
            list.add(nextMessage);
        }
        return next;
    }

    /**
     * Resources.getColor(int) without a theme, so theme-dependent colour attributes are not
     * resolved.
     */
    public static int getColor(Context context, int colorRes) {
        return context.getResources().getColor(colorRes);
    }

    /**
     * Reads a packed repeated varint field: a length varint, then varints until that many bytes
     * are used. Bytes 03 01 96 01 give values 1 and 150 and return the position after them.
     */
    public static int readPackedVarint(byte[] bytes, int position, zzfz list, DecodeContext context) {
        PackedIntList intList = (PackedIntList) list;
        int next = readVarint32(bytes, position, context);
        int end = context.intValue + next;
        while (next < end) {
            next = readVarint32(bytes, next, context);
            intList.addInt(context.intValue);
        }
        // A last varint that runs past the declared length leaves next beyond end; that is
        // reported and 0 returned.
        if (next == end) {
            return next;
        }
        Logger4.reportInvalid("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Wraps each default locale, in the system's order, first in a LocaleWrapper and then in a
     * LocaleItem. requireNonNull turns an unexpected null entry into an immediate exception.
     */
    public static LocaleListValue getCurrentLocales() {
        LocaleList localeList = LocaleList.getDefault();
        ArrayList wrappers = new ArrayList<>();
        int size = localeList.size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            wrappers.add(new LocaleWrapper(Objects.requireNonNull(localeList.get(i))));
        }
        ArrayList items = new ArrayList<>(wrappers.size());
        int wrapperCount = wrappers.size();
        for (; index < wrapperCount; index++) {
            LocaleWrapper wrapper = (LocaleWrapper) wrappers.get(index);
            items.add(new LocaleItem(wrapper));
        }
        return new LocaleListValue(items);
    }

    /**
     * Decodes a length-prefixed UTF-8 string into objectValue and returns the position after it.
     * Malformed UTF-8 is reported and 0 returned; an empty field stores "".
     */
    public static int readStringField(byte[] bytes, int position, DecodeContext context) {
        int offset = readVarint32(bytes, position, context);
        int size = context.intValue;
        if (size >= 0) {
            if (size == 0) {
                context.objectValue = "";
                return offset;
            }
            int length = bytes.length;
            // ORing the three quantities makes the sign bit set if any is negative, including when
            // offset plus size overflows, so one comparison covers every bounds case.
            if ((length - offset - size | (offset | size)) < 0) {
                throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                        Integer.valueOf(length), Integer.valueOf(offset), Integer.valueOf(size)));
            }
            int limit = offset + size;
            // UTF-16 never needs more chars than UTF-8 has bytes (four bytes give at most two
            // chars), so size chars always suffice.
            char[] chars = new char[size];
            int count = 0;
            // Fast path for leading ASCII bytes.
            while (offset < limit) {
                byte current = bytes[offset];
                if (current < 0) {
                    break;
                }
                offset++;
                chars[count] = (char) current;
                count++;
            }
            while (offset < limit) {
                int next = offset + 1;
                byte first = bytes[offset];
                if (first >= 0) {
                    chars[count] = (char) first;
                    count++;
                    offset = next;
                    while (offset < limit) {
                        byte current = bytes[offset];
                        if (current < 0) {
                            break;
                        }
                        offset++;
                        chars[count] = (char) current;
                        count++;
                    }
                    continue;
                }
                // As signed bytes, leads from -62 to -33 (0xC2 to 0xDF) start two-byte sequences;
                // -64 and -63 would be overlong, and continuation bytes (-128 to -65) cannot lead.
                if (first < -32) {
                    // Two-byte sequence.
                    if (next < limit) {
                        int nextCount = count + 1;
                        offset += 2;
                        byte second = bytes[next];
                        // The lower bound -62 rejects overlong leads and stray continuation bytes,
                        // and the second byte must pass the continuation test.
                        if (first >= -62 && !RuntimeHelpers.isNotTrailingByte(second)) {
                            chars[count] = (char) (second & 0x3f | (first & 0x1f) << 6);
                            count = nextCount;
                            continue;
                        }
                        Logger4.reportInvalid("Protocol message had invalid UTF-8.");
                        return 0;
                    }
                    Logger4.reportInvalid("Protocol message had invalid UTF-8.");
                    return 0;
                }
                if (first < -16) {
                    // Three-byte sequence.
                    if (next < limit - 1) {
                        int nextCount = count + 1;
                        int thirdIndex = offset + 2;
                        byte second = bytes[next];
                        offset += 3;
                        byte third = bytes[thirdIndex];
                        if (!RuntimeHelpers.isNotTrailingByte(second)) {
                            // Lead 0xE0 with a second byte below 0xA0 (-96) would be an overlong
                            // encoding.
                            if (first == -32) {
                                if (second < -96) {
                                    Logger4.reportInvalid("Protocol message had invalid UTF-8.");
                                    return 0;
                                }
                            }
                            // Lead 0xED with a second byte of 0xA0 or more would encode a UTF-16
                            // surrogate, which UTF-8 must not carry.
                            if (first == -19) {
                                if (second >= -96) {
                                    Logger4.reportInvalid("Protocol message had invalid UTF-8.");
                                    return 0;
                                }
                            }
                            if (!RuntimeHelpers.isNotTrailingByte(third)) {
                                chars[count] = (char) ((second & 0x3f) << 6 | (first & 0xf) << 12 | third & 0x3f);
                                count = nextCount;
                                continue;
                            }
                        }
                        Logger4.reportInvalid("Protocol message had invalid UTF-8.");
                        return 0;
                    }
                    Logger4.reportInvalid("Protocol message had invalid UTF-8.");
                    return 0;
                }
                // Four-byte sequence, decoded into a surrogate pair.
                if (next < limit - 2) {
                    byte second = bytes[next];
                    int fourthIndex = offset + 3;
                    byte third = bytes[offset + 2];
                    offset += 4;
                    byte fourth = bytes[fourthIndex];
                    // The arithmetic on second and first rejects code points below U+10000, which
                    // would be overlong, and above U+10FFFF.
                    if (!RuntimeHelpers.isNotTrailingByte(second) && second + 112 + (first << 28) >> 30 == 0
                            && !RuntimeHelpers.isNotTrailingByte(third)
                            && !RuntimeHelpers.isNotTrailingByte(fourth)) {
                        int codePoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6
                                | fourth & 0x3f;
                        // Splits the code point into a surrogate pair: U+1F600 gives (0x1F600 >>>
                        // 10) + 55232 = 0xD83D and (0x1F600 & 0x3FF) + 56320 = 0xDE00.
                        chars[count] = (char) ((codePoint >>> 10) + 55232);
                        chars[count + 1] = (char) ((codePoint & 0x3ff) + 56320);
                        count += 2;
                        continue;
                    }
                    Logger4.reportInvalid("Protocol message had invalid UTF-8.");
                    return 0;
                }
                Logger4.reportInvalid("Protocol message had invalid UTF-8.");
                return 0;
            }
            context.objectValue = new String(chars, 0, count);
            return limit;
        }
        Logger4.reportInvalid("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        return 0;
    }

    /**
     * Subclasses build a Typeface from a parsed font-family resource entry with the given style.
     */
    public abstract Typeface createFromFontFamilyEntry(Context context, androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources,
            int style);

    /**
     * Subclasses build a Typeface from font files supplied through FontsContractCompat with the
     * given style.
     */
    public abstract Typeface createFromFontFiles(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style);

    /**
     * Loads the font resource as a single-font family and builds a Typeface with that font's
     * style. context and path are not used. Any failure, such as a resource that is not a font,
     * gives null.
     */
    public Typeface createFallbackTypeface(Context context, Resources resources, int resourceId, String path) {
        try {
            Font font = new Font.Builder(resources, resourceId).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception exception) {
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /** Records (in the app's own analytics) which app build started the ad SDK. */
    public static void trackEvent(String appName, String appVersion, String appBuild, String appPackage) {
        Analytics.logEvent("sdk_app_info", appName, appVersion, appBuild, appPackage);
    }
}
