package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;

import com.zennolix.common.view.CusEditText;

// Dismiss listener shared by several screens; {@code type} selects which handler runs.
public final class DismissDispatcher implements DialogInterface.OnDismissListener {
   public final byte type;
   public final KeyEvent.Callback target;
   public final AppCompatActivity owner;

   public DismissDispatcher(KeyEvent.Callback target, AppCompatActivity owner, byte type) {
      this.type = type;
      this.target = target;
      this.owner = owner;
   }

   /** For a dialog that handles its own dismissal (type 5: the feature request dialog). */
   public DismissDispatcher(KeyEvent.Callback target, byte type) {
      this(target, null, type);
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      AppCompatActivity owner = this.owner;
      KeyEvent.Callback target = this.target;
      switch(this.type) {
      case 0: {
         ApplyPermissionDialog dialog = (ApplyPermissionDialog)target;
         HomeActivity activity = (HomeActivity)owner;
         if (dialog.restartPending) {
            HomeActivity.permissionDialogShowing = false;
            activity.updateContent();
         }

         Handler handler = activity.mainHandler;
         try {
            if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
               StringUtils.decodeString("", "");
               DebugLog.trace();
               boolean wasShown = dialog.wasShown;
               MessageHelper.getInstance().attach(activity);
               if (!dialog.isDone()) {
                  if (PermissionGuide.getInstance().isProtectIntentAvailable()) {
                     if (PermissionGuide.getInstance().isBatteryOptimizationIgnored(activity)) {
                        if (Build.MODEL.equals(StringUtils.decodeString("", ""))) {
                           ThreadUtils.postDelayed(new DeferredTask((byte) 8, activity, dialog, false), 500L);
                        } else {
                           activity.handleDialog(dialog);
                        }
                     }
                  } else {
                     activity.handleDialog(dialog);
                  }
               }

               Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                     StringUtils.decodeString("", ""));
               if (activity.needsLockService) {
                  LockServiceController.getDefaultInstance().startService(activity);
               } else {
                  LockServiceController.getDefaultInstance();
                  if (!LockServiceController.isServiceRunning(activity)) {
                     LockServiceController.getDefaultInstance().startService(activity);
                  }
               }

               if (activity.pendingLaunch) {
                  handler.sendEmptyMessageDelayed(13, 500L);
                  activity.pendingLaunch = false;
               }

               LockViewBuilder.getInstance();
               if (!LockViewBuilder.isLockVisible(activity)) {
                  if (activity.pendingDialogA != null) {
                     activity.waitingForDialog = true;
                     handler.sendEmptyMessageDelayed(18, 500L);
                  } else if (activity.pendingDialogB != null) {
                     activity.waitingForDialog = true;
                     handler.sendEmptyMessageDelayed(19, 500L);
                  } else if (activity.pendingLockCheck) {
                     handler.sendEmptyMessageDelayed(20, 500L);
                     activity.savedTime = activity.getTimestamp();
                     activity.pendingLockCheck = false;
                  }
               }

               handler.sendEmptyMessageDelayed(16, 1000L);
               if (!wasShown) {
                  if (!activity.skipAdLoad) {
                     activity.loadResult = DebugLog.resolve(activity);
                  }

                  if (!VaultPreferences.getInstance().readBoolean(activity, "is_home_load_alive", false)
                        && !VaultPreferences.getInstance().readBoolean(activity, "is_load_alive", false)
                        && AdConditions.canShowAd(activity)) {
                     VaultPreferences.getInstance().writeBoolean(activity, "is_load_alive", true);
                     InterstitialAdManager.getInstance().showAd(activity, null);
                  }
               }

               activity.needsLockService = false;
            }
         } catch (Exception e) {
            ObjectDispatcher.throwRuntimeCause(e);
            return;
         }

         if (activity.currentDialog == dialog) {
            activity.currentDialog = null;
            activity.dialogShowing = false;
         }
         return;
      }
      case 5: {
         // The feature request dialog closed: the keyboard of its text field goes with it.
         RequestFeatureDialog dialog = (RequestFeatureDialog)target;
         View editText = dialog.otherEditText;
         if (editText != null) {
            InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
         }
         return;
      }
      default: {
         View editText = (CusEditText)target;
         LockGroupActivity activity = (LockGroupActivity)owner;

         try {
            Object systemService = editText.getContext().getSystemService(StringUtils.decodeString("", ""));
            ((InputMethodManager)systemService).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            LockGroupActivity.keyboardHidden = true;
            LockGroupActivity.pendingInput = null;
            LockGroupActivity.inputFocused = false;
            activity.onInputDismissed();
         } catch (Exception e) {
            // Failures while hiding the keyboard are ignored.
         }
      }
      }
   }
}
