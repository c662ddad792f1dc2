package unnamed;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/** Asks the open vault screens to reload their media and folders after files moved in or out of the vault. */
public final class MediaRefresher {
    private MediaRefresher() {
    }

    public static void refresh(Context context) {
        RefreshEvent event = new RefreshEvent();
        event.refreshMedia = true;
        event.refreshFolders = true;
        EventBus.getDefault().post(event);
    }
}
