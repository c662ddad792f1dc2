/*
 * Dispatches clicks on a media picker screen to one of six actions, chosen by a byte code fixed at
 * construction. Each action reads or changes views and state held on the owning
 * MediaPickerFragment. The codes cover toggling select-all on the grid, opening the folder list or
 * a guide, hiding the folder list, reloading media, going back, and reloading with import
 * analytics. Some analytics are logged once per new user by reading a boolean preference that
 * defaults to true, setting it false, then logging. Codes other than 0 to 5 behave like 0.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.view.View;

import com.zennolix.common.view.HollowMaskView;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Action selector: 0 and any unlisted value toggle select-all, 1 opens folders or the guide, 2
     * hides the folder list, 3 reloads and logs, 4 goes back, 5 reloads and logs import events.
     */
    public final byte type;
    public final MediaPickerFragment owner;

    public ActionClickListener(MediaPickerFragment mediaPickerFragment, byte tp) {
        this.type = tp;
        this.owner = mediaPickerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (type) {
            case 0: {
                View view2 = this.owner.mediaGrid;
                // A null grid never reaches setTag, because the lateinit error call is followed by
                // throw null, so the click ends in an exception.
                if (view2 == null) {
                    AppUtils3.throwLateinitError("media_grid");
                    throw null;
                }
                // Tag 1 is set before toggling, so a missing adapter still leaves the tag set
                // while selection stays unchanged.
                view2.setTag(Integer.valueOf(1));
                VideoGridAdapter imageAdapter = this.owner.mediaAdapter;
                if (imageAdapter != null) {
                    imageAdapter.toggleSelectAll();
                }
                return;
            }

            case 1:
            {
                MediaPickerFragment mediaPickerFragment = this.owner;
                int size = mediaPickerFragment.mediaItems.size();
                // With no media items the click does nothing, and the guide is not hidden either.
                if (size > 0) {
                    View view3 = mediaPickerFragment.folderGuideLayout;
                    // Visibility 0 is View.VISIBLE; a showing guide and its hollow mask are closed
                    // before the folder list or guide action runs.
                    if (view3 != null && view3.getVisibility() == 0) {
                        HollowMaskView hollowMaskView = mediaPickerFragment.hollowMaskView;
                        if (hollowMaskView != null) {
                            hollowMaskView.dismiss();
                        }
                        View view4 = mediaPickerFragment.folderGuideLayout;
                        if (view4 != null) {
                            view4.setVisibility(View.GONE);
                        }
                    }
                    // The folder list opens only with two or more selected paths; for example, 0
                    // or 1 selected path falls through to loadGuide with the current load
                    // generation.
                    if (!mediaPickerFragment.selectedPaths.isEmpty() && mediaPickerFragment.selectedPaths.size() != 1) {
                        mediaPickerFragment.toggleFolderList();
                        return;
                    }
                    mediaPickerFragment.loadGuide(mediaPickerFragment.loadGeneration);
                    return;
                }
                return;
            }

            case 2:
            {
                View folderListLayout = this.owner.folderListLayout;
                if (folderListLayout != null) {
                    // 8 is View.GONE; an unset layout makes this a no-op.
                    folderListLayout.setVisibility(8);
                    return;
                }
                return;
            }

            case 3:
                MediaPickerFragment mediaPickerFragment2 = this.owner;
                mediaPickerFragment2.reloadMedia();
                VaultPreferences preferences = VaultPreferences.getInstance();
                // New users log import_new only on the first click, because the flag is read, then
                // cleared, then logged; existing users log import_old on every click.
                if (preferences.isVaultNewUser(mediaPickerFragment2.getHostContext())) {
                    VaultPreferences preferences2 = VaultPreferences.getInstance();
                    if (preferences2.getBoolean(mediaPickerFragment2.getHostActivity(), "new_file_hide_click", true)) {
                        VaultPreferences preferences3 = VaultPreferences.getInstance();
                        preferences3.putBoolean(mediaPickerFragment2.getHostActivity(), "new_file_hide_click", false);
                        Analytics.logEvent("import_new", "new_file_hide_click");
                    }
                } else {
                    Analytics.logEvent("import_old", "old_file_hide_click");
                }
                break;

            case 4:
                // Any exception from the back press is printed and swallowed, so this click never
                // throws; a null host activity does nothing.
                try {
                    FragmentActivity activity = this.owner.getHostActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            case 5:
                MediaPickerFragment mediaPickerFragment3 = this.owner;
                mediaPickerFragment3.reloadMedia();
                VaultPreferences preferences4 = VaultPreferences.getInstance();
                if (preferences4.isVaultNewUserAbTest(mediaPickerFragment3.getHostContext())) {
                    VaultPreferences preferences5 = VaultPreferences.getInstance();
                    Context context = mediaPickerFragment3.getHostContext();
                    if (preferences5.getBoolean(context, "new_import_hide", true)) {
                        VaultPreferences preferences6 = VaultPreferences.getInstance();
                        preferences6.putBoolean(mediaPickerFragment3.getHostContext(), "new_import_hide", false);
                        Analytics.logEvent("import_new", "new_import_hide");
                        LinkedHashSet<MediaItem2> linkedHashSet = PreviewDialogs.pendingAlbums;
                        // The getClass calls act as null checks, throwing NullPointerException if
                        // the shared pending set or its iterator is null.
                        linkedHashSet.getClass();
                        Iterator<MediaItem2> it = linkedHashSet.iterator();

                        boolean mFileTypeImage = false;
                        boolean mFileTypeVideo = false;
                        boolean mFileTypeAudio = false;

                        it.getClass();
                        // Each item sets at most one flag, tested as image, then video, then
                        // audio; for example, two photos and one video set the image and video
                        // flags, giving two events below.
                        while (it.hasNext()) {
                            MediaItem2 mediaItem = (MediaItem2) it.next();
                            if (mediaItem.isImage()) {
                                mFileTypeImage = true;
                            } else if (mediaItem.isVideo()) {
                                mFileTypeVideo = true;
                            } else if (mediaItem.isAudio()) {
                                mFileTypeAudio = true;
                            }
                        }
                                // One event is logged per media type present, in the order audio,
                                // photos, videos; an empty pending set logs none.
                                if(mFileTypeAudio){
                                    Analytics.logEvent("import_new","new_import_hide1","Audios");
                                }
                                if (mFileTypeImage) {
                                    Analytics.logEvent("import_new","new_import_hide1","photos");
                                }

                                if (mFileTypeVideo) {
                                    Analytics.logEvent("import_new","new_import_hide1","videos");
                                }
                    }
                } else {
                    HashSet<String> hashSet = PrivateFolderActivity.loggedEvents;
                    // Old users log old_import_hide only while the string is absent from the
                    // static shared set, so repeats are skipped for as long as that set holds it.
                    if (!hashSet.contains("old_import_hide")) {
                        hashSet.add("old_import_hide");
                        Analytics.logEvent("import_old", "old_import_hide");
                    }
                }
                // After the import logging, case 5 repeats the once-per-new-user file-hide logging
                // of case 3, so one click can log several events.
                VaultPreferences preferences7 = VaultPreferences.getInstance();
                if (preferences7.isVaultNewUser(mediaPickerFragment3.getHostContext())) {
                    VaultPreferences preferences8 = VaultPreferences.getInstance();
                    FragmentActivity activity2 = mediaPickerFragment3.getHostActivity();
                    if (preferences8.getBoolean(activity2, "new_file_hide_click", true)) {
                        VaultPreferences preferences9 = VaultPreferences.getInstance();
                        FragmentActivity activity3 = mediaPickerFragment3.getHostActivity();
                        preferences9.putBoolean(activity3, "new_file_hide_click", false);
                        Analytics.logEvent("import_new", "new_file_hide_click");
                        return;
                    }
                    return;
                }
                Analytics.logEvent("import_old", "old_file_hide_click");
                return;

            default:
                View view2 = this.owner.mediaGrid;
                if (view2 == null) {
                    AppUtils3.throwLateinitError("media_grid");
                    throw null;
                }
                view2.setTag(Integer.valueOf(1));
                VideoGridAdapter imageAdapter = this.owner.mediaAdapter;
                if (imageAdapter != null) {
                    imageAdapter.toggleSelectAll();
                }
        }
    }
}
