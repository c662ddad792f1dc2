/*
 * Reacts when device administrator rights are granted or removed: each system callback logs the
 * event and shows a toast from the matching string resource.
 */
package applock.lockapps.fingerprint.password.locker.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.DebugLog;
import unnamed.AppUtils;

public class DeviceManagerReceiver extends DeviceAdminReceiver {

    @Override
    public void onDisabled(Context context, Intent intent) {
        // The superclass call runs first, so the logging and toast follow the default handling.
        super.onDisabled(context, intent);

        DebugLog.log( "DeviceManagerReceiver, onDisabled");
        AppUtils.showToastMessage(context, context.getString(R.string.remove_from_device_admin));
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        super.onEnabled(context, intent);

        DebugLog.log( "DeviceManagerReceiver, onEnabled");
        AppUtils.showToastMessage(context, context.getString(R.string.add_to_device_admin));
    }

}
