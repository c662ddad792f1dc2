package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.ButtonClickListener;
import unnamed.MultiActionHandler;

/**
 * Shown when the user leaves the subscription screen: offers the plan with the 3-day trial
 * ({@link #message} gives its price). Taking it buys that plan through the screen; closing the
 * sheet leaves the screen.
 */
public class Subscription3DayDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public SubscriptionActivity activity;
    public String source;
    public String message;
    public MultiActionHandler callback;

    public Subscription3DayDialog(Context context, int theme) {
        super(context, theme);
        findViewById(R.id.subscription_3day_try).setOnClickListener(this);
        findViewById(R.id.subscription_3day_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_subscription_3day;
    }

    @Override
    public void show() {
        ((TextView) findViewById(R.id.subscription_3day_message)).setText(message);
        super.show();
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.subscription_3day_try) {
            activity.selectedPlan = activity.planOne;
            new ButtonClickListener(activity, (byte) 0).onClick(view);
            return;
        }
        if (callback != null) {
            callback.onSheetDismiss();
        }
        activity.finishWithAnimation();
    }
}
