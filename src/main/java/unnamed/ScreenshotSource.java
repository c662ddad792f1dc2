package unnamed;

import android.app.Activity;
import android.view.View;

/** The part of a screen to take a picture of: the whole window content of the activity. */
public final class ScreenshotSource {
    private final Activity activity;

    public ScreenshotSource(Activity activity) {
        this.activity = activity;
    }

    public View getView() {
        return this.activity.getWindow().getDecorView();
    }
}
