/*
 * Broadcast receiver that reacts only to the audio-becoming-noisy broadcast. It posts itself to a
 * handler, so its real work runs on that handler's thread instead of inside onReceive. When run,
 * it checks a flag on the target and, if the flag is set, asks the owner's player to update
 * play-when-ready with the arguments (-1, 3, false). The type byte decides how target is cast: 0
 * reads ConfigFetcher.flag, and any other value reads ImageReaderWrapper.active.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class AudioNoisyReceiver extends BroadcastReceiver implements Runnable {
    public final byte type;
    public final Object target;
    public final Handler handler;
    public final Object owner;

    public AudioNoisyReceiver(Object o, Handler handler, Object owner, byte type) {
        super();
        this.type = type;
        target = o;
        this.handler = handler;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte type = this.type;
        Handler handler = this.handler;
        switch (type) {
            case 0:
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    // The same runnable instance is posted on every matching broadcast, so
                    // repeated broadcasts queue repeated runs on the handler.
                    handler.post(this);
                }
                return;
            default:
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    handler.post(this);
                }
                return;
        }
    }

    @Override
    public final void run() {
        byte type = this.type;
        Object owner = this.owner;
        Object target = this.target;
        switch (type) {
            case 0:
                // The player is updated only while this flag is true; when it is false the run
                // does nothing.
                if (((ConfigFetcher) target).flag) {
                    ((AudioNoisyCallback) owner).player.updatePlayWhenReady(-1, 3, false);
                }
                return;
            default:
                if (((ImageReaderWrapper) target).active) {
                    PlaybackController controller = ((AudioNoisyCallback) owner).player;
                    int state = PlaybackController.instanceState;
                    controller.updatePlayWhenReady(-1, 3, false);
                }
                return;
        }
    }
}
