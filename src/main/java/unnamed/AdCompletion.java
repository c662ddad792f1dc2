package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs once the home screen's ad was shown and closed: the home screen shows the dialogs waiting for it. */
public final class AdCompletion implements Function0<Unit> {
    public final HomeActivity activity;

    public AdCompletion(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.showPendingDialog();
        return Unit.INSTANCE;
    }
}
