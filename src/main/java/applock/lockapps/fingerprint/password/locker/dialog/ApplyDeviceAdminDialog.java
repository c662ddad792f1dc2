/*
 * Device-administrator prompt built on CommonBottomSheetDialog and tied to a target package name
 * that goes into an analytics event. Showing needs an owner activity: the constructor sets one
 * only when the context is a BaseActivity, and show() does nothing without one or while it is
 * finishing. onPrepareContent logs a second event under the same guard.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import unnamed.StringUtils;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.CommonBottomSheetDialog;


import unnamed.DisplayHelper;
import unnamed.Analytics;

import unnamed.BaseActivity;

public class ApplyDeviceAdminDialog extends CommonBottomSheetDialog {
    public final String targetPackage;

    public ApplyDeviceAdminDialog(Context context,String targetPackage) {
        super(context);
        // For any other context no owner is set here, and show() then returns without displaying.
        if (context instanceof BaseActivity) {
            setOwnerActivity((BaseActivity) context);
        }
        this.targetPackage = targetPackage;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_notification_uninstall;
    }

    @Override
    public final String getTitleText(Context context) {
        return context.getResources().getString(R.string.pg_permission_dialog_title);
    }

    @Override
    public final String getSubtitleText(Context context) {
        return null;
    }

    @Override
    public final CharSequence getMessage(Context context) {
        Resources res = context.getResources();
        String rawText = res.getString(R.string.activate_device_administrator_1,
                res.getString(R.string.app_name_short));
        return DisplayHelper.createBoldText(context, rawText, R.color.white, true);
    }

    @Override
    public final String getPositiveButtonText(Context context) {
        return context.getResources().getString(R.string.go_to_set);
    }

    @Override
    public void show() {
        Activity activity = getOwnerActivity();
        // Skipping a missing or finishing activity avoids adding a window to an activity that is
        // being torn down. The event is logged only when the dialog is about to be shown.
        if (activity != null && !activity.isFinishing()) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), targetPackage);
            super.show();
        }
    }

    @Override
    public final void onPrepareContent(Context context) {
        Activity activity = getOwnerActivity();
        if (activity != null && !activity.isFinishing()) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        }
    }

    @Override
    public final void onContentReady(Context context) {
    }
}
