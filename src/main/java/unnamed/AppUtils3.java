/*
 * A collection of static helpers for unrelated jobs: blocking on futures, device and fingerprint
 * capability checks, parsing caption messages and clock values out of media packets, colour-space
 * arithmetic, bitmap scaling, list chunking, Kotlin flow construction, ad configuration lookup and
 * small widget tweaks. The helpers share no state with each other beyond the static fields set
 * once in the static block. The class is abstract and also carries a few instance hooks
 * (`isActive`/`setActive`, filter and transformation pass-throughs) that subclasses complete. Most
 * methods stand alone and can be called in any order.
 */
package unnamed;

import okhttp3.Protocol;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.widget.EditText;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzeu;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.internal.ads.zzagn;
import com.google.android.gms.internal.ads.zzdoj;
import com.google.android.gms.internal.ads.zzghp;
import com.samsung.android.sdk.pass.Spass;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public abstract class AppUtils3 implements zzagn {
    /**
     * Mutable statics are visible process-wide; the static block sets the counters, sizes and
     * version at class load, while `sharedTag`, `sharedSettings` and `enabled` keep their Java
     * defaults until assigned elsewhere.
     */
    public static String sharedTag;
    public static int defaultLimit;
    public static int retryCount;
    public static int pollIntervalSeconds;
    public static int maxAttempts;
    public static SharedSettings sharedSettings;
    public static boolean enabled;
    public static int version;
    public static int bufferSize;
    public static final int defaultFlags;
    /**
     * The two 3x3 matrices below are kept side by side but are not read by any method shown here.
     */
    public static final float[][] xyzToLmsMatrix;
    public static final float[][] lmsToXyzMatrix;
    /**
     * X, Y and Z reference values that `labToColor` multiplies by the relative luminance.
     */
    public static final float[] whitePoint;
    public static final float[][] rgbToXyzMatrix;
    public static final AdMobSlot noValue;
    public static final zzdoj placeholder;
    public static final zzghp sentinelHolder;

    /**
     * The `checkState` message is concatenated on every call, even when the future is done. The
     * value is then fetched through `getUninterruptibly`, so an `ExecutionException` from the
     * future still reaches the caller.
     */
    public static Object getDoneResult(Future future) throws ExecutionException {
        boolean done = future.isDone();
        Preconditions2.checkState("Future was expected to be done, " + String.valueOf(future), done);
        return getUninterruptibly(future);
    }

    /**
     * Interruptions while waiting are swallowed and `get()` is retried until it returns or fails.
     * The thread's interrupt flag is restored before either returning or rethrowing, so a caller
     * that checks it afterwards still sees the interrupt.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object obj = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * A null argument maps to the shared `EMPTY` instance rather than a new wrapper, so callers
     * can test for it by identity.
     */
    public static NullableWrapper wrapNullable(Object obj) {
        if (obj == null) {
            return NullableWrapper.EMPTY;
        }
        return new NullableWrapper(obj, (byte) 0);
    }

    /**
     * The answer is true when the package manager reports the named system feature, or otherwise
     * when `isLowRamDevice` says so. The second check is evaluated only if the feature is absent.
     */
    public static boolean isLowEndDevice(Context context) {
        context.getPackageManager().hasSystemFeature("android.hardware.type.go");
        isLowRamDevice(context);
        DebugLog.trace();
        return context.getPackageManager().hasSystemFeature("android.hardware.type.go") || isLowRamDevice(context);
    }

    public static boolean isTagForChildDirected() {
        throw new UnsupportedOperationException("Google Mobile Ads internals");
    }

    /**
     * `getSystemService` may return null; in that case the device is reported as not low-RAM. The
     * `/proc/meminfo` read result is not used in the decision.
     */
    public static boolean isLowRamDevice(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager != null) {
            activityManager.isLowRamDevice();
        }
        readTotalMemoryKb();
        DebugLog.trace();
        return activityManager != null && activityManager.isLowRamDevice();
    }

    /**
     * Detected hardware wins immediately. Otherwise the `Spass` object held by `appContext2`
     * decides via `isFeatureEnabled(0)`. A missing object or an exception from that check yields
     * false, and any other throwable is printed and also yields false.
     */
    public static boolean canUseFingerprint(AppContext2 appContext2) {
        boolean featureEnabled;
        try {
            if (appContext2.isHardwareDetected()) {
                return true;
            }
            try {
                Spass spass = (Spass) appContext2.spass;
                if (spass != null) {
                    featureEnabled = spass.isFeatureEnabled(0);
                } else {
                    featureEnabled = false;
                }
            } catch (Exception e) {
                featureEnabled = false;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
        if (!featureEnabled) {
            return false;
        }
        return true;
    }

    /**
     * All three conditions must hold: the permission is granted, `canUseFingerprint` passes, and
     * at least one fingerprint is enrolled. A null `KeyguardManager` is treated as a secure
     * keyguard, returning true.
     */
    public static boolean canUseFingerprintAuth(Context context, AppContext2 appContext2) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (canUseFingerprint(appContext2) && appContext2.hasEnrolledFingerprints()) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getApplicationContext().getSystemService("keyguard");
            return keyguardManager == null || keyguardManager.isKeyguardSecure();
        }
        return false;
    }

    public static void consumeSeiMessages(long j, ErrorInfo errorInfo, MessageConsumer[] consumers) {
        // Messages are read while more than one byte remains; a single trailing byte is ignored.
        while (errorInfo.bytesLeft() > 1) {
            int payloadType = 0;
            // The type is a sum of bytes where each 255 means "continue": bytes 255, 255, 4 give
            // 514. Running out of bytes marks the type as -1.
            while (true) {
                if (errorInfo.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                int value = errorInfo.readUnsignedByte();
                payloadType += value;
                if (value != 255) {
                    break;
                }
            }
            int payloadSize = 0;
            // The size uses the same 255-continuation coding; bytes 255, 3 give a size of 258.
            while (true) {
                if (errorInfo.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                int value = errorInfo.readUnsignedByte();
                payloadSize += value;
                if (value != 255) {
                    break;
                }
            }
            // The end of this message is fixed before any payload bytes are read, so the
            // `setPosition` below skips whatever the inner parsing leaves unread.
            int nextPosition = errorInfo.position + payloadSize;
            // A missing size or one larger than the remaining bytes jumps to the limit, which ends
            // the outer loop.
            if (payloadSize == -1 || payloadSize > errorInfo.bytesLeft()) {
                AppLog2.warnMalformedSei();
                nextPosition = errorInfo.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = errorInfo.readUnsignedByte();
                int providerCode = errorInfo.readUnsignedShort();
                int userIdentifier = providerCode == 49 ? errorInfo.readInt() : 0;
                int userDataTypeCode = errorInfo.readUnsignedByte();
                if (providerCode == 47) {
                    errorInfo.skipBytes(1);
                }
                // Captions are passed on only when every header field matches the fixed values
                // tested here. Any other header leaves the message skipped by the position reset
                // below.
                boolean z = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    z &= userIdentifier == 1195456820;
                }
                if (z) {
                    consumeCaptionData(j, errorInfo, consumers);
                }
            }
            errorInfo.setPosition(nextPosition);
        }
    }

    /**
     * Nothing is emitted unless bit 64 of the first byte is set. The low five bits count 3-byte
     * groups: a first byte of 69 has bit 64 set and 69 & 31 = 5, so 15 bytes are sent to each
     * consumer.
     */
    public static void consumeCaptionData(long j, ErrorInfo errorInfo, MessageConsumer[] consumers) {
        int flags = errorInfo.readUnsignedByte();
        if ((flags & 64) != 0) {
            errorInfo.skipBytes(1);
            int i = (flags & 31) * 3;
            int start = errorInfo.position;
            for (MessageConsumer consumer : consumers) {
                // The read position is rewound for each consumer because `sampleData` advances it,
                // so every consumer receives the same bytes.
                errorInfo.setPosition(start);
                consumer.sampleData(i, errorInfo);
                // The value -9223372036854775807 means the time is unset; in that case data is
                // delivered without metadata.
                if (j != -9223372036854775807L) {
                    consumer.sampleMetadata(j, 1, i, 0, null);
                }
            }
        }
    }

    // Reads the program clock reference of a transport stream packet, or returns the unset time.
    public static long readPcrFromPacket(ErrorInfo packet, int startOfPacket, int pcrPid) {
        // All header conditions are checked in order with short-circuiting. Each
        // `readUnsignedByte` in the condition advances the position, so the 6 bytes read
        // afterwards begin right after the flags byte.
        packet.setPosition(startOfPacket);
        if (packet.bytesLeft() >= 5) {
            int header = packet.readInt();
            // The packet needs a cleared 0x800000 bit, a 13-bit field under mask 0x1fff00 equal to
            // `pcrPid`, and the 0x20 flag. After that come a length byte of at least 7, seven more
            // bytes available, and a flags byte with bit 0x10 set.
            if ((0x800000 & header) == 0 && (0x1fff00 & header) >> 8 == pcrPid && (header & 0x20) != 0
                    && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7
                    && (packet.readUnsignedByte() & 0x10) == 16) {
                byte[] pcrBytes = new byte[6];
                packet.readBytes(0, 6, pcrBytes);
                // Builds a 33-bit value from the first four bytes plus the top bit of the fifth
                // byte. For example, bytes 00 00 00 01 80 give (1 << 1) | (0x80 >> 7) = 3. The
                // sixth byte is read but not used.
                return (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9
                        | (pcrBytes[3] & 0xffL) << 1 | (pcrBytes[4] & 0xffL) >> 7;
            }
        }
        return -9223372036854775807L;
    }

    /**
     * Maps a lightness value to a grey ARGB colour. Below 1 the result is opaque black
     * (0xFF000000), and above 99 it is opaque white (0xFFFFFFFF, i.e. -1).
     */
    public static int labToColor(float lstar) {
        if (lstar < 1.0f) {
            return -16777216;
        }
        if (lstar > 99.0f) {
            return -1;
        }
        // Worked example for lstar 50: fy = 66/116 ≈ 0.569 and its cube is ≈ 0.184, so X ≈ 17.5, Y
        // ≈ 18.4 and Z ≈ 20.1 go to `argbFromXyz`.
        float fy = (lstar + 16.0f) / 116.0f;
        float y = lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f;
        float cube = fy * fy * fy;
        // X and Z use the cube above the 0.008856452 threshold and the linear form below it. Y
        // chooses its branch by comparing lstar with 8 instead.
        boolean z = cube > 0.008856452f;
        return XyzConverter.argbFromXyz(whitePoint[0] * (z ? cube : ((fy * 116.0f) - 16.0f) / 903.2963f), y * whitePoint[1], whitePoint[2] * (z ? cube : ((fy * 116.0f) - 16.0f) / 903.2963f));
    }

    public static float getLabCutoffPercent() {
        // 0.5689655… equals (50 + 16) / 116, so this returns the `labToColor` Y percentage for a
        // lightness of 50, about 18.42.
        return (float) Math.pow(0.5689655172413793d, 3.0d) * 100.0f;
    }

    /**
     * Converts an 8-bit channel to a linear 0–100 value. At or below 0.04045 the curve is linear:
     * channel 10 gives 10/255/12.92*100 ≈ 0.30. Above it the power curve applies, and channel 255
     * gives exactly 100.
     */
    public static float channelToLinearPercent(int i) {
        float f = i / 255.0f;
        return (((f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f) / 1.0f) / 1.0f;
    }

    /**
     * Returns without waiting. `TransformFuture` is registered on `executable` through `execute`,
     * so it runs with `executor` once `executable` produces its result.
     */
    public static TransformFuture transformAsync(Executable executable, AsyncFunction asyncFunction, Executor executor) {
        TransformFuture transformFuture = new TransformFuture(asyncFunction, executable);
        executable.execute(transformFuture, executor);
        return transformFuture;
    }

    public static Drawable getDrawableCompat(Context context, int i) {
        return ResourceProvider.getInstance().getDrawable(context, i);
    }

    /**
     * A width or height of zero or less falls back to the drawable's minimum size. The same
     * drawable is mutated and returned, and null passes through.
     */
    public static Drawable setDrawableBounds(Drawable drawable, int i, int i2) {
        if (drawable == null) {
            return null;
        }
        drawable.setBounds(0, 0, i > 0 ? i : drawable.getMinimumWidth(), i2 > 0 ? i2 : drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * A null activity silently drops the callback instead of running it.
     */
    public static void runOnUiThread(Activity activity, MediaCallback callback) {
        if (activity != null) {
            activity.runOnUiThread(new TaskRunnable7(callback, (byte) 6));
        }
    }

    /**
     * Each call starts a new unpooled thread. The activity is handed to the runnable unchecked, so
     * it may be null here.
     */
    public static void runInBackground(Activity activity, String s, MediaCallback callback) {
        new Thread(new TaggedRunnable(s, activity, callback, (byte) 0)).start();
    }

    /**
     * -1 is the "unset" marker; only other values are written to the format.
     */
    public static void maybeSetInteger(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    /**
     * For capacity 0 or -3 with `SUSPEND`, the source flow is returned unchanged with no wrapper.
     * Any other capacity or overflow mode wraps it in a `BufferedChannelFlow`.
     */
    public static final Flow3 createChannelFlow(FlowSource flowSource, ContextElementSet context, int capacity, OverflowMode onBufferOverflow) {
        if ((capacity == 0 || capacity == -3) && onBufferOverflow == OverflowMode.SUSPEND) {
            return flowSource;
        }
        return new BufferedChannelFlow(flowSource, context, capacity, onBufferOverflow);
    }

    /**
     * Negative sizes are reported through `Logger3` and yield null if that call returns. The mode
     * is mapped to the coroutine `BufferOverflow` by constant name, so the two enums must keep
     * matching names or `valueOf` throws.
     */
    public static final kotlinx.coroutines.flow.MutableSharedFlow createSharedFlow(int i, int i2, OverflowMode overflowMode) {
        if (i < 0) {
            Logger3.illegalState(StringFormatter2.concat(i, "replay cannot be negative, but was "));
            return null;
        }
        if (i2 < 0) {
            Logger3.illegalState(StringFormatter2.concat(i2, "extraBufferCapacity cannot be negative, but was "));
            return null;
        }
        // A mode other than `SUSPEND` is accepted only if replay or extra capacity is positive;
        // otherwise `Preconditions3.fail` handles the combination.
        if (i > 0 || i2 > 0 || overflowMode == OverflowMode.SUSPEND) {
            int i3 = i2 + i;
            return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(i, i2, kotlinx.coroutines.channels.BufferOverflow.valueOf(overflowMode.name()));
        }
        Preconditions3.fail(overflowMode, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
        return null;
    }

    /**
     * `i2` is a bit mask of defaults. Bit 1 forces replay 0; bit 2 sets extra capacity 0 instead
     * of 16; bit 4 chooses `SUSPEND` instead of `DROP_OLDEST`. With mask 0 and replay 2, the
     * result is replay 2, extra 16 and `DROP_OLDEST`.
     */
    public static kotlinx.coroutines.flow.MutableSharedFlow createSharedFlowDefaults(int i, int i2) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        return createSharedFlow(i, (i2 & 2) == 0 ? 16 : 0, (i2 & 4) != 0 ? OverflowMode.SUSPEND : OverflowMode.DROP_OLDEST);
    }

    public static AppContext2 createStarted(Context context) {
        AppContext2 appContext2 = new AppContext2(context, (byte) 17);
        appContext2.start();
        return appContext2;
    }

    /**
     * The context is returned before the action runs; the pair is handed to the executor returned
     * for -1, so callers must not assume the action has finished.
     */
    public static AppContext2 createAndRunAsync(Context context, Action action) {
        AppContext2 appContext2 = new AppContext2(context, (byte) 17);
        ThreadUtils.getExecutor(-1).execute(new ListRunnable(appContext2, action, (byte) 21));
        return appContext2;
    }

    /**
     * Target dimensions are truncated, so a 101x50 bitmap at 0.5 becomes 50x25. A zero dimension
     * makes creation throw `IllegalArgumentException`, which is caught and leads to null.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        int width = (int) (bitmap.getWidth() * scaleX);
        int height = (int) (bitmap.getHeight() * scaleY);
        Bitmap scaled;
        boolean failed;
        try {
            scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            failed = false;
        } catch (NullPointerException e) {
            e.printStackTrace();
            failed = true;
            scaled = null;
        } catch (IllegalArgumentException | OutOfMemoryError e) {
            e.printStackTrace();
            failed = true;
            scaled = null;
        }
        // On a failed allocation, creation is retried once after two garbage-collection requests.
        // If it fails again, null is returned and the source is left unrecycled.
        if (scaled == null || failed) {
            // Retry once after asking the VM to free memory.
            System.gc();
            System.gc();
            try {
                scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException | OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        if (scaled == null) {
            return null;
        }
        Canvas canvas = new Canvas(scaled);
        // Flag value 3 combines the anti-alias and bitmap-filter paint flags, so the scaled
        // drawing is smoothed even without the paint settings below.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        canvas.drawBitmap(bitmap, matrix, paint);
        // The source bitmap is recycled after drawing, so the caller must not use it again once a
        // non-null result returns.
        bitmap.recycle();
        return scaled;
    }

    public static ArrayList partitionList(ArrayList arrayList) {
        int size = arrayList.size();
        // Chunk count is the number of elements divided by 100, rounded up, and never less than
        // one: 100 elements give 1 chunk, 101 give 2, 250 give 3.
        int i = size <= 100 ? 1 : size % 100 == 0 ? size / 100 : (size / 100) + 1;
        if (CollectionUtils.isEmpty(arrayList)) {
            return new ArrayList();
        }
        ArrayList arrayList2 = new ArrayList();
        // Chunks differ in size by at most one. The first `remainder` chunks take an extra
        // element, and `offset` shifts later start points to match. For 250 elements: chunk 83 and
        // remainder 1, giving [0,84), [84,167) and [167,250).
        int remainder = arrayList.size() % i;
        int chunkSize = arrayList.size() / i;
        int offset = 0;
        for (int i3 = 0; i3 < i; i3++) {
            List list;
            if (remainder > 0) {
                int end = (i3 + 1) * chunkSize + offset + 1;
                if (end > arrayList.size()) {
                    end = arrayList.size();
                }
                // Each chunk is a `subList` view of the input, so later structural changes to the
                // input invalidate the chunks.
                list = arrayList.subList(i3 * chunkSize + offset, end);
                remainder--;
                offset++;
            } else {
                int end = (i3 + 1) * chunkSize + offset;
                if (end > arrayList.size()) {
                    end = arrayList.size();
                }
                list = arrayList.subList(i3 * chunkSize + offset, end);
            }
            arrayList2.add(list);
        }
        return arrayList2;
    }

    public static void throwTodo() {
        kotlin.NotImplementedError error = new kotlin.NotImplementedError();
        trimStackTrace(error, AppUtils3.class.getName());
        throw error;
    }

    /**
     * Drops every frame up to and including the last one whose class is `str`, so the trace starts
     * at the caller. For frames [`AppUtils3.throwTodo`, `Caller.run`], only `Caller.run` remains.
     * With no match, `i` stays -1 and the whole trace is kept.
     */
    public static void trimStackTrace(Throwable runtimeException, String str) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        for (int i2 = 0; i2 < length; i2++) {
            if (str.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
    }

    public static void throwReifiedError() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Builds the message and trims this class's frames before throwing, so the trace points at the
     * code that read the property.
     */
    public static void throwLateinitError(String str) {
        String message = LogFormat.concat("lateinit property ", str, " has not been initialized");
        NothingValueException exception = new NothingValueException(message);
        trimStackTrace(exception, AppUtils3.class.getName());
        throw exception;
    }

    /**
     * `SELECT changes()` reports the rows touched by the most recent change on this connection, so
     * it must run on the same database before another statement modifies rows. The statement is
     * closed on both success and failure, and the long count is narrowed to int.
     */
    public static final int getChangesCount(SqlDatabase database) {
        SqlStatement statement = database.prepare("SELECT changes()");
        long changes;
        try {
            statement.step();
            changes = statement.getLong(0);
        } catch (Throwable e) {
            AppServices.closeFinally(statement, e);
            throw e;
        }
        AppServices.closeFinally(statement, null);
        return (int) changes;
    }

    /**
     * Takes the second whitespace-separated token of the first line, e.g. "MemTotal: 3891212 kB"
     * gives 3891212. A missing file, empty file or non-numeric token gives 0.
     */
    public static int readTotalMemoryKb() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"), 8192)) {
            String[] fields = reader.readLine().split("\\s+");
            return Integer.valueOf(fields[1]).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The index is `j` masked by `length - 1`, which wraps correctly only when the array length is
     * a power of two. With length 8 and j 13, the slot is 5.
     */
    public static final void putRingBufferItem(Object[] objArr, long j, Object obj) {
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }

    public static final LockResult copyWithFields(Descriptor descriptor) {
        return new LockResult(descriptor.key, descriptor.value);
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    /**
     * Gives -1, 0 or 1 without subtracting, so extreme values cannot overflow the comparison.
     */
    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        if (i == i2) {
            return 0;
        }
        return 1;
    }

    public static int compareLongs(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        if (j == j2) {
            return 0;
        }
        return 1;
    }

    public static Executable nonCancellationPropagating(Executable executable) {
        throw new UnsupportedOperationException("camera-core internals");
    }

    public static void addCallback(Executable executable, CompleterFutureHolder completer) {
        addCallbackInternal(true, executable, completer, Matcher2.directExecutor());
    }

    /**
     * The three `getClass` calls fail fast with a `NullPointerException` on null arguments before
     * any listener is attached. The completer's `TaskRunnable9` is scheduled on `executable`
     * through `matcher2`.
     */
    public static void addCallbackInternal(boolean propagateCancellation, Executable executable, CompleterFutureHolder completer, Matcher2 matcher2) {
        executable.getClass();
        completer.getClass();
        matcher2.getClass();
        ListenerHolder2 listenerHolder2 = new ListenerHolder2(completer, (byte) 19);
        executable.execute(new TaskRunnable9(executable, listenerHolder2, (byte) 0), matcher2);
        // When propagation is requested and the completer holds a future, a `CancelRunnable` over
        // `executable` is attached directly to that future and runs when the future completes. A
        // null future silently skips this link.
        if (propagateCancellation) {
            CancelRunnable cancelRunnable = new CancelRunnable(executable, (byte) 0);
            Matcher2 directExecutor = Matcher2.directExecutor();
            androidx.concurrent.futures.ResolvableFuture future2 = completer.future;
            if (future2 != null) {
                future2.addListener(cancelRunnable, directExecutor);
            }
        }
    }

    /**
     * The factory returns the same `StringComponent` instance every time, and the component is
     * contributed into a set of that type, so several can coexist.
     */
    public static Component buildStringComponent(String s, String s1) {
        StringComponent component = new StringComponent(s, s1);
        Component.Builder builder = Component.intoSetBuilder(StringComponent.class);
        builder.factory(container -> component);
        return builder.build();
    }

    /**
     * Each array gets a key made from "csd-" and its list index. `ByteBuffer.wrap` shares the
     * array instead of copying it, so later changes to the arrays show through.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(StringFormatter2.concat(i, "csd-"), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    /**
     * Declares a required `Context` dependency, so the container must provide one before the
     * `CallbackDispatcher` factory can resolve the value.
     */
    public static Component buildContextComponent(String str, ValueExtractor extractor) {
        Component.Builder builder = Component.intoSetBuilder(StringComponent.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(new CallbackDispatcher(str, extractor, (byte) 28)::resolveDeviceTag);
        return builder.build();
    }

    /**
     * Matching is exact and case-sensitive. Any other string goes to
     * `Logger2.throwIllegalArgument`, and null is returned only if that call returns.
     */
    public static Protocol parseProtocol(String str) {
        if (str.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return Protocol.QUIC;
        }
        Logger2.throwIllegalArgument("Unexpected protocol: ".concat(str));
        return null;
    }

    /**
     * Replaceable groups are opened and closed in pairs, which keeps the composer's group
     * structure balanced. The value returned is 0.38 for both light and dark palettes.
     */
    public static float disabledAlpha(Composer composer) {
        composer.startReplaceableGroup(621183615);
        composer.startReplaceableGroup(-1528360391);
        long color = ((ColorValue) composer.consume(ContentColorLocals.current)).value;
        if (((ThemePalette) composer.consume(PaletteLocals.palette)).isLight()) {
            ConfigUtils.luminance(color);
        } else {
            ConfigUtils.luminance(color);
        }
        composer.endGroup(false);
        composer.endGroup(false);
        return 0.38F;
    }

    /**
     * The check is skipped when no length is known (null or negative) or when the response type is
     * `NO_BODY`. Otherwise any difference throws: an expected 100 with 80 received raises an
     * `IllegalStateException` naming both counts.
     */
    public static final void checkContentLength(Long l, long j, ResponseType type) {
        if (l == null || l.longValue() < 0) {
            return;
        }
        ResponseType defaultType = ResponseType.NORMAL;
        if (type.equals(ResponseType.NO_BODY)) {
            return;
        }
        if (l.longValue() != j) {
            String str = "Content-Length mismatch: expected " + l + " bytes, but received " + j + " bytes";
            throw new IllegalStateException(str.toString());
        }
    }

    public static void collectBannerAdapters(String str, ArrayList arrayList, ArrayList arrayList2) {
        // The exact codes ending in h, m and r map to those tier strings. Ids with one of the
        // listed prefixes are passed whole as the tier, and anything else produces no config.
        AdRequestConfig adRequestConfig = str.equals("a-b-h") ? SharedUtils.buildAdConfig(AdMobInitializer.BANNER, "h", arrayList) : str.equals("a-b-m") ? SharedUtils.buildAdConfig(AdMobInitializer.BANNER, "m", arrayList) : str.equals("a-b-r") ? SharedUtils.buildAdConfig(AdMobInitializer.BANNER, "r", arrayList) : str.equals("a-n-h") ? SharedUtils.buildAdConfig(AdMobInitializer.NATIVE_BANNER, "h", arrayList) : str.equals("a-n-m") ? SharedUtils.buildAdConfig(AdMobInitializer.NATIVE_BANNER, "m", arrayList) : str.equals("a-n-r") ? SharedUtils.buildAdConfig(AdMobInitializer.NATIVE_BANNER, "r", arrayList) : (str.startsWith("am1-nb-") || str.startsWith("admob-nb-")) ? SharedUtils.buildAdConfig(AdMobInitializer.NATIVE_BANNER, str, arrayList) : (str.startsWith("am1-b-") || str.startsWith("admob-b-")) ? SharedUtils.buildAdConfig(AdMobInitializer.BANNER, str, arrayList) : null;
        if (adRequestConfig != null) {
            arrayList2.add(adRequestConfig);
        }
    }

    public static void collectInterstitialAdapters(String str, ArrayList arrayList, ArrayList arrayList2) {
        // Only "r" is used as a fixed tier here. Prefixed ids select native or banner by their
        // prefix and are passed whole.
        AdRequestConfig adRequestConfig = str.equals("in-b") ? SharedUtils.buildAdConfig(AdAccountType.BANNER, "r", arrayList) : str.equals("in-n") ? SharedUtils.buildAdConfig(AdAccountType.NATIVE, "r", arrayList) : str.startsWith("in_m-nb-") ? SharedUtils.buildAdConfig(AdAccountType.NATIVE, str, arrayList) : str.startsWith("in_m-b-") ? SharedUtils.buildAdConfig(AdAccountType.BANNER, str, arrayList) : null;
        if (adRequestConfig != null) {
            arrayList2.add(adRequestConfig);
        }
    }

    public static void collectNativeAdapters(String str, ArrayList arrayList, ArrayList arrayList2) {
        // Same mapping scheme as the banner lookup, with the native format and the "n" codes and
        // prefixes. Unmatched ids add nothing to `arrayList2`.
        AdRequestConfig adRequestConfig = str.equals("a-n-h") ? SharedUtils.buildAdConfig(AdMobInitializer.NATIVE, "h", arrayList) : str.equals("a-n-m") ? SharedUtils.buildAdConfig(AdMobInitializer.NATIVE, "m", arrayList) : str.equals("a-n-r") ? SharedUtils.buildAdConfig(AdMobInitializer.NATIVE, "r", arrayList) : (str.startsWith("am1-n-") || str.startsWith("admob-n-")) ? SharedUtils.buildAdConfig(AdMobInitializer.NATIVE, str, arrayList) : null;
        if (adRequestConfig != null) {
            arrayList2.add(adRequestConfig);
        }
    }

    public static void collectAppOpenAdapters(String str, ArrayList arrayList, ArrayList arrayList2) {
        // Despite the name, every match builds an `INTERSTITIAL` config, keyed by the "a-i-" codes
        // and "i-" prefixes.
        AdRequestConfig adRequestConfig = str.equals("a-i-h") ? SharedUtils.buildAdConfig(AdMobInitializer.INTERSTITIAL, "h", arrayList) : str.equals("a-i-m") ? SharedUtils.buildAdConfig(AdMobInitializer.INTERSTITIAL, "m", arrayList) : str.equals("a-i-r") ? SharedUtils.buildAdConfig(AdMobInitializer.INTERSTITIAL, "r", arrayList) : (str.startsWith("am1-i-") || str.startsWith("admob-i-")) ? SharedUtils.buildAdConfig(AdMobInitializer.INTERSTITIAL, str, arrayList) : null;
        if (adRequestConfig != null) {
            arrayList2.add(adRequestConfig);
        }
    }

    public static void collectSplashAdapters(String str, ArrayList arrayList, ArrayList arrayList2) {
        // Every match builds an `APP_OPEN` config, keyed by the "a-s-" codes and the "o-"
        // prefixes.
        AdRequestConfig adRequestConfig = str.equals("a-s-h") ? SharedUtils.buildAdConfig(AdMobInitializer.APP_OPEN, "h", arrayList) : str.equals("a-s-m") ? SharedUtils.buildAdConfig(AdMobInitializer.APP_OPEN, "m", arrayList) : str.equals("a-s-r") ? SharedUtils.buildAdConfig(AdMobInitializer.APP_OPEN, "r", arrayList) : (str.startsWith("am1-o-") || str.startsWith("admob-o-")) ? SharedUtils.buildAdConfig(AdMobInitializer.APP_OPEN, str, arrayList) : null;
        if (adRequestConfig != null) {
            arrayList2.add(adRequestConfig);
        }
    }

    public static void collectVideoAdapters(String str, ArrayList arrayList, ArrayList arrayList2) {
        // Same scheme for the video format. The output list only grows when an id matches, so
        // callers can call this repeatedly with different ids.
        AdRequestConfig adRequestConfig = str.equals("a-v-h") ? SharedUtils.buildAdConfig(AdMobInitializer.VIDEO, "h", arrayList) : str.equals("a-v-m") ? SharedUtils.buildAdConfig(AdMobInitializer.VIDEO, "m", arrayList) : str.equals("a-v-r") ? SharedUtils.buildAdConfig(AdMobInitializer.VIDEO, "r", arrayList) : (str.startsWith("am1-v-") || str.startsWith("admob-v-")) ? SharedUtils.buildAdConfig(AdMobInitializer.VIDEO, str, arrayList) : null;
        if (adRequestConfig != null) {
            arrayList2.add(adRequestConfig);
        }
    }

    /**
     * Fixed error code 103 under the mediation adapter's domain, with no underlying cause
     * attached.
     */
    public static AdError createChildUserError() {
        return new AdError(103, "MobileAds.getRequestConfiguration() indicates the user is a child. Pangle SDK V71 or higher does not support child users.", "com.google.ads.mediation.pangle", null);
    }

    /**
     * Both helpers wrap a caller-supplied code and message without a cause; they differ only in
     * the domain string, adapter versus SDK.
     */
    public static AdError createPangleMediationError(int i, String str) {
        return new AdError(i, str, "com.google.ads.mediation.pangle", null);
    }

    public static AdError createPangleSdkError(int i, String str) {
        return new AdError(i, str, "com.pangle.ads", null);
    }

    /**
     * The field is made focusable in both modes before focus is requested. The cursor moves to the
     * end of any existing text, and the follow-up task is posted to the view's queue so it runs
     * after the current work on the UI thread.
     */
    public static void focusAndShowKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        if (!TextUtils.isEmpty(editText.getText())) {
            editText.setSelection(editText.getText().toString().length());
        }
        editText.post(new TaskRunnable5(editText, (byte) 5));
    }

    static {
        defaultLimit = 50;
        retryCount = 10;
        pollIntervalSeconds = 10;
        maxAttempts = 10;
        version = 1;
        bufferSize = 8192;
        defaultFlags = 0;
        xyzToLmsMatrix = new float[][]{new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
        lmsToXyzMatrix = new float[][]{new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
        whitePoint = new float[]{95.047f, 100.0f, 108.883f};
        rgbToXyzMatrix = new float[][]{new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
        noValue = new AdMobSlot("NO_VALUE", (byte) 2);
        placeholder = new zzdoj();
        sentinelHolder = new zzghp();
    }

    /**
     * Returns the given array unchanged; subclasses may override to add or replace filters.
     */
    public InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    public abstract boolean isActive();

    /**
     * Does nothing by default; subclasses may override to react.
     */
    public void onStateChanged(boolean state) {
    }

    public abstract void setActive(boolean active);

    /**
     * Returns the given method unchanged by default.
     */
    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    /** Fails the read of a late-initialized property that was never set. */
    public static void throwUninitialized(String propertyName) {
        // Unlike `throwLateinitError`, the stack trace is left untrimmed and includes this frame.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static boolean areEqual(String first, String second) {
        // Null-safe string equality with the same rules as `objectsEqual`.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * A future with the outcome of future whose cancellation is not passed on: cancelling it leaves the
     * original running.
     */
    public static com.google.common.util.concurrent.ListenableFuture wrapFuture(com.google.common.util.concurrent.ListenableFuture future) {
        // A future that is already done is returned as is, because it can no longer be cancelled.
        if (future.isDone()) {
            return future;
        }
        androidx.concurrent.futures.ResolvableFuture result = androidx.concurrent.futures.ResolvableFuture.create();
        // The listener runs directly on the thread that completes the source. It unwraps
        // `ExecutionException` to its cause, mirrors cancellation without interrupting, and
        // restores the interrupt flag before failing the result.
        future.addListener(() -> {
            try {
                result.set(future.get());
            } catch (java.util.concurrent.ExecutionException e) {
                result.setException(e.getCause() != null ? e.getCause() : e);
            } catch (java.util.concurrent.CancellationException e) {
                result.cancel(false);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                result.setException(e);
            }
        }, Runnable::run);
        return result;
    }

    /** The program clock reference of the packet at startOfPacket if it is of pcrPid (see DebugLog). */
    public static long readTimestampFromPacket(ErrorInfo packet, int startOfPacket, int pcrPid) {
        // Delegates to `DebugLog`'s version rather than this class's `readPcrFromPacket`, so
        // behaviour follows that implementation.
        return DebugLog.readPcrFromPacket(packet, startOfPacket, pcrPid);
    }
}
