/*
 * A single View.OnClickListener shared by many screens and ad views: the type byte fixed at
 * construction selects one branch of onClick, which casts target to that branch's class and runs
 * its click action. The secondary constructors fix type 25 for zzbys and type 24 for LoadingPanel,
 * and other callers pass the byte directly. Branches range from plain back presses and dismissals
 * to building a confirmation dialog, toggling select-all in a list, switching video playback and
 * opening links. A target that does not match its type byte throws ClassCastException on click,
 * and any unmatched byte falls to the last branch, which casts the target to zzdxf.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.content.res.TypedArray
import android.net.Uri
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.activity.EmailSetActivity
import applock.lockapps.fingerprint.password.locker.activity.EmailVerifyActivity
import applock.lockapps.fingerprint.password.locker.activity.FakeIconActivity
import applock.lockapps.fingerprint.password.locker.activity.PermissionAllowGuideActivity
import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadListActivity
import applock.lockapps.fingerprint.password.locker.dialog.FakeIconConfirmDialog
import applock.lockapps.fingerprint.password.locker.dialog.LowMemoryDialog

import com.google.android.gms.ads.internal.overlay.zzm
import com.google.android.gms.internal.ads.zzbys
import com.google.android.gms.internal.ads.zzdxf
import com.talvelor.browser.setting.dialog.SearchEngineChooseDialog
import com.my.target.common.MyTargetActivity

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity

/**
 * target is kept untyped and cast only when a click arrives, so a mismatch with type shows up at
 * click time rather than at construction.
 */
class ClickHandler4(@JvmField val target: Any, val type: Byte) : View.OnClickListener {

    constructor(target: zzbys) : this(target, 25)

    constructor(target: LoadingPanel) : this(target, 24)

    override fun onClick(view: View?) {
        val target = this.target
        when (type.toInt()) {
            0 -> (target as ActionTarget).run()
            1 -> {
                val buttons = target as MessageButtons
                var message: Message? = null
                // Buttons are compared by identity, and only the first matching button with a
                // non-null message sends a copy made by Message.obtain, so the stored template
                // stays usable for later clicks.
                if (view === buttons.firstButton && buttons.firstMessage != null) {
                    message = Message.obtain(buttons.firstMessage)
                } else if (view === buttons.secondButton && buttons.secondMessage != null) {
                    message = Message.obtain(buttons.secondMessage)
                } else if (view === buttons.thirdButton && buttons.thirdMessage != null) {
                    message = Message.obtain(buttons.thirdMessage)
                }
                message?.sendToTarget()
                // This message is sent on every click, even when no button matched or that button
                // had no message.
                buttons.handler.obtainMessage(1, buttons.owner).sendToTarget()
            }
            2 -> {
                val dialog = target as ViewHolderState2
                if (dialog.cancelable && dialog.isShowing) {
                    // The theme's windowCloseOnTouchOutside value is read once, defaulting to
                    // true, then cached with closeOnTouchOutsideSet so later clicks skip the
                    // lookup; recycle releases the TypedArray.
                    if (!dialog.closeOnTouchOutsideSet) {
                        val array: TypedArray = dialog.context
                            .obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        dialog.closeOnTouchOutside = array.getBoolean(0, true)
                        array.recycle()
                        dialog.closeOnTouchOutsideSet = true
                    }
                    if (dialog.closeOnTouchOutside) {
                        dialog.cancel()
                    }
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as Function1<View, Unit>
                // The clicked view must be non-null here, because casting null to View throws.
                callback.invoke(view as View)
            }
            4 -> (target as EmailSetActivity).onBackPressed()
            5 -> (target as EmailVerifyActivity).onBackPressed()
            6 -> {
                val activity = target as FakeIconActivity
                val icon = activity.selectedIcon
                val dialog = FakeIconConfirmDialog(activity, R.style.BottomSheetDialog)
                dialog.icon = icon
                // These non-null assertions require the dialog's layout to contain every looked-up
                // id, otherwise the click throws NullPointerException.
                dialog.findViewById<ImageView>(R.id.dialog_icon)!!.setImageResource(icon.iconRes)
                dialog.findViewById<TextView>(R.id.app_name)!!.text = icon.getName(activity)
                val resources: Resources = activity.resources
                // The title is a formatted resource string that takes a second resource string as
                // its argument.
                val string = resources.getString(2131886729, activity.getString(2131887296))
                dialog.findViewById<TextView>(R.id.fake_confirm_dialog_title)!!.text = string
                dialog.findViewById<View>(R.id.confirm_button)!!.setOnClickListener(dialog)
                dialog.findViewById<View>(R.id.cancel_button)!!.setOnClickListener(dialog)
                // Confirming switches the launcher icon, stores the chosen one and closes the dialog (TaskRunnable7 kind 16).
                dialog.callback = object : DialogCallback {
                    override fun runAction() {
                        TaskRunnable7(ListenerHolder2(this@ClickHandler4, 15.toByte()), 16.toByte()).run()
                    }

                    override fun dismissDialog() {}
                }
                dialog.show()
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
            7 -> {
                val holder = target as ListHolder
                val item = holder.item
                // The item's callback is optional, and it receives the holder's current adapter
                // position.
                item.callback?.onItemClick(item, holder.adapterPosition)
            }
            8 -> (target as CheckBox).performClick()
            9 -> {
                val dialog = target as LowMemoryDialog
                // If starting the first intent fails, a second intent with a category and type is
                // tried, and a failure there is ignored.
                try {
                    Analytics.logEvent(dialog.context, StringUtils.decodeString("", ""), null, false)
                    val intent = Intent(StringUtils.decodeString("", ""))
                    dialog.ownerActivity!!.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val ownerActivity = dialog.ownerActivity
                    try {
                        val intent = Intent(StringUtils.decodeString("", ""))
                        intent.addCategory(StringUtils.decodeString("", ""))
                        intent.setType(StringUtils.decodeString("", ""))
                        ownerActivity!!.startActivity(intent)
                    } catch (e1: Exception) {
                    }
                }
                // The dialog is dismissed and its owner activity finished whatever the intents
                // did; any exception here, such as a null owner activity, is swallowed.
                try {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    dialog.ownerActivity!!.finish()
                } catch (e: Exception) {
                }
            }
            10 -> (target as PrivacyHost).privacyHelper.showPrivacyActivity()
            11 -> (target as PermissionAllowGuideActivity).finish()
            12 -> (target as android.app.Dialog).dismiss()
            13 -> {
                val activity = target as RecycleFolderActivity
                activity.recyclerView.tag = 1
                val adapter = activity.adapter
                if (adapter != null) {
                    var allSelected = false
                    val selected = PreviewDialogs.albumCache
                    // albumCache holds the shared selection as path to id. With fewer selected
                    // than items it selects all, so 3 of 5 becomes 5 of 5 and allSelected is true;
                    // with all selected it is cleared and allSelected stays false.
                    if (selected.size < adapter.itemCount) {
                        val items = adapter.items
                        val size = items.size
                        for (index in 0 until size) {
                            val item = items[index] as FileEntry
                            PreviewDialogs.albumCache.put(item.path, item.id)
                        }
                        adapter.notifyDataSetChanged()
                        allSelected = true
                    } else {
                        selected.clear()
                        adapter.notifyDataSetChanged()
                    }
                    // The header is refreshed only through the adapter's item listener, whose
                    // target is treated as the activity that owns the checkbox, the count title
                    // and the action buttons.
                    val listener = adapter.itemListener
                    if (listener != null) {
                        val host = listener.target as RecycleFolderActivity
                        DisplayHelper.setCheckboxDrawable(host.selectAllView, allSelected)
                        host.setSelectedTitle(PreviewDialogs.albumCache.size.toString())
                        host.updateActionButtons()
                    }
                }
            }
            14 -> {
                val dialog = target as SearchEngineChooseDialog
                // An unrecognised view id leaves selectedIndex unchanged, but updateSelection
                // still runs with the current value.
                when (view?.id) {
                    R.id.ll_google -> dialog.selectedIndex = 0
                    R.id.ll_bing -> dialog.selectedIndex = 1
                    R.id.ll_duck -> dialog.selectedIndex = 2
                }
                dialog.updateSelection(dialog.selectedIndex)
            }
            15 -> (target as ThemeDownloadListActivity).onBackPressed()
            16 -> {
                (target as Toolbar).collapseActionView()
            }
            17 -> {
                // The action is cast to ActionCallback only when non-null, so a missing action
                // makes the click do nothing.
                val action = (target as ActionSource).action
                if (action != null) {
                    (action as ActionCallback).onAction()
                }
            }
            18 -> {
                val holder = target as VideoHolder
                val controller = holder.controller
                // With a controller present, the player is muted and the controller attached to
                // the player view's context; the overlay is shown only if attaching succeeded.
                // notifyClick runs in every case.
                if (controller != null) {
                    val player = controller.player
                    player.setMuted(true)
                    controller.attach(player.getView().context)
                    if (controller.attached) {
                        controller.overlay.show()
                    }
                }
                holder.listener.notifyClick(holder.content)
            }
            19 -> {
                val mediaView = target as PromoMediaView
                val player = mediaView.player
                if (player != null) {
                    // With no video ad and no ready video a placeholder is shown; otherwise a
                    // ready video resumes and one that is not ready is paused.
                    if (!mediaView.hasVideoAd() && !mediaView.isVideoReady()) {
                        player.showPlaceholder()
                    } else {
                        val isReady = mediaView.isVideoReady()
                        if (!isReady) {
                            player.pause()
                        } else {
                            player.resume()
                        }
                    }
                }
            }
            21 -> {
                val holder = target as StyledHolder
                val listener = holder.clickListener
                val banner = holder.banner
                // The listener runs only when both the listener and the banner are set.
                if (listener != null && banner != null) {
                    listener.apply(banner)
                }
            }
            25 -> (target as zzbys).f(true)
            22 -> {
                val handler = target as AdClickHandler
                val ad = handler.ad
                if (ad != null) {
                    val link = ad.link
                    if (link != null) {
                        val popup = handler.popup
                        // Clicks are ignored while the popup is showing; a popup is shown only
                        // when the activity reference still resolves, otherwise the link is opened
                        // directly.
                        if (popup == null || !popup.isShown()) {
                            val activity = handler.activityRef.get() as Activity?
                            if (popup != null && activity != null) {
                                popup.show(activity)
                            } else {
                                Preconditions4.openLink(link.url as String?, null, null, null, handler.source)
                            }
                        }
                    }
                }
            }
            26 -> {
                val overlay = target as zzm
                overlay.x = 2
                overlay.b.finish()
            }
            23 -> {
                val context = target as Context
                try {
                    val uri = Uri.parse("https://target.my.com/")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an
                    // activity; any failure is logged instead of thrown.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } catch (t: Throwable) {
                    Logger2.logError(t, StringBuilder("FooterView\$GoToMyTargetClickListener: Error - "), null)
                }
            }
            20 -> {
                val browser = target as UrlTitleHolder
                // The close button finishes the hosting activity through its listener; the open
                // button sends the web view's current URL to an external viewer and ignores a null
                // or empty URL.
                if (view === browser.closeButton) {
                    val listener = browser.listener
                    if (listener != null) {
                        ((listener as CloseActivityHandler).activity as MyTargetActivity).finish()
                    }
                } else if (view === browser.openButton) {
                    val url = browser.webView.url
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            val uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            if (browser.context !is Activity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            browser.context.startActivity(intent)
                        } catch (t: Throwable) {
                            CommonUtils.logDebug(null, "WebViewBrowser: Unable to open url $url")
                        }
                    }
                }
            }
            24 -> {
                val panel = target as LoadingPanel
                val pendingView = panel.pendingView as View?
                if (pendingView != null) {
                    (panel.host as Activity).runOnUiThread(TaskRunnable9(panel, pendingView, 25))
                }
            }
            else -> (target as zzdxf).j.b = true
        }
    }
}
