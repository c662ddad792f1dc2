package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import access.OverlayAccess
import access.UsageAccess
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.ads.IabLife
import applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife
import applock.lockapps.fingerprint.password.locker.dialog.ApplyFingerprintUnlockDialog
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAlertDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAskDialog
import applock.lockapps.fingerprint.password.locker.dialog.LockUnableDialog
import applock.lockapps.fingerprint.password.locker.dialog.NoFingerprintLockingDialog
import applock.lockapps.fingerprint.password.locker.dialog.NotificationManagerDialog
import applock.lockapps.fingerprint.password.locker.dialog.QuitAdsDialog
import applock.lockapps.fingerprint.password.locker.dialog.RecommendLockAppsDialog
import applock.lockapps.fingerprint.password.locker.dialog.UnInstallTipsDialog
import applock.lockapps.fingerprint.password.locker.receiver.MasterReceiver
import applock.lockapps.fingerprint.password.locker.service.LockService
import applock.lockapps.fingerprint.password.locker.view.GuideView
import applock.lockapps.fingerprint.password.locker.view.MyViewPager
import base.BaseActivity
import billing.BillingHelper
import callback.HomeCallback
import check.UpdateChecks
import com.airbnb.lottie.LottieAnimationView
import com.zennolix.common.view.HollowMaskView
import com.google.android.material.tabs.TabLayout
import common.LiveValue
import common.ToastUtils
import config.UpgradeConfig
import data.ConfigHolder
import flags.UpgradeFlags
import flow.UpgradeFlow
import guide.GuidePopup
import home.ListController
import home.PageController
import java.lang.ref.WeakReference
import listener.UpgradeDialogListener
import manager.UpgradeInfo
import manager.UpgradeManager
import model.LockItem
import model.TipInfo
import permission.PermissionManager
import queue.PendingQueue
import stack.ActivityStack
import store.UpgradePrefs
import task.UpgradeTask
import upgrade.UpgradeCallback
import utils.AppSettings
import utils.AppState
import utils.ConfigUtils
import utils.DebugLog
import utils.EventTracker
import utils.PrefsProvider
import utils.TaskRunner

open class HomeActivity : BaseActivity(), View.OnClickListener,
                          ViewTreeObserver.OnGlobalLayoutListener, SensorEventListener {

    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && TextUtils.equals(intent.action,
                    StringUtils.decodeString("", ""))) {
                if (!PendingQueue.items.isEmpty()) {
                    PendingQueue.flush()
                }
            }
        }
    }

    companion object {
        @JvmField
        val EXTRA_SOURCE: String = StringUtils.decodeString("", "")
        @JvmField
        val EXTRA_AUTO_OPEN: String = StringUtils.decodeString("", "")
        @JvmField
        var hasShownGuide = false
        @JvmField
        var needReloadApps = false
        @JvmField
        var isFromLockScreen = false
        @JvmField
        var needShowIntruder = false
        @JvmField
        var isColdStart = true
        @JvmField
        var hasCheckedPermission = false
        @JvmField
        var isThemeSwitching = false

        // Reports the stored upgrade origin once the running version is the one the update offered.
        @JvmStatic
        fun trackUpgradeSource(homeActivity: HomeActivity, info: UpgradeInfo) {
            val status = info.updateStatus
            if ((status == null || !UpdateChecks.isRunning(status) && (3 != status.availability || status.installStatus != 11)) && info.getVersionCode() != 0) {
                val versionCode = info.getVersionCode()
                if (versionCode == AppState.getVersionCode(homeActivity)) {
                    if (!TextUtils.isEmpty(PrefsProvider.get().getString(homeActivity, StringUtils.decodeString("", "")))) {
                        val stored = PrefsProvider.get().getString(homeActivity, StringUtils.decodeString("", ""))
                        val source = if (StringUtils.decodeString("", "") == stored)
                            StringUtils.decodeString("", "")
                        else
                            StringUtils.decodeString("", "")
                        EventTracker.track(StringUtils.decodeString("", ""), source)
                        return
                    }
                    if (!TextUtils.isEmpty(PrefsProvider.get().getString(homeActivity, StringUtils.decodeString("", "")))) {
                        val stored = PrefsProvider.get().getString(homeActivity, StringUtils.decodeString("", ""))
                        val source = if (StringUtils.decodeString("", "") == stored)
                            StringUtils.decodeString("", "")
                        else
                            StringUtils.decodeString("", "")
                        EventTracker.track(StringUtils.decodeString("", ""), source)
                    }
                }
            }
        }

        @JvmStatic
        fun showLockOverlayDialog(homeActivity: HomeActivity, lockItem: LockItem) {
            val usageGranted = UsageAccess.getInstance().isGranted(homeActivity)
            val overlayGranted = OverlayAccess.getInstance().isGranted(homeActivity)
            if (usageGranted && overlayGranted) {
                AppSettings.getInstance().putBoolean(homeActivity, "is_display_unable", false)
                homeActivity.markLockedApps()
                lockItem.isLocked = true
                homeActivity.applyLockResult(lockItem, true, true)
                return
            }
            if (!Settings.canDrawOverlays(homeActivity)) {
                if (homeActivity.isOverlayRequested && homeActivity.isBackFromSettings()) {
                    if (!Settings.canDrawOverlays(homeActivity)) {
                        homeActivity.pendingLockItem = null
                        LockUnableDialog(homeActivity).show()
                        return
                    }
                }
                homeActivity.isOverlayRequested = true
                if (homeActivity.permissionGuideStep > 0) homeActivity.pendingPermissionResult = true
                if (homeActivity.hollowMaskView!!.visibility == View.VISIBLE) {
                    homeActivity.hollowMaskView!!.visibility = View.GONE
                    homeActivity.guideArrowView!!.visibility = View.VISIBLE
                    homeActivity.guideAnimationView!!.visibility = View.GONE
                }
                homeActivity.checkAppStateOnResume()
                homeActivity.pendingLockItem = lockItem
                return
            }
            homeActivity.checkAppStateOnResume()
            if (homeActivity.permissionGuideStep > 0) homeActivity.pendingPermissionResult = true
            homeActivity.pendingLockItem = lockItem
        }

        @JvmStatic
        fun showPermissionDialog(homeActivity: HomeActivity) {
            val applyDialog = homeActivity.applyPermissionDialog
            if (applyDialog == null || !applyDialog.isShowing) {
                val overlayDialog = homeActivity.overlayPermissionDialog
                if (overlayDialog == null || !overlayDialog.isShowing || homeActivity.ignorePermissionDialog) {
                    try {
                        PermissionManager.getInstance().request(homeActivity, 2, null)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }

        @JvmStatic
        fun startIntruderMainActivity(
            homeActivity: HomeActivity,
            launchedFromLock: Boolean,
            isSelfIntruder: Boolean,
        ) {
            Intent(
                homeActivity, IntruderMainActivity::class.java
            ).putExtra(StringUtils.decodeString("", ""), launchedFromLock)
             .putExtra(StringUtils.decodeString("", ""), isSelfIntruder)
                .apply { homeActivity.startActivity(this) }
        }

        @JvmStatic
        fun startHomeActivity(context: Context) {
            try {
                AppState.getInstance(context).skipUpgradeCheck = true
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra(EXTRA_AUTO_OPEN, true)
                context.startActivity(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    var isPageReady = false
    var ignorePermissionDialog = false
    var isListLoaded = false
    var isSearchMode = false
    var isGuideShowing = false
    var needReloadList = false
    var hasShownRecommend = false
    var emptyViewParent: ViewGroup? = null
    var searchEditText: EditText? = null
    var loadingParent: ViewGroup? = null
    var loadingView: View? = null
    var isTabScrolling = false
    var sensorManager: SensorManager? = null
    var isFaceDown = false
    var clearSearchButton: ImageView? = null
    var isDialogShowing = false
    var intruderAlertDialog: IntruderAlertDialog? = null
    var firstTip: TipInfo? = null
    var actionReceiver: ActionReceiver? = null
    var secondTip: TipInfo? = null
    var quitAdsDialog: QuitAdsDialog? = null
    var homeCallback: Any? = null
    var subscriptionLife: SubscriptionLife? = null
    var applyFingerprintUnlockDialog: ApplyFingerprintUnlockDialog? = null
    var noFingerprintDialog: NoFingerprintLockingDialog? = null
    var billingHelper: BillingHelper? = null
    var iabLife: IabLife? = null
    var guideArrowView: ImageView? = null
    var tabLayout: TabLayout? = null
    var guideAnimationView: LottieAnimationView? = null
    var topLayout: ConstraintLayout? = null
    var vipIconView: ImageView? = null
    var bottomLayout: ConstraintLayout? = null
    var themeIconView: ImageView? = null
    var vipAnimationView: LottieAnimationView? = null
    var isOverlayRequested = false
    var menuIconView: ImageView? = null
    var pendingLockItem: LockItem? = null
    var searchIconView: ImageView? = null
    var masterReceiver: MasterReceiver? = null
    var backIconView: ImageView? = null
    var headerView: View? = null
    var guideView: GuideView? = null
    var footerView: View? = null
    var permissionTipLayout: LinearLayout? = null
    var lockTipLayout: LinearLayout? = null
    var closeTipView: ImageView? = null
    var isFirstFocus = false
    var tipIconView: ImageView? = null
    var tipTitleView: TextView? = null
    var toolbar: Toolbar? = null
    var toolbarIconView: ImageView? = null
    var tipContentView: TextView? = null
    var viewPager: MyViewPager? = null
    var titleView: TextView? = null
    var permissionIconView: ImageView? = null
    var emptyView: View? = null
    var subtitleView: TextView? = null
    var lockIconView: ImageView? = null
    var recyclerView: RecyclerView? = null
    var loadingAnimationView: LottieAnimationView? = null
    var guideLayout: ConstraintLayout? = null
    var searchLayout: RelativeLayout? = null
    var touchStartX = 0f
    var permissionLayout: ConstraintLayout? = null
    var contentLayout: RelativeLayout? = null
    var touchStartY = 0f
    var isMaskShowing = false
    var bottomBar: LinearLayout? = null
    var listController: ListController? = null
    var hollowMaskView: HollowMaskView? = null
    var searchMenuItem: MenuItem? = null
    var moreMenuItem: MenuItem? = null
    var vipMenuItem: MenuItem? = null
    var unInstallTipsDialog: UnInstallTipsDialog? = null
    var upgradeConfig: ConfigHolder? = null
    var applyPermissionDialog: ApplyPermissionDialog? = null
    var overlayPermissionDialog: ApplyPermissionDialog? = null
    var recommendLockAppsDialog: RecommendLockAppsDialog? = null
    var appList: List<LockItem>? = null
    var guidePopup: GuidePopup? = null
    var pageController: PageController? = null
    var notificationManagerDialog: NotificationManagerDialog? = null
    var intruderAskDialog: IntruderAskDialog? = null
    var isSearchExpanded = false
    val lockedApps = ArrayList<LockItem>()
    var searchResults = ArrayList<LockItem>()
    var currentPage = 0
    var lastPage = -1
    var hasRequestedUsage = false
    var hasRequestedOverlay = false
    var hasRequestedNotification = false
    var pendingPermissionResult = false
    var selectedItem: LockItem? = null
    var lastLockedItem: LockItem? = null
    var isUpgradeChecked = false
    var hasNewVersion = false
    var isFromNotification = false
    var isFromWidget = false
    var isFirstResume = true
    var hasShownRate = false
    var hasShownAd = false
    var isIntruderChecked = false
    var isThemeChanged = false
    var isLocking = false
    var isSwitching = false
    val lockStateTitles = intArrayOf(R.string.password_unlocked, R.string.locked)
    val appListData = LiveValue<List<LockItem>>()
    var isSensorRegistered = false
    var isFaceDownLocked = false
    var isReceiverRegistered = false
    var canShowGuide = true
    var isPurchaseChecked = false
    var isVip = false
    var needCheckPermission = true
    var isGuideFinished = false
    var permissionGuideStep = -1
    var isFirstLayout = true
    val mHomeHandler: ActivityHandler = ActivityHandler(Looper.getMainLooper()).also {
        it.activityRef = WeakReference(this)
    }
    var isHandlerPosted = false
    var retryCount = 0
    val upgradeCallback: UpgradeCallback = object : UpgradeCallback() {
        override fun onUpdateAvailable(flow: UpgradeFlow) {
            if (!ActivityStack.getInstance().contains(SettingsActivity::class.java.name)) {
                val expected = StringUtils.decodeString("", "")
                val prefs = PrefsProvider.get()
                val key = StringUtils.decodeString("", "")
                val activity = this@HomeActivity
                if (expected == prefs.getString(activity, key) || StringUtils.decodeString("", "")
                        == PrefsProvider.get().getString(activity, StringUtils.decodeString("", ""))) {
                    DebugLog.print(StringUtils.decodeString("", ""))
                    val currentHost = host
                    if (currentHost != null) {
                        flow.start(currentHost)
                    }
                    EventTracker.track(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    return
                }
            }
        }

        override fun onDialogDismissed(activity: BaseActivity, confirmed: Boolean) {
            super.onDialogDismissed(activity, confirmed)
            StringUtils.decodeString("", "")
            DebugLog.trace()
            if (!confirmed) {
                this@HomeActivity.checkNextDialog()
            }
        }

        override fun onDownloading() {
            StringUtils.decodeString("", "")
            DebugLog.trace()
        }

        override fun onUpdateFailed() {
            val currentHost = host
            if (currentHost != null) {
                UpgradeManager.getInstance(currentHost).setFailed(true)
            }
            StringUtils.decodeString("", "")
            DebugLog.trace()
            val flow = getFlow()
            val activity = this@HomeActivity
            flow.cancel(activity)
            PrefsProvider.get().putInt(activity, 0, "count_check_upgrade")
            PrefsProvider.get().putInt(activity, 0, "count_next_show_upgrade")
            activity.mHomeHandler.postDelayed({
                val context: Context = this@HomeActivity
                ToastUtils.show(context,
                    context.getString(R.string.lock2_email_went_wrong))
            }, 500L)
        }

        override fun onDialogShown(activity: BaseActivity) {
            super.onDialogShown(activity)
            StringUtils.decodeString("", "")
            DebugLog.trace()
        }

        override fun onUpdateSkipped() {
            StringUtils.decodeString("", "")
            DebugLog.trace()
            this@HomeActivity.checkNextDialog()
        }

        override fun onCheckFinished(hasUpdate: Boolean) {
            if (hasUpdate) {
                if (getInfo().canFlexibleUpdate()) {
                    UpgradeFlags.pending = false
                    onUpdateAvailable(getFlow())
                }
                if (getInfo().isNewerVersion()) {
                    val currentHost = host
                    if (currentHost != null) {
                        val versionCode = getInfo().getVersionCode()
                        val context = UpgradeManager.getInstance(currentHost).context
                        if (versionCode != UpgradePrefs.getInstance(context).prefs.getInt("pi_lcac", 0)) {
                            UpgradePrefs.putInt(UpgradePrefs.getInstance(UpgradeManager.getInstance(currentHost).context), "pi_lcac", versionCode)
                            UpgradeManager.getInstance(currentHost).setDelay(100000)
                            val cancelManager = UpgradeManager.getInstance(currentHost)
                            cancelManager.cancelCount = 0
                            UpgradePrefs.putInt(UpgradePrefs.getInstance(cancelManager.context), "", 0)
                            val showManager = UpgradeManager.getInstance(currentHost)
                            showManager.showCount = 0
                            UpgradePrefs.putInt(UpgradePrefs.getInstance(showManager.context), "", 0)
                            val checkManager = UpgradeManager.getInstance(currentHost)
                            checkManager.checkCount = 0
                            UpgradePrefs.putInt(UpgradePrefs.getInstance(checkManager.context), "pi_mdit", 0)
                            UpgradePrefs.putInt(UpgradePrefs.getInstance(UpgradeManager.getInstance(currentHost).context), "", -2)
                            UpgradeManager.getInstance(currentHost).setFailed(false)
                        }
                    }
                }
            }
            if (hasUpdate && getInfo().isNewerVersion()) {
                TaskRunner.executor(-1).execute(UpgradeTask(this, 0))
            }
            val activity = this@HomeActivity
            if (!ConfigUtils.isUpgradeEnabled(activity)) {
                AppState.getInstance(activity).skipUpgradeCheck = false
                return
            }
            activity.hasNewVersion = hasUpdate
            trackUpgradeSource(activity, getInfo())
            if (UsageAccess.getInstance().isGranted(activity) && hasUpdate && activity.canShowUpgradeDialog()
                    && activity.upgradeConfig != null && !AppState.getInstance(activity).skipUpgradeCheck) {
                showUpgradeDialog(activity, activity.upgradeConfig!!.value as UpgradeConfig,
                    UpgradeDialogListener(activity), activity.upgradeDialogCallback)
            } else {
                activity.checkNextDialog()
            }
            if (!AppState.getInstance(activity).skipUpgradeCheck) {
                PrefsProvider.get().putInt(activity,
                    PrefsProvider.get().getInt(activity, 0, "count_check_upgrade") + 1, "count_check_upgrade")
                return
            }
            AppState.getInstance(activity).skipUpgradeCheck = false
        }
    }
    val upgradeDialogCallback = HomeCallback(this, 1)

    fun markPendingAppsLocked() {
        if (appList != null) {
            val packages = HashSet<String>()
            val pending = AppState.getInstance(this).pendingLockApps
            if (pending != null) {
                for (item in pending) {
                    val packageName = item.packageName
                    if (packageName != null) {
                        packages.add(packageName)
                    }
                }
            }
            val recent = LockSuccessActivity.recentLockedApps
            if (recent != null) {
                for (item in recent) {
                    val packageName = item.packageName
                    if (packageName != null) {
                        packages.add(packageName)
                    }
                }
            }
            if (!packages.isEmpty()) {
                for (item in appList!!) {
                    if (!item.isCategory() && !item.isHeader() && packages.contains(item.packageName)) {
                        item.isLocked = true
                    }
                }
            }
        }
    }

    fun scheduleRefresh() {
        TaskRunner.postDelayed(Runnable { markPendingAppsLocked() }, 300L)
    }

    fun showLoading(show: Boolean) {
        if (show) {
            if (loadingView == null) {
                loadingView = LayoutInflater.from(this)
                    .inflate(R.layout.view_common_loading, null)
            }
            if (loadingParent == null) {
                loadingParent = findViewById<ViewGroup>(R.id.root_content)
            }
            if (loadingParent!!.tag == null || (loadingParent!!.tag as Int) != loadingView!!.id) {
                loadingParent!!.addView(loadingView)
                val layoutParams = loadingView!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(13, 1)
                loadingView!!.layoutParams = layoutParams
                loadingParent!!.tag = loadingView!!.id
            }
        } else if (loadingView != null) {
            if (loadingParent == null) {
                loadingParent = findViewById<ViewGroup>(R.id.root_content)
            }
            loadingParent!!.removeView(loadingView)
            loadingParent!!.tag = 8
        }
    }

    fun showEmptyView(show: Boolean) {
        if (show) {
            if (emptyViewParent == null) {
                emptyViewParent = findViewById<ViewGroup>(R.id.search_list_layout)
            }
            if (emptyView == null) {
                emptyView = LayoutInflater.from(this)
                    .inflate(R.layout.view_recycleview_empty, null)
            }
            if (emptyViewParent!!.tag == null || (emptyViewParent!!.tag as Int) != emptyView!!.id) {
                emptyViewParent!!.addView(emptyView)
                (emptyView!!.layoutParams as RelativeLayout.LayoutParams).addRule(13)
                emptyViewParent!!.tag = emptyView!!.id
            }
        } else if (emptyView != null) {
            if (emptyViewParent == null) {
                emptyViewParent = findViewById<ViewGroup>(R.id.content_layout)
            }
            emptyViewParent!!.removeView(emptyView)
            emptyViewParent!!.tag = 8
        }
    }

    final override fun canShowInterstitial(): Boolean {
        val applyDialog = applyPermissionDialog
        if (applyDialog != null && applyDialog.isShowing) {
            return false
        }
        val overlayDialog = overlayPermissionDialog
        if (overlayDialog != null && overlayDialog.isShowing) {
            return false
        }
        val dialog = quitAdsDialog
        if (dialog != null && dialog.isShowing) {
            quitAdsDialog!!.dismiss()
        }
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis > 0L) {
            val now = System.currentTimeMillis()
            if (now < ConfigUtils.getInt(this, 10, "disable_lock_self_click_ad") * 1000) {
                return false
            }
        }
        return super.canShowInterstitial()
    }

    final override fun prepareExternalJump() {
        val overlayDialog = overlayPermissionDialog
        if (overlayDialog != null && overlayDialog.isShowing && overlayPermissionDialog!!.requestSent) {
            LockService.skipNextLock = true
        }
    }
}
