package unnamed;

import android.media.MediaCodecInfo;

/** One decoder of the device, for the MIME type it was listed under. */
public final class CodecInfo {
    public final String name;
    public final String mimeType;
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public CodecInfo(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        this.name = name;
        this.mimeType = mimeType;
        this.capabilities = capabilities;
    }

    /**
     * Whether the decoder can take the format: the video size (and the frame rate when
     * checkPerformance is set) for video, the sample rate and channel count for audio. A codec
     * without capabilities, or a format that gives no size or rate, is taken as supported.
     */
    public boolean isFormatSupported(Entry2 format, boolean checkPerformance) {
        if (capabilities == null) {
            return true;
        }
        MediaCodecInfo.VideoCapabilities video = capabilities.getVideoCapabilities();
        if (video != null) {
            if (format.width <= 0 || format.height <= 0) {
                return true;
            }
            if (checkPerformance && format.frameRate > 0) {
                return video.areSizeAndRateSupported(format.width, format.height, format.frameRate);
            }
            return video.isSizeSupported(format.width, format.height);
        }
        MediaCodecInfo.AudioCapabilities audio = capabilities.getAudioCapabilities();
        if (audio != null) {
            if (format.sampleRate > 0 && !audio.isSampleRateSupported(format.sampleRate)) {
                return false;
            }
            return format.channelCount <= 0 || format.channelCount <= audio.getMaxInputChannelCount();
        }
        return true;
    }
}
