package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.base.LockApplication
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog
import applock.lockapps.fingerprint.password.locker.dialog.AskLikeUsDialog
import applock.lockapps.fingerprint.password.locker.dialog.NotificationManagerDialog
import applock.lockapps.fingerprint.password.locker.dialog.QuitAdsDialog
import applock.lockapps.fingerprint.password.locker.receiver.MasterReceiver
import applock.lockapps.fingerprint.password.locker.view.HomeView
import com.airbnb.lottie.LottieAnimationView
import com.zennolix.common.dialog.ThanksFeedbackDialog
import com.dialogbox.codes.ads.Mixroot
import e9.LockItem
import f.PermissionChecker
import f.UsageChecker
import fm.LoadingDialog
import j9.AdConfig
import j9.AnalyticsLogger
import j9.AppLockSettings
import j9.AppPreferences
import j9.DeviceCheck
import j9.DimenUtils
import j9.EventLogger
import j9.ExecutorHelper
import j9.LayoutDirectionUtil
import j9.LogHelper
import j9.PrefsHelper
import java.util.ArrayList
import java.util.Collections
import l7.LockListAdapter
import l7.LockListView
import lm.RewardHandler
import m7.InterstitialAdLoader
import m7.ThirdLockAdLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import r7.FeatureTipDialog
import r7.PermissionRunnable
import rq.PendingActionQueue
import sq.ToastHelper
import x7.ActivityTracker
import x7.AdsManager
import x7.AppSorter
import x7.AppStateHolder
import x7.PermissionResults
import x7.ServiceHelper
import y1.ReceiverRegistrar
import y8.BaseActivity
import cd.DelayedRunnable
import ks.CoroutineUtils
import ps.JobHandle
import b9.ImageCache
import h9.AppListEvent
import h9.LockDataEvent
import h9.ModeEvent
import h9.PermissionEvent
import h9.StartEvent
import h9.ThemeChangedEvent
import s7.FeedbackEvent
import s7.FingerprintEvent
import s7.LockScreenEvent
import s7.MenuRefreshEvent
import s7.PermissionStepEvent
import s7.ReloadEvent
import s7.SecurityTipEvent
import s7.SubscribeEvent
import ub.AdManager

open class HomeActivity : BaseActivity(), View.OnClickListener,
    ViewTreeObserver.OnGlobalLayoutListener, SensorEventListener {
    @JvmField
    var fingerprintTipShown = false
    @JvmField
    var isEmptyViewShown = false
    @JvmField
    var isDialogBlocked = false
    @JvmField
    var isOverlayChecked = false
    @JvmField
    var resumed = false
    @JvmField
    var actionReceiver: ActionReceiver? = null
    @JvmField
    var quitAdsDialog: QuitAdsDialog? = null
    @JvmField
    var rewardHandler: RewardHandler? = null
    @JvmField
    var homeLayout: ConstraintLayout? = null
    @JvmField
    var displayUnableTipsIcon: ImageView? = null
    @JvmField
    var searchLayout: ConstraintLayout? = null
    @JvmField
    var checkIconImage: ImageView? = null
    @JvmField
    var lottieView: LottieAnimationView? = null
    @JvmField
    var masterReceiver: MasterReceiver? = null
    @JvmField
    var menuIconThree: ImageView? = null
    @JvmField
    var homeView: HomeView? = null
    @JvmField
    var searchTypeAppLayout: LinearLayout? = null
    @JvmField
    var searchTypeFeatureLayout: LinearLayout? = null
    @JvmField
    var actionBarReady = false
    @JvmField
    var headerIconView: ImageView? = null
    @JvmField
    var toolbar: Toolbar? = null
    @JvmField
    var searchTypeFeatureText: TextView? = null
    @JvmField
    var homeAnimation: LottieAnimationView? = null
    @JvmField
    var guideLayout: ConstraintLayout? = null
    @JvmField
    var listContainer: RelativeLayout? = null
    @JvmField
    var dragOffset = 0f
    @JvmField
    var emptyLayout: LinearLayout? = null
    @JvmField
    var launchCount = -1
    @JvmField
    var pagerAdapter: LockListView? = null
    @JvmField
    var selectedApp: LockItem? = null
    @JvmField
    var loadingDialog: LoadingDialog? = null
    @JvmField
    var permissionDialog: ApplyPermissionDialog? = null
    @JvmField
    var overlayPermissionDialog: ApplyPermissionDialog? = null
    @JvmField
    var adLayoutPending = false
    @JvmField
    var adLayoutReady = false
    @JvmField
    var isFeatureEnabledForAds = true
    @JvmField
    var lockedAppList: MutableList<LockItem?>? = null
    @JvmField
    var isRefreshing = false
    @JvmField
    var appList2 = ArrayList<LockItem?>()
    @JvmField
    var adapterHolder: FeatureTipDialog? = null
    @JvmField
    var adapter: LockListAdapter? = null
    @JvmField
    var notificationDialog: NotificationManagerDialog? = null
    @JvmField
    var hasAddedTip = false
    lateinit var handler: ActivityHandler
    lateinit var adManager: AdManager
    @JvmField
    var isBackPressed = false
    @JvmField
    var isAppLocked = false
    @JvmField
    var sensorManager: SensorManager? = null

    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && TextUtils.equals(intent.action, StringUtils.decodeString("", ""))) {
                val pendingActionQueue: PendingActionQueue = PendingActionQueue.instance
                if (!pendingActionQueue.actions.isEmpty()) {
                    pendingActionQueue.runAll()
                }
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        try {
            adsEnabled = false
            adsVisible = false
            if (window != null && window.findViewById<View>(android.R.id.content) != null) {
                window.findViewById<View>(android.R.id.content).getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this)
            }
            AppStateHolder.getInstance().currentActivity = null
            if (::handler.isInitialized) {
                handler.removeCallbacksAndMessages(null)
            }
            dismissDialogs()
            if (::adManager.isInitialized) {
                val manager = adManager
                manager.handler.removeCallbacksAndMessages(null)
                val holder = manager.listenerHolder
                if (holder != null) {
                    val listener = holder.listener
                    if (listener != null) {
                        try {
                            val registry = holder.registry
                            if (registry != null) {
                                registry.unregisterListener(listener)
                            }
                        } catch (e1: Throwable) {
                            e1.printStackTrace()
                        }
                    }
                }
                val activity = manager.activity
                if (activity != null) {
                    val callback = manager.callback
                    if (callback != null) {
                        callback.release(activity)
                    }
                }
            }
            val loadingDialog = this.loadingDialog
            if (loadingDialog != null) {
                CoroutineUtils.cancel(loadingDialog.scope as JobHandle, null)
            }
            val rewardHandler = this.rewardHandler
            if (rewardHandler != null) {
                rewardHandler.release()
            }
            ImageCache.entries.clear()
            val sensorManager = this.sensorManager
            if (sensorManager != null) {
                sensorManager.unregisterListener(
                    this,
                    sensorManager.getDefaultSensor(9)
                )
                val sensorManager2 = this.sensorManager
                sensorManager2!!.unregisterListener(
                    this,
                    sensorManager2.getDefaultSensor(1)
                )
            }
            val actionReceiver = this.actionReceiver
            if (actionReceiver != null) {
                unregisterReceiver(actionReceiver)
            }
            val masterReceiver = this.masterReceiver
            if (masterReceiver != null) {
                unregisterReceiver(masterReceiver)
            }
            val homeView = this.homeView
            if (homeView != null) {
                homeView.release()
                this.homeView = null
            }
        } catch (e1: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(themeChangedEvent: ThemeChangedEvent?) {
        StringUtils.decodeString("", "")
        AnalyticsLogger.track()
        refreshLockItems(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(lockDataEvent: LockDataEvent?) {
        AppLockSettings.get(this).refresh(getApplicationContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(permissionEvent: PermissionEvent?) {
        adjustLayoutMargins()
        invalidateOptionsMenu()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(modeEvent: ModeEvent?) {
        if (modeEvent != null && (modeEvent.mode == 2 || modeEvent.mode == 1)) {
            showHomeAd()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(appListEvent: AppListEvent?) {
        if (this.pagerAdapter != null) {
            val lockedApps = AppLockSettings.get(this).lockedApps
            this.lockedAppList = lockedApps
            this.selectedApp = null
            if (this.listContainer!!.getVisibility() == 0) {
                this.appList2.clear()
                val list = this.lockedAppList
                if (list != null) {
                    this.appList2.addAll(list)
                }
                try {
                    Collections.sort(appList2, AppSorter.getInstance().comparator)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                val lockListAdapter = this.adapter
                if (lockListAdapter != null) {
                    lockListAdapter.updateData(appList2)
                    this.adapter!!.notifyDataSetChanged()
                }
            }
            refreshLockItems(true)
            checkIntruderAlert()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(securityTipEvent: SecurityTipEvent?) {
        if (this.hasAddedTip) {
            EventLogger.log(
                StringUtils.decodeString("", ""),
                StringUtils.decodeString("", "")
            )
            clearContentViews()
            AppLockSettings.get(this)
            AppPreferences.get()
                .putBoolean(this, "has_show_security_question_tip", true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(fingerprintEvent: FingerprintEvent?) {
        if (this.fingerprintTipShown) {
            clearContentViews()
            AppLockSettings.get(this)
            AppLockSettings.markFingerprintEnabled(this)
            ToastHelper.showToast(
                R.string.fingerprint_unlock_enabled,
                getApplicationContext()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(lockScreenEvent: LockScreenEvent?) {
        val adapterHolder = this.adapterHolder
        if (adapterHolder == null || !adapterHolder.isShowing()) {
            val notificationDialog = this.notificationDialog
            if ((notificationDialog == null || !notificationDialog.isShowing())
                && (this.isOverlayChecked || ActivityTracker.getInstance()
                    .isOpen(LockAppActivity::class.java.getName()))
            ) {
                StringUtils.decodeString("", "")
                AnalyticsLogger.track()
                checkIntruderAlert()
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(feedbackEvent: FeedbackEvent?) {
        if (feedbackEvent != null) {
            feedbackShown = true
            val tipCount = FeatureTipDialog.showCount
            ThanksFeedbackDialog(this).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(permissionStepEvent: PermissionStepEvent?) {
        if (permissionStepEvent == null || TextUtils.isEmpty(permissionStepEvent.action)) {
            return
        }
        val shownDialog = permissionDialog
        if (shownDialog != null && shownDialog.isShowing()) {
            if (TextUtils.equals(permissionStepEvent.action, StringUtils.decodeString("", ""))) {
                val dialog: ApplyPermissionDialog = this.permissionDialog!!
                val activity: Activity? = dialog.activeActivity
                if (activity != null) {
                    UsageChecker.getInstance().grant(activity)
                    if (dialog.handler == null) {
                        dialog.handler = Handler(Looper.getMainLooper())
                    }
                    dialog.handler!!.postDelayed(PermissionRunnable(dialog, true), 500)
                    return
                }
            } else if (TextUtils.equals(
                    permissionStepEvent.action,
                    StringUtils.decodeString("", "")
                )
            ) {
                val dialog: ApplyPermissionDialog = this.permissionDialog!!
                val activity: Activity? = dialog.activeActivity
                if (activity != null) {
                    UsageChecker.getInstance().revoke(activity)
                    if (dialog.handler == null) {
                        dialog.handler = Handler(Looper.getMainLooper())
                    }
                    dialog.handler!!.postDelayed(PermissionRunnable(dialog, false), 500)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(menuRefreshEvent: MenuRefreshEvent?) {
        invalidateOptionsMenu()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(reloadEvent: ReloadEvent?) {
        AppLockSettings.get(this).refresh(getApplicationContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(subscribeEvent: SubscribeEvent) {
        if (isActivityAlive()) {
            invalidateOptionsMenu()
            AppLockSettings.get(this)
            if (AppLockSettings.isSubscribed(this) && subscribeEvent.isSubscribed) {
                ExecutorHelper.postDelayed(Runnable {
                    if (resumed) {
                        ToastHelper.showMessage(
                            this,
                            getString(R.string.whatscan_subscribed_successfully)
                        )
                    }
                }, 300)
            }
        }
    }

    final override fun onGlobalLayout() {
        AppLockSettings.get(this)
        if (AppLockSettings.shouldShowAds(this) && !DeviceCheck.isOptimized(this)) {
            AdConfig.update(false, this)
        }
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        StringUtils.decodeString("", "")
        AnalyticsLogger.track()
        checkIntruderAlert()
    }

    final override fun onPause() {
        super.onPause()
        this.resumed = false
    }

    @Deprecated("Deprecated in Java")
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionResults.onResult(this, requestCode, null)
    }

    final override fun onResume() {
        Mixroot.get(this)
        super.onResume()
        onResumeCheck()
        val homeView = this.homeView
        if (homeView != null) {
            homeView.show()
        }
    }

    final override fun onSensorChanged(sensorEvent: SensorEvent?) {
        sIsLockSettingChanged = true
    }

    final override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(StartEvent())
    }

    final override fun onStop() {
        super.onStop()
        notificationDialogPending = false
        isBackPressed = false
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && this.actionBarReady) {
            this.actionBarReady = false
            val intent: Intent? = getIntent()
            if (intent != null && intent.getBooleanExtra(
                    EXTRA_AUTO_OPEN,
                    false
                )
            ) {
                LogHelper.log(StringUtils.decodeString("", ""))
                ServiceHelper.getInstance().start(this, StringUtils.decodeString("", ""), true)
                ExecutorHelper.getExecutor(-1).execute(Runnable {
                    UsageChecker.getInstance().launch(this, LayoutDirectionUtil.getDirection(this))
                })
            }
        }
    }

    fun showRateDialog(): Boolean {
        if (!shouldShowLikeDialog() || isFinishing()) {
            return false
        }
        val askLikeUsDialog = AskLikeUsDialog(this)
        askLikeUsDialog.listener = this
        askLikeUsDialog.setCanceledOnTouchOutside(false)
        askLikeUsDialog.show()
        AppPreferences.get().putLong(
            this,
            "show_rate_or_like_time",
            System.currentTimeMillis()
        )
        AppLockSettings.get(this)
        AppPreferences.get().increment(this, 1, "show_ask_like_counts")
        EventLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
        return true
    }

    fun updateAdLayout() {
        val tipsIcon = this.displayUnableTipsIcon
        if (tipsIcon == null || this.launchCount >= 1) {
            return
        }
        if ((if (tipsIcon.getVisibility() == 0) 1 else 0) != (if (PrefsHelper.get()
                .isFeatureOn(this)
        ) 1 else 0)
        ) {
            if (PrefsHelper.get().isFeatureOn(this)) {
                handler.sendEmptyMessageDelayed(17, 50)
            }
            pagerAdapter!!.reload()
        }
        if (PermissionChecker.getInstance().isGranted(this)) {
            adsEnabled = false
            adsVisible = false
        }
        val layoutParams: ViewGroup.MarginLayoutParams =
            this.checkIconImage!!.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.setMarginStart(
            DimenUtils.dp((if (PrefsHelper.get()
                    .isFeatureOn(this) || adsEnabled
            ) 5 else 20).toFloat())
        )
        this.checkIconImage!!.setLayoutParams(layoutParams)
        this.displayUnableTipsIcon!!.setVisibility(if (!PrefsHelper.get()
                .isFeatureOn(this) && !adsEnabled
        ) View.GONE else View.VISIBLE
        )
        if (this.displayUnableTipsIcon!!.getVisibility() == View.VISIBLE) {
            showSecurityPrompt()
            if (this.masterReceiver == null) {
                this.masterReceiver = MasterReceiver()
                val intentFilter = IntentFilter()
                intentFilter.addDataScheme(StringUtils.decodeString("", ""))
                intentFilter.addAction(StringUtils.decodeString("", ""))
                intentFilter.addAction(StringUtils.decodeString("", ""))
                intentFilter.addAction(StringUtils.decodeString("", ""))
                intentFilter.addAction(StringUtils.decodeString("", ""))
                intentFilter.addAction(StringUtils.decodeString("", ""))
                intentFilter.addAction(StringUtils.decodeString("", ""))
                try {
                    ReceiverRegistrar.registerReceiver(this, this.masterReceiver!!, intentFilter, 2)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    LogHelper.logError(e1)
                }
            }
        } else {
            try {
                val receiver = this.masterReceiver
                if (receiver != null) {
                    unregisterReceiver(receiver)
                    this.masterReceiver = null
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    fun showSecurityPrompt(): Boolean {
        AdsManager.getInstance()
        if (AdsManager.canShow(this) && AdsManager.getInstance().enabled) {
            isBackPressed = false
            lockShown = false
            val job = DelayedRunnable(this, 3)
            handler.postDelayed(job, 300)
            return true
        }
        return false
    }

    fun showHomeAd() {
        val permissionDialog = this.permissionDialog
        val overlayPermissionDialog = this.overlayPermissionDialog
        if ((permissionDialog == null || !permissionDialog.isShowing()) && (overlayPermissionDialog == null || !overlayPermissionDialog.isShowing() || this.isEmptyViewShown)) {
            if (InterstitialAdLoader.getInstance().canShow(this)) {
                if (InterstitialAdLoader.getInstance().isLoaded()) {
                    val layout = emptyLayout
                    InterstitialAdLoader.getInstance().show(
                        2,
                        Color.parseColor(
                            DeviceCheck.readString(
                                LockApplication.instance,
                                "home_ad_bg_color",
                                "",
                            )
                        ),
                        this,
                        layout
                    )
                    return
                } else if (ThirdLockAdLoader.getInstance().isLoaded()) {
                    val layout = emptyLayout
                    ThirdLockAdLoader.getInstance().show(
                        1,
                        Color.parseColor(
                            DeviceCheck.readString(
                                LockApplication.instance,
                                "third_lock_ad_bg_color",
                                "",
                            )
                        ),
                        this,
                        layout
                    )
                    return
                } else {
                    return
                }
            }
            return
        }
    }

    fun scheduleRefresh(flag: Boolean) {
        this.isDialogBlocked = true
        val message: Message = Message.obtain(handler)
        message.what = 12
        message.obj = flag
        handler.sendMessageDelayed(message, 0)
    }

    companion object {
        @JvmField
        var lockShown: Boolean = false

        @JvmField
        val EXTRA_AUTO_OPEN: String = StringUtils.decodeString("", "")

        @JvmField
        var notificationDialogPending = false

        @JvmField
        var sIsLockSettingChanged: Boolean = false

        @JvmField
        var adsEnabled: Boolean = false

        @JvmField
        var adsVisible: Boolean = false
    }
}
