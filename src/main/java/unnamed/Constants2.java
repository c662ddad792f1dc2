package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Shared helpers of the media player: platform level, time units, searches, checksums, threads. */
public final class Constants2 {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY = new byte[0];

    /** MPEG-2 CRC-32 (polynomial 0x04C11DB7), most significant bit first. */
    private static final int[] CRC32_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
            CRC32_TABLE[i] = crc;
        }
    }

    private Constants2() {
    }

    /** The key of a field in a saved Bundle: the number written in base 36. */
    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int constrain(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float constrain(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Index of the first element greater than value (array.length when there is none, or the last
     * index when stayInBounds is set).
     */
    public static int binarySearchCeil(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            do {
                index++;
            } while (index < array.length && array[index] == value);
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /**
     * Index of the first of the elements equal to value, else of the last element smaller than
     * value (-1 when there is none, or 0 when stayInBounds is set).
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** As binarySearchFloor for a sorted list. */
    public static <T extends Comparable<? super T>> int binarySearchFloor(List<? extends T> list, T value,
                                                                         boolean stayInBounds) {
        int index = Collections.binarySearch(list, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && list.get(index - 1).compareTo(value) == 0) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** Microseconds to milliseconds; the unset (MIN_VALUE + 1) and end-of-source (MIN_VALUE) times stay. */
    public static long toMillis(long timeUs) {
        return timeUs == Long.MIN_VALUE + 1 || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000L;
    }

    /** Milliseconds to microseconds; the unset (MIN_VALUE + 1) and end-of-source (MIN_VALUE) times stay. */
    public static long toMicros(long timeMs) {
        return timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }

    /** CRC-32 of bytes [start, end), going on from initial. */
    public static int crc32(int start, byte[] bytes, int end, int initial) {
        for (int i = start; i < end; i++) {
            initial = (initial << 8) ^ CRC32_TABLE[((initial >>> 24) ^ (bytes[i] & 0xFF)) & 0xFF];
        }
        return initial;
    }

    /**
     * Runs the task at once when called on the handler's thread, else posts it. Returns false when
     * the handler's thread has ended.
     */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    public static boolean isTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getApplicationContext()
                .getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static String trackTypeName(int trackType) {
        switch (trackType) {
            case -2:
                return "none";
            case -1:
                return "unknown";
            case 0:
                return "default";
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            case 4:
                return "image";
            case 5:
                return "metadata";
            case 6:
                return "camera motion";
            default:
                return trackType >= 10000 ? "custom (" + trackType + ")" : "?";
        }
    }
}
