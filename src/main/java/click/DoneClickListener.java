package click;

import android.app.Activity;
import android.view.View;

/** The "done" button of a screen that only confirms something: closes the screen. */
public final class DoneClickListener implements View.OnClickListener {
    public final Activity activity;

    public DoneClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
