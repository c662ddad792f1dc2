/*
 * Routes a single click to one of many screen-specific handlers, chosen by the action byte fixed
 * at construction. target is cast to whatever type the chosen action expects, so a mismatched pair
 * of action and target throws ClassCastException. Actions 0 to 9 each serve one screen, from the
 * lock-password back press to the recycle toast. Any other value handles the video speed dialog
 * and reads the clicked view's id.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.activity.NewPermissionEnableGuideActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.view.QuestionPopup;

import com.talvelor.notification.activity.NotificationLockMainActivity;
import com.talvelor.notification.activity.NotificationLockWelcomeActivity;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.VideoPlaySpeedView;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.util.HashMap;
import java.util.Locale;

public final class DispatchingClickListener extends ViewClickBase {
    public final byte action;
    public final Object target;

    public DispatchingClickListener(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onSingleClick(View v) {
        byte b = action;
        Object obj = target;
        switch (b) {
            // Action 0 treats the click as a back press on the InitLockPasswordActivity.
            case 0: {
                ((InitLockPasswordActivity) obj).onBackPressed();
                return;
            }
            // Action 1 hands the click to the guide activity's onEnableClick.
            case 1: {
                int guideState = NewPermissionEnableGuideActivity.guideState;
                NewPermissionEnableGuideActivity newPermissionEnableGuideActivity = (NewPermissionEnableGuideActivity) obj;
                newPermissionEnableGuideActivity.onEnableClick();
                return;
            }
            case 2: {
                // Action 2 makes the view held in a ClickTargetHolder perform a click, so that
                // view's own click listener runs. target must be a ClickTargetHolder.
                ClickTargetHolder holder = (ClickTargetHolder) ((HasRootView) obj);
                holder.targetView.performClick();
                return;
            }
            case 3: {
                // Action 3 always logs the delete tap. The confirmation dialog opens only when
                // items is not empty or selectAll is set; otherwise nothing more happens.
                Analytics.logEvent("notify_home", "notify_home_delete");
                NotificationLockMainActivity activity = (NotificationLockMainActivity) obj;
                String tag = NotificationLockMainActivity.TAG;
                if (!activity.items.isEmpty() || activity.selectAll) {
                    String string = activity.getString(2131886413);
                    String string2 = activity.getString(2131886308);
                    // Each getClass call here throws NullPointerException if the value just
                    // fetched is null. Both button labels are upper-cased using the default
                    // locale.
                    string2.getClass();
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    String upperCase = string2.toUpperCase(locale);
                    upperCase.getClass();
                    String string3 = activity.getString(2131886411);
                    string3.getClass();
                    Locale locale2 = Locale.getDefault();
                    locale2.getClass();
                    String upperCase2 = string3.toUpperCase(locale2);
                    upperCase2.getClass();
                    RecycleDeleteDialog recycleDeleteDialog = new RecycleDeleteDialog(activity, string, "", upperCase, upperCase2, R.drawable.bg_recycle_delete_selector, false);
                    recycleDeleteDialog.buttonTextColor = activity.getColor(R.color.gray_ABADC5_a80);
                    // Confirming in the dialog runs a TaggedAction with tag 7 on the activity. The
                    // dialog uses the recycle delete background and semi-transparent gray button
                    // text.
                    recycleDeleteDialog.onConfirm = new TaggedAction(activity, (byte) 7);
                    recycleDeleteDialog.show();
                    return;
                }
                return;
            }

            case 4: {
                BaseHolder prefs = LockPrefs.getInstance();
                NotificationLockWelcomeActivity activity2 = (NotificationLockWelcomeActivity) obj;
                // Action 4 writes false under is_show_notification_welcome before doing anything
                // else.
                prefs.writeBoolean(activity2, "is_show_notification_welcome", false);
                HashMap<String, String> loggedEvents = NotificationLockWelcomeActivity.loggedEvents;
                // The static loggedEvents map makes the welcome-start event log at most once while
                // the map holds that key.
                if (!loggedEvents.containsKey("notify_welcome_start")) {
                    loggedEvents.put("notify_welcome_start", "0");
                    Analytics.logEvent("guide_notify", "notify_welcome_start");
                }
                // If the notification listener is already enabled, the activity is told directly.
                // Otherwise both flags are set before the system listener settings screen is
                // opened.
                if (CommonUtils.isNotificationListenerEnabled()) {
                    activity2.onListenerEnabled(true);
                    return;
                }
                activity2.waitingForPermission = true;
                activity2.openedSettings = true;

                AppLockManager lockManager = AppLockManager.getInstance(activity2);
                lockManager.getClass();
                AppLockManager.broadcastSkipSettings(activity2);
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                activity2.startActivity(intent);
                Handler handler = new Handler(Looper.getMainLooper());

                // After settings are opened, a WelcomeActivityTask with tag 0 runs on the main
                // thread 200 ms later. A tag 1 task starts on a new thread unless pollingStarted
                // is already set.
                handler.postDelayed(new WelcomeActivityTask(activity2, (byte) 0), 200L);
                if (!activity2.pollingStarted) {
                    new Thread(new WelcomeActivityTask(activity2, (byte) 1)).start();
                    return;
                }
                return;
            }

            case 5: {
                // Action 5: the target is a TaggedRunnable whose argD holds the
                // PrivateFolderActivity. When all-files access is granted, the permission layout
                // is set to View.GONE (8) before goToHide runs.
                PrivateFolderActivity activity3 = (PrivateFolderActivity) ((TaggedRunnable) obj).argD;
                Analytics.logEvent("vault_home", "vault_gotohide_click");
                if (StoragePermissions.hasAllFilesAccess()) {
                    activity3.findViewById(R.id.all_file_permission_layout).setVisibility(8);
                }
                activity3.goToHide();
                return;
            }

            case 6: {
                // Action 6 handles the question popup. If a listener is set, its target
                // SecurityQuestionsActivity selects index 3. It then disables confirm while the
                // custom input is empty, shows the custom question view, focuses the input and
                // shows the title of questionList entry 3. That list therefore needs at least four
                // entries.
                QuestionPopup questionPopup = (QuestionPopup) obj;
                CallbackBridge callbackBridge = questionPopup.listener;
                if (callbackBridge != null) {
                    SecurityQuestionsActivity securityQuestionsActivity = (SecurityQuestionsActivity) callbackBridge.target;
                    securityQuestionsActivity.selectedIndex = 3;
                    if (TextUtils.isEmpty(securityQuestionsActivity.customQuestionInput.getText().toString())) {
                        securityQuestionsActivity.setConfirmEnabled(false);
                    }
                    securityQuestionsActivity.customQuestionsView.setVisibility(0);
                    securityQuestionsActivity.customQuestionInput.requestFocus();
                    securityQuestionsActivity.questionText.setText(securityQuestionsActivity.getResources().getString(((SecurityQuestion) securityQuestionsActivity.questionList.get(securityQuestionsActivity.selectedIndex)).titleResId));
                }
                // A visible hint (0 is View.VISIBLE) is hidden and false is written to
                // VaultPreferences. The popup then hides in every case.
                if (questionPopup.hintView.getVisibility() == 0) {
                    questionPopup.hintView.setVisibility(8);
                    VaultPreferences.getInstance().writeBoolean(questionPopup.context, StringUtils.decodeString("", ""), false);
                }
                questionPopup.hide();
                return;
            }

            case 7: {
                SettingsActivity activity4 = (SettingsActivity) obj;
                String str = SettingsActivity.extraFromFakeIcon;
                // Action 7 sets RateHelper.fromSettings before showing the rate dialog. It then
                // stores the current time under show_rate_or_like_time and logs an event.
                RateHelper.fromSettings = true;
                RateHelper.showRateDialog(activity4);
                LockPrefs.getInstance().writeLong(activity4, "show_rate_or_like_time", System.currentTimeMillis());
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                return;
            }

            case 8: {
                // Action 8 logs the close and dismisses the brightness dialog.
                Analytics.logEvent("video_play_page", "play_brightness_close");
                ((BrightnessDialog) obj).dismiss();
                return;
            }

            case 9: {
                // Action 9: the target is a TaggedDelegate2 whose payload is the AdContainerView
                // and whose target is the toast view. Only a click while that toast is visible
                // logs an event and opens RecycleFolderActivity from the host activity.
                TaggedDelegate2 taggedDelegate2 = (TaggedDelegate2) obj;
                AdContainerView adContainerView = (AdContainerView) taggedDelegate2.payload;
                if (adContainerView.isToastVisible((View) taggedDelegate2.target)) {
                    Analytics.logEvent("file_select", "file_torecycle_ok_toast_click");
                    FragmentActivity host = adContainerView.getHostActivity();
                    Intent intent2 = new Intent(host, RecycleFolderActivity.class);
                    adContainerView.startActivity(intent2);
                    return;
                }
                return;
            }
            default: {
                // Each speed id maps to its rate. Unknown ids leave speed at 0. The close id
                // dismisses the dialog, logging only when the dialog is not in audio mode, and
                // also leaves speed at 0.
                int id = v.getId();
                VideoPlaySpeedDialog videoPlaySpeedDialog = (VideoPlaySpeedDialog) obj;
                float speed = 0f;
                if (id == R.id.tv_speed_0_2_5) {
                    speed = 0.25f;
                } else if (id == R.id.tv_speed_0_5) {
                    speed = 0.5f;
                } else if (id == R.id.tv_speed_0_7_5) {
                    speed = 0.75f;
                } else if (id == R.id.tv_speed_1) {
                    speed = 1f;
                } else if (id == R.id.tv_speed_1_2_5) {
                    speed = 1.25f;
                } else if (id == R.id.tv_speed_1_5) {
                    speed = 1.5f;
                } else if (id == R.id.tv_speed_1_7_5) {
                    speed = 1.75f;
                } else if (id == R.id.tv_speed_2) {
                    speed = 2f;
                } else if (id == R.id.iv_close) {
                    videoPlaySpeedDialog.dismiss();
                    if (!videoPlaySpeedDialog.isAudio) {
                        Analytics.logEvent("video_play_page", "play_speed_close");
                    }
                }
                // A speed of 0 or an unchanged speed stops here, so close clicks and repeat taps
                // change nothing else. For example, at speed 1.5 a tap on tv_speed_1_5 returns,
                // while a tap on tv_speed_2 goes on with 2.
                if (speed == videoPlaySpeedDialog.speed || speed == 0f) {
                    return;
                }
                // The new speed is stored first, then sent to the listener if one is set, the
                // ruler view and the highlight.
                videoPlaySpeedDialog.speed = speed;
                ProgressSetter progressSetter = videoPlaySpeedDialog.listener;
                if (progressSetter != null) {
                    progressSetter.setProgress2(speed);
                }
                ((VideoPlaySpeedView) videoPlaySpeedDialog.binding.viewRuler).setCurrentSpeed(videoPlaySpeedDialog.speed);
                videoPlaySpeedDialog.highlightSpeed(videoPlaySpeedDialog.speed);
                // An empty label skips analytics. Otherwise the event is logged under the video or
                // audio page, depending on isAudio.
                String speedLabel = videoPlaySpeedDialog.getSpeedLabel();
                if (TextUtils.isEmpty(speedLabel)) {
                    return;
                }
                if (!videoPlaySpeedDialog.isAudio) {
                    Analytics.logEvent("video_play_page", "play_speed_general", speedLabel);
                    return;
                } else {
                    Analytics.logEvent("audio_play_page", "audio_play_speed_general", speedLabel);
                    return;
                }
            }
        }
    }
}
