/*
 * Dispatches a click to one of several behaviours chosen by the action byte, with target and
 * payload holding the objects that behaviour casts to its expected types. The first two
 * constructors store the three values in different argument orders, and the third fixes the action
 * at 4 and builds a MenuBuilder for the wrapped toolbar as the target. onClick reads the fields
 * once and branches on the action: debounced forwarding, single selection in a fake-icon list,
 * guide dismissal, opening settings search, menu dispatch, opening a URL, showing an expanded
 * video dialog, and, for any other value, showing a fullscreen listener or opening a link.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.ImageView
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.activity.FakeIconActivity
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity
import java.lang.ref.WeakReference

class ActionClickListener2 : View.OnClickListener {
    /**
     * Selects the onClick branch; values 0 through 6 have their own branches and every other value
     * takes the final one.
     */
    val action: Byte
    /**
     * The type each branch casts target and payload to depends on action, so a mismatched pair
     * fails with ClassCastException only when the view is clicked.
     */
    val target: Any?
    val payload: Any?

    constructor(target: Any?, payload: Any?, action: Byte) {
        this.action = action
        this.target = target
        this.payload = payload
    }

    /**
     * Same as the first constructor with the arguments reordered; flag has no effect on the
     * listener.
     */
    constructor(action: Byte, payload: Any?, target: Any?, flag: Boolean) {
        this.action = action
        this.payload = payload
        this.target = target
    }

    /**
     * The payload is the wrapper and the target is a new MenuBuilder carrying the wrapper view's
     * context and title, which onClick later passes to the wrapper's window callback.
     */
    constructor(toolbarWrapper: ToolbarWrapper) {
        this.action = 4
        this.payload = toolbarWrapper
        val context = toolbarWrapper.view.getContext()
        val charSequence = toolbarWrapper.title
        val menuBuilder = MenuBuilder()
        menuBuilder.shortcutNumericModifiers = 4096
        menuBuilder.shortcutAlphabeticModifiers = 4096
        menuBuilder.iconTintList = null
        menuBuilder.iconTintMode = null
        menuBuilder.hasIconTint = false
        menuBuilder.hasIconTintMode = false
        menuBuilder.flags = 16
        menuBuilder.context = context
        menuBuilder.title = charSequence
        this.target = menuBuilder
    }

    override fun onClick(view: View?) {
        // Fields are read once into locals; each branch casts them to the types it needs.
        val who = this.action
        val obj = this.target
        val obj2 = this.payload
        if (who.toInt() == 0) {
            // Ignore clicks that arrive sooner than the configured interval after the previous one.
            val view2 = obj as View
            val currentTimeMillis = System.currentTimeMillis()
            // Both values are tags on the target view, so every listener using this view shares
            // the debounce state. With a stored time of 1000 and a click at 1500, 500 < 600 and
            // the click is dropped; with no stored time the -601 default lets the first click
            // through.
            val lastClickTime = if (view2.getTag(R.id.videoUri) != null) view2.getTag(R.id.videoUri) as Long else -601L
            val clickInterval = if (view2.getTag(R.id.videoMuted) != null) view2.getTag(R.id.videoMuted) as Long else 600L
            val accepted = currentTimeMillis - lastClickTime >= clickInterval
            // The time is stored even for dropped clicks, so clicks arriving closer together than
            // the interval keep being dropped.
            view2.setTag(R.id.videoUri, currentTimeMillis)
            if (accepted) {
                (obj2 as MultiTaskRunner).invoke(view as View)
                return
            }
            return
        } else if (who.toInt() == 1) {
            val fakeIconAdapter = obj2 as FakeIconAdapter
            val fakeIconInfo = obj as LockInfo
            // Clicking the already selected item does nothing.
            if (!fakeIconInfo.selected) {
                for (item in fakeIconAdapter.items) {
                    val t = item as LockInfo
                    // Every non-fixed item is deselected before the clicked one is selected; fixed
                    // items keep whatever state they had.
                    if (!t.fixed) {
                        t.selected = false
                    }
                }
                fakeIconInfo.selected = true
                fakeIconAdapter.notifyDataSetChanged()
                // Without a holder reference the list still refreshes but no activity state
                // changes.
                val holderRef = fakeIconAdapter.holderRef
                if (holderRef != null) {
                    val fakeIconActivity = holderRef.value as FakeIconActivity
                    // Picking the icon whose label equals the activity's current name clears the
                    // pending choice and hides and disables the confirm view (8 is GONE); any
                    // other pick stores it and shows and enables the view (0 is VISIBLE).
                    if (TextUtils.equals(fakeIconActivity.currentName, fakeIconInfo.label)) {
                        fakeIconActivity.selectedInfo = null
                        fakeIconActivity.confirmView.setVisibility(8)
                        fakeIconActivity.confirmView.setEnabled(false)
                        return
                    }
                    fakeIconActivity.selectedInfo = fakeIconInfo
                    fakeIconActivity.confirmView.setVisibility(0)
                    fakeIconActivity.confirmView.setEnabled(true)
                    return
                }
                return
            }
            return
        } else if (who.toInt() == 2) {
            (obj2 as AppLockAdapter).showGuideAnimation = false
            (obj as android.widget.ImageView).performClick()
            // Action 2 clears the adapter's guide-animation flag, then re-clicks the target image
            // so that image's own listener handles the click.
            return
        } else if (who.toInt() == 3) {
            // Action 3 logs an event, hides the target image and records false for
            // show_setting_search_red.
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            (obj as android.widget.ImageView).setVisibility(android.view.View.GONE)
            val preferences = VaultPreferences.getInstance()
            val settingsActivity = obj2 as SettingsActivity
            preferences.writeBoolean(settingsActivity, "show_setting_search_red", false)
            val extraFromFakeIcon = SettingsActivity.EXTRA_FROM_FAKE_ICON
            try {
                // Search UI is only built or refreshed while the activity is alive; the controller
                // is created on first use and refreshed on later clicks.
                if (settingsActivity.isAlive()) {
                    val featureSearchView = settingsActivity.searchController
                    if (featureSearchView == null) {
                        settingsActivity.searchController = FeatureSearchView(settingsActivity.searchFeatureLayout, settingsActivity)
                    } else {
                        featureSearchView.refreshState()
                    }
                    val findViewById = settingsActivity.findViewById<View>(R.id.setting_search_layout)
                    findViewById.setOnClickListener(settingsActivity)
                    settingsActivity.toolbar.setVisibility(android.view.View.GONE)
                    settingsActivity.searchEmptyLayout.setVisibility(android.view.View.GONE)
                    settingsActivity.searchLayout.setVisibility(android.view.View.VISIBLE)
                }
            } catch (th: Throwable) {
                StringUtils.decodeString("", "")
                StringUtils.decodeString("", "")
                th.message
                // A failure while switching to the search layout is reported and swallowed, so
                // focus and the keyboard are still requested below.
                DebugLog.report(StringUtils.decodeString("", ""), th.message)
            }
            // Runs whether or not the activity was alive and whether or not the try block threw.
            settingsActivity.searchEditText.requestFocus()
            AppUtils3.focusAndShowKeyboard(settingsActivity.searchEditText)
            return
        } else if (who.toInt() == 4) {
            val toolbarWrapper = obj2 as ToolbarWrapper
            val callback: Window.Callback? = toolbarWrapper.callback
            // The menu item is delivered only when the wrapper has a window callback and dispatch
            // is enabled; otherwise the click is ignored.
            if (callback != null && toolbarWrapper.dispatchEnabled) {
                callback.onMenuItemSelected(0, obj as MenuBuilder)
                return
            }
            return
        } else if (who.toInt() == 5) {
            val context2 = obj as Context
            val storeLinkHolder = obj2 as StoreLinkHolder
            // Nothing happens unless the holder has a tracker.
            if (storeLinkHolder.tracker != null) {
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(storeLinkHolder.storeInfo.url))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The first launch is restricted to this package; if it throws, the same URL
                    // is retried with no package so any handler may open it, and a second failure
                    // is only printed. NEW_TASK allows starting from a context that is not an
                    // activity.
                    intent.setPackage("com.android.vending")
                    context2.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val intent2 = Intent("android.intent.action.VIEW", Uri.parse(storeLinkHolder.storeInfo.url))
                        intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context2.startActivity(intent2)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
                // The click is reported and tracked even when both launch attempts failed.
                storeLinkHolder.tracker.reportClick(context2, AdClickEvent("", "", storeLinkHolder.label))
                Analytics.track(3, context2, storeLinkHolder.storeInfo.packageName)
                return
            }
            return
        } else if (who.toInt() == 6) {
            val broadcastState = with(obj as VideoHolder) {
                ExpandedVideoState(this)
            }
            broadcastState.listener = obj2 as VideoListener?
            val context3 = view!!.getContext()
            val expandDialog: Dialog = ExpandDialog(broadcastState, context3)
            // The state holds the dialog only weakly, so it does not keep a dismissed dialog
            // alive.
            broadcastState.dialogRef = WeakReference(expandDialog)
            try {
                expandDialog.show()
                return
            } catch (th2: Throwable) {
                th2.printStackTrace()
                CommonUtils.logError(null as String?, "Unable to start video dialog! Check myTarget MediaAdView, maybe it was created with non-Activity context")
                // If showing throws, the state is released so nothing stays attached to the dialog
                // that failed.
                broadcastState.release()
                return
            }
        } else {
            val listenerHolder = obj2 as ListenerHolder
            // The view must be non-null in this branch and the previous one; a null view throws.
            val context4 = view!!.getContext()
            val adData = obj as AdData
            val iFullScreenBannerLoadListener = listenerHolder.listener as FullscreenAdListener?
            if (iFullScreenBannerLoadListener == null || !iFullScreenBannerLoadListener.isLoaded()) {
                val currentListener = listenerHolder.listener as FullscreenAdListener?
                if (currentListener == null) {
                    Preconditions4.openLink(adData.placementId as String?, null, null, null, context4)
                } else {
                    currentListener.show(context4)
                }
            }
            return
        }
    }
}
