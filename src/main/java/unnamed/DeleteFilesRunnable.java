/*
 * Runs posted work for an AdContainerView, chosen by the byte argument. Type 0 finishes a delete
 * when the UI is ready: it hides progress, drops the folder's entries whose path is in
 * PreviewDialogs.albumCache while lowering the per-type counts, leaves select mode, refreshes the
 * menu, shows a toast, posts a RefreshEvent and logs an analytics event. Any other type turns the
 * swipe-refresh spinner on while loading is still set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteFilesRunnable implements Runnable {
    public final byte type;
    public final AdContainerView fragment;

    public DeleteFilesRunnable(AdContainerView adContainerView, byte tp) {
        this.type = tp;
        this.fragment = adContainerView;
    }

    @Override
    public final void run() {

        switch (type) {
            case 0:
                AdContainerView singleFragment = this.fragment;
                // When the UI is not ready nothing happens, not even hiding progress, so the list
                // and counts stay as they were.
                if (singleFragment.isUiReady()) {
                    singleFragment.dismissProgress();
                    FileGroup folderData = singleFragment.folderData;
                    if (folderData != null) {
                        ArrayList<FileEntry> mediaFiles = folderData.files;
                        if (mediaFiles != null) {
                            Iterator<FileEntry> it = mediaFiles.iterator();
                            it.getClass();

                            int images = 0;
                            int videos = 0;
                            int audios = 0;

                            // drop entries found in the album cache and count them by type
                            while (it.hasNext()) {
                                FileEntry fileEntry = (FileEntry) it.next();
                                if (PreviewDialogs.albumCache.containsKey(fileEntry.path)) {
                                    if (fileEntry.isVideo()) {
                                        videos++;
                                    } else if (fileEntry.isAudio()) {
                                        audios++;
                                    } else {
                                        images++;
                                    }
                                    // Removing through the iterator keeps the loop valid; removing
                                    // from the list directly would make the next step throw
                                    // ConcurrentModificationException.
                                    it.remove();
                                }
                            }
                            FileGroup folderData2 = singleFragment.folderData;
                            // Counts drop by what was removed, e.g. imageCount 5 with 2 cached
                            // images becomes 3; audio removals lower otherCount.
                            folderData2.imageCount -= images;
                            folderData2.videoCount -= videos;
                            folderData2.otherCount -= audios;
                        }
                    }
                    singleFragment.exitSelectMode();
                    singleFragment.invalidateMenu();
                    AppUtils.showToastMessage(singleFragment.getHostContext(), singleFragment.getStringRes(2131886429));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                    Analytics.logEvent("file_select", "file_delete_ok_toast");
                    return;
                }
                return;

            default:
                AdContainerView singleFragment2 = this.fragment;
                // The loading flag is read when this runs, so the spinner only turns on if loading
                // has not finished by then.
                if (singleFragment2.swipeRefresh != null && singleFragment2.loading.get()) {
                    singleFragment2.swipeRefresh.setRefreshing(true);
                    return;
                }
                return;
        }
    }
}
