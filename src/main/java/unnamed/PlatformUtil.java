/*
 * Stateless helpers: one decodes UTF-8 bytes into a String, and the other maps a channel count to
 * the platform's output channel mask.
 */
package unnamed;

import android.media.AudioFormat;
import android.os.Build;

import java.nio.charset.StandardCharsets;

/** Conversions that depend on the platform's audio constants and text encoding. */
public final class PlatformUtil {
    private PlatformUtil() {
    }

    /**
     * Malformed UTF-8 sequences become the replacement character; no exception is thrown.
     */
    public static String fromUtf8Bytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The output channel mask for a channel count, or CHANNEL_INVALID when there is none. */
    public static int toChannelMask(int channelCount) {
        // Counts 3, 5 and 7 add one extra channel to a base layout. Counts 9, 11, 0 and any other
        // unlisted count give CHANNEL_INVALID.
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10:
                // The 10- and 12-channel masks exist only from API 32, so older devices get
                // CHANNEL_INVALID for these counts.
                return Build.VERSION.SDK_INT >= 32 ? AudioFormat.CHANNEL_OUT_5POINT1POINT4 : AudioFormat.CHANNEL_INVALID;
            case 12:
                return Build.VERSION.SDK_INT >= 32 ? AudioFormat.CHANNEL_OUT_7POINT1POINT4 : AudioFormat.CHANNEL_INVALID;
            default:
                return AudioFormat.CHANNEL_INVALID;
        }
    }
}
