package unnamed;

import android.media.MediaCodecInfo;

/** The codecs of the device, by index, with their feature checks and whether secure decoders are listed apart. */
public interface CodecListSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isFeatureSupported(String codecName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    /** Whether secure decoders are listed as codecs of their own. */
    boolean secureDecodersExplicit();
}
