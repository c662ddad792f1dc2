package applock.lockapps.fingerprint.password.locker.dialog;

import android.app.Activity;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.RateHelper;

/**
 * Home screen question "Do you like the app?". Yes leads to the rate prompt, no to the feedback
 * screen, both started from {@link #listener}, the screen that asked.
 */
public class AskLikeUsDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public Activity listener;

    public AskLikeUsDialog(Activity activity) {
        super(activity);
        this.listener = activity;
        findViewById(R.id.tv_like).setOnClickListener(this);
        findViewById(R.id.tv_dislike).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ask_like_us;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        Activity activity = listener;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_like) {
            RateHelper.showRateDialog(activity);
        } else if (id == R.id.tv_dislike) {
            FeedbackActivity.start(activity);
        }
    }
}
