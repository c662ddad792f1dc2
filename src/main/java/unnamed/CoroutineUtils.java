package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/** Helpers shared by the coroutine code, the list screens and the image caches. */
public final class CoroutineUtils {
    /** Marks a removed slot in a sparse array until the array is compacted. */
    public static final Object REMOVED = new Object();

    private CoroutineUtils() {
    }

    /** Whether the text holds a CJK ideograph, so it sorts by its pinyin. */
    public static boolean containsChinese(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }

    /** The bytes the bitmap's pixels take. */
    public static int getAllocationSize(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (NullPointerException ignored) {
            }
        }
        return bitmap.getHeight() * bitmap.getRowBytes();
    }

    /** Sends what source yields to channel, at most limit bytes; the count sent, or COROUTINE_SUSPENDED. */
    public static Object copyTo(ByteSource source, kotlinx.coroutines.channels.SendChannel<byte[]> channel, long limit,
            Continuation continuation) {
        return ChannelTransfers.copyFrom(source, channel, limit, continuation);
    }

    /** Suspends the calling coroutine body for [millis] (for bodies written as classes). */
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /** The size of a file, or of all files below a folder. */
    public static long size(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /** The values of flow, collected on dispatcher. */
    public static Flow3 onDispatcher(Flow3 flow, CoroutineContext dispatcher) {
        return (collector, continuation) -> BuildersKt.withContext(dispatcher,
                (scope, inner) -> flow.collect(collector, (Continuation) inner), continuation);
    }

    /** Cancels a job with [cause] (a default cancellation when null). */
    public static void cancel(Object job, CancellationException cause) {
        if (job instanceof CloseableJob) {
            ((CloseableJob) job).cancel(cause);
        } else if (job instanceof Job) {
            ((Job) job).cancel(cause);
        }
    }

    /** Cancels a job with a cancellation that carries [message] and, as its cause, [cause]. */
    public static void cancel(Object job, String message, Throwable cause) {
        CancellationException cancellation = new CancellationException(message);
        cancellation.initCause(cause);
        cancel(job, cancellation);
    }

    /**
     * Whether the ad item without a share is loaded at the position: the stored setting of the
     * position and item, loaded unless it was turned off.
     */
    public static boolean shouldLoad(android.content.Context context, String positionKey, String item) {
        return ((Boolean) LockPrefs.getInstance().getValue(context, positionKey + "_" + item, Boolean.TRUE)).booleanValue();
    }
}
