/*
 * Gathers static helpers that work largely apart from one another. Several builders assemble
 * ordered lists of AdRequestConfig entries from fixed slot ids plus a JSON position list, then
 * store them through AnimatorFactory's banner, interstitial or native store. A duration parser and
 * its arithmetic use a packed long: the value sits above the low bit, and the low bit is 1 for
 * milliseconds or 0 for nanoseconds. Trace wrappers call the platform API from SDK 29 and cached
 * reflection below it. The reflection caches are shared static state: below SDK 29, traceCounter
 * sends traceTagApp, which only isTraceEnabled fills in, so it stays 0 until isTraceEnabled has
 * run.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Trace;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.UpdateVersionDialog;

import com.google.android.gms.common.util.ProcessUtils;
import com.google.android.gms.internal.ads.zzagn;
import com.google.android.gms.internal.ads.zzdar;
import com.google.android.gms.internal.ads.zzfos;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import sun.misc.Unsafe;

/**
 * Every member shown is static, so nothing here needs an instance of this abstract class.
 */
public abstract class AppUtils2 extends ConfigHolder implements zzagn {
    public static final int TYPE_NONE = 0;

    /** Hardware bitmaps exist from API 26 on; the image loader does not use them below. */
    public static final boolean hardwareDisabled = Build.VERSION.SDK_INT < 26;

    /**
     * Platform attribute ids read for a vector element; the three arrays below do the same for
     * group, path and clip-path elements, and each one starts with android.R.attr.name.
     */
    public static final int[] VECTOR_ATTRS = {
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight
    };

    public static final int[] GROUP_ATTRS = {
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY
    };

    public static final int[] PATH_ATTRS = {
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
    };

    public static final int[] CLIP_PATH_ATTRS = {
            android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType
    };

    /**
     * Shared instances created once, in the static block below, when the class is loaded.
     */
    public static final ByteSerializerB DEFAULT_LOCK;
    public static final GateImpl DEFAULT_GATE;
    public static final zzdar DEFAULT_POOL;
    public static final zzfos DEFAULT_HOLDER;

    static {
        DEFAULT_LOCK = new ByteSerializerB((byte) 17);
        DEFAULT_GATE = new GateImpl((byte) 2);
        DEFAULT_POOL = new zzdar();
        DEFAULT_HOLDER = new zzfos();
    }

    /**
     * Reflection handles are looked up on first use and kept, so later calls skip getMethod and
     * getField.
     */
    public static Method traceCounterMethod;
    /**
     * Written only by isTraceEnabled below SDK 29 and read by traceCounter, so it is 0 until
     * isTraceEnabled has run there.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;
    /**
     * Filled together by loadScaleRotateMethods; all three stay null until it completes.
     */
    public static Constructor builderConstructor;
    public static Method setRotationDegreesMethod;
    public static Method buildMethod;

    /** Writes message to the app's log file. */
    public static void writeLog(Context context, String message) {
        DebugLog.log(context, message);
    }

    /**
     * Uses the SDK 33 registrar from SDK 33 on and the older registrar below it; both get null for
     * the two middle arguments and 2 as the last.
     */
    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrarApi33.register(context, receiver, filter, null, null, 2);
        } else {
            ReceiverRegistrar.register(context, receiver, filter, null, null, 2);
        }
    }

    /**
     * Makes a fresh vector with vector.newVector() and copies entries by index up to copy.size(),
     * so the new vector's size sets how many entries are read; getClass() throws
     * NullPointerException on a null vector before anything else runs.
     */
    public static final AnimationVector copyOf(AnimationVector vector) {
        vector.getClass();
        AnimationVector copy = vector.newVector();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            copy.set(i, vector.get(i));
        }
        return copy;
    }

    /**
     * Fills in defaults for each argument whose bit is set in mask: bit 1 replaces the context
     * with EmptyContext.INSTANCE, bit 2 sets capacity to -3, and bit 4 sets overflow to SUSPEND.
     * With mask 5, context and overflow are replaced and the given capacity is kept.
     */
    public static Flow3 createDefaultFlow(FlowBuilder builder, ContextElementSet context, int capacity, OverflowMode overflow, int mask) {
        if ((mask & 1) != 0) context = EmptyContext.INSTANCE;
        if ((mask & 2) != 0) capacity = -3;
        if ((mask & 4) != 0) overflow = OverflowMode.SUSPEND;
        return builder.build(context, capacity, overflow);
    }

    /**
     * Appends entries in a fixed order: the h and m options, the FanSlot, contentCallback's simple
     * request, an AdSdkInitializer.PLAIN entry when idSlot has a non-empty id, idSlot3 through
     * wj1.f, the r option, and then the entries that each parser adds from the position string.
     * idSlot may be null; adSlotName is dereferenced without a check.
     */
    public static ArrayList buildAdRequests(Activity activity, String str, AdSlotName adSlotName, AdSlotOption highOption, AdSlotOption mediumOption, AdSlotOption regularOption, AdSlotId idSlot, FanSlot idSlot2, ModeCallback contentCallback, AdSlotId idSlot3) {
        LoadErrorInfo loadErrorInfo = new LoadErrorInfo((byte) 0, false);
        ArrayList arrayList = new ArrayList();
        DebugLog.addOptionRequest(arrayList, highOption, "h");
        DebugLog.addOptionRequest(arrayList, mediumOption, "m");
        DebugLog.addFanRequest(arrayList, idSlot2);
        Crypto.addSimpleRequest(arrayList, contentCallback);
        if (idSlot != null && !TextUtils.isEmpty((String) idSlot.id)) {
            TypedHolder typedHolder = new TypedHolder((String) idSlot.id, (byte) 2);
            arrayList.add(new AdRequestConfig(AdSdkInitializer.PLAIN, "r", typedHolder));
        }
        wj1.f(arrayList, idSlot3);
        DebugLog.addOptionRequest(arrayList, regularOption, "r");
        // Every parser below reads this string from ri9.x; getClass() stops with
        // NullPointerException if it is null.
        String x = ri9.x(activity, adSlotName.name);
        x.getClass();
        AdHelper.parseVkAdList(arrayList, x, null);
        FaceIdManager.addRequests(arrayList, x, loadErrorInfo, null);
        CompositeAdapter.addRequests(activity, arrayList, x, loadErrorInfo, null);
        MediaUtils.parseAccountLinks(arrayList, x, null);
        DebugLog.addFromConfig(arrayList, x, loadErrorInfo);
        // With an empty str, the list is emptied when AnimatorFactory.isRestricted returns true
        // and is stored under the position string itself. With a non-empty str, it is stored under
        // HomePackageHolder.keyFor(str, x) and the restriction check is skipped.
        if (TextUtils.isEmpty(str)) {
            if (AnimatorFactory.isRestricted(activity)) arrayList.clear();
            AnimatorFactory.storeBannerRequests(x, arrayList);
            return arrayList;
        }
        String o = HomePackageHolder.keyFor(str, x);
        AnimatorFactory.storeBannerRequests(o, arrayList);
        return arrayList;
    }

    /**
     * Maps a single-bit flag to its bit position, from 1 giving 0 up to 256 giving 8; for example,
     * 32 gives 5. Any other value, including 0 or a combination such as 3, goes to
     * Logger3.illegalState, and 0 is returned.
     */
    public static int bitToIndex(int i) {
        switch (i) {
            case 1 -> { return 0; }
            case 2 -> { return 1; }
            case 4 -> { return 2; }
            case 8 -> { return 3; }
            case 16 -> { return 4; }
            case 32 -> { return 5; }
            case 64 -> { return 6; }
            case 128 -> { return 7; }
            case 256 -> { return 8; }
            default -> {
                Logger3.illegalState(StringFormatter2.concat(i, "type needs to be >= FIRST and <= LAST, type="));
                return 0;
            }
        }
    }

    public static final void MaxLinesText(String str, tf4 flow, Object queryProviderKey, Function1 function1, int i, boolean z8, int i10, d31 composer, int i11) {
        throw new UnsupportedOperationException("compose-foundation internals");
    }

    /**
     * Chooses the crash folder. It uses the shared external storage folder when write permission
     * is granted and storage is mounted, or when all-files access is held on SDK 30 and up;
     * otherwise it uses a crash folder in the app cache. Because && binds before ||, the SDK 30
     * check succeeds on its own.
     */
    public static final String getCrashDir(Context context) {
        context.getClass();
        File file;
        if (checkPermissionCompat(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                && AppUtils3.objectsEqual(Environment.getExternalStorageState(), "mounted")
                || Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            file = new File(LogFormat.concat(Environment.getExternalStorageDirectory().toString(), "/XLock/crash/"));
        } else {
            file = new File(LogFormat.concat(context.getCacheDir().getAbsolutePath(), "/crash/"));
        }
        // mkdirs may run twice and its result is not checked, so the returned path is the same
        // whether or not the folder exists.
        if (!file.exists()) {
            file.mkdirs();
            if (!file.isDirectory()) {
                file.mkdirs();
            }
        }
        String absolutePath = file.getAbsolutePath();
        absolutePath.getClass();
        return absolutePath;
    }

    /**
     * Reports whether app tracing is on. Below SDK 29, it looks up the TRACE_TAG_APP field and the
     * isTagEnabled(long) method once, caches them in traceTagApp and isTagEnabledMethod, and calls
     * the method with that tag.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            Method method4 = isTagEnabledMethod;
            if (method4 == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method4 = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
                isTagEnabledMethod = method4;
            }
            return (Boolean) method4.invoke(null, new Object[]{traceTagApp});
        } catch (Exception e7) {
            if (e7 instanceof InvocationTargetException) {
                Throwable cause = e7.getCause();
                if (!(cause instanceof RuntimeException)) {
                    ErrorLogger.report(cause);
                } else {
                    throw (RuntimeException) cause;
                }
            }
            return false;
        }
    }

    /**
     * getClass() rejects a null content; the content is wrapped in a BlockHolder and set as the
     * block of a new LazyBlock built with a fixed key and true.
     */
    public static final LazyBlock wrapInFlow(tf4 content) {
        content.getClass();
        BlockHolder holder = new BlockHolder(content, (byte) 8);
        LazyBlock block = new LazyBlock(-1586257396, true);
        block.setBlock(holder);
        return block;
    }

    public static void handleUpdateDialog(UpdateVersionDialog updateVersionDialog) {
        updateVersionDialog.getVersionName().equals(StringUtils.decodeString("", ""));
        if (updateVersionDialog.getUpdateMode() == 1) {
            StringUtils.decodeString("", "");
        } else if (updateVersionDialog.getUpdateMode() == 2) {
            StringUtils.decodeString("", "");
        }
    }

    /**
     * Parses an ISO-8601-style duration such as "PT1H30M" or "-P2DT0.5S" into the packed duration
     * long. An optional sign may lead, and 'P' must follow it; days may appear only before 'T',
     * and hours, minutes and seconds only after it. Malformed input goes to Logger3.illegalState
     * and returns 0. An unknown unit letter is the exception: it throws IllegalArgumentException.
     */
    public static long parseDuration(String value) {
        if (value.length() != 0) {
            char first = value.charAt(0);
            int start;
            boolean hasSign;
            // A leading '-' sets hasSign and start 1; a leading '+' is skipped with start 1 but
            // leaves hasSign false, and no sign leaves start at 0.
            if (first != '+') {
                if (first != '-') {
                    start = 0;
                } else {
                    start = 1;
                }
                hasSign = start != 0;
            } else {
                hasSign = false;
                start = 1;
            }
            if (value.length() > start) {
                if (value.charAt(start) == 'P') {
                    int index = start + 1;
                    if (index != value.length()) {
                        boolean inRange = false;
                        xy1 unit = null;
                        long accumulatedMillis = 0L;
                        long accumulatedNanos = 0L;
                        // Each pass reads one component: an optional 'T' separator, or else a
                        // signed number followed by its unit letter; at the end of the pass, index
                        // moves past the unit letter.
                        while (index < value.length()) {
                            char currentChar = value.charAt(index);
                            // 'T' is accepted once and must be followed by more text; a second
                            // 'T', or one at the end, fails.
                            if (currentChar == 'T') {
                                if (!inRange) {
                                    index++;
                                    if (index != value.length()) {
                                        inRange = true;
                                        continue;
                                    }
                                }
                                Logger3.illegalState("");
                                return 0L;
                            }
                            DurationLimits component = DurationLimits.DEFAULT;
                            char currentSign = value.charAt(index);
                            int i7;
                            int i10;
                            // Each component may carry its own sign; i10 holds it as 1 or -1 and
                            // multiplies only that component's value.
                            if (currentSign != '+') {
                                if (currentSign == '-') {
                                    i7 = index + 1;
                                    i10 = -1;
                                } else {
                                    i7 = index;
                                    i10 = 1;
                                }
                            } else {
                                i7 = index + 1;
                                i10 = 1;
                            }
                            while (i7 < value.length() && value.charAt(i7) == '0') i7++;
                            long upperBound = 0L;
                            // the digits before the unit letter, saturating once past the limit
                            while (true) {
                                digits: {
                                    if (i7 < value.length()) {
                                        int digit = value.charAt(i7);
                                        if (48 <= digit && digit < 58) {
                                            int digitValue = digit - 48;
                                            long largestNumber = component.limit;
                                            // Adds one decimal digit while the running value is
                                            // below component.limit, or equal to it with a digit
                                            // no larger than component.lastDigit. (x << 3) + (x <<
                                            // 1) is 10x, so "123" goes 1, 12, 123.
                                            if (upperBound <= largestNumber && (upperBound != largestNumber || digitValue <= component.lastDigit)) {
                                                upperBound = (upperBound << 3) + (upperBound << 1) + digitValue;
                                                i7++;
                                                continue;
                                            }
                                            while (i7 < value.length() && value.charAt(i7) >= '0' && value.charAt(i7) < ':') i7++;
                                            if (i7 != value.length() && i7 != index + (currentChar == '+' || currentChar == '-' ? 1 : 0)) {
                                                upperBound = 4611686018427387903L;
                                                break digits;
                                            }
                                            Logger3.illegalState("");
                                            return 0L;
                                        }
                                    }
                                    // Fails when the input ends before a unit letter, or when
                                    // nothing after the optional sign was consumed; "PT.5S" fails
                                    // here because no integer part was read.
                                    if (i7 == value.length() || i7 == index + (currentChar == '+' || currentChar == '-' ? 1 : 0)) {
                                        Logger3.illegalState("");
                                        return 0L;
                                    }
                                }
                                char unitChar = value.charAt(i7);
                                xy1 unit4 = xy1.SECONDS;
                                // A '.' starts a fraction. The first six fraction digits go into
                                // secondsAccumulator and are padded with zeros to six places, and
                                // the next nine at most go into w, padded to nine, so the two
                                // together count the fraction in units of 1e-15 s. For ".5S",
                                // secondsAccumulator becomes 500000, w stays 0, and nanos is 5e14.
                                if (unitChar == '.') {
                                    int fractionStart = i7 + 1;
                                    i7 += 7;
                                    int s = Math.min(i7, value.length());
                                    int i11 = fractionStart;
                                    int secondsAccumulator = 0;
                                    for (; i11 < s; i11++) {
                                        int d2 = value.charAt(i11);
                                        if (48 > d2 || d2 >= 58) {
                                            break;
                                        }
                                        secondsAccumulator = (d2 - 48) + ((secondsAccumulator << 3) + (secondsAccumulator << 1));
                                    }
                                    int padding = 6 - (i11 - fractionStart);
                                    for (int u = 0; u < padding; u++) {
                                        secondsAccumulator = (secondsAccumulator << 1) + (secondsAccumulator << 3);
                                    }
                                    int v = Math.min(i11 + 9, value.length());
                                    i7 = i11;
                                    int w = 0;
                                    for (; i7 < v; i7++) {
                                        int x = value.charAt(i7);
                                        if (48 > x || x >= 58) {
                                            break;
                                        }
                                        w = (x - 48) + ((w << 3) + (w << 1));
                                    }
                                    int padding2 = 9 - (i7 - i11);
                                    for (int y = 0; y < padding2; y++) {
                                        w = (w << 1) + (w << 3);
                                    }
                                    while (i7 < value.length() && value.charAt(i7) >= '0' && value.charAt(i7) < ':') i7++;
                                    // At least one fraction digit is needed, and 'S' must follow
                                    // the digits, so "PT1.S" and "PT1.5M" both fail.
                                    if (i7 == fractionStart || i7 == value.length() || value.charAt(i7) != 'S') {
                                        Logger3.illegalState("");
                                        return 0L;
                                    }
                                    long signValue = i10;
                                    double nanos = secondsAccumulator * 1000000000L + w;
                                    long h;
                                    // unit4 is still SECONDS here, so the branch for its ordinal
                                    // scales the 1e-15 s count and rounds it. The result, times
                                    // the sign, replaces accumulatedNanos, which is later encoded
                                    // as nanoseconds.
                                    switch (unit4.ordinal()) {
                                        case 0 -> h = AppContextProvider.roundToLong(nanos * 1.0E-15);
                                        case 1 -> h = AppContextProvider.roundToLong(nanos * 1.0E-12);
                                        case 2 -> h = AppContextProvider.roundToLong(nanos * 1.0E-9);
                                        case 3 -> h = AppContextProvider.roundToLong(nanos * 1.0E-6);
                                        case 4 -> h = AppContextProvider.roundToLong(nanos * 6.0E-5);
                                        case 5 -> h = AppContextProvider.roundToLong(nanos * 0.0036);
                                        case 6 -> h = AppContextProvider.roundToLong(nanos * 0.0864);
                                        default -> {
                                            MultiDispatcher.reportUnexpected(unit4, "Unknown unit: ");
                                            h = 0L;
                                        }
                                    }
                                    accumulatedNanos = h * signValue;
                                }
                                // The unit letter must be D, H, M or S; any other character throws
                                // IllegalArgumentException instead of returning 0.
                                switch (value.charAt(i7)) {
                                    case 'D' -> unit4 = xy1.DAYS;
                                    case 'H' -> unit4 = xy1.HOURS;
                                    case 'M' -> unit4 = xy1.MINUTES;
                                    case 'S' -> unit4 = xy1.SECONDS;
                                    default -> unit4 = null;
                                }
                                if (unit4 == null) {
                                    throw new IllegalArgumentException("Unknown duration unit short name: " + value.charAt(i7));
                                }
                                // Each unit must compare below the previous component's unit, so a
                                // repeated unit such as "PT1M2M" fails.
                                if (unit != null && unit.compareTo(unit4) <= 0) {
                                    Logger3.illegalState("Unexpected order of duration components");
                                    return 0L;
                                }
                                // Days are valid only before 'T' and set the millisecond total
                                // directly, because they can only be the first component. Hours,
                                // minutes and seconds need 'T' and are summed with addDurations.
                                if (unit4 == xy1.DAYS) {
                                    if (inRange) {
                                        Logger3.illegalState("");
                                        return 0L;
                                    }
                                    accumulatedMillis = AnimatorFactory.convertToMillis(upperBound, unit4) * i10;
                                } else {
                                    if (!inRange) {
                                        Logger3.illegalState("");
                                        return 0L;
                                    }
                                    long quantity = AnimatorFactory.convertToMillis(upperBound, unit4) * i10;
                                    accumulatedMillis = addDurations(accumulatedMillis, quantity);
                                    // addDurations returns 9223372036854759646 only when
                                    // infinities of opposite sign meet, and that is rejected as
                                    // invalid input.
                                    if (accumulatedMillis == 9223372036854759646L) {
                                        Logger3.illegalState("");
                                        return 0L;
                                    }
                                }
                                // Moves past the unit letter and keeps the unit for the order
                                // check; the break leaves only the inner loop, so the outer loop
                                // reads the next component.
                                index = i7 + 1;
                                unit = unit4;
                                break;
                            }
                        }
                        // Encodes the millisecond total and the fraction separately with
                        // toNanosSaturated and combines them with ValueDescriptor.add.
                        long y5 = ValueDescriptor.add(toNanosSaturated(accumulatedMillis, xy1.MILLISECONDS), toNanosSaturated(accumulatedNanos, xy1.NANOSECONDS));
                        if (hasSign) {
                            if (y5 == ValueDescriptor.INFINITE) {
                                return y5;
                            }
                            // A leading '-' negates the magnitude above the low bit and keeps the
                            // unit bit: raw 7 (3 ms) becomes -5 (-3 ms). ValueDescriptor.INFINITE
                            // is returned unchanged.
                            int bits = DurationBits.BITS;
                            return (-(y5 >> 1) << 1) + (((int) y5) & 1);
                        }
                        return y5;
                    }
                    Logger3.illegalState("");
                    return 0L;
                }
                Logger3.illegalState("");
                return 0L;
            }
            Logger3.illegalState("No components");
            return 0L;
        }
        Logger3.illegalState("The string is empty");
        return 0L;
    }

    /**
     * Looks up the Builder class, its no-argument constructor, setRotationDegrees(float) and
     * build() by reflection, and returns early once all three are cached. If a lookup throws, the
     * fields set before it stay set, and the next call repeats every lookup because the early
     * return needs all three.
     */
    public static void loadScaleRotateMethods() throws ClassNotFoundException, NoSuchMethodException {
        if (builderConstructor != null && setRotationDegreesMethod != null && buildMethod != null) {
            return;
        }
        Class clazz = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation$Builder");
        builderConstructor = clazz.getConstructor(new Class[0]);
        setRotationDegreesMethod = clazz.getMethod("setRotationDegrees", new Class[]{Float.TYPE});
        buildMethod = clazz.getMethod("build", new Class[0]);
    }

    /**
     * Requests Long.MAX_VALUE bytes from the source first, then hands its buffer and the buffer's
     * size after that request to readUtf8.
     */
    public static final String readString(BufferedInput source) {
        source.request(Long.MAX_VALUE);
        return readUtf8(source.buffer(), source.buffer().size);
    }

    /**
     * For SECONDS, an int of at most 2147483647 gives about 2.1e18 ns, inside the ±4.6e18 ns
     * range, so units comparing at or below SECONDS skip the saturation check and go straight to
     * ofRaw. Larger units take toNanosSaturated.
     */
    public static final long toNanosFromUnit(int value, xy1 unit) {
        if (unit.compareTo(xy1.SECONDS) <= 0) {
            long convertedValue = TimeUnit.NANOSECONDS.convert(value, unit.a);
            return ofRaw(convertedValue);
        }
        return toNanosSaturated(value, unit);
    }

    /**
     * Sets a named trace counter. Below SDK 29, the name is cut to 127 chars inline, and the
     * hidden traceCounter(long, String, int) is found once and called with traceTagApp. Exceptions
     * are handled as in isTraceEnabled, but nothing is returned.
     */
    public static void traceCounter(int i, String str) {
        String substring;
        if (Build.VERSION.SDK_INT >= 29) {
            TraceApi29.setCounter(i, truncateTraceName(str));
            return;
        }
        if (str.length() <= 127) {
            substring = str;
        } else {
            substring = str.substring(0, 127);
        }
        try {
            Method method2 = traceCounterMethod;
            if (method2 == null) {
                method2 = Trace.class.getMethod("traceCounter", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                traceCounterMethod = method2;
            }
            method2.invoke(null, new Object[]{traceTagApp, substring, Integer.valueOf(i)});
        } catch (Exception e8) {
            if (e8 instanceof InvocationTargetException) {
                Throwable cause = e8.getCause();
                if (!(cause instanceof RuntimeException)) {
                    ErrorLogger.report(cause);
                } else {
                    throw (RuntimeException) cause;
                }
            }
        }
    }

    /**
     * Encodes value in unit as a packed duration. A value that fits in about ±4.6e18 ns is stored
     * as nanoseconds with ofRaw; for example, 10 s gives 1e10 ns and raw 2e10. Larger values are
     * stored as milliseconds with toDurationRaw.
     */
    public static final long toNanosSaturated(long value, xy1 unit) {
        // The bound of 4611686018426999999 ns expressed in unit and truncated; for seconds it is
        // 4611686018.
        long valueOf = unit.a.convert(4611686018426999999L, TimeUnit.NANOSECONDS);
        if (value >= -valueOf && value <= valueOf) {
            long convertedValue = TimeUnit.NANOSECONDS.convert(value, unit.a);
            return ofRaw(convertedValue);
        }
        if (unit.compareTo(xy1.MILLISECONDS) >= 0) {
            long signum = Long.signum(value);
            // Long.MIN_VALUE is replaced by -Long.MAX_VALUE before Math.abs, because
            // Math.abs(Long.MIN_VALUE) stays negative; the sign is applied after
            // AnimatorFactory.convertToMillis.
            long millis = AnimatorFactory.convertToMillis(Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value), unit);
            return toDurationRaw(millis * signum);
        }
        // Units below milliseconds convert to milliseconds with TimeUnit, which truncates; the
        // result goes through du4.k with bounds ±4611686018427387903 before it is encoded.
        long j7 = TimeUnit.MILLISECONDS.convert(value, unit.a);
        return toDurationRaw(du4.k(j7, -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Names of at most 127 chars are kept whole, and longer ones are cut to their first 127; a
     * 200-char name keeps chars 0 to 126.
     */
    public static String truncateTraceName(String str) {
        if (str.length() <= 127) {
            return str;
        }
        return str.substring(0, 127);
    }

    /**
     * True for 7 and 8 on any SDK, for 26 and 27 from SDK 31, and for 30 from SDK 33; false for
     * everything else.
     */
    public static boolean isSpecialType(int i) {
        if (i == 8 || i == 7) {
            return true;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 31 || i != 26 && i != 27) {
            return sdkInt >= 33 && i == 30;
        }
        return true;
    }

    public static final String readUtf8(IoBuffer buffer, long j7) {
        throw new UnsupportedOperationException("okio internals");
    }

    /**
     * Returns a BitmapDrawable's own bitmap when it has one. Otherwise it draws into a new bitmap
     * of the intrinsic size, or into a 1x1 bitmap when either intrinsic dimension is 0 or less.
     * Opaque drawables use RGB_565 and all others ARGB_8888. setBounds leaves the drawable's
     * bounds changed after the call.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
        } else {
            Bitmap.Config config2 = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            bitmap = Bitmap.createBitmap(1, 1, config2);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Packs a millisecond count by shifting it left and setting the low bit, so 5 ms becomes 11.
     */
    public static final long toDurationRaw(long j7) {
        int bits = DurationBits.BITS;
        return (j7 << 1) + 1;
    }

    /**
     * Counts from -4611686018426 ms up to just under 4611686018427 ms, the millisecond span of the
     * nanosecond range, are stored as nanoseconds: 1500 ms gives 1.5e9 ns and raw 3e9. Larger
     * counts stay in milliseconds after going through du4.k with bounds ±4611686018427387903.
     */
    public static final long ofMillis(long j7) {
        if (-4611686018426L <= j7 && j7 < 4611686018427L) {
            long millisNanos = j7 * 1000000L;
            return ofRaw(millisNanos);
        }
        return toDurationRaw(du4.k(j7, -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Packs a nanosecond count by shifting it left, which leaves the low bit 0, so 5 ns becomes
     * 10. The top bit is shifted out, and the callers shown here pass only values within about
     * ±4.6e18.
     */
    public static final long ofRaw(long j7) {
        int bits = DurationBits.BITS;
        return j7 << 1;
    }

    /**
     * Turns a byte count into a number string and a unit string taken from resources, with literal
     * unit names used when getString returns null. Locale.getDefault() sets the decimal separator,
     * so a German locale prints "1,50".
     */
    public static FileSize formatFileSize(Context context, long j) {
        String str;
        String str2;
        Locale locale = Locale.getDefault();
        String str3 = "B";
        if (j > 0L) {
            long j2 = 1073741824;
            // j / 2^30 > 100 means at least 101 whole GiB, and those sizes are printed to one
            // place. From 1 to 100 GiB, two places are used: 1610612736 bytes gives j / 2^30 = 1,
            // so 1.5 prints as "1.50" with the gb string. The MiB branches follow the same split.
            if (j / j2 > 100L) {
                str2 = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(LocaleUtil.round(j / 1.073741824E9d, 1))}, 1));
                str = context.getString(R.string.gb);
                str3 = str != null ? str : "GB";
            } else if (j / j2 > 0) {
                str2 = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(LocaleUtil.round(j / 1.073741824E9d, 2))}, 1));
                str = context.getString(R.string.gb);
                str3 = str != null ? str : "GB";
            } else {
                long j3 = 1048576;
                if (j / j3 > 100) {
                    str2 = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(LocaleUtil.round(j / 1.048576E6d, 1))}, 1));
                    str = context.getString(R.string.mb);
                    str3 = str != null ? str : "MB";
                } else if (j / j3 > 0) {
                    str2 = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(LocaleUtil.round(j / 1.048576E6d, 2))}, 1));
                    str = context.getString(R.string.mb);
                    str3 = str != null ? str : "MB";
                } else if (j / 1024 > 0) {
                    // Under 1 MiB but at least 1 KiB, one decimal place with the kb string. Below
                    // 1 KiB, the byte count itself prints with one place, so 512 gives "512.0".
                    str2 = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(LocaleUtil.round(j / 1024.0d, 1))}, 1));
                    str = context.getString(R.string.kb);
                    str3 = str != null ? str : "KB";
                } else {
                    str2 = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(LocaleUtil.round(j, 1))}, 1));
                    str = context.getString(R.string.b);
                    if (str != null) {
                        str3 = str;
                    }
                }
            }
        } else {
            // Zero and negative sizes print "0" with the b string.
            str2 = String.format(locale, "%d", Arrays.copyOf(new Object[]{0}, 1));
            str = context.getString(R.string.b);
            if (str != null) {
                str3 = str;
            }
        }
        FileSize result = new FileSize();
        result.value = str2;
        result.unit = str3;
        return result;
    }

    /**
     * A SupervisorJob with no parent: a failing child does not cancel it or its other children.
     */
    public static kotlinx.coroutines.CompletableJob createEmptyHolder() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /**
     * Builds a media source for uri with an HTTP factory. Its user agent carries the app's
     * versionName, or "?" when the package lookup fails, and the Android release. URIs that
     * PlayerUtil.inferContentType reports as 2 use the HLS factory; all others are played as
     * progressive media.
     */
    public static MediaSource createMediaSource(Context context, Uri uri) {
        DefaultHttpDataSource.Factory sourceFactory = new DefaultHttpDataSource.Factory();
        int apiLevel = PlayerUtil.API_LEVEL;
        String versionName = "?";
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the version stays "?"
        }
        sourceFactory.setUserAgent(LogFormat.concat(TextJoiner.start("myTarget/", versionName, " (Linux;Android "), Build.VERSION.RELEASE, ") AndroidXMedia3/1.4.1"));
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, sourceFactory);
        if (PlayerUtil.inferContentType(uri) == 2) {
            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
            return factory.createMediaSource(MediaItem.fromUri(uri));
        }
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * ceilingEntry takes the smallest pooled query whose key is at least argCount, so a request
     * for 3 arguments can reuse one pooled under 5. The entry is removed inside the lock so no
     * other caller can take it, and it is then re-initialized with the new query and count. When
     * nothing suitable is pooled, RoomSQLiteQuery.acquire runs outside the lock.
     */
    public static RoomSQLiteQuery acquireQuery(int argCount, String query) {
        query.getClass();
        TreeMap pool = RoomSQLiteQuery.queryPool;
        synchronized (pool) {
            Map.Entry entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                RoomSQLiteQuery value = (RoomSQLiteQuery) entry.getValue();
                value.getClass();
                value.init(query, argCount);
                return value;
            }
        }
        return RoomSQLiteQuery.acquire(query, argCount);
    }

    /**
     * Adds two millisecond counts in which ±4611686018427387903 (2^62 - 1) act as infinities. Two
     * finite values cannot overflow a long, since each magnitude is below 2^62, and their sum goes
     * through du4.k with those bounds. When one operand is infinite, it wins; two infinities of
     * the same sign return the first.
     */
    public static final long addDurations(long first, long second) {
        if (first != 4611686018427387903L && first != -4611686018427387903L) {
            if (second != 4611686018427387903L && second != -4611686018427387903L) {
                return du4.k(first + second, -4611686018427387903L, 4611686018427387903L);
            }
            return second;
        }
        if (-4611686018427387903L < second && second < 4611686018427387903L) {
            return first;
        }
        if ((second ^ first) >= 0L) {
            return first;
        }
        // Infinities of opposite sign give this sentinel, which parseDuration checks for.
        return 9223372036854759646L;
    }

    /**
     * Builds three entries: the header itself, a pre-skip in nanoseconds, and the constant
     * 80000000. Each number is 8 bytes in native byte order. The pre-skip is the little-endian
     * 16-bit count in header bytes 10 and 11 at 48000 per second: 0x38, 0x01 give 312, and 312e9 /
     * 48000 = 6500000 ns. The header must have at least 12 bytes.
     */
    public static ArrayList buildInitData(byte[] header) {
        long preSkipNanos = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        ArrayList list = new ArrayList<>(3);
        list.add(header);
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    /**
     * Returns 0 for granted and -1 for denied, as the PackageManager constants do. Below SDK 33,
     * POST_NOTIFICATIONS is not a runtime permission, so it is answered from
     * areNotificationsEnabled. Other permissions are checked against this process's pid and uid. A
     * null permission goes to dx6.k and returns 0.
     */
    public static int checkPermissionCompat(Context context, String permission) {
        if (permission != null) {
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    return 0;
                }
                return -1;
            }
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        dx6.k("permission must be non-null");
        return 0;
    }

    /**
     * Lists the running processes that share this app's uid as ProcessInfo entries of pid,
     * importance, name, and a flag that is true when the name equals the application's
     * processName. A missing ActivityManager or a null process list gives an empty result; a null
     * processName throws at getClass().
     */
    public static ArrayList getRunningProcesses(Context context) {
        context.getClass();
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List runningAppProcesses = activityManager == null ? null : activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            runningAppProcesses = EmptyLists.EMPTY;
        }
        ArrayList processes = CollectionUtils3.toArrayList(runningAppProcesses);
        ArrayList arrayList = new ArrayList();
        for (Object next : processes) {
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(ArrayUtils2.sizeOrDefault(arrayList, 10));
        for (Object next2 : arrayList) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) next2;
            String str = runningAppProcessInfo.processName;
            str.getClass();
            arrayList2.add(new ProcessInfo(runningAppProcessInfo.pid, runningAppProcessInfo.importance, str, AppUtils3.objectsEqual(runningAppProcessInfo.processName, processName)));
        }
        return arrayList2;
    }

    /**
     * Builds the home-page list in the same shape as the banner builder. It has more option pairs,
     * tags each bundle with the home layout id, and ends with an "n" entry. idSlot and idSlot2 may
     * be null; tePackageNameSlot, contentCallback and idSlot4 are read without null checks.
     */
    public static ArrayList buildHomeAdRequests(Context context, String str, AdSlotName tjmProvider, AdSlotOption highOption, AdSlotOption mediumOption, AdSlotOption highExtra, AdSlotOption mediumExtra, AdSlotOption regularExtra, AdSlotOption regularOption, AdSlotId idSlot, AdSlotId idSlot2, AdMobSlot tePackageNameSlot, FanSlot idSlot3, ModeCallback contentCallback, ModeCallback contentCallback2, AdSlotId idSlot4, AdSlotId idSlot5) {
        LoadErrorInfo config;
        config = new LoadErrorInfo((byte) 0, false);
        // The layout id goes into every bundle built below that checks layoutId, and it reaches
        // the parsers through config.
        config.layoutId = R.layout.ad_home_page;
        ArrayList arrayList = new ArrayList();
        DebugLog.addHomeOptionRequest(arrayList, highOption, "h", config);
        DebugLog.addOptionRequest(arrayList, highExtra, "h");
        DebugLog.addHomeOptionRequest(arrayList, mediumOption, "m", config);
        DebugLog.addOptionRequest(arrayList, mediumExtra, "m");
        String str3 = tePackageNameSlot.id;
        if (str3.length() != 0) {
            TypedHolder typedHolder = new TypedHolder(str3, (byte) 2);
            ((Bundle) typedHolder.second).putString("account_id", "");
            int i = config.layoutId;
            if (i != 0) {
                ((Bundle) typedHolder.second).putInt("layout_id", i);
            }
            arrayList.add(new AdRequestConfig(AccountAdTypes.HOME, "r", typedHolder));
        }
        DebugLog.addFanRequest(arrayList, idSlot3);
        if (((String) contentCallback.id).length() != 0) {
            TypedHolder typedHolder2 = new TypedHolder((String) contentCallback.id, (byte) 2);
            ((Bundle) typedHolder2.second).putString("app_id", "8400871");
            int i2 = config.layoutId;
            if (i2 != 0) {
                ((Bundle) typedHolder2.second).putInt("layout_id", i2);
            }
            arrayList.add(new AdRequestConfig(PangleInitializer.HOME, "r", typedHolder2));
        }
        Crypto.addSimpleRequest(arrayList, contentCallback2);
        if (!TextUtils.isEmpty((String) idSlot4.id)) {
            TypedHolder typedHolder5 = new TypedHolder((String) idSlot4.id, (byte) 2);
            int i6 = config.layoutId;
            if (i6 != 0) {
                ((Bundle) typedHolder5.second).putInt("layout_id", i6);
            }
            ((Bundle) typedHolder5.second).putInt("ad_choices_position", 1);
            arrayList.add(new AdRequestConfig(AdCatalog.HOME, "r", typedHolder5));
        }
        wj1.f(arrayList, idSlot5);
        DebugLog.addHomeOptionRequest(arrayList, regularOption, "r", config);
        DebugLog.addOptionRequest(arrayList, regularExtra, "r");
        if (idSlot != null && !TextUtils.isEmpty((String) idSlot.id)) {
            TypedHolder typedHolder9 = new TypedHolder((String) idSlot.id, (byte) 2);
            int i10 = config.layoutId;
            if (i10 != 0) {
                ((Bundle) typedHolder9.second).putInt("layout_id", i10);
            }
            ((Bundle) typedHolder9.second).putInt("ad_choices_position", 0);
            arrayList.add(new AdRequestConfig(AdSdkInitializer.HOME, "r", typedHolder9));
        }
        if (idSlot2 != null && !TextUtils.isEmpty((String) idSlot2.id)) {
            TypedHolder typedHolder10 = new TypedHolder((String) idSlot2.id, (byte) 2);
            arrayList.add(new AdRequestConfig(AdSdkInitializer.PLAIN, "r", typedHolder10));
        }
        // The position string from ri9.x is shared by every parser below; getClass() on it and on
        // context fails fast on null.
        String str4 = ri9.x(context, tjmProvider.name);
        context.getClass();
        str4.getClass();
        AdHelper.parseVkAdList(arrayList, str4, config);
        AdHelper.parseVkAdList(arrayList, str4, null);
        FaceIdManager.addRequests(arrayList, str4, config, null);
        FaceIdManager.addRequests(arrayList, str4, config, null);
        CompositeAdapter.addRequests(context, arrayList, str4, config, null);
        CompositeAdapter.addRequests(context, arrayList, str4, config, null);
        MediaUtils.parseAccountLinks(arrayList, str4, config);
        MediaUtils.parseAccountLinks(arrayList, str4, null);
        DebugLog.addFromConfig(arrayList, str4, config);
        DebugLog.addFromConfig(arrayList, str4, config);
        // The "n" entry with an empty id is appended after all parsed entries, so it comes last
        // unless the list is cleared below.
        TypedHolder typedHolder11 = new TypedHolder("", (byte) 2);
        int i11 = config.layoutId;
        if (i11 != 0) {
            ((Bundle) typedHolder11.second).putInt("layout_id", i11);
        }
        arrayList.add(new AdRequestConfig(AdTypes.HOME, "n", typedHolder11));
        // Stored under the position string, after the restriction check, when str is empty;
        // otherwise stored under HomePackageHolder.keyFor(str, str4) with no check.
        if (TextUtils.isEmpty(str)) {
            if (AnimatorFactory.isRestricted(context)) arrayList.clear();
            AnimatorFactory.storeBannerRequests(str4, arrayList);
            return arrayList;
        }
        String o = HomePackageHolder.keyFor(str, str4);
        AnimatorFactory.storeBannerRequests(o, arrayList);
        return arrayList;
    }

    /**
     * Builds interstitial entries: fixed slots first, then entries parsed from a position list
     * resolved from the JSON config that ri9.w returns. The list is stored through
     * storeInterstitialRequests under the same key rules as the other builders.
     */
    public static ArrayList buildAdRequestsWithAccount(Context context, String str, AdSlotName tjmProvider, AdSlotOption highOption, AdSlotOption mediumOption, AdSlotOption regularOption, AdSlotId idSlot, DefaultProvider tjmProvider2, ModeCallback contentCallback, AdSlotId idSlot2) {
        LoadErrorInfo loadErrorInfo = new LoadErrorInfo((byte) 0, false);
        ArrayList arrayList = new ArrayList();
        // Options go through addOptionRequestForSlot with the slot name passed along, unlike in
        // the banner builder.
        DebugLog.addOptionRequestForSlot(arrayList, highOption, "h", tjmProvider);
        DebugLog.addOptionRequestForSlot(arrayList, mediumOption, "m", tjmProvider);
        String str2 = tjmProvider2.id;
        if (str2.length() != 0) {
            TypedHolder typedHolder = new TypedHolder(str2, (byte) 2);
            ((Bundle) typedHolder.second).putString("account_id", "");
            arrayList.add(new AdRequestConfig(AccountAdTypes.INTERSTITIAL, "r", typedHolder));
        }
        if (((String) contentCallback.id).length() != 0) {
            TypedHolder typedHolder2 = new TypedHolder((String) contentCallback.id, (byte) 2);
            ((Bundle) typedHolder2.second).putString("app_id", "8400871");
            arrayList.add(new AdRequestConfig(PangleInitializer.INTERSTITIAL, "r", typedHolder2));
        }
        DebugLog.addOptionRequestForSlot(arrayList, regularOption, "r", tjmProvider);
        DebugLog.addOptionRequestForSlot(arrayList, regularOption, "r", tjmProvider);
        if (!TextUtils.isEmpty((String) idSlot2.id)) {
            TypedHolder typedHolder5 = new TypedHolder((String) idSlot2.id, (byte) 2);
            ((Bundle) typedHolder5.second).putString("ad_position_key", tjmProvider.name);
            arrayList.add(new AdRequestConfig(AdCatalog.INTERSTITIAL, "r", typedHolder5));
        }
        if (!TextUtils.isEmpty((String) idSlot.id)) {
            TypedHolder typedHolder7 = new TypedHolder((String) idSlot.id, (byte) 2);
            arrayList.add(new AdRequestConfig(AdSdkInitializer.INTERSTITIAL, "r", typedHolder7));
        }
        String str3 = tjmProvider.name;
        String w = ri9.w(context);
        String t01 = null;
        if (!w.equals("")) {
            String mapPositionKey = str3;
            try {
                JSONObject positions = new JSONObject(w);
                // An empty slot name, or one missing from the config, falls back to the
                // "AD_INTERSTITIAL" key.
                if (mapPositionKey.equals("") || !positions.has(mapPositionKey)) {
                    mapPositionKey = "AD_INTERSTITIAL";
                }
                if (positions.has(mapPositionKey)) {
                    JSONArray inputArray = new JSONArray(positions.getString(mapPositionKey));
                    JSONArray outputArray = new JSONArray();
                    for (int i = 0; i < inputArray.length(); i++) {
                        try {
                            String item = inputArray.getString(i);
                            // An entry of the form "id:percent" is kept with that chance: the draw
                            // runs from 1 to 100, so "x:30" is kept when the draw is 30 or less. A
                            // non-numeric percent or a missing part throws, and only that entry is
                            // skipped. Entries without ':' are kept when CoroutineUtils.shouldLoad
                            // allows.
                            if (item.contains(":")) {
                                String[] skuArray = TextUtils.split(item, ":");
                                int targetPercent = Integer.parseInt(skuArray[1].trim());
                                int randomNumber = new Random().nextInt(100) + 1;

                                if (randomNumber <= targetPercent) {
                                    String skuId = skuArray[0].trim();
                                    outputArray.put(skuId);
                                }
                            } else {
                                if (CoroutineUtils.shouldLoad(context, mapPositionKey, item)) {
                                    outputArray.put(item);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Once a key is found, this is at least "[]", which is not empty. The default
                    // list below is therefore used only when the config is empty, fails to parse,
                    // or lacks both keys.
                    t01 = outputArray.toString();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(t01)) {
            str3 = t01;
        } else {
            // Default position list; "vk" leads it only when the configuration's locale language
            // is "ru".
            JSONArray array = new JSONArray();
            try {
                if (context.getResources().getConfiguration().locale.getLanguage().equals("ru")) {
                    array.put("vk");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            array.put("a-i-h");
            array.put("a-i-m");
            array.put("");
            array.put("");
            array.put("pg-i");
            array.put("mx-i");
            array.put("in-i");
            array.put("vg-i");
            array.put("");
            array.put("a-i-r");
            str3 = array.toString();
        }
        str3.getClass();
        AdHelper.parseVkAdList(arrayList, str3, null);
        FaceIdManager.addRequests(arrayList, str3, loadErrorInfo, tjmProvider);
        CompositeAdapter.addRequests(context, arrayList, str3, loadErrorInfo, tjmProvider);
        MediaUtils.parseAccountLinks(arrayList, str3, null);
        DebugLog.addFromConfig(arrayList, str3, loadErrorInfo);
        if (TextUtils.isEmpty(str)) {
            if (AnimatorFactory.isRestricted(context)) arrayList.clear();
            AnimatorFactory.storeInterstitialRequests(str3, arrayList);
            return arrayList;
        }
        String o = HomePackageHolder.keyFor(str, str3);
        AnimatorFactory.storeInterstitialRequests(o, arrayList);
        return arrayList;
    }

    /**
     * Finds this process in getRunningProcesses by pid. When it is not listed, it builds a
     * ProcessInfo with importance 0 and the flag false, using a name the platform reports.
     */
    public static ProcessInfo getCurrentProcessInfo(Context context) {
        context.getClass();
        int myPid = android.os.Process.myPid();
        ArrayList arrayList = getRunningProcesses(context);
        Object obj = null;
        for (Object next : arrayList) {
            if (((ProcessInfo) next).pid == myPid) {
                obj = next;
                break;
            }
        }
        ProcessInfo processInfo = (ProcessInfo) obj;
        if (processInfo == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            String str;
            if (sdkInt > 33) {
                str = android.os.Process.myProcessName();
                str.getClass();
            } else if (sdkInt < 28 || (str = Application.getProcessName()) == null) {
                String a = ProcessUtils.getMyProcessName();
                str = a == null ? "" : a;
            }
            return new ProcessInfo(myPid, 0, str, false);
        }
        return processInfo;
    }

    /**
     * Builds native entries for a caller-chosen layout: fixed slots first, then entries parsed
     * from a position list resolved from ri9.w's JSON config, ending with an "n" entry. The list
     * is stored through storeNativeRequests.
     */
    public static ArrayList buildLayoutAdRequests(android.content.Context host, int b, String str, AdSlotName tjmProvider, FloatValue sizeSpec, AdSlotOption highOption, AdSlotOption mediumOption, AdSlotOption regularOption, AdSlotId idSlot, AdMobSlot tePackageNameSlot, ModeCallback contentCallback, AdSlotId idSlot2) {
        LoadErrorInfo loadErrorInfo = new LoadErrorInfo((byte) 0, false);
        // The layout id and sizeSpec reach every helper below through loadErrorInfo.
        loadErrorInfo.layoutId = b;
        loadErrorInfo.sizeSpec = sizeSpec;
        ArrayList arrayList = new ArrayList();

        DebugLog.addLayoutOptionRequest(arrayList, highOption, "h", loadErrorInfo);
        DebugLog.addLayoutOptionRequest(arrayList, mediumOption, "m", loadErrorInfo);
        DebugLog.addAdMobRequest(arrayList, tePackageNameSlot, loadErrorInfo, "r");
        Crypto.addLayoutRequest(arrayList, contentCallback, loadErrorInfo, "r");
        wj1.g(arrayList, idSlot2, "r", loadErrorInfo);
        DebugLog.addLayoutOptionRequest(arrayList, regularOption, "r", loadErrorInfo);

        if (!TextUtils.isEmpty((String) idSlot.id)) {
            TypedHolder bundleWrapper = new TypedHolder((String) idSlot.id, (byte) 2);
            int layoutId = loadErrorInfo.layoutId;
            if (layoutId != 0) {
                ((Bundle) bundleWrapper.second).putInt("layout_id", layoutId);
            }
            ((Bundle) bundleWrapper.second).putInt("ad_choices_position", 0);
            ((Bundle) bundleWrapper.second).putBoolean("ban_video", false);
            arrayList.add(new AdRequestConfig(AdSdkInitializer.NATIVE, "r", bundleWrapper));
        }

        String tjmPosition = tjmProvider.name;
        String tjmConfig = ri9.w(host);
        String tjmResult = null;

        if (!tjmConfig.equals("")) {

            String mapPositionKey = tjmPosition;
            try {
                JSONObject positions = new JSONObject(tjmConfig);

                // Определяем ключ для поиска
                if (mapPositionKey.equals("") || !positions.has(mapPositionKey)) {

                    // Without a usable slot name, the lookup switches to the empty key; when that
                    // key is absent too, tjmResult stays null and the default list is used.
                    mapPositionKey = "";
                }

                if (positions.has(mapPositionKey)) {
                    JSONArray inputArray = new JSONArray(positions.getString(mapPositionKey));
                    JSONArray outputArray = new JSONArray();

                    for (int i = 0; i < inputArray.length(); i++) {
                        // Парсим значение
                        try {
                            String item = inputArray.getString(i);

                            if (item.contains(":")) {
                                // Логика для значений с двоеточием
                                String[] skuArray = TextUtils.split(item, ":");
                                // Percent entries are kept when a draw from 1 to 100 is at most
                                // the percent; a bad entry is skipped alone.
                                int targetPercent = Integer.parseInt(skuArray[1].trim());
                                int randomNumber = new Random().nextInt(100) + 1;

                                if (randomNumber <= targetPercent) {
                                    String skuId = skuArray[0].trim();
                                    outputArray.put(skuId);
                                }
                            } else {
                                // Если двоеточия нет
                                if (CoroutineUtils.shouldLoad(host, mapPositionKey, item)) {
                                    outputArray.put(item);
                                }
                            }
                        } catch (Exception e) {
                            // Логируем ошибку парсинга конкретного элемента
                            e.printStackTrace();
                        }
                    }
                    // Once a key is found, this is at least "[]", which is not empty, so the
                    // defaults below are skipped even when every entry was filtered out.
                    tjmResult = outputArray.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(tjmResult)) {
            tjmPosition = tjmResult;
        } else {
            // Создаем и заполняем массив строк
            JSONArray rawPositionsArr = new JSONArray();
            try {
                if (host.getResources().getConfiguration().locale.getLanguage().equals("ru")) {
                    rawPositionsArr.put("vk");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Default position list for native slots, with "vk" first only for the "ru" language
            // and "s" appended last.
            rawPositionsArr.put("a-n-h");
            rawPositionsArr.put("a-n-m");
            rawPositionsArr.put("");
            rawPositionsArr.put("");
            rawPositionsArr.put("pg-n");
            rawPositionsArr.put("mx-n");
            rawPositionsArr.put("in-n");
            rawPositionsArr.put("vg-n");
            rawPositionsArr.put("");
            rawPositionsArr.put("a-n-r");

            // Добавляем "s" в конец массива
            rawPositionsArr.put("s");

            // Сохраняем результат обратно в переменную
            tjmPosition = rawPositionsArr.toString();
        }
        String positions = tjmPosition;
        positions.getClass();

        // Передаем в парсеры
        AdHelper.parseVkAdList(arrayList, positions, loadErrorInfo);
        FaceIdManager.addRequests(arrayList, positions, loadErrorInfo, null);
        CompositeAdapter.addRequests(host, arrayList, positions, loadErrorInfo, null);
        MediaUtils.parseAccountLinks(arrayList, positions, loadErrorInfo);
        DebugLog.addFromConfig(arrayList, positions, loadErrorInfo);

        TypedHolder nativeHolder = new TypedHolder("", (byte) 2);
        int m = loadErrorInfo.layoutId;
        if (m != 0) {
            Bundle bundle = (Bundle) nativeHolder.second;
            bundle.putInt("layout_id", m);
        }
        arrayList.add(new AdRequestConfig(AdTypes.NATIVE, "n", nativeHolder));

        // A non-empty str stores under HomePackageHolder.keyFor(str, positions) with no
        // restriction check; an empty str may clear the list first.
        if (!TextUtils.isEmpty(str)) {
            String listKey = HomePackageHolder.keyFor(str, positions);
            AnimatorFactory.storeNativeRequests(listKey, arrayList);
        } else {

            if (AnimatorFactory.isRestricted(host)) arrayList.clear();
            AnimatorFactory.storeNativeRequests(positions, arrayList);
        }
        return arrayList;
    }

    /**
     * Returns a ColorStateList for resource i under the context's resources and theme, using a
     * per-id cache keyed by resources and theme before any parse.
     */
    public static ColorStateList loadColorStateList(int i, Context context) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesKey resourcesKey = new ResourcesKey(resources, theme);
        ColorStateList cached = null;
        ColorStateList result = null;
        synchronized (FontResources.LOCK) {
            SparseArray array = (SparseArray) FontResources.CACHE.get(resourcesKey);
            if (array != null && array.size() > 0) {
                ColorCacheEntry entry = (ColorCacheEntry) array.get(i);
                if (entry != null) {
                    // A cached entry is used only if its configuration equals the current one and
                    // its theme hash matches, with 0 standing for a null theme; a stale entry is
                    // removed from the cache.
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        cached = entry.value;
                    } else {
                        array.remove(i);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // One TypedValue is reused per thread, so lookups allocate it once per thread.
        ThreadLocal threadLocal = FontResources.TYPED_VALUE;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        resources.getValue(i, typedValue, true);
        // TypedValue types 28 to 31 are the inline color ints. Any other type is inflated as an
        // XML color-state-list resource, and parse failures are swallowed.
        if (typedValue.type < 28 || typedValue.type > 31) {
            XmlResourceParser xml = resources.getXml(i);
            try {
                result = ColorStateListParser.inflate(resources, xml, theme);
            } catch (Exception ignored) {
                // falls back to the plain resource lookup below
            }
        }
        // Only inflated results are cached, with the current configuration and theme. Plain colors
        // and failed parses go to ColorStateListFallback.load on each call.
        if (result != null) {
            synchronized (FontResources.LOCK) {
                WeakHashMap weakHashMap2 = FontResources.CACHE;
                SparseArray array2 = (SparseArray) weakHashMap2.get(resourcesKey);
                if (array2 == null) {
                    array2 = new SparseArray();
                    weakHashMap2.put(resourcesKey, array2);
                }
                array2.append(i, new ColorCacheEntry(result, resourcesKey.resources.getConfiguration(), theme));
            }
        } else {
            result = ColorStateListFallback.load(resources, i, theme);
        }
        return result;
    }

    /**
     * Gets a CancellableContinuation, reusing one parked in a CompletionHolder's state when
     * possible; anything that is not a CompletionHolder gets a new one with mode 1. The state
     * field is read and swapped through Unsafe at CompletionHolder.stateOffset, and vx8.b is
     * written into it once the state is claimed.
     */
    public static final CancellableContinuation subscribeOnce(kotlin.coroutines.Continuation continuation) {
        if (!(continuation instanceof CompletionHolder)) {
            return new CancellableContinuation(1, continuation);
        }
        CompletionHolder holder = (CompletionHolder) continuation;
        AdMobSlot claimed = vx8.b;
        long h = CompletionHolder.stateOffset;
        Unsafe unsafe;
        CancellableContinuation result;
        CancellableContinuation previous;
        claim:
        while (true) {
            unsafe = UnsafeHolder.INSTANCE;
            Object state = unsafe.getObjectVolatile(holder, h);
            result = null;
            // A null state is replaced by the marker with a volatile write, and nothing is reused.
            if (state == null) {
                unsafe.putObjectVolatile(holder, h, claimed);
                previous = null;
                break;
            }
            // A parked continuation is taken by compare-and-swap. A failed swap is retried while
            // the field still holds the same object, and a changed field sends the outer loop back
            // to read it again.
            if (state instanceof CancellableContinuation) {
                do {
                    unsafe = UnsafeHolder.INSTANCE;
                    if (unsafe.compareAndSwapObject(holder, CompletionHolder.stateOffset, state, claimed)) {
                        previous = (CancellableContinuation) state;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(holder, h) == state);
                continue;
            }
            // The marker or a Throwable is left in place, and the loop reads the state again. Any
            // other object is reported through MultiDispatcher.reportUnexpected, and null is
            // returned.
            if (state != claimed && !(state instanceof Throwable)) {
                MultiDispatcher.reportUnexpected(state, "Inconsistent state ");
                return null;
            }
        }
        if (previous != null) {
            long waiterOffset = CancellableContinuation.stateOffset;
            Object waiterState = unsafe.getObjectVolatile(previous, waiterOffset);
            // When a taken continuation's state is a CompletionState with a handler, it is
            // detached, not reused, and a new one with mode 2 is made. Otherwise its decision
            // field is set to 536870911 and its state to StateMarkers.READY, and it is returned
            // for reuse.
            if (waiterState instanceof CompletionState && ((CompletionState) waiterState).handler != null) {
                previous.detachChild();
            } else {
                unsafe.putIntVolatile(previous, CancellableContinuation.decisionOffset, 536870911);
                unsafe.putObjectVolatile(previous, waiterOffset, StateMarkers.READY);
                result = previous;
            }
            if (result != null) {
                return result;
            }
        }
        return new CancellableContinuation(2, continuation);
    }

    /**
     * Returns min when value is below min and max when it is above max, so 15 with bounds 0 and 10
     * gives 10. With min above max, values below min still get min.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Multiplies a count from the low two bits of a by a per-unit duration from its top five bits.
     * Low bits 0 give 1, 1 or 2 give 2, and 3 takes the low six bits of b. From config 16 up, the
     * duration is 2500 << (config & 3); 12 to 15 give 10000 or 20000 by the low bit; below 12 it
     * is 10000 << (config & 3), except that 3 gives 60000. For a = 0x78 the count is 1 and config
     * 15 gives 20000.
     */
    public static long computeAdDuration(byte a, byte b) {
        int firstByte = a & 0xFF;
        int kind = firstByte & 0x03;
        int base = (kind == 0) ? 1 : ((kind == 1 || kind == 2) ? 2 : ((int) b & 0x3F));

        // the top five bits pick the per-frame duration
        int config = firstByte >> 3;
        int shift = config & 0x03;
        int scale = config >= 16
                ? (2500 << shift)
                : (config >= 12 ? (10000 << (config & 0x01)) : (shift == 3 ? 60000 : (10000 << shift)));

        return (long) base * scale;
    }

    /** Draws the source's view into a new bitmap of its size; null when it has no size yet. */
    public static android.graphics.Bitmap captureBitmap(ScreenshotSource source) {
        android.view.View view = source.getView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // The bitmap is ARGB_8888, so transparent areas of the view keep their alpha, and the view
        // is drawn as it currently is.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
