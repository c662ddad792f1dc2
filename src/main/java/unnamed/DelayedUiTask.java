/*
 * Runnable that performs one folder-picker or notification-lock job, chosen by its type byte. The
 * default branch scans each selected folder into the fragment's cache and then uses runOnUiThread
 * to post a type-0 task, which loads a new MultiAdHolder against that filled cache. The fragment's
 * isStopped flag is checked before the scan and between folders, so stopping the fragment ends the
 * work early. Tasks built with the activity constructor have a null fragment, and only the type-3
 * branch avoids dereferencing it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

import com.talvelor.notification.activity.NotificationLockMainActivity;

import java.util.ArrayList;

/**
 * Type 0 calls initLockAds on a new MultiAdHolder. Type 1 refreshes grid spacing. Type 3 reloads
 * the notification lock's list. Any other type scans the selected folders into the cache and then
 * posts a type-0 task.
 */
public final class DelayedUiTask implements Runnable {
    public final byte type;
    public final FolderPickerFragment fragment;
    /**
     * Set only by the second constructor, so it is null for fragment tasks.
     */
    public NotificationLockMainActivity activity;

    public DelayedUiTask(FolderPickerFragment folderPickerFragment, byte b) {
        this.type = b;
        this.fragment = folderPickerFragment;
    }

    public DelayedUiTask(NotificationLockMainActivity notificationLockMainActivity, byte b) {
        this.type = b;
        this.fragment = null;
        this.activity = notificationLockMainActivity;
    }

    @Override
    public final void run() {
        byte b = this.type;
        FolderPickerFragment folderPickerFragment = this.fragment;
        switch (b) {
            case 0:
                // Every guard must pass: fragment ready, grid present, host neither finishing nor
                // destroyed, fragment not stopped, and canScan true. If any guard fails, the
                // branch does nothing.
                if (folderPickerFragment.isReady() && folderPickerFragment.gridView != null) {
                    Activity hostActivity = folderPickerFragment.hostActivity();
                    if (hostActivity != null && !hostActivity.isFinishing()) {
                        Activity hostActivity2 = folderPickerFragment.hostActivity();
                        if (hostActivity2 != null && !hostActivity2.isDestroyed() && !folderPickerFragment.isStopped && folderPickerFragment.canScan()) {
                            // Each run replaces the previous scanHolder with a fresh one.
                            folderPickerFragment.scanHolder = new MultiAdHolder((byte) 7);
                            folderPickerFragment.scanHolder.load(folderPickerFragment.cache, new MultiplexCallback(folderPickerFragment, (byte) 22));
                        }
                    }
                }
                return;
            case 1:
                if (folderPickerFragment.gridView != null) {
                    folderPickerFragment.updateGridSpacing();
                    return;
                }
                return;
            case 3:
                this.activity.loadNotifications();
                return;
            default:
                // If the fragment is already stopped, nothing is scanned and no type-0 task is
                // posted.
                if (!folderPickerFragment.isStopped) {
                    FragmentActivity hostActivity3 = folderPickerFragment.hostActivity();
                    if (hostActivity3 != null) {
                        DirectoryLoader directoryLoader = new DirectoryLoader(hostActivity3);
                        // Collects the results of all folders, but is used only when folderInfo is
                        // set.
                        ArrayList arrayList2 = new ArrayList();
                        FolderGridAdapter folderGridAdapter = folderPickerFragment.adapter;
                        if (folderGridAdapter != null) {
                            ArrayList arrayList = folderGridAdapter.getSelectedItems();
                            int size = arrayList.size();
                            int i = 0;
                            while (i < size) {
                                AdRequestConfig2 item = (AdRequestConfig2) arrayList.get(i);
                                i++;
                                // A stop in mid-scan returns without posting the type-0 task and
                                // without storing the collected list. Per-name entries already
                                // merged into the cache stay there.
                                if (folderPickerFragment.isStopped) {
                                    return;
                                }
                                ArrayList arrayList3 = DirectoryLoader.scanDirectory(directoryLoader, item.path, false, false, new ArrayList(), true, false, 512);
                                if (!arrayList3.isEmpty()) {
                                    // With folderInfo set, the results of all folders are merged
                                    // under folderInfo.name. Otherwise each item is keyed by its
                                    // own name.
                                    if (folderPickerFragment.folderInfo != null) {
                                        arrayList2.addAll(arrayList3);
                                    } else if (folderPickerFragment.cache.containsKey(item.name)) {
                                        ArrayList arrayList5 = (ArrayList) MapHelper.getOrNull(item.name, folderPickerFragment.cache);
                                        // Throws a NullPointerException if the key maps to null,
                                        // instead of failing later inside addAll.
                                        arrayList5.getClass();
                                        arrayList5.addAll(arrayList3);
                                        folderPickerFragment.cache.put(item.name, arrayList5);
                                    } else {
                                        folderPickerFragment.cache.put(item.name, arrayList3);
                                    }
                                }
                            }
                        }
                        // Also runs when the adapter is null or every scan was empty, so an empty
                        // list replaces any earlier entry under that name.
                        if (folderPickerFragment.folderInfo != null) {
                            folderPickerFragment.cache.put(folderPickerFragment.folderInfo.name, arrayList2);
                        }
                    }
                    // The host is read again after the scan, and the follow-up task is posted only
                    // if a host is attached at that point.
                    Activity hostActivity4 = folderPickerFragment.hostActivity();
                    if (hostActivity4 != null) {
                        hostActivity4.runOnUiThread(new DelayedUiTask(folderPickerFragment, (byte) 0));
                    }
                    return;
                }
                return;
        }
    }
}
