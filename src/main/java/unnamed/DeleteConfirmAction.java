package unnamed;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

/**
 * The answer of the delete dialog of the media viewer: confirm moves the current medium into the
 * recycle bin; the other button deletes it for good.
 */
public final class DeleteConfirmAction implements DialogCallback {
    private final ViewPagerActivity activity;
    private final byte kind;

    public DeleteConfirmAction(ViewPagerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void runAction() {
        activity.deleteDialog = null;
        activity.deleteCurrentMedia();
    }

    @Override
    public void dismissDialog() {
        activity.deleteDialog = null;
        activity.performDelete();
    }
}
