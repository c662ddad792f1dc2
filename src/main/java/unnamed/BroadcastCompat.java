package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Sends broadcasts with options (Android 14 and later). */
public final class BroadcastCompat {
    private BroadcastCompat() {
    }

    /** Lets the receivers see which app sent the broadcast. */
    public static BroadcastOptions configure(BroadcastOptions options) {
        options.setShareIdentityEnabled(true);
        return options;
    }

    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
