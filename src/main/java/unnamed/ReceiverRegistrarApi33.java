package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.annotation.RequiresApi;

/** Registers a broadcast receiver with the export flags of API 33 and later. */
@RequiresApi(33)
public final class ReceiverRegistrarApi33 {
    private ReceiverRegistrarApi33() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
        context.registerReceiver(receiver, filter, permission, scheduler, flags);
    }
}
