/*
 * Runs one background job chosen by the byte code fixed at construction, and run() switches on it
 * once. Code 0 scans /proc/cpuinfo for a chip vendor, stores the result in a static field and
 * persists it. Codes 1 and 2 remove a protection marker from every lock group in the database that
 * carries it. Code 3 opens LockEmptyActivity by sending a PendingIntent. Any other code either
 * broadcasts to the running lock service or starts it.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;

import com.zennolix.common.db.NewThemeInfoDb;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

public final class ActionTask2 implements Runnable {
    /**
     * Values 0 to 3 pick a dedicated branch in run(); every other value, including the 4 set by
     * the controller constructor, takes the default branch.
     */
    public final byte action;
    public final Context context;

    public ActionTask2(Context context, byte action) {
        this.action = action;
        this.context = context;
    }

    /**
     * Fixes the action at 4, which matches no case label, so run() takes the default service
     * branch.
     */
    public ActionTask2(final LockServiceController controller, final Context context) {
        this.action = 4;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                String cpuInfo = "";
                try {
                    FileReader fileReader = new FileReader("/proc/cpuinfo");
                    BufferedReader reader = new BufferedReader(fileReader);

                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        // Each line is appended with its newline restored, so the whole file
                        // becomes one string.
                        cpuInfo = cpuInfo + line + '\n';
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any read failure leaves null, which sends the check below to the else branch
                    // and records 2.
                    cpuInfo = null;
                }

                String lowerCaseInfo = cpuInfo != null ? cpuInfo.toLowerCase() : null;
                // Matching on the lowercased text makes the vendor check case-insensitive; for
                // example a line "Hardware : Unisoc T606" becomes "unisoc t606" and yields 1, and
                // anything else yields 2.
                if (lowerCaseInfo != null && (lowerCaseInfo.contains("unisoc") || lowerCaseInfo.contains("spreadtrum"))) {
                    DeviceCompat.useReflection = 1;
                } else {
                    DeviceCompat.useReflection = 2;
                }
                // The same value is kept in DeviceCompat.useReflection and saved under the key
                // "isSpreadtrum".
                VaultPreferences.getInstance().writeInt(DeviceCompat.useReflection, this.context, "isSpreadtrum");
                DebugLog.trace();
                return;
            }

            case 1: {
                // Each matching group has the marker removed from its package list and is written
                // back with its own update call; a null result skips the loop.
                List<LockGroupInfo> recentGroups = NewThemeInfoDb.getInstance(context).lockGroupDao().queryByOption("com.zennolix.prevent.recent");
                if (recentGroups != null) {
                    for (LockGroupInfo group : recentGroups) {
                        group.lockedPackageNames = LockAppTask.removePackageName(group.lockedPackageNames, "com.zennolix.prevent.recent");
                        NewThemeInfoDb.getInstance(context).lockGroupDao().update(group);
                    }
                    return;
                }
                return;
            }

            case 2: {
                // Works like case 1, but for the uninstall-prevention marker.
                List<LockGroupInfo> uninstallGroups = NewThemeInfoDb.getInstance(context).lockGroupDao().queryByOption("com.zennolix.prevent.uninstall");
                if (uninstallGroups != null) {
                    for (LockGroupInfo group : uninstallGroups) {
                        group.lockedPackageNames = LockAppTask.removePackageName(group.lockedPackageNames, "com.zennolix.prevent.uninstall");
                        NewThemeInfoDb.getInstance(context).lockGroupDao().update(group);
                    }
                }
                return;
            }
            case 3: {
                try {
                    ResultListener3 listener = LockEmptyActivity.resultListener;
                    Intent intent = new Intent(context, LockEmptyActivity.class);
                    intent.putExtra(LockEmptyActivity.EXTRA_ACTION, LockEmptyActivity.ACTION_OPEN);
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is
                    // not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    int pendingFlags;
                    // From Android 12 every PendingIntent must declare FLAG_MUTABLE or
                    // FLAG_IMMUTABLE, or creating it throws; older versions take
                    // FLAG_UPDATE_CURRENT alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
                    } else {
                        pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
                    }

                    // Request code 1011 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent
                    // and replaces its extras; send() fires it at once, and any failure, such as a
                    // cancelled intent, is printed and swallowed.
                    PendingIntent.getActivity(context.getApplicationContext(), 1011, intent, pendingFlags).send();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // If the service is already running, it is signalled in-process through a local
                // broadcast; otherwise startLockIfNeeded is called with its flag set to true.
                boolean running = LockServiceController.isServiceRunning(context);
                DebugLog.log(new StringBuilder(StringUtils.decodeString("", "")).append(running).toString());
                if (running) {
                    Intent launchCommandIntent = new Intent(StringUtils.decodeString("", ""));
                    LocalBroadcastManager.getInstance(context).sendBroadcast(launchCommandIntent);
                    return;
                }

                LockServiceController.startLockIfNeeded(context, StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), true);
                return;
            }
        }
    }
}
