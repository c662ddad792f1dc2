/*
 * Function with no arguments bound to a ViewPagerActivity. Only actionType 1 does any work, and
 * every other value returns Unit at once. Type 1 clears the temporary skip-delete-confirmation
 * preference and announces the deletion of the current medium. It then deletes it, and afterwards
 * broadcasts a refresh and refreshes the app context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;
import android.os.Handler;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ViewPagerAction implements Function0
{
    public final byte actionType;

    public final ViewPagerActivity activity;

    public ViewPagerAction(ViewPagerActivity activity, byte b)
    {
        actionType = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        final byte actionType = this.actionType;
        int candidateType = 4;
        int duration = 0;
        final Unit result = Unit.INSTANCE;
        final ViewPagerActivity activity = this.activity;
        switch (actionType) {
            default: {
                return result;
            }
            case 5: {
                return result;
            }
            case 4: {
                return result;
            }
            case 3: {
                return result;
            }
            case 2: {
                return result;
            }
            case 1: {
                // The preference is reset to false before deleting.
                MediaUtils2.getPrefs(activity).putBoolean("temp_skip_delete_confirmation", false);
                final MediumDeletedEvent deletedEvent = new MediumDeletedEvent();
                final MediaItem2 medium = activity.getCurrentMedia();
                // With no current media, the event is still posted with mediumId left at its
                // default.
                if (medium != null) {
                    deletedEvent.mediumId = medium.id;
                }
                // The deleted event is posted before performDelete runs, and the refresh is posted
                // only after it.
                org.greenrobot.eventbus.EventBus.getDefault().post(deletedEvent);
                activity.performDelete();
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                Preconditions2.refresh(AppUtils4.getAppContext());
                return result;
            }
            case 0: {
                return result;
            }
        }
    }
}
