package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import android.app.AppOpsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.SensorEventListener
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.MyLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.ads.IabLife
import applock.lockapps.fingerprint.password.locker.dialog.ApplyFingerprintUnlockDialog
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAlertDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAskDialog
import applock.lockapps.fingerprint.password.locker.dialog.LockUninstallPreventDialog
import applock.lockapps.fingerprint.password.locker.dialog.NotificationManagerDialog
import applock.lockapps.fingerprint.password.locker.dialog.QuitAdsDialog
import applock.lockapps.fingerprint.password.locker.dialog.RecommendLockAppsDialog
import applock.lockapps.fingerprint.password.locker.dialog.UnInstallTipsDialog
import applock.lockapps.fingerprint.password.locker.service.LockService
import applock.lockapps.fingerprint.password.locker.view.HomeView
import applock.lockapps.fingerprint.password.locker.view.MyViewPager

import com.airbnb.lottie.LottieAnimationView
import com.zennolix.common.dialog.BaseBottomSheetDialog
import com.zennolix.common.view.HollowMaskView

import model.LockItem
import permission.PermissionChecker
import utils.AnalyticsLogger
import utils.AppLockSettings
import utils.AppPreferences
import utils.DeviceCheck
import utils.DimenUtils
import utils.EventLogger
import utils.ScreenUtils
import java.util.Collections
import adapter.LockListAdapter
import adapter.LockListView
import ad.AdUtils
import capture.CaptureManager
import feature.FeatureTipDialog
import queue.PendingActionQueue
import manager.AppSorter
import manager.FeatureFlags
import manager.HiddenAppManager
import base.BaseActivity

class HomeActivity : BaseActivity(), View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
    SensorEventListener {

    companion object {
        @JvmField
        val TAG: String = StringUtils.decodeString("", "")

        @JvmField
        var canShowNotificationDialog = false
    }

    var fingerprintTipShown = false
    var emptyViewShown = false
    var hintShown = false
    var dialogBlocked = false
    var resumed = false
    var intruderAlertDialog: IntruderAlertDialog? = null
    var quitAdsDialog: QuitAdsDialog? = null

    // 监听使用情况访问权限的变化
    var opChangedListener: AppOpsManager.OnOpChangedListener? = null
    var fingerprintUnlockDialog: ApplyFingerprintUnlockDialog? = null
    var captureManager: CaptureManager? = null
    var iabLife: IabLife? = null
    var listLayout: ConstraintLayout? = null
    var lottieView: LottieAnimationView? = null
    var dividerView: View? = null
    var homeView: HomeView? = null
    var coordinatorView: View? = null
    var appTabLayout: LinearLayout? = null
    var featureTabLayout: LinearLayout? = null
    var initialized = false
    var appTabText: TextView? = null
    var backIcon: ImageView? = null
    var featureTabText: TextView? = null
    lateinit var viewPager: MyViewPager
    var titleText: TextView? = null
    var appTabIcon: ImageView? = null
    var contentView: View? = null
    var featureTabIcon: ImageView? = null
    var appRecyclerView: RecyclerView? = null
    var headerLayout: ConstraintLayout? = null
    var tipContainer: RelativeLayout? = null
    var guideLayout: ConstraintLayout? = null
    var listContainer: RelativeLayout? = null
    var lastSensorValue = 0f
    var emptyLayout: LinearLayout? = null
    var pagerAdapter: LockListView? = null
    var guideMaskView: HollowMaskView? = null
    var addMenuItem: MenuItem? = null
    var lockMenuItem: MenuItem? = null
    var extraMenuItem: MenuItem? = null
    var unInstallTipsDialog: UnInstallTipsDialog? = null
    var usagePermissionDialog: ApplyPermissionDialog? = null
    var overlayPermissionDialog: ApplyPermissionDialog? = null
    var recommendDialog: RecommendLockAppsDialog? = null
    var lockedAppList: List<LockItem>? = null
    var featureTipDialog: FeatureTipDialog? = null
    var listAdapter: LockListAdapter? = null
    var notificationDialog: NotificationManagerDialog? = null
    var intruderAskDialog: IntruderAskDialog? = null
    var hasAddedTip = false
    var appList: ArrayList<LockItem>? = ArrayList()
    var lastPage = -1
    var skipNextDialog = false
    var selectedApp: LockItem? = null
    var firstLaunch = false
    var upgradeChecked = false
    var featureEnabled = true
    var notificationPermissionRequested = false
    var intruderFlowActive = false
    var uninstallTipsShowing = false
    var interstitialShowing = false
    var checkScheduled = false
    var featureSeen = false
    lateinit var handler: ActivityHandler
    var leavingPage = false

    // 收到广播时执行待处理的操作
    inner class PendingActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && TextUtils.equals(intent.action, StringUtils.decodeString("", ""))) {
                val instance = PendingActionQueue.instance
                if (!instance.actions.isEmpty()) {
                    instance.flush()
                }
            }
        }
    }

    /**
     * 检查并安排首页待弹出的弹窗（卸载提示、评分、通知权限、功能介绍）
     */
    fun showPendingDialog(): Boolean {
        if (!AppLockSettings.getInstance(this).isPremium
            && (!DeviceCheck.isDeviceSupported(this) || !shouldShowUpgradeDialog() || !upgradeChecked)
        ) {
            if (skipNextDialog) {
                skipNextDialog = false
                return false
            }
            if ((firstLaunch || !shouldShowUpgradeDialog() || !DeviceCheck.isDeviceSupported(this))
                && !dialogBlocked
                && (!PermissionChecker.getInstance().canLock(this) || DeviceCheck.isDeviceSupported(this) || !showSecurityPrompt())
                && AppSorter.getInstance().hiddenApps == null
            ) {
                // 检查卸载提示
                val needShowUninstallTips =
                    AppPreferences.getInstance().getBoolean(this, "need_show_uninstall_tips", false)
                val mainHandler: Handler = handler
                if (needShowUninstallTips && !leavingPage && !dialogBlocked && !intruderFlowActive && !AppLockSettings.getInstance(
                        this
                    ).isPremium
                ) {
                    uninstallTipsShowing = true
                    val uninstallTipsDialog = UnInstallTipsDialog(this)
                    this.unInstallTipsDialog = uninstallTipsDialog
                    uninstallTipsDialog.listener = object : BaseBottomSheetDialog.Listener {
                        override fun onCancel() {
                            uninstallTipsShowing = false
                        }

                        override fun onConfirm() {
                            featureSeen = true
                            EventLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                            viewPager.currentItem = 1
                            val adapters = LockListView.pageAdapters
                            if (adapters.size > 1) {
                                val page = adapters[1] as LockListAdapter
                                page.isShowingTip = true
                                page.notifyDataSetChanged()
                            }
                            unInstallTipsDialog!!.dismiss()
                        }

                        override fun onClose() =
                            Unit

                        override fun onGrant() {
                        }
                    }
                    uninstallTipsDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                        override fun onDismiss(dialog: DialogInterface) {
                            uninstallTipsShowing = false
                            if (!featureSeen) {
                                EventLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                            }
                        }
                    })
                    mainHandler.sendEmptyMessageDelayed(28, 500L)
                    return false
                }

                val shouldShowRate: Boolean
                if (interstitialShowing && (!checkScheduled || FeatureFlags.rateEnabled) || intruderFlowActive || uninstallTipsShowing
                    || unInstallTipsDialog != null || !FeatureFlags.shouldShowRate(this) || LockService.launchCount <= 0
                ) {
                    shouldShowRate = false
                } else {
                    LockService.launchCount = 0
                    // 记录展示次数
                    AppPreferences.getInstance()
                        .putLong(this, "show_rate_or_like_time", System.currentTimeMillis())
                    val settings = AppLockSettings.getInstance(this)
                    val showCounts =
                        AppPreferences.getInstance().getInt(settings.context, 0, "show_rate_us_counts") + 1
                    AppLockSettings.getInstance(this)
                    AppPreferences.getInstance()
                        .putInt(this, showCounts, "show_rate_us_counts")
                    val settingsNew = AppLockSettings.getInstance(this)
                    val showCountsNew =
                        AppPreferences.getInstance().getInt(settingsNew.context, 0, "show_rate_us_counts_new") + 1
                    AppLockSettings.getInstance(this)
                    AppPreferences.getInstance()
                        .putInt(this, showCountsNew, "show_rate_us_counts_new")
                    FeatureFlags.markRateShown(this)
                    shouldShowRate = true
                }
                StringUtils.decodeString("", "")
                StringUtils.decodeString("", "")
                StringUtils.decodeString("", "")
                StringUtils.decodeString("", "")
                StringUtils.decodeString("", "")
                StringUtils.decodeString("", "")
                StringUtils.decodeString("", "")
                AnalyticsLogger.flush()

                // 通知权限检查
                run notification@{
                    if ((!shouldShowRate || !FeatureFlags.likeEnabled) && canShowNotificationDialog) {
                        AppLockSettings.getInstance(this)
                        if (AppLockSettings.isAppLockEnabled(this)
                            && HiddenAppManager.getInstance().isHiddenEnabled(this)
                            && !LockService.isRunning
                            && (!emptyViewShown || overlayPermissionDialog?.isShowing != true)
                        ) {
                            if (intruderFlowActive) {
                                if (intruderAskDialog?.isShowing == true) {
                                    return@notification
                                }
                                if (intruderAlertDialog?.isShowing == true) {
                                    return@notification
                                }
                            }
                            if (!uninstallTipsShowing && (!interstitialShowing || checkScheduled && !FeatureFlags.rateEnabled)
                                && !AppLockSettings.getInstance(this).isTrialActive
                            ) {
                                if (featureTipDialog?.isShowing != true
                                    && AppPreferences.getInstance().getBoolean(this, StringUtils.decodeString("", ""), false)
                                ) {
                                    canShowNotificationDialog = false
                                    val dialog = NotificationManagerDialog(this)
                                    this.notificationDialog = dialog
                                    dialog.listener = object : BaseBottomSheetDialog.Listener {
                                        override fun onCancel() {
                                        }

                                        override fun onConfirm() {
                                        }

                                        override fun onClose() {
                                        }

                                        override fun onGrant() {
                                            notificationPermissionRequested = true
                                            requestingPermission = true
                                            HiddenAppManager.getInstance().requestPermission(this@HomeActivity, 1123)
                                            handler.sendEmptyMessageDelayed(25, 500L)
                                        }
                                    }

                                    mainHandler.sendEmptyMessageDelayed(27, 800L)
                                    return true
                                }
                            }
                        }
                    }
                }
                if (featureEnabled && !shouldShowRate
                    && AppPreferences.getInstance().getInt(this, 0, "app_start_count") >= 3
                    && AppPreferences.getInstance().getBoolean(this, "is_show_home_feature", true)
                    && !LockService.isRunning && !leavingPage && !dialogBlocked && !intruderFlowActive && !interstitialShowing
                    && !emptyViewShown && !uninstallTipsShowing && !AppLockSettings.getInstance(this).isIntruderEnabled
                    && !AppLockSettings.getInstance(this).isTrialActive
                ) {
                    if (notificationDialog?.isShowing != true) {
                        featureTipDialog = FeatureTipDialog(this, true)
                        mainHandler.sendEmptyMessageDelayed(26, 800L)
                        return true
                    }
                }
                return shouldShowRate
            }
        }
        return false
    }

    /**
     * 未设置安全问题时在首页添加设置提示卡片，否则只记录提示已展示。
     */
    fun addSecurityQuestionTip() {
        AppLockSettings.getInstance(this)
        if (AppLockSettings.getSecurityQuestion(this) == null) {
            AppLockSettings.getInstance(this)
            if (TextUtils.isEmpty(AppLockSettings.getSecurityAnswer(this))) {
                clearContentViews()
                val view = LayoutInflater.from(this).inflate(R.layout.view_home_tip, null)
                val titleView = view.findViewById<TextView>(R.id.tip_title)
                titleView.setText(R.string.security_set_questions_title)
                val contentTextView = view.findViewById<TextView>(R.id.tip_content)
                contentTextView.setText(R.string.security_questions_card_tip)
                view.findViewById<View>(R.id.tip_close).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        clearContentViews()
                        EventLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                        AppLockSettings.getInstance(this@HomeActivity)
                        AppPreferences.getInstance()
                            .putBoolean(this@HomeActivity, "has_show_security_question_tip", true)
                    }
                })
                if (ScreenUtils.isLargeScreen(this)) {
                    titleView.setTextSize(18.0f)
                    contentTextView.setTextSize(14.0f)
                    val layoutParams = titleView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.setMargins(
                        layoutParams.leftMargin, DimenUtils.dp2px(this, 12.0f), layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                    titleView.layoutParams = layoutParams
                    val contentLayoutParams = contentTextView.layoutParams as RelativeLayout.LayoutParams
                    contentLayoutParams.setMargins(
                        contentLayoutParams.leftMargin, DimenUtils.dp2px(this, 12.0f), contentLayoutParams.rightMargin,
                        contentLayoutParams.bottomMargin
                    )
                    contentTextView.layoutParams = contentLayoutParams
                }
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        clearContentViews()
                        SecurityQuestionsActivity.start(this@HomeActivity, true, 1, StringUtils.decodeString("", ""))
                        AppLockSettings.getInstance(this@HomeActivity)
                        AppPreferences.getInstance()
                            .putBoolean(this@HomeActivity, "has_show_security_question_tip", true)
                    }
                })
                val params = LinearLayout.LayoutParams(-1, -2)
                tipContainer!!.addView(view, params)
                hasAddedTip = true
                EventLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                return
            }
        }
        AppLockSettings.getInstance(this)
        AppPreferences.getInstance().putBoolean(this, "has_show_security_question_tip", true)
    }

    /**
     * 监听使用情况访问权限的变化，权限变化后停止监听并标记权限弹窗。
     */
    fun watchUsageStatsPermission() {
        if (opChangedListener == null) {
            opChangedListener = object : AppOpsManager.OnOpChangedListener {
                override fun onOpChanged(op: String?, packageName: String?) {
                    if ((this@HomeActivity.getPackageName() == packageName) && (StringUtils.decodeString("", "") == op)) {
                        val appOps = this@HomeActivity.getApplicationContext()
                            .getSystemService(StringUtils.decodeString("", "")) as AppOpsManager?
                        if (appOps != null) {
                            val listener = this@HomeActivity.opChangedListener
                            if (listener != null) {
                                appOps.stopWatchingMode(listener)
                                this@HomeActivity.opChangedListener = null
                            }
                        }
                        if (this@HomeActivity.usagePermissionDialog?.isShowing == true) {
                            this@HomeActivity.usagePermissionDialog!!.overlayDenied = true
                        }
                    }
                }
            }
            val appOps = getApplicationContext().getApplicationContext()
                .getSystemService(StringUtils.decodeString("", "")) as AppOpsManager?
            if (appOps != null) {
                appOps.startWatchingMode(StringUtils.decodeString("", ""), null, opChangedListener!!)
            }
        }
    }

    /**
     * 切换到应用列表页并重新加载列表。
     */
    fun showAppListTab() {
        try {
            if (isActivityAlive()) {
                listLayout!!.setVisibility(View.VISIBLE)
                hintShown = false
                addMenuItem!!.setVisible(false)
                tipContainer!!.setVisibility(View.GONE)
                lockMenuItem!!.setVisible(false)
                val icon = backIcon
                if (icon != null) {
                    icon.setVisibility(View.GONE)
                }
                findViewById<View>(R.id.main_entrance_layout).setVisibility(View.GONE)
                if (this.appList == null) {
                    this.appList = ArrayList()
                }
                if (tipContainer == null) {
                    initViews()
                }
                homeView?.dismiss()
                AppSorter.getInstance()
                val recyclerView = appRecyclerView!!
                val recyclerLayoutManager: LinearLayoutManager = MyLinearLayoutManager(this)
                recyclerLayoutManager.setOrientation(1)
                recyclerView.setLayoutManager(recyclerLayoutManager)
                this.appList!!.clear()
                val apps = this.lockedAppList
                if (apps != null) {
                    this.appList!!.addAll(apps)
                }
                try {
                    Collections.sort(this.appList, AppSorter.getInstance().comparator)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val adapter = LockListAdapter(this, this.appList)
                this.listAdapter = adapter
                adapter.listener = object : LockListAdapter.Listener {
                    override fun onItemClick(item: LockItem) {
                        showLockOverlayDialog(this@HomeActivity, item)
                    }

                    override fun onItemLongClick(item: LockItem) {
                        changeLockState(item, false, true)
                    }

                    override fun onOptionClick(position: Int, item: LockItem) {
                        AdUtils.showAd(this@HomeActivity, null)
                        val dialog = LockUninstallPreventDialog(this@HomeActivity)
                        dialog.listener = LockUninstallPreventCallback(this@HomeActivity, item, dialog)
                        dialog.show()
                    }
                }
                appRecyclerView!!.setAdapter(adapter)
                listContainer!!.setVisibility(View.VISIBLE)
                coordinatorView!!.setVisibility(View.GONE)
                emptyLayout!!.setVisibility(View.GONE)
                viewPager.setEnableHorizontalScroll(false)
                featureTabLayout!!.setSelected(false)
                appTabLayout!!.setSelected(true)
                featureTabIcon!!.setSelected(false)
                featureTabText!!.setSelected(false)
                appTabText!!.setSelected(true)
                appTabIcon!!.setSelected(true)
            }
        } catch (e: Throwable) {
            StringUtils.decodeString("", "")
            StringUtils.decodeString("", "")
            e.message
            AnalyticsLogger.flush()
        }
    }
}
