/*
 * Handles two taps on an AdContainerView, picked by actionId: 0 starts a file import, and any
 * other value toggles select-all for the file list. The import branch logs analytics, once per
 * flag kept either in saved preferences or in PrivateFolderActivity.loggedEvents, depending on
 * whether the import plan is positive, and then opens the import-plan screen or the import
 * preview. The select-all branch keeps chosen files in the shared PreviewDialogs.albumCache map
 * and refreshes the adapter and the selection counter.
 */
package unnamed;

import android.view.View;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.util.List;

public final class ImportAndSelectClickListener implements View.OnClickListener {
    public final byte actionId;
    public final AdContainerView container;

    public ImportAndSelectClickListener(AdContainerView adContainerView, byte b) {
        this.actionId = b;
        this.container = adContainerView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AdContainerView adContainerView4 = this.container;
                // With a positive plan, the new-import event fires only while the stored flag is
                // still true, and the flag is cleared right away so later taps skip it.
                if (ConfigUtils.getPrivateFileImportPlan(adContainerView4.h()) > 0) {
                    if (VaultPreferences.getInstance().readBoolean(adContainerView4.f(), "new_import_click1", true)) {
                        VaultPreferences.getInstance().writeBoolean(adContainerView4.f(), "new_import_click1", false);
                        Analytics.logEvent("import_new", "new_import_click1");
                    }
                } else if (!PrivateFolderActivity.loggedEvents.contains("old_import_click1")) {
                    PrivateFolderActivity.loggedEvents.add("old_import_click1");
                    Analytics.logEvent("import_old", "old_import_click1", String.valueOf(ConfigUtils.getPrivateFileImportPlan(adContainerView4.f())));
                }
                // Unlike the one-time event above, this old-plan event is logged on every tap.
                if (ConfigUtils.getPrivateFileImportPlan(adContainerView4.h()) <= 0) {
                    Analytics.logEvent("import_old", "old_import_click", "2");
                }
                FolderPreviewParcel folderPreviewParcel = new FolderPreviewParcel(adContainerView4.folderData);
                int i = AdContainerView.IMPORT_REQUEST_CODE;
                // A positive plan opens the plan screen with this fragment's arguments; otherwise
                // the preview opens with the folder parcel and IMPORT_REQUEST_CODE.
                if (ConfigUtils.getPrivateFileImportPlan(adContainerView4.f()) > 0) {
                    PrivateFolderActivity.openImportPlan(adContainerView4, adContainerView4.getArguments(), "");
                    return;
                } else {
                    PrivateFolderActivity.openImportPreview(adContainerView4, folderPreviewParcel, false, i);
                    return;
                }
            default:
                AdContainerView adContainerView5 = this.container;
                adContainerView5.recyclerView.setTag(1);
                Analytics.logEvent("file_home", "file_select_all_click");
                PagerHolder pagerHolder = adContainerView5.adapter;
                // Without an adapter the tap only sets the tag and logs the event.
                if (pagerHolder != null) {
                    MultiActionListener multiActionListener = pagerHolder.listener;
                    // Fewer cached entries than adapter items means not all are selected, so every
                    // item is put by path (duplicates overwrite) and the counter gets true;
                    // otherwise the cache is cleared. For example, 3 cached of 5 items selects all
                    // 5, while 5 of 5 clears them.
                    if (PreviewDialogs.albumCache.size() < pagerHolder.getItemCount()) {
                        for (FileEntry fileEntry : (List<FileEntry>) pagerHolder.items) {
                            PreviewDialogs.albumCache.put(fileEntry.path, fileEntry.id);
                        }
                        multiActionListener.updateCounter(PreviewDialogs.albumCache.size(), true);
                        pagerHolder.notifyDataSetChanged();
                        return;
                    }
                    PreviewDialogs.albumCache.clear();
                    multiActionListener.updateCounter(PreviewDialogs.albumCache.size(), false);
                    pagerHolder.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
