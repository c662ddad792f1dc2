package unnamed;

import android.app.Activity;

/** Holds the sign-in hub activity a sign-in result is reported to. */
public final class HubActivityRef {
    public final Activity activity;

    public HubActivityRef(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return "HubActivityRef{activity=" + activity + "}";
    }
}
