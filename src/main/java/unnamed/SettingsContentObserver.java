/*
 * Reads the audio capabilities again whenever the observed setting changes, running on the handler
 * given to the constructor. Each change fetches the current HDMI audio plug broadcast and passes
 * it through AudioCapabilities.fromHdmiIntent to the receiver's updateCapabilities.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

/**
 * Watches the system setting of external surround sound (kind 0); when it changes, the receiver
 * reads the audio capabilities again.
 */
public final class SettingsContentObserver extends ContentObserver {
    public final AudioCapabilitiesReceiver receiver;
    public final ContentResolver resolver;
    public final Uri settingUri;
    public final byte kind;

    public SettingsContentObserver(AudioCapabilitiesReceiver receiver, Handler handler, ContentResolver resolver, Uri settingUri, byte kind) {
        super(handler);
        this.receiver = receiver;
        this.resolver = resolver;
        this.settingUri = settingUri;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        Context context = (Context) receiver.context;
        // Registering with a null receiver subscribes to nothing and only returns the last sticky
        // HDMI plug intent, or null if none was sent.
        Intent hdmiState = context.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        receiver.updateCapabilities(AudioCapabilities.fromHdmiIntent(hdmiState));
    }
}
