package unnamed;

import android.content.Intent;
import android.media.AudioManager;

import java.util.Arrays;

/** The audio encodings an output route supports and its largest channel count. */
public final class AudioCapabilities {
    /** Two-channel PCM only, the capabilities assumed when nothing else is known. */
    public static final AudioCapabilities DEFAULT = new AudioCapabilities(new int[]{2}, 8);

    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
        int[] encodings = supportedEncodings != null ? Arrays.copyOf(supportedEncodings, supportedEncodings.length) : new int[0];
        Arrays.sort(encodings);
        this.supportedEncodings = encodings;
        this.maxChannelCount = maxChannelCount;
    }

    /** The capabilities an HDMI plug broadcast reports; the default ones when nothing is plugged in. */
    public static AudioCapabilities fromHdmiIntent(Intent intent) {
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return DEFAULT;
        }
        return new AudioCapabilities(intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS),
                intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities that = (AudioCapabilities) other;
        return Arrays.equals(this.supportedEncodings, that.supportedEncodings) && this.maxChannelCount == that.maxChannelCount;
    }

    @Override
    public int hashCode() {
        return this.maxChannelCount + Arrays.hashCode(this.supportedEncodings) * 31;
    }
}
