/*
 * Reacts to app-ops changes for this app's own package. When the watched operation changes, it
 * stops the watcher that LockScreenActivity keeps in lockStateHolder and clears that field. It
 * then marks the activity's permission dialog as granted if that dialog is showing.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.Dialog;

import applock.lockapps.fingerprint.password.locker.activity.LockScreenActivity;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;

public final class AppOpsWatcher implements AppOpsManager.OnOpChangedListener {
   public final LockScreenActivity activity;

   public AppOpsWatcher(LockScreenActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onOpChanged(String op, String packageName) {
      ConfigHolder marker = LockScreenActivity.LOCK_MARKER;
      LockScreenActivity activity = this.activity;
      // Changes for other packages or other operations are ignored.
      if(Checks.areEqual(activity.getPackageName(), packageName) && StringUtils.decodeString("", "").equals(op)) {
         try {
            Object systemService = activity.getApplicationContext().getSystemService(StringUtils.decodeString("", ""));
            AppOpsManager manager;
            if(systemService instanceof AppOpsManager) {
               manager = (AppOpsManager)systemService;
            } else {
               manager = null;
            }

            // With no AppOpsManager available, the stored watcher is kept.
            if(manager != null) {
               AppOpsWatcher watcher = activity.lockStateHolder;
               if(watcher != null) {
                  manager.stopWatchingMode(watcher);
                  activity.lockStateHolder = null;
               }
            }
         } catch (Exception e) {
            // A failure while stopping still drops the stored watcher reference.
            activity.lockStateHolder = null;
         }

         Dialog dialog = activity.permissionDialog;
         // A dismissed or absent dialog is left untouched.
         if(dialog != null && dialog.isShowing()) {
            ApplyPermissionDialog permissionDialog = activity.permissionDialog;
            if(permissionDialog != null) {
               permissionDialog.setPermissionGranted(true);
            }
         }
      }
   }
}
