package applock.lockapps.fingerprint.password.locker.activity;

import android.view.View;

import com.zennolix.common.view.HollowMaskView;

/** Posted when the guide is on and the search icon has been laid out: the guide's hole moves over the icon. */
public final class GuideTask implements Runnable {
    public final HomeActivity activity;

    public GuideTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HollowMaskView mask = activity.guildMaskView;
        View target = activity.homeAnimation;
        if (!activity.isAlive() || mask == null || target == null) {
            return;
        }
        mask.setTargetView(target);
        mask.refresh();
    }
}
