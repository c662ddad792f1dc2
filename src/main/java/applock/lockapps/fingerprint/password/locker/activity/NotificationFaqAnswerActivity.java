package applock.lockapps.fingerprint.password.locker.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;

import unnamed.BaseLockActivity;
import unnamed.FaqAnswerBinding;
import unnamed.HasRootView;

/**
 * Answers to the common questions about the notification lock. Its button walks the user through
 * the permissions the lock needs (ApplyPermissionDialog).
 */
public final class NotificationFaqAnswerActivity extends BaseLockActivity implements View.OnClickListener {
    public ApplyPermissionDialog permissionDialog;
    /** The permission guide was opened from this screen. */
    public boolean openedSettings;

    @Override
    public HasRootView inflateBinding(LayoutInflater inflater) {
        return FaqAnswerBinding.inflate(inflater);
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.faq_permission_button).setOnClickListener(this);
    }

    /** Shows the permission guide, unless every permission is already granted. */
    public void showDialog() {
        openedSettings = true;
        permissionDialog = new ApplyPermissionDialog(this, true, false, false);
        permissionDialog.showIfNeeded();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.faq_permission_button) {
            showDialog();
        }
    }

    @Override
    public void onDestroy() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        super.onDestroy();
    }
}
