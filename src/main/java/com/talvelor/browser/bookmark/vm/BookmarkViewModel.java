package com.talvelor.browser.bookmark.vm;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.talvelor.bases.component.activitys.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrowserBookmark;
import unnamed.ObservableValue;
import unnamed.UpdateSelectIntent;

/**
 * State of the bookmark screen: the loaded bookmarks, the bookmarks selected in edit mode, and
 * the results of deleting (position, or -1 for the selection) and editing (position).
 */
public final class BookmarkViewModel extends BaseViewModel {
    public final ObservableValue<List> bookmarkData = new ObservableValue<>();
    public final ObservableValue<Integer> deleteData = new ObservableValue<>();
    public final ObservableValue<Integer> updateData = new ObservableValue<>();
    public final ObservableValue<UpdateSelectIntent> selectData = new ObservableValue<>();

    public ArrayList selectedItems = new ArrayList();

    /** Selects all of items, or none, and publishes the new selection. */
    public final void setAllSelected(List items, boolean selected) {
        selectedItems.clear();
        if (selected && items != null) {
            selectedItems.addAll(items);
        }
        publishSelection();
    }

    /** Adds the bookmark to the selection or removes it, following its selected flag. */
    public final void updateSelection(BrowserBookmark bookmark) {
        // Bookmarks are matched by identity: BrowserBookmark.equals compares name and path only.
        int index = -1;
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i) == bookmark) {
                index = i;
                break;
            }
        }
        if (bookmark.selected && index < 0) {
            selectedItems.add(bookmark);
        } else if (!bookmark.selected && index >= 0) {
            selectedItems.remove(index);
        }
        publishSelection();
    }

    public final void clearSelection() {
        selectedItems.clear();
        publishSelection();
    }

    private void publishSelection() {
        UpdateSelectIntent intent = new UpdateSelectIntent();
        intent.select = selectedItems.size();
        intent.selectStr = LockApplication.instance.getString(R.string.browser_selected_count, selectedItems.size());
        selectData.setValue(intent);
    }
}
