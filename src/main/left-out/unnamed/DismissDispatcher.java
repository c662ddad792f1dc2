// Left out of the build: blocks of DismissDispatcher that nothing reaches and that read members no file declares or describes; nothing in the app constructs a DismissDispatcher of type 0. Moved verbatim from src/main/java/unnamed/DismissDispatcher.java; not compiled.
// body of case 0 of onDismiss(DialogInterface) (HomeActivity permission dialog; reads permissionDialogShowing, updateContent(), handleDialog(), needsLockService, pendingLockCheck, savedTime, getTimestamp(), skipAdLoad, loadResult, DebugLog.resolve, AdConditions, ApplyPermissionDialog.restartPending/wasShown/isDone(), DeferredTask kind 8 with 4 arguments)
         ApplyPermissionDialog dialog = (ApplyPermissionDialog)target;
         HomeActivity activity = (HomeActivity)owner;
         /**
          * When the dialog is pending a restart, this clears the shared static showing flag and
          * refreshes the activity content. It does this before the liveness check below, so it
          * runs even if the activity is finishing.
          */
         if (dialog.restartPending) {
            HomeActivity.permissionDialogShowing = false;
            activity.updateContent();
         }

         Handler handler = activity.mainHandler;
         try {
            // All follow-up work runs only while the dialog still reports showing and the activity
            // is neither finishing nor destroyed. Otherwise control drops straight to the
            // current-dialog cleanup at the end.
            if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
               StringUtils.decodeString("", "");
               DebugLog.trace();
               // wasShown is captured before the dialog is handled below, and it later decides
               // whether the ad-loading branch runs.
               boolean wasShown = dialog.wasShown;
               MessageHelper.getInstance().attach(activity);
               // An unfinished dialog is handled at once when the protect intent is unavailable.
               // When the intent is available, the dialog is handled only if battery optimization
               // is ignored, and it is deferred 500 ms through task kind 8 when the device model
               // matches.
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
               // The lock service is started outright when the activity asked for it, and
               // otherwise only if it is not already running.
               if (activity.needsLockService) {
                  LockServiceController.getDefaultInstance().startService(activity);
               } else {
                  LockServiceController.getDefaultInstance();
                  if (!LockServiceController.isServiceRunning(activity)) {
                     LockServiceController.getDefaultInstance().startService(activity);
                  }
               }

               // Clearing pendingLaunch after posting means message 13 is queued once for each
               // time the flag is set.
               if (activity.pendingLaunch) {
                  handler.sendEmptyMessageDelayed(13, 500L);
                  activity.pendingLaunch = false;
               }

               LockViewBuilder.getInstance();
               // While the lock view is hidden, at most one follow-up is scheduled, in priority
               // order: pendingDialogA, then pendingDialogB, then the lock check. The lock check
               // also records the timestamp and clears its flag.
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
               // For a dialog not shown before, an interstitial is requested only when neither
               // keep-alive preference is set. is_load_alive is written true first, so a later
               // dismissal fails that check and starts no second load.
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

               // The request is consumed here, so the next dismissal starts the service only if it
               // is not running.
               activity.needsLockService = false;
            }
         } catch (Exception e) {
            // Any exception goes to throwRuntimeCause, and the return skips the current-dialog
            // cleanup below.
            ObjectDispatcher.throwRuntimeCause(e);
            return;
         }

         /**
          * The reference is cleared only when this dialog is still current, so a dialog installed
          * meanwhile keeps its state.
          */
         if (activity.currentDialog == dialog) {
            activity.currentDialog = null;
            activity.dialogShowing = false;
         }
         return;
