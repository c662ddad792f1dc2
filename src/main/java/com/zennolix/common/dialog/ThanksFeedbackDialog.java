/*
 * Supplies the icon, title, message and button label that CommonBottomSheetDialog asks for through
 * its overridable getters, reading each text from string resources through the context it is
 * handed.
 */
package com.zennolix.common.dialog;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.R;

/** Bottom sheet shown after the user has sent feedback or a feature request: thanks, with one OK button. */
public class ThanksFeedbackDialog extends CommonBottomSheetDialog {

    public ThanksFeedbackDialog(Context context) {
        // Without a theme argument the sheet uses the BottomSheetDialog style.
        super(context, R.style.BottomSheetDialog);
    }

    public ThanksFeedbackDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_feedback_thanks;
    }

    @Override
    public CharSequence getTitleText(Context context) {
        return context.getString(R.string.feedback_thanks_title);
    }

    @Override
    public CharSequence getMessage(Context context) {
        return context.getString(R.string.feedback_thanks_message);
    }

    @Override
    public String getPositiveButtonText(Context context) {
        return context.getString(R.string.ok);
    }
}
