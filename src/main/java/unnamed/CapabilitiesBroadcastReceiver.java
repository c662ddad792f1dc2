package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Reads the audio capabilities again when an HDMI audio output is plugged in or out. */
public final class CapabilitiesBroadcastReceiver extends BroadcastReceiver {
    public final byte kind;
    private final AudioCapabilitiesReceiver receiver;

    public CapabilitiesBroadcastReceiver(AudioCapabilitiesReceiver receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The sticky broadcast delivered at registration carries the state already known.
        if (isInitialStickyBroadcast()) {
            return;
        }
        this.receiver.updateCapabilities(AudioCapabilities.fromHdmiIntent(intent));
    }
}
