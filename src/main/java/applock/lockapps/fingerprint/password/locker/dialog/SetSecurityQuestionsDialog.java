package applock.lockapps.fingerprint.password.locker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.EmailVerifyActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.AppLockManager;
import unnamed.DisplayHelper;
import unnamed.LockGroupInfo;

/**
 * The way back in after a forgotten password. As a chooser (setup false) it offers the two
 * recovery methods the user has: answering the security question or a code sent by e-mail. As a
 * prompt (setup true, or through tryShow) it asks a user who has no recovery method yet to set a
 * security question.
 * source is the mode handed to SecurityQuestionsActivity: 2 lock screen, 3 the app's lock
 * screen, 5 an overlay lock; 0 anywhere else.
 */
public class SetSecurityQuestionsDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    /** The lock group whose password is being recovered; null for the app's own password. */
    public static LockGroupInfo groupInfo;

    public final int source;
    public final boolean setup;
    /** When false, back and taps outside leave the dialog open. */
    public boolean dismissible = true;
    public final View contentView;

    public SetSecurityQuestionsDialog(Context context, int source, boolean setup) {
        super(context, R.style.BottomSheetDialog);
        this.source = source;
        this.setup = setup;
        contentView = findViewById(R.id.dialog_content);
        View questionAction = findViewById(R.id.security_question_layout);
        View emailAction = findViewById(R.id.security_email_layout);
        questionAction.setOnClickListener(this);
        emailAction.setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.dialog_title);
        if (setup) {
            title.setText(R.string.security_questions_prompt);
            emailAction.setVisibility(View.GONE);
        } else {
            title.setText(R.string.forgot_password);
            boolean hasEmail = !TextUtils.isEmpty(AppLockManager.getSecurityEmail(context));
            emailAction.setVisibility(hasEmail ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the prompt to set a security question, titled with message, to a user without any
     * recovery method; returns it, or null when the user has one.
     */
    public static Dialog tryShow(Activity activity, String message) {
        if (activity == null || activity.isFinishing()
                || AppLockManager.getSecurityQuestion(activity) != null
                || !TextUtils.isEmpty(AppLockManager.getSecurityEmail(activity))) {
            return null;
        }
        SetSecurityQuestionsDialog dialog = new SetSecurityQuestionsDialog(activity, 0, true);
        if (!TextUtils.isEmpty(message)) {
            ((TextView) dialog.findViewById(R.id.dialog_title)).setText(message);
        }
        dialog.show();
        return dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_set_security_questions;
    }

    @Override
    public void show() {
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
        super.show();
    }

    /**
     * checkType 0 is landscape: the sheet takes 60 % of the screen height as width; any other
     * value lets it fill the width.
     */
    public final void applyLayout(int checkType) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (checkType == 0) {
            DisplayHelper metrics = DisplayHelper.getInstance();
            metrics.updateScreenMetrics(getContext());
            layoutParams.width = (int) (metrics.screenHeight * 0.6);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        contentView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_close) {
            if (dismissible) {
                dismiss();
            }
            return;
        }
        Context context = getContext();
        Activity activity = hostActivity;
        dismiss();
        if (id == R.id.security_question_layout) {
            // Setting a question uses the reset mode of the questions screen; recovering answers it.
            if (activity != null) {
                SecurityQuestionsActivity.startForResult(activity, setup, source, "");
            } else {
                SecurityQuestionsActivity.start(context, "", source, setup);
            }
        } else if (id == R.id.security_email_layout) {
            Intent intent = new Intent(context, EmailVerifyActivity.class);
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
