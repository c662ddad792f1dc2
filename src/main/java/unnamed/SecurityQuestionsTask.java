package unnamed;

import org.greenrobot.eventbus.EventBus;

import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;

/**
 * Steps of the security question screen: kind 0 fits the form to the window again after a
 * configuration change; kind 1 subscribes the screen to the event bus, once.
 */
public final class SecurityQuestionsTask implements Runnable {
    public final SecurityQuestionsActivity activity;
    public final byte kind;

    public SecurityQuestionsTask(SecurityQuestionsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.applyWindowInsets();
            return;
        }
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(activity)) {
            bus.register(activity);
        }
    }
}
