/*
 * Exposes methods to JavaScript running in the guide activity's web view. closeGuide hands a close
 * action to the activity's handler rather than acting directly. The event methods only fetch the
 * PermissionGuide singleton. goToSetting launches the intent from the activity's parameters, falls
 * back to PermissionGuide.openPermissionSettings if the launch throws, and posts a result code to
 * resultEvents. It then records in shared preferences that the type 1 or type 2 permission was
 * applied.
 */
package unnamed;

import androidx.appcompat.widget.a.AppGuideActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

public final class GuideJsBridge {
    public final AppGuideActivity activity;

    public GuideJsBridge(AppGuideActivity appGuideActivity) {
        this.activity = appGuideActivity;
    }

    @JavascriptInterface
    public void closeGuide() {
        AppGuideActivity appGuideActivity = this.activity;
        DispatchRunnable2 closeAction = new DispatchRunnable2(appGuideActivity, (byte) 6);
        int i = AppGuideActivity.defaultCode;
        // The close action is posted to the activity's handler, because JavascriptInterface
        // methods are called off the UI thread.
        appGuideActivity.handler.post(new InitRunnable(appGuideActivity, closeAction, (byte) 4));
    }

    @JavascriptInterface
    public void eventClose() {
        int i = AppGuideActivity.defaultCode;
        PermissionGuide.getInstance();
    }

    @JavascriptInterface
    public void eventDone() {
        int i = AppGuideActivity.defaultCode;
        PermissionGuide.getInstance();
    }

    @JavascriptInterface
    public void eventGoToSet(String str) {
        int i = AppGuideActivity.defaultCode;
        PermissionGuide.getInstance();
    }

    @JavascriptInterface
    public void eventTabSwitch(String str) {
        int i = AppGuideActivity.defaultCode;
        PermissionGuide.getInstance();
    }

    @JavascriptInterface
    public boolean isClearProgress() {
        return this.activity.clearProgress;
    }

    @JavascriptInterface
    public void watchVideo(String str) {
    }

    @JavascriptInterface
    public void goToSetting() {
        AppGuideActivity appGuideActivity = this.activity;
        try {
            Intent intent = appGuideActivity.params.intent;
            androidx.lifecycle.MutableLiveData events = PermissionGuide.permissionEvents;
            // The settings action is started for result with request code -1, and a negative code
            // means onActivityResult is never delivered.
            boolean isSettingsIntent = intent != null && TextUtils.equals("android.settings.SETTINGS", intent.getAction());
            if (isSettingsIntent) {
                PermissionGuide.getInstance();
                appGuideActivity.startActivityForResult(appGuideActivity.params.intent, -1);
            } else {
                appGuideActivity.startActivity(appGuideActivity.params.intent);
            }
            // Code 1 is posted only when the launch did not throw; the fallback posts 2 on
            // success, or -1 and finishes the activity.
            PermissionGuide.getInstance().resultEvents.postValue(1);
        } catch (Exception e) {
            e.printStackTrace();
            PermissionGuide.getInstance();
            boolean openPermissionSettings = PermissionGuide.openPermissionSettings(appGuideActivity, appGuideActivity.params);
            if (!openPermissionSettings) {
                PermissionGuide.getInstance().resultEvents.postValue(-1);
                appGuideActivity.finish();
            } else {
                PermissionGuide.getInstance().resultEvents.postValue(2);
            }
        }
        int i = AppGuideActivity.defaultCode;
        // This step runs whichever launch path was taken, even after finish has been called.
        int guideType = appGuideActivity.params.permissionType;
        if (guideType == 1) {
            PermissionGuide guide = PermissionGuide.getInstance();
            OnboardingParams rule = guide.protectPermission;
            // These getClass calls only null-check the rule, so a missing rule throws before the
            // preference is written.
            rule.getClass();
            PermissionGuide guide2 = PermissionGuide.getInstance();
            OnboardingParams rule2 = guide2.protectPermission;
            rule2.getClass();
            PermissionGuide.getInstance();
            ActivityRef prefsStore = ActivityRef.getInstance();
            prefsStore.getClass();
            try {
                SharedPreferences.Editor edit = prefsStore.getPreferences(appGuideActivity).edit();
                edit.putBoolean("has_apply_protect_permission", true);
                // commit writes synchronously; any failure is printed and swallowed.
                edit.commit();
            } catch (Throwable error) {
                error.printStackTrace();
            }
        } else if (guideType == 2) {
            PermissionGuide guide3 = PermissionGuide.getInstance();
            OnboardingParams rule3 = guide3.autoStartPermission;
            rule3.getClass();
            PermissionGuide guide4 = PermissionGuide.getInstance();
            OnboardingParams rule4 = guide4.autoStartPermission;
            rule4.getClass();
            PermissionGuide.getInstance();
            ActivityRef prefsStore2 = ActivityRef.getInstance();
            prefsStore2.getClass();
            try {
                SharedPreferences.Editor edit2 = prefsStore2.getPreferences(appGuideActivity).edit();
                edit2.putBoolean("has_apply_auto_permission", true);
                edit2.commit();
            } catch (Throwable error2) {
                error2.printStackTrace();
            }
        }
    }
}
