package f;

import android.app.Activity;
import android.content.Intent;

/** Opens a guide screen over the system settings page that a permission request has just shown. */
public final class GuideLauncher {
    private GuideLauncher() {
    }

    /** Posted a moment after the settings page opens, so that the guide lands on top of it. */
    public static final class GuideLaunchRunnable implements Runnable {
        public final Activity activity;
        public final Class<? extends Activity> guideClass;

        public GuideLaunchRunnable(Activity activity, Class<? extends Activity> guideClass) {
            this.activity = activity;
            this.guideClass = guideClass;
        }

        @Override
        public void run() {
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.startActivity(new Intent(activity, guideClass));
        }
    }
}
