package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

/** Reads the audio capabilities of the current output route from the sticky HDMI plug broadcast. */
public final class AudioCapabilityReader {
    private AudioCapabilityReader() {
    }

    public static AudioCapabilities read(Context context) {
        return AudioCapabilities.fromHdmiIntent(context.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG)));
    }
}
