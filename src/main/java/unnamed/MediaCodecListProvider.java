/*
 * Abstracts codec enumeration: a count with indexed MediaCodecInfo access, per-MIME feature
 * support and requirement checks on CodecCapabilities, and a secure-decoder flag.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface MediaCodecListProvider {
    MediaCodecInfo getCodecInfoAt(int index);
    boolean isFeatureSupported(String codecMimeType, String featureName, MediaCodecInfo.CodecCapabilities codecCapabilities);
    boolean isFeatureRequired(String codecMimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);
    int getCodecCount();
    boolean hasSecureDecoders();
}
