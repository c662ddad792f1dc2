package unnamed;

import android.view.View;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

/**
 * Closes the import guide of PrivateFolderActivity for good: kind 0 is a tap on the guide's
 * backdrop, kind 1 its button. The highlighted "add" tile loses its highlight.
 */
public final class GuideDismissListener implements View.OnClickListener {
    public final PrivateFolderActivity activity;
    public final View highlightView;
    public final byte kind;

    public GuideDismissListener(PrivateFolderActivity activity, View highlightView, byte kind) {
        this.activity = activity;
        this.highlightView = highlightView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.dismissGuide();
        highlightView.setBackground(null);
        VaultPreferences.getInstance().writeBoolean(activity, "IS_SHOW_ALL_FILE_GUILD", false);
    }
}
