package callback;

import android.app.Activity;

/** Handed an activity at the moment a step of its life is reached. */
public interface ActivityCallback {
    void onActivity(Activity activity);
}
