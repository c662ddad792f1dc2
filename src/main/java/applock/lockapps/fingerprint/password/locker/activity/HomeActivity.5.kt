package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife
import applock.lockapps.fingerprint.password.locker.base.LockApplication
import applock.lockapps.fingerprint.password.locker.dialog.ApplyFingerprintUnlockDialog
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAlertDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAskDialog
import applock.lockapps.fingerprint.password.locker.dialog.NotificationManagerDialog
import applock.lockapps.fingerprint.password.locker.dialog.QuitAdsDialog
import applock.lockapps.fingerprint.password.locker.dialog.RecommendLockAppsDialog
import applock.lockapps.fingerprint.password.locker.dialog.UnInstallTipsDialog
import applock.lockapps.fingerprint.password.locker.view.MyViewPager

import com.airbnb.lottie.LottieAnimationView
import com.zennolix.common.view.HollowMaskView
import com.google.android.material.tabs.TabLayout


import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity

import utils.PrefsHelper
import utils.AppPreferences
import utils.ExecutorHelper
import utils.AnalyticsLogger
import utils.EventLogger
import utils.DeviceCheck
import utils.AppLockSettings
import utils.FingerprintChecker
import utils.CrashReporter

import tasks.LockItemsTask

import adapter.LockListAdapter
import adapter.LockListView

import hooks.CallbackRegistry

import managers.RecentAppsHelper
import managers.FeatureFlags
import managers.ServiceHelper
import managers.OverlayPermission
import managers.DialogState
import managers.HiddenAppManager
import managers.TaskSyncJob
import managers.ActivityTracker

import access.PermissionChecker
import access.UsageChecker
import adcore.AdUtils
import adcore.BaseAdManager
import adcore.HomeAdManager
import app.AppContextHolder
import biometric.FingerprintInfo
import cache.IconCache
import model.IntruderRecord
import model.LockItem
import pending.PendingActionQueue
import toast.ToastHelper
import ui.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class HomeActivity : BaseActivity(), View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
    SensorEventListener {
    var isPendingCheck = false
    var isHintShown = false
    var isDialogBlocked = false
    var awaitingOverlayPermission = false
    var initialized: Boolean = false
    var resumed: Boolean = false
    var intruderAlertDialog: IntruderAlertDialog? = null
    var adLoader: IntruderRecord? = null
    var actionReceiver: ActionReceiver? = null
    var quitAdsDialog: QuitAdsDialog? = null
    var subscriptionLife: SubscriptionLife? = null
    var fingerprintDialog: ApplyFingerprintUnlockDialog? = null
    var fingerprintInfo: FingerprintInfo? = null
    var categoryTabLayout: TabLayout? = null
    var lottieView: LottieAnimationView? = null
    var notificationRedDot: ImageView? = null
    var appItemTouchHelper: LockItem? = null
    var dividerView: View? = null
    var actionBarReady: Boolean = false
    var headerIconView: ImageView? = null
    var toolbar: Toolbar? = null
    var backIcon: ImageView? = null
    var searchTypeFeatureText: TextView? = null
    var viewPager: MyViewPager? = null
    var contentView: View? = null
    var appRecyclerView: RecyclerView? = null

    var homeAnimation: LottieAnimationView? = null
    var appsContainer: RelativeLayout? = null
    var dragStart: Float = 0f
    var guideLayout: ConstraintLayout? = null
    var listContainer: RelativeLayout? = null
    var emptyLayout: LinearLayout? = null
    var awaitingResult: Boolean = false
    var launchCount: Int = -1
    var pagerAdapter: LockListView? = null
    var guildMaskView: HollowMaskView? = null
    var addMenuItem: MenuItem? = null
    var lockMenuItem: MenuItem? = null
    var uninstallTipsDialog: UnInstallTipsDialog? = null
    var permissionDialog: ApplyPermissionDialog? = null
    var overlayPermissionDialog: ApplyPermissionDialog? = null
    var recommendDialog: RecommendLockAppsDialog? = null
    var lockedAppList: MutableList<LockItem>? = null
    val appList: ArrayList<LockItem> = ArrayList()
    var appList2: ArrayList<LockItem> = ArrayList()
    var adapter: LockListAdapter? = null
    var notificationDialog: NotificationManagerDialog? = null
    var currentPage = 0
    var intruderAskDialog: IntruderAskDialog? = null
    var hasAddedTip = false
    lateinit var handler: ActivityHandler
    var isAdShown = false

    var isPinVerified = false
    var isLikeTipPending = false
    var isFingerprintVerified = false
    var selectedItem: LockItem? = null
    var refreshPending = false
    var reloadPending = false
    var adLayoutPending = false
    var isFeatureEnabled = true
    var guildShown = false
    var isAppLocked = false
    var isFirstLaunch = false
    var checkScheduled = false
    var isBackPressed = false
    var isAnimating = true
    var isLoadingData = false
    var wasPaused = false
    var isTipVisible = true

    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && TextUtils.equals(intent.action, StringUtils.decodeString("", ""))) {
                val queue = PendingActionQueue.instance
                if (!queue.pendingActions!!.isEmpty()) {
                    queue.runPending()
                }
            }
        }
    }

    // Restores the home screen state on resume and decides which dialog or screen to show next.
    @SuppressLint("WrongConstant")
    fun onResumeCheck() {
        StringUtils.decodeString("", ""); AnalyticsLogger.record()
        LockApplication.skipLock = false; wasPaused = false
        if (isFeatureEnabled) {
            ExecutorHelper.post(Runnable {
                try {
                    if (!isDestroyed && !isFinishing) {
                        if (AppPreferences.get()
                                .getBoolean(this, "is_show_Advanced_list", true)
                        ) {
                            AppPreferences.get().putBoolean(
                                this,
                                "is_show_Advanced_list",
                                false
                            )
                            viewPager?.setCurrentItem(1)
                        } else {
                            viewPager?.setCurrentItem(0)
                        }
                        refreshLockItems(false); updateSecurityScore()
                        if (AppPreferences.get()
                                .getBoolean(this, "is_show_home_feature_red", true) || AppPreferences.get()
                                .getBoolean(this, "is_home_screen_down_red", true)
                        ) {
                            adLayoutPending = true; backIcon?.visibility =
                                View.VISIBLE
                        }
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            })
        }

        if (notificationRedDot != null) {
            if (AppPreferences.get()
                    .getBoolean(this, "is_show_notification_red", true) && AppPreferences.get().isNotificationTipEnabled(this)
            ) {
                notificationRedDot!!.visibility = View.VISIBLE
            } else {
                notificationRedDot!!.visibility = View.GONE
            }
        }

        resumed = true

        if (FeatureFlags.needsReset) {
            FeatureFlags.isActive = false; FeatureFlags.needsReset = false
        }

        DeviceCheck.setFlag(this, "useIconCache", true)

        val iconCache = IconCache.drawables

        if (permissionDialog != null && permissionDialog!!.isShowing) {
            permissionDialog!!.callbackHandler?.removeCallbacksAndMessages(null)
            if (permissionDialog!!.arePermissionsGranted()) {
                permissionDialog!!.dismiss()
            }
        }

        if (overlayPermissionDialog != null && overlayPermissionDialog!!.isShowing) {
            if (overlayPermissionDialog!!.isFlowComplete()) {
                adsVisible = false; overlayPermissionDialog!!.dismiss()
                PrefsHelper.instance().putBoolean(this, PREF_KEY, true)
                val pendingItem = appItemTouchHelper
                if (pendingItem != null && awaitingResult) {
                    pendingItem.isLocked = true; applyLockItem(
                    pendingItem,
                    true,
                    true
                ); appItemTouchHelper = null; adapter?.notifyDataSetChanged()
                } else if (recommendDialog != null) {
                    val dialog = recommendDialog!!
                    val confirmed = dialog.isConfirmed
                    val items = if (!confirmed) null else dialog.selectedItems
                    if (items != null) {
                        val size = items.size
                        var index = 0
                        while (index < size) {
                            val item = items[index]

                            item as LockItem
                            index++
                            item.isLocked = true
                        }
                        AppLockSettings.getInstance(this)
                            .lockItems(items)
                        ExecutorHelper.executor(-1)
                            .execute(
                                LockItemsTask(
                                    this,
                                    items,
                                    0
                                )
                            )
                        refreshAppList(); viewPager!!.setCurrentItem(1); ToastHelper.show(
                        R.string.locked,
                        this
                    )
                    }
                }
            } else {
                if (!awaitingResult) {
                    isFingerprintVerified = OverlayPermission.isGranted(this)
                }
                overlayPermissionDialog!!.isFlowComplete()
            }
        }

        if (isPendingCheck) {
            if (AppLockSettings.getInstance(this).hasPendingReset()) {
                clearContentViews(); AppLockSettings.getInstance(this).resetState(this)
            }
        }

        if (fingerprintDialog != null && fingerprintDialog!!.isShowing) {
            if (FingerprintChecker.isAvailable(FingerprintChecker.getState(this).also {
                    fingerprintInfo = it
                })
            ) {
                val dialog = fingerprintDialog!!
                dialog.fingerprintState = fingerprintInfo
                dialog.timeoutHandler?.removeCallbacksAndMessages(null)
                fingerprintDialog!!.refreshState()
            }
        }

        val pendingDialog = showPendingDialog()

        FeatureFlags.refresh(this)

        StringUtils.decodeString("", ""); StringUtils.decodeString(
            "", ""
        ); AnalyticsLogger.commit()

        if (!pendingDialog && !AppLockSettings.getInstance(this).isBusy && !isPinVerified && !isFingerprintVerified && AppPreferences.get()
                .isNotificationTipEnabled(this) && !isLikeTipPending && !isPendingCheck && appsContainer!!.childCount == 0
            && !DialogState.instance().isShowing && AppPreferences.get()
                .getBoolean(this, StringUtils.decodeString("", ""), true)
        ) {
            ExecutorHelper.postDelayed(DelayedPromptRunnable(this), 1000)
        }

        if (AppLockSettings.getInstance(this).hasSubscriptionFeature(this) && adCheckAllowed && addMenuItem != null) {
            EventLogger.logEvent(
                StringUtils.decodeString("", ""),
                StringUtils.decodeString(
                    "", ""
                ),
                StringUtils.decodeString(
                    "", ""
                )
            )
        }

        if (adCheckAllowed && !isPinVerified && !pendingDialog && !handler.hasMessages(20) && !AppLockSettings.getInstance(
                this
            ).isBusy && !isFingerprintVerified && !BaseAdManager.isLoading
        ) {
            if (isFeatureEnabled && !isDialogBlocked && isTipVisible) {
                isBackPressed = true; isAnimating = false
            }
            isLoadingData = true
            if (!awaitingResult) {
                handler.sendEmptyMessageDelayed(21, 1)
            }
        } else if (!isPinVerified && !isDialogBlocked && !pendingDialog && !AppLockSettings.getInstance(this).isBusy && !isFingerprintVerified
            && !BaseAdManager.isLoading && isFeatureEnabled && isTipVisible
        ) {
            isBackPressed = true
        }

        adCheckAllowed = false
        checkAppStateOnResume()
        if (!initialized) {
            findViewById<View>(R.id.activity_layout).post(Runnable {
                if (!isActivityValid()) {
                    return@Runnable
                }
                resetSelectedPosition()
                showPermissionDialog(this)
            })
        }
        initialized = false

        EventLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))

        if (overlayPermissionDialog == null && permissionDialog == null && ServiceHelper.instance().isSupported(this)
            && !ServiceHelper.instance().isEnabled(this) && UsageChecker.instance().isAllowed(this)
        ) {
            ServiceHelper.instance().requestEnable(this)
        } else if (isFeatureEnabled && HiddenAppManager.instance().shouldNotify(this) && ContextCompat.checkSelfPermission(
                this,
                StringUtils.decodeString("", "")
            ) == 0
        ) {
            val context = AppContextHolder.get()
            val notificationManager = NotificationManagerCompat.from(context)
            val hiddenAppManager = HiddenAppManager.instance()
            notificationManager.notify(
                1,
                hiddenAppManager.buildNotification(AppContextHolder.get())
            )
        }

        if (isFeatureEnabled) refreshLockItems(true)

        updateSecurityScore()

        isFeatureEnabled = false

        if (currentPage == 1 && RecentAppsHelper.instance().isEnabled(this)) {
            EventLogger.logAction(
                StringUtils.decodeString("", ""),
                StringUtils.decodeString("", "")
            )
        }

        ThemeDetailActivity.themeChanged = false
        val adManager = HomeAdManager.instance
        BaseAdManager.isLoading = false
        adManager.isRequested = false

        if ((lockedAppList == null || lockedAppList!!.isEmpty()) && launchCount < 1) {
            try {
                val landIntent = Intent(StringUtils.decodeString("", ""))
                landIntent.addCategory(StringUtils.decodeString("", ""))
                landIntent.setPackage(StringUtils.decodeString("", ""))
                startActivity(landIntent)
                finish()
            } catch (ee: Exception) {
            }
        }

        ExecutorHelper.postDelayed(ResetAppLockFlagRunnable(), 500)

        if (CallbackRegistry.homeCallback == null) CallbackRegistry.homeCallback = EmptyHolder()

        if (!sIsFirstLaunch && PermissionChecker.instance()
                .check(
                    this
                )
        ) {
            val currentTaskId = taskId
            GlobalScope.launch(Dispatchers.IO, block = TaskSyncJob(applicationContext, currentTaskId, true, null))
            sIsFirstLaunch = true
        }

        if (PermissionChecker.instance()
                .check(this) && PendingActionQueue.pendingPrivateFolder
        ) {
            ActivityTracker.instance().clear()
            PrivateFolderActivity.open(this, null); finish()
        }

        if (!PermissionChecker.instance()
                .check(this) && !PendingActionQueue.instance.pendingActions.isNullOrEmpty()
        ) {
            val filter = IntentFilter()
            filter.addAction(StringUtils.decodeString("", ""))
            val receiver = ActionReceiver()
            actionReceiver = receiver
            try {
                ContextCompat.registerReceiver(this, receiver, filter, 2)
            } catch (e: Exception) {
                e.printStackTrace(); CrashReporter.report(e)
            }
        } else if (actionReceiver != null) {
            try {
                unregisterReceiver(actionReceiver)
            } catch (e: Exception) {
                CrashReporter.report(e)
            }
        }

        if (AppPreferences.get()
                .getBoolean(this, "is_home_first_show_subscription", false) && !shouldShowGuildMask() && shouldShowRecommendDialog().not() && !AdUtils.isAdShowing && !isLoadingData && isAnimating && !AppLockSettings.getInstance(
                this
            )
                .isSubscribed
        ) {
            AppPreferences.get()
                .putBoolean(this, "is_home_first_show_subscription", false); AppPreferences.get()
                .markSubscriptionShown(this)
            SubscriptionActivity.start(this, StringUtils.decodeString("", ""))
            isTipVisible = false; if (AdUtils.isAdShowing) {
                AdUtils.isAdShowing = false
            }
        } else {
            if (!AppLockSettings.getInstance(this).isBusy && !AdUtils.isAdShowing && !isLoadingData && isBackPressed && AppPreferences.get()
                    .canShowSubscription(this) && !AppLockSettings.getInstance(this).isSubscribed
            ) {
                ExecutorHelper.postDelayed(Runnable {
                    if (!isDestroyed && !isFinishing) {
                        if (shouldShowGuildMask().not() && shouldShowRecommendDialog().not() && (!AppLockSettings.getInstance(
                                this
                            ).isBusy) && AppPreferences.get()
                                .canShowSubscription(this) && !AdUtils.isAdShowing && !isAppLocked && isBackPressed
                        ) {
                            isBackPressed = false
                            AppPreferences.get().markSubscriptionShown(this)
                            SubscriptionActivity.start(
                                this,
                                StringUtils.decodeString("", "")
                            )
                            StringUtils.decodeString("", ""); AnalyticsLogger.record(); isTipVisible = false
                        }; if (AdUtils.isAdShowing) {
                            AdUtils.isAdShowing = false
                        }
                    }
                }, 1000)
            } else if (AppLockSettings.getInstance(this).isSubscribed) {
                isBackPressed = false; if (AdUtils.isAdShowing) {
                    AdUtils.isAdShowing = false
                }
            } else {
                if (!AppLockSettings.getInstance(this).isBusy && !AdUtils.isAdShowing && !pendingDialog && !isDialogBlocked && (!isFirstLaunch || checkScheduled && !FeatureFlags.isRunning)) {
                    if (lockShown) {
                        ExecutorHelper.postDelayed(Runnable {
                            if (!isDestroyed && !isFinishing && !AppLockSettings.getInstance(
                                    this
                                ).isBusy && !AdUtils.isAdShowing && !isAppLocked
                            ) {
                                val intent = Intent(this, SecurityQuestionsActivity::class.java)
                                intent.putExtra(SecurityQuestionsActivity.EXTRA_FROM_HOME, true)
                                intent.putExtra(SecurityQuestionsActivity.EXTRA_MODE, 1)
                                intent.putExtra(
                                    SecurityQuestionsActivity.EXTRA_SOURCE,
                                    StringUtils.decodeString(
                                        "", ""
                                    )
                                )
                                intent.putExtra(SecurityQuestionsActivity.EXTRA_SHOW_SKIP, true)
                                startActivity(intent)
                                val editor = AppPreferences.get()
                                val countKey = StringUtils.decodeString("", "")
                                editor.putInt(
                                    this,
                                    AppPreferences.get().getInt(
                                        this,
                                        0,
                                        StringUtils.decodeString("", "")
                                    ) + 1,
                                    countKey
                                )
                                PrefsHelper.instance()
                                    .putLong(
                                        this,
                                        StringUtils.decodeString("", ""),
                                        System.currentTimeMillis()
                                    )
                            }
                        }, 1000)
                    }
                    ExecutorHelper.postDelayed(ShowCheckRunnable(this), 200)
                }
                if (AdUtils.isAdShowing) {
                    AdUtils.isAdShowing = false
                }
            }
        }

        if (AppLockSettings.getInstance(this).hasSubscriptionFeature(this) || AppLockSettings.getInstance(this).hasSubscriptionOffer(this)) {
            if (subscriptionLife == null) {
                subscriptionLife =
                    SubscriptionLife(this, SubscriptionLifeCallback(this))
                lifecycle.addObserver(subscriptionLife!!)
            }
        }

        subscriptionLife?.refresh()
        updateAdLayout()
        lockShown = false
        if (overlayPermissionDialog == null || !overlayPermissionDialog!!.isShowing) isDialogBlocked =
            false
        if (permissionDialog == null || !permissionDialog!!.isShowing) isAdShown = false
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        val PREF_KEY = StringUtils.decodeString("", "")
        var lockShown = false
        var adCheckAllowed = false
        var sIsFirstLaunch = true
        var adsVisible = false
    }
}
