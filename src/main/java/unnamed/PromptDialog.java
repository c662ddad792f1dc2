package unnamed;

import android.app.Activity;

/** A system fingerprint prompt shown over an activity; its results go to the callback. */
public interface PromptDialog extends Cancellable {
    void show(Activity activity, DialogTexts texts, AuthenticationCallback callback);

    /** Stops a prompt that is still waiting for a finger. */
    void cancel();
}
