package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Handles a click on an ad: its ad (with the link to open), the popup that may be shown instead of
 * opening the link, the activity the popup is shown in, and the context the link is opened from.
 */
public interface AdClickHandler {
    Ad getAd();

    Popup getPopup();

    WeakReference<Activity> getActivityRef();

    Context getSource();

    interface Ad {
        Link getLink();
    }

    interface Link {
        Object getUrl();
    }

    interface Popup {
        boolean isShown();

        void show(Activity activity);
    }
}
