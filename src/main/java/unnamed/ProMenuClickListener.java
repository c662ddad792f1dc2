package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;

/** The home toolbar's premium item: opens the subscription screen. */
public final class ProMenuClickListener implements View.OnClickListener {
    public final TaskRunnable7 owner;
    public final byte kind;

    public ProMenuClickListener(TaskRunnable7 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SubscriptionActivity.start(((HomeMenuRefresher) owner.target).activity, StringUtils.decodeString("", ""));
    }
}
