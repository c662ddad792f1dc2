package applock.lockapps.fingerprint.password.locker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;

/**
 * Opens the lock screen (LockEmptyActivity) from a broadcast, for when the remote config says not to start
 * it directly from the lock service.
 */
public class AdsReceiver extends BroadcastReceiver {

    /** Asks the receiver to open the lock screen. */
    public static void send(Context context) {
        Intent intent = new Intent(context, AdsReceiver.class);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LockEmptyActivity.start(context);
    }
}
