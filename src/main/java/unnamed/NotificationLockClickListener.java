/*
 * Handles clicks on the notification-lock app picker, where the action byte says which control was
 * tapped: closing search, clearing the search box, confirming the selection, finishing, or opening
 * search. Every branch works on the activity it holds, reading and writing its flags isSearching,
 * hasLockedApps and headerHeight and its app lists. The confirm branch needs notification listener
 * access. Without it, the branch only asks for access and does nothing else.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.service.LockService;
import com.talvelor.notification.activity.NotificationLockManagerActivity;
import com.talvelor.notification.activity.NotificationLockWelcomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class NotificationLockClickListener implements View.OnClickListener {
    public final byte action;
    public final NotificationLockManagerActivity activity;

    public NotificationLockClickListener(NotificationLockManagerActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final NotificationLockManagerActivity act = this.activity;

        switch (action) {
            case 0:
                act.resetSearch();
                // Slides the header back from the hidden offset to 0, using the height saved when
                // search opened. The refresh flag is cleared before refreshing, so one pending
                // change triggers a single reload.
                act.animateHeader(-act.headerHeight, 0, false);
                if (LockService.needsRefresh) {
                    LockService.needsRefresh = false;
                    act.refreshAppList(200L);
                }
                return;
            case 1:
                ((NotificationLockManagerBinding) act.getBinding()).searchInput.setText("");
                return;
            case 2:
                Analytics.logEvent("guide_notify", "notify_select_lock");

                // Without listener access only the access request runs: no apps are locked and the
                // screen stays open.
                if (!CommonUtils.isNotificationListenerEnabled()) {
                    act.requestNotificationAccess();
                } else {
                    HashMap reportedEvents = NotificationLockWelcomeActivity.reportedEvents;
                    // The default-selection event is logged only while its key is absent from the
                    // shared map. Adding the key first makes later confirms skip the scan below.
                    if (!reportedEvents.containsKey("notify_select_lock")) {
                        reportedEvents.put("notify_select_lock", "");
                        ArrayList list = act.mAllAppList;
                        if (list == null) {
                            AppUtils3.throwUninitialized("mAllAppList");
                            throw null;
                        }
                        String isDef = "Y";
                        int index = 0;

                        int size = list.size();

                        // Checks up to five recommended packages found in the full app list, in
                        // list order, and sets isDef to N if one of them is not selected. The
                        // break leaves only the inner package loop, so the outer scan continues.
                        for (int i = 0; i < size; ++i) {
                            MediaItem app = (MediaItem) list.get(i);
                            Iterator pkgIterator = act.recommendedPackages.iterator();

                            while (pkgIterator.hasNext()) {
                                String pkgName = (String) pkgIterator.next();
                                if (index < 5 && TextUtils.equals(app.packageName, pkgName)) {
                                    ++index;
                                    if (!app.selected) {
                                        isDef = "N";
                                        break;
                                    }
                                }
                            }
                        }

                        Analytics.logEvent("guide_notify", "notify_select_lock", isDef);
                    }

                    // Folds each selected app's package name into the activity description via
                    // LogFormat.concat with an underscore, then logs the result as one event.
                    String initStr = PageTracker.describe(act);
                    ArrayList checkedList = act.selectedApps;
                    Iterator iterator = checkedList.iterator();

                    while (iterator.hasNext()) {
                        MediaItem packageName = (MediaItem) iterator.next();
                        initStr = LogFormat.concat(initStr, "_", packageName.packageName);
                    }

                    Analytics.logEvent("guide_notify", "notify_selapp_lock1", initStr);
                    act.hasLockedApps = true;

                    // The toast and batch change run only when at least one app is selected.
                    // hasLockedApps is set and the selection is finished either way.
                    if (checkedList.size() > 0) {
                        AppUtils.showToastMessage(act, act.getResources().getString(2131886696));

                        act.onBatchChanged(checkedList, true);
                    }

                    act.isSearching = false;

                    act.finishSelection();
                }
                return;
            case 3:
                act.finishSelection();
                return;
            case 4:
                act.isSearching = true;
                Analytics.logEvent("guide_notify", "notify_select_search");
                // Saves the top bar's current height so that action 0 can animate the header back
                // by the same amount.
                act.headerHeight = ((NotificationLockManagerBinding) act.getBinding()).topBar.getHeight();
                act.animateHeader(0, -act.headerHeight, true);
                act.filterApps("");
                return;
            default:
                // Does the same work as action 4 but logs a different event. Any action byte above
                // 4 lands here.
                Analytics.logEvent("notify_selcect", "selcect_search_click");
                act.isSearching = true;
                act.headerHeight = ((NotificationLockManagerBinding) act.getBinding()).topBar.getHeight();
                act.animateHeader(0, -act.headerHeight, true);
                act.filterApps("");
                return;
        }
    }
}
