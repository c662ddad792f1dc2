package unnamed;

import android.view.View;

import com.zennolix.common.view.HollowMaskView;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

/**
 * A tap inside the hole of PrivateFolderActivity's import guide (kind 12): the guide closes for
 * good and the import button it points at is pressed.
 */
public final class GuideClickListener implements HollowMaskView.OnHollowClickListener {
    public final PrivateFolderActivity activity;
    public final View importIcon;
    public final View highlightView;
    public final byte kind;

    public GuideClickListener(PrivateFolderActivity activity, View importIcon, View highlightView, byte kind) {
        this.activity = activity;
        this.importIcon = importIcon;
        this.highlightView = highlightView;
        this.kind = kind;
    }

    @Override
    public void onHollowClick() {
        activity.dismissGuide();
        highlightView.setBackground(null);
        VaultPreferences.getInstance().writeBoolean(activity, "IS_SHOW_ALL_FILE_GUILD", false);
        if (importIcon != null) {
            importIcon.performClick();
        }
    }
}
