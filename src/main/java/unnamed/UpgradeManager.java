/*
 * Tracks one in-app update check and turns its answer into actions. checkUpdate asks an
 * AppUpdateClient, created once per instance and reused, for update info and attaches listeners to
 * that request. The query methods and startUpgrade all read the stored appUpdateInfo. startUpgrade
 * also needs a result launcher in activity, and it clears appUpdateInfo once a flow starts, so a
 * new check must answer before the next attempt. Most failures are printed and turned into return
 * codes or a null result instead of being thrown.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class UpgradeManager {
   /**
    * Logs at error level, and only while AdManager2 has debugging on.
    */
   public static void logDebug(String msg) {
      if (AdManager2.getInstance().debugEnabled) {
         Log.e("UpgradeManger", msg);
      }
   }

   /**
    * Latest update info; null before any answer and again after a flow starts, which makes the
    * query methods report false or 0.
    */
   public AdResult appUpdateInfo;
   /**
    * Each of these two flags holds whether the last start of its flow succeeded; a failed start
    * writes false.
    */
   public boolean immediateUpgradeStarted = false;
   public boolean flexibleUpgradeStarted = false;
   /**
    * Set by checkUpdateForResult before its check begins.
    */
   public boolean updateRequested = false;
   public AppUpdateClient manager;
   public ActivityResultLauncher activity;
   public CallbackHolder installListener;
   public VisibilityListener installStateListener;
   public InstallStateListenerImpl callback;

   public final boolean isUpdateDownloaded() {
      // installStatus 11 is also the state in which startUpgrade calls completeUpdate.
      return this.appUpdateInfo != null && this.appUpdateInfo.installStatus == 11;
   }

   public final boolean isUpdateAllowed() {
      return this.appUpdateInfo != null && ComposeRenderKt.isUpdateAvailable(this.appUpdateInfo);
   }

   /** The flexible update flow can start: an update is available and the store offers that flow. */
   public final boolean isReady() {
      return this.isUpdateAllowed() && this.appUpdateInfo.isUpdateTypeAllowed(0);
   }

   /** An update is available, so the offer may be shown. */
   public final boolean shouldShow() {
      return this.isUpdateAllowed();
   }

   /** The version code of the offered update; 0 before a check has answered. */
   public final int getAdType() {
      return this.appUpdateInfo == null ? 0 : this.appUpdateInfo.availableVersionCode;
   }

   public final void checkUpdate(Context context, UpdateListener resultCallback) {
      try {
         logDebug("checkUpdate");
         AppUpdateClient appUpdateManager = this.getAppUpdateManager(context);
         Task<AdResult> appUpdateInfoTask = appUpdateManager.requestUpdateInfo();
         // Separate listener objects are registered for success, failure and completion; only the
         // completion one is pinned to the main thread.
         appUpdateInfoTask.addOnSuccessListener(new UpdateInfoListener(this, resultCallback));
         appUpdateInfoTask.addOnFailureListener(new UpdateInfoListener(this, resultCallback));
         UpdateInfoListener listener = new UpdateInfoListener(this, resultCallback);
         appUpdateInfoTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
         appUpdateInfoTask.addOnCanceledListener(new UpdateCheckCanceledListener(this));
      } catch (Throwable error) {
         // If getting the client or registering the listeners throws, the callback hears null at
         // once.
         error.printStackTrace();
         resultCallback.onAdResult(null);
      }
   }

   public final void checkUpdateForResult(Context context, UpgradeCallback resultCallback) {
      // Switches to the application context before the check.
      context = context.getApplicationContext();
      this.updateRequested = true;
      // Wraps the caller's callback in a MultiCallback of kind 8, which checkUpdate takes as its
      // UpdateListener.
      this.checkUpdate(context, new MultiCallback(this, resultCallback, (byte)8));
   }

   /** Checks for an update on the screen's context; callback hears whether update info came. */
   public final void showAd(HostContext screen, UpgradeCallback callback) {
      // The cast requires screen to be a Context at runtime.
      this.checkUpdateForResult((Context) screen, callback);
   }

   /** Creates the client once per instance, on the application context when there is one. */
   public final AppUpdateClient getAppUpdateManager(Context context) {
      if (this.manager == null) {
         Context applicationContext = context.getApplicationContext();
         if (applicationContext == null) {
            applicationContext = context;
         }

         this.manager = new AppUpdateClient(applicationContext);
      }

      return this.manager;
   }

   public final int getUpdateAvailability() {
      // Returns 0 while no info is held.
      return this.appUpdateInfo == null ? 0 : this.appUpdateInfo.updateAvailability;
   }

   /**
    * Returns 1 with no info, 2 without a client or launcher, 3 when installStatus is 2 or 11, 0
    * once a flow starts, and -1 otherwise or on any error; info with status 11 calls
    * completeUpdate and returns 3 even if that call fails.
    */
   public final int startUpgrade(boolean isFlexible) {
      try {
         logDebug("startUpgrade :" + (isFlexible ? "flexible" : "immediate"));
         if (this.appUpdateInfo == null) {
            return 1;
         } else {
            AppUpdateClient appUpdateManager = this.manager;
            if (appUpdateManager != null && this.activity != null) {
               boolean updatePending = this.appUpdateInfo.installStatus == 2;
               if (updatePending) {
                  // Status 2 returns 3 without starting anything.
                  return 3;
               } else {
                  boolean readyToInstall = this.appUpdateInfo.installStatus == 11;
                  if (readyToInstall) {
                     if (appUpdateManager != null) {
                        try {
                           appUpdateManager.completeUpdate();
                        } catch (Throwable error) {
                           // A completeUpdate failure is printed and the result is still 3.
                           error.printStackTrace();
                        }
                     }

                     return 3;
                  } else {
                     if (ComposeRenderKt.isUpdateAvailable(this.appUpdateInfo)) {
                        if (isFlexible) {
                           // Type 0 serves the flexible flow and type 1 the immediate one.
                           if (this.appUpdateInfo.isUpdateTypeAllowed(0)) {
                              AdResult updateInfo = this.appUpdateInfo;
                              ActivityResultLauncher activity = this.activity;
                              UpdateOptions options = UpdateOptions.newBuilder(0).build();
                              boolean started = AppUpdateClient.startUpdateFlow(updateInfo, activity, options);
                              this.flexibleUpgradeStarted = started;
                              if (started) {
                                 // Dropping the info after a start makes a repeat call return 1
                                 // until a new check answers.
                                 this.appUpdateInfo = null;
                              }

                              if (started) {
                                 return 0;
                              }
                           } else {
                              logDebug("flexible upgrade not allowed !");
                           }
                        } else if (this.appUpdateInfo.isUpdateTypeAllowed(1)) {
                           AdResult updateInfo = this.appUpdateInfo;
                           ActivityResultLauncher activity = this.activity;
                           UpdateOptions options = UpdateOptions.newBuilder(1).build();
                           boolean started = AppUpdateClient.startUpdateFlow(updateInfo, activity, options);
                           this.immediateUpgradeStarted = started;
                           if (started) {
                              this.appUpdateInfo = null;
                           }

                           if (started) {
                              return 0;
                           }
                        } else {
                           logDebug("immediate upgrade not allowed !");
                        }
                     }

                     // Reached when no update is available, the update type isn't allowed, or the
                     // flow didn't start.
                     return -1;
                  }
               }
            } else {
               return 2;
            }
         }
      } catch (Throwable error) {
         error.printStackTrace();
         return -1;
      }
   }
}
