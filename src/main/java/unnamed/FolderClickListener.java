package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.ApplyUninstallProtectionDialog;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

/**
 * Clicks on the vault home, by kind: 0 the import, new-folder and confirm buttons (import opens
 * the hide flow; confirm takes the folder picked in the folder chooser; new folder, and confirm
 * with none picked, ask for a new folder's name),
 * 1 select all / none, 2 the uninstall-protection tip while protection is on (opens its screen),
 * 3 the tip while it is off (explains it and asks for device admin).
 */
public final class FolderClickListener implements View.OnClickListener {
    public final byte kind;
    public final FolderDialog fragment;

    public FolderClickListener(FolderDialog fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FolderDialog fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (kind) {
            case 0: {
                int id = view.getId();
                if (id == R.id.iv_import) {
                    if (activity instanceof PrivateFolderActivity) {
                        ((PrivateFolderActivity) activity).goToHide();
                    }
                } else if (id == R.id.btn_confirm_selection && fragment.adapter.selectedPosition >= 0) {
                    fragment.onFolderClick((FileGroup) fragment.folders.get(fragment.adapter.selectedPosition));
                } else if (id == R.id.iv_create || id == R.id.btn_confirm_selection) {
                    Analytics.logEvent("vault_select", "vault_newablum_show");
                    PreviewDialogs.showRenameDialog(activity, null, false, fragment.unusedFolderList,
                            new CallbackBridge(fragment, (byte) 10), 1);
                }
                return;
            }
            case 1:
                toggleSelectAll(fragment);
                return;
            case 2:
                NavigationHelper.openUninstallProtection(activity, "1");
                return;
            default: {
                ApplyUninstallProtectionDialog dialog = new ApplyUninstallProtectionDialog(activity, R.style.BottomSheetDialog);
                dialog.onApplyListener = new TaggedAction(fragment, (byte) 11);
                dialog.show();
                return;
            }
        }
    }

    /** All folders become selected, or none when all already are. */
    private static void toggleSelectAll(FolderDialog fragment) {
        if (fragment.folders == null || fragment.adapter == null) {
            return;
        }
        boolean allSelected = !fragment.folders.isEmpty() && fragment.selectedIds.size() >= fragment.folders.size();
        fragment.selectedIds.clear();
        if (!allSelected) {
            for (Object entry : fragment.folders) {
                fragment.selectedIds.add(((FileGroup) entry).id);
            }
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.refreshSelectedIndicators();
        fragment.setBottomBarVisible(!fragment.selectedIds.isEmpty());
        if (fragment.actionBar != null) {
            fragment.actionBar.setTitle(fragment.getString(2131887666, String.valueOf(fragment.selectedIds.size())));
        }
        DisplayHelper.setCheckboxDrawable(fragment.selectAllText, !allSelected && !fragment.selectedIds.isEmpty());
    }
}
