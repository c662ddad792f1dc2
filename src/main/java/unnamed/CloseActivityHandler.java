package unnamed;

import android.app.Activity;

/** Closes the activity it belongs to when its close button is clicked. */
public interface CloseActivityHandler {
    Activity getActivity();
}
