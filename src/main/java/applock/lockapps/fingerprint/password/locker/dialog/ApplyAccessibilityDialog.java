/*
 * Accessibility permission prompt built on CommonBottomSheetDialog. The overrides supply the icon,
 * title, bolded message and button labels, while logging and restyling happen in show(). The
 * message uses the same format string as AccessibilityWhyApplyStorageDialog, with the short app
 * name in both slots.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import unnamed.StringUtils;
import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.CommonBottomSheetDialog;


import unnamed.DisplayHelper;
import unnamed.Analytics;

public class ApplyAccessibilityDialog extends CommonBottomSheetDialog {

    public ApplyAccessibilityDialog(Context context) {
        super(context);
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_access_permission;
    }

    @Override
    public final String getTitleText(Context context) {
        return context.getResources().getString(R.string.pg_permission_dialog_title);
    }

    @Override
    public final CharSequence getMessage(Context context) {
        Resources res = context.getResources();
        String rawText = res.getString(R.string.lock1_why_need_accessibility_permission_desc_gpt,
                res.getString(R.string.app_name_short),
                res.getString(R.string.app_name_short));
        return DisplayHelper.createBoldText(context, rawText, R.color.white, true);
    }

    @Override
    public final String getPositiveButtonText(Context context) {
        return context.getResources().getString(R.string.btn_allow);
    }

    @Override
    public final String getNegativeButtonText(Context context) {
        return context.getResources().getString(R.string.music4_button_deny);
    }

    @Override
    public final String getMoreDetailsText(Context context) {
        return context.getResources().getString(R.string.more_details);
    }

    @Override
    public void show() {
        super.show();
        // An analytics event is sent on every show call.
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));

        // This must follow super.show(), because the view is looked up in the dialog's content,
        // which Dialog creates while showing.
        TextView negativeButton = findViewById(R.id.action_start_button);
        negativeButton.setTextColor(getContext().getColor(R.color.gray_ABADC5_a80));
    }

    @Override
    public final void onPrepareContent(Context context) {

    }

    @Override
    public final void onContentReady(Context context) {
    }

    @Override
    public final void onDismissed() {

    }

    /**
     * Close simply dismisses, and the empty hooks above add nothing to the base dialog's behavior.
     */
    @Override
    public final void onClose() {
        this.dismiss();
    }
}
