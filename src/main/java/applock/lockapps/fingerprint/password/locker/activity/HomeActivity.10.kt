package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.SensorEventListener
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAlertDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAskDialog
import applock.lockapps.fingerprint.password.locker.dialog.NotificationManagerDialog
import applock.lockapps.fingerprint.password.locker.dialog.PlayStoreVersionLowerDialog
import applock.lockapps.fingerprint.password.locker.dialog.QuitAdsDialog
import applock.lockapps.fingerprint.password.locker.dialog.RecommendLockAppsDialog
import applock.lockapps.fingerprint.password.locker.dialog.UnInstallTipsDialog
import applock.lockapps.fingerprint.password.locker.view.HomeView

import ads.AdManager
import ads.AdUtils
import ads.InterstitialAdLoader
import base.BaseActivity
import cache.CacheStrategy

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import debug.DebugFlags
import icon.AppIconModel
import job.JobHandle
import listener.AskDismissListener
import listener.AskResultListener
import listener.CancelListener
import listener.CloseClickListener
import listener.DismissListener
import listener.SetClickListener
import locklist.LockListAdapter
import locklist.LockListView
import manager.AdsManager
import manager.FeatureFlags
import manager.HiddenAppManager
import manager.IntruderRecordManager
import manager.SessionState
import manager.ThemeHelper
import model.IntruderRecord
import model.LockItem
import task.TaskQueue
import toast.ToastHelper
import ui.GlideIconListener
import ui.HomeFeatureDialog
import util.AnalyticsLogger
import util.AppLockSettings
import util.AppPreferences
import util.DensityUtils
import util.EventLogger
import util.LayoutDirectionUtil
import util.ScreenUtils
import util.TimeFormatter
import work.BackgroundWork

import java.lang.ref.WeakReference

open class HomeActivity : BaseActivity(), View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
    SensorEventListener {
    @JvmField
    var fingerprintTipShown: Boolean = false
    @JvmField
    var isEmptyViewShown: Boolean = false
    @JvmField
    var isDialogBlocked: Boolean = false
    @JvmField
    var resumed: Boolean = false
    @JvmField
    var intruderAlertDialog: IntruderAlertDialog? = null
    @JvmField
    var intruderRecord: IntruderRecord? = null
    @JvmField
    var askIntruderEntry: IntruderRecord? = null
    @JvmField
    var quitAdsDialog: QuitAdsDialog? = null
    @JvmField
    var backgroundWork: BackgroundWork? = null
    @JvmField
    var rootLayout: ConstraintLayout? = null
    @JvmField
    var headerAnimation: LottieAnimationView? = null
    @JvmField
    var iconView: ImageView? = null
    @JvmField
    var homeView: HomeView? = null
    @JvmField
    var headerLayout: LinearLayout? = null
    @JvmField
    var contentLayout: LinearLayout? = null
    @JvmField
    var hasInitialized: Boolean = false
    @JvmField
    var toolbar: Toolbar? = null
    @JvmField
    var titleText: TextView? = null
    @JvmField
    var subtitleText: TextView? = null
    @JvmField
    var overlayView: View? = null
    @JvmField
    var loadingAnimation: LottieAnimationView? = null
    @JvmField
    var appsContainer: RelativeLayout? = null
    @JvmField
    var lastSensorValue: Float = 0f
    @JvmField
    var listContainer: RelativeLayout? = null
    @JvmField
    var emptyLayout: LinearLayout? = null
    @JvmField
    var lockListView: LockListView? = null
    @JvmField
    var menuItem: MenuItem? = null
    @JvmField
    var uninstallTipsDialog: UnInstallTipsDialog? = null
    @JvmField
    var jobHandle: JobHandle? = null
    @JvmField
    var permissionDialog: ApplyPermissionDialog? = null
    @JvmField
    var overlayPermissionDialog: ApplyPermissionDialog? = null
    @JvmField
    var recommendDialog: RecommendLockAppsDialog? = null
    @JvmField
    var lockedAppList: List<LockItem>? = null
    @JvmField
    var adapterHolder: HomeFeatureDialog? = null
    @JvmField
    var adapter: LockListAdapter? = null
    @JvmField
    var notificationDialog: NotificationManagerDialog? = null
    @JvmField
    var intruderAskDialog: IntruderAskDialog? = null
    @JvmField
    val appList = ArrayList<Any>()
    @JvmField
    var appList2 = ArrayList<Any>()
    @JvmField
    var listLoaded = false
    @JvmField
    var isFingerprintChecked = false
    @JvmField
    var adsLoaded = false
    @JvmField
    var isCloseShown = false
    @JvmField
    var checkScheduled = false
    @JvmField
    var isBackPressed = false
    @JvmField
    var adCheckPending = false
    @JvmField
    var isTipVisible = true
    @JvmField
    val handler: ActivityHandler
    @JvmField
    var isAdShown: Boolean = false

    companion object {
        @JvmField
        val TAG: String = StringUtils.decodeString("", "")

        @JvmField
        var isHomeCheckPending: Boolean = false
    }

    class ActivityHandler(looper: Looper) : Handler(looper) {
        @JvmField
        var activityRef: WeakReference<HomeActivity>? = null

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (activityRef == null || activityRef!!.get() == null) {
                return
            }

            val activity: HomeActivity = activityRef!!.get()!!
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }

            when (msg.what) {
                // --- 权限申请弹窗 ---
                12 -> {
                    val forceClick = msg.obj as Boolean
                    val dialog = ApplyPermissionDialog(activity, forceClick, forceClick, false)
                    activity.overlayPermissionDialog = dialog
                    dialog.permissionGranted = true
                    if (forceClick) {
                        activity.isEmptyViewShown = true
                        dialog.setOnCancelListener(CancelListener(activity))
                        dialog.resultListener = ApplyPermissionCallback(activity)
                    } else {
                        dialog.resultListener = RetryPermissionCallback(activity)
                    }
                    activity.isDialogBlocked = dialog.showIfPermitted()
                    if (!activity.isDialogBlocked && !activity.showSecurityPrompt()) {
                        activity.showPendingDialog()
                    }
                    dialog.setOnDismissListener(DismissListener(activity))
                    if (dialog.isFlowComplete()) {
                        dialog.dismiss()
                    }
                }

                // --- 指纹解锁提示 ---
                // 在列表顶部插入开启指纹解锁的提示视图，并记录展示时间。
                13 -> {
                    activity.clearContentViews()
                    val tipView = LayoutInflater.from(activity).inflate(R.layout.view_home_tip, null)
                    val tipTitle = tipView.findViewById<TextView>(R.id.tip_title)
                    tipTitle.setText(R.string.fingerprint_unlock)
                    val tipContent = tipView.findViewById<TextView>(R.id.tip_content)
                    tipContent.setText(R.string.enable_fingerprint_unlock_ask)
                    val tipTurnOn = tipView.findViewById<TextView>(R.id.tip_set)
                    tipTurnOn.setText(R.string.turn_on)

                    if (ScreenUtils.isLargeScreen(activity)) {
                        tipTitle.textSize = 18.0f
                        tipContent.textSize = 14.0f
                        tipTurnOn.textSize = 16.0f
                        val params = tipTurnOn.layoutParams as RelativeLayout.LayoutParams
                        params.setMargins(
                            params.leftMargin,
                            DensityUtils.dpToPx(activity, 12.0f),
                            params.rightMargin,
                            DensityUtils.dpToPx(activity, 12.0f)
                        )
                        tipTurnOn.layoutParams = params
                        val params1 = tipTitle.layoutParams as RelativeLayout.LayoutParams
                        params1.setMargins(
                            params1.leftMargin,
                            DensityUtils.dpToPx(activity, 12.0f),
                            params1.rightMargin,
                            params1.bottomMargin
                        )
                        tipTitle.layoutParams = params1
                        val params2 = tipContent.layoutParams as RelativeLayout.LayoutParams
                        params2.setMargins(
                            params2.leftMargin,
                            DensityUtils.dpToPx(activity, 12.0f),
                            params2.rightMargin,
                            params2.bottomMargin
                        )
                        tipContent.layoutParams = params2
                    }

                    tipView.findViewById<View>(R.id.tip_close).setOnClickListener(CloseClickListener(activity))
                    tipView.findViewById<View>(R.id.tip_set).setOnClickListener(SetClickListener(activity))

                    val layoutParams = LinearLayout.LayoutParams(-1, -2)
                    activity.appsContainer!!.addView(tipView, layoutParams)

                    activity.fingerprintTipShown = true
                    AppPreferences.getInstance().putLong(activity, "fingerprint_tip_show_time", System.currentTimeMillis())
                    EventLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                }

                // --- 等待数据就绪后初始化视图 ---
                15 -> {
                    val allLockInfo = AppLockSettings.getInstance(activity).appData
                    if (allLockInfo == null) {
                        activity.showLoadingView(true)
                        activity.handler.sendEmptyMessageDelayed(15, 200L)
                    } else {
                        activity.initViews()
                    }
                }

                // --- 广告预加载 ---
                16 -> {
                    InterstitialAdLoader.getInstance().load(activity, 2, null)
                    sendEmptyMessageDelayed(17, 500L)
                }

                17 -> {
                    val loader = AdManager.getInstance()
                    synchronized(loader) {
                        synchronized(loader) {
                            loader.load(activity, 1, null)
                        }
                    }
                }

                // --- 入侵者警报弹窗 ---
                // 弹窗已显示时只刷新未查看数量，否则用最新记录创建弹窗。
                18 -> {
                    SessionState.isAlertPending = false
                    StringUtils.decodeString("", "")
                    AnalyticsLogger.log()
                    val dialog = activity.intruderAlertDialog
                    if (dialog != null && dialog.isShowing) {
                        val uncheckedCount = IntruderRecordManager.getInstance().uncheckedCount
                        dialog.findViewById<TextView>(R.id.unchecked_count)
                            .setText(uncheckedCount.toString())
                    } else if (IntruderRecordManager.getInstance().latestRecord != null) {
                        val lastVideoRecord = IntruderRecordManager.getInstance().latestRecord
                        val uncheckedCount = IntruderRecordManager.getInstance().uncheckedCount
                        val alertDialog = IntruderAlertDialog(activity)
                        val previewLayout = alertDialog.findViewById<View>(R.id.preview_layout)
                        previewLayout.setClipToOutline(true)
                        try {
                            if (ScreenUtils.isLargeScreen(activity)) {
                                val previewParams = previewLayout.layoutParams as LinearLayout.LayoutParams
                                val dims = ScreenUtils.getInstance()
                                dims.refresh(activity)
                                previewParams.height = (dims.screenHeight * 0.3).toInt()
                                previewLayout.layoutParams = previewParams
                            }
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                        }

                        if (LayoutDirectionUtil.isRtl(activity)) {
                            alertDialog.findViewById<View>(R.id.unchecked_count)
                                .setBackgroundResource(R.drawable.shape_lock_selected_flag_rtl)
                        }

                        try {
                            alertDialog.findViewById<TextView>(R.id.intruder_app_name)
                                .setText(lastVideoRecord.appName)
                            if (TextUtils.equals(lastVideoRecord.packageName, "com.zennolix.lock.screen")) {
                                alertDialog.findViewById<ImageView>(R.id.intruder_app_icon)
                                    .setImageResource(R.drawable.lock_screen_icon)
                            } else if (TextUtils.equals(lastVideoRecord.packageName, "com.zennolix.prevent.uninstall")) {
                                alertDialog.findViewById<ImageView>(R.id.intruder_app_icon)
                                    .setImageResource(R.drawable.ic_home_prevent)
                            } else if (TextUtils.equals(lastVideoRecord.packageName, "com.zennolix.prevent.recent")) {
                                alertDialog.findViewById<ImageView>(R.id.intruder_app_icon)
                                    .setImageResource(R.drawable.ic_home_recent)
                            } else if (TextUtils.equals(lastVideoRecord.packageName, "applock.lockapps.fingerprint.password.locker")) {
                                val manager = ThemeHelper.getInstance()
                                val entry = manager.getCurrentEntry(activity)
                                if (entry != null) {
                                    val defaultText = activity.getString(R.string.default_text)
                                    val appNameRes = entry.getNameRes()
                                    if (!TextUtils.equals(defaultText, activity.resources.getString(appNameRes))) {
                                        alertDialog.findViewById<TextView>(R.id.intruder_app_name)
                                            .setText(activity.resources.getString(entry.getNameRes()))
                                    }
                                }
                                alertDialog.findViewById<ImageView>(R.id.intruder_app_icon)
                                    .setImageResource(ThemeHelper.getIconRes(alertDialog.context))
                            } else {
                                try {
                                    val requestManager = Glide.with(alertDialog.context)
                                    val model = AppIconModel(alertDialog.context.packageManager, lastVideoRecord.packageName)
                                    requestManager.load(model).L(GlideIconListener(alertDialog))
                                } catch (e: Exception) {
                                    // 图标加载失败时忽略
                                }
                            }

                            val requestManager = Glide.with(alertDialog.context)
                            val requestBuilder = requestManager.load(lastVideoRecord.imagePath)
                            val bitmapRequest = requestBuilder.g(CacheStrategy.DEFAULT) as RequestBuilder<*>
                            bitmapRequest.into(alertDialog.findViewById<ImageView>(R.id.preview_image))
                        } catch (e: Exception) {
                            alertDialog.findViewById<ImageView>(R.id.intruder_app_icon)
                                .setImageResource(R.drawable.ic_intruder)
                        }

                        alertDialog.findViewById<TextView>(R.id.intruder_app_time)
                            .setText(TimeFormatter.format(lastVideoRecord.time))
                        alertDialog.findViewById<View>(R.id.intruder_confirm_button).setOnClickListener(alertDialog)
                        alertDialog.findViewById<View>(R.id.dialog_close).setOnClickListener(alertDialog)
                        alertDialog.findViewById<TextView>(R.id.unchecked_count).setText(uncheckedCount.toString())
                        val titleText = alertDialog.findViewById<TextView>(R.id.title_text)
                        val intruderSelfieTitle = alertDialog.context.getString(R.string.intruder_selfie)
                        titleText.setText(
                            intruderSelfieTitle.replace(
                                StringUtils.decodeString("", ""),
                                StringUtils.decodeString("", "")
                            )
                        )
                        activity.intruderAlertDialog = alertDialog
                        alertDialog.actionListener = ActivityHolder(activity)
                        alertDialog.setOnDismissListener(DismissResetListener(activity))
                        alertDialog.show()
                    }
                }

                // --- 入侵者询问弹窗 ---
                19 -> {
                    val askRecord = activity.askIntruderEntry
                    val askDialog = IntruderAskDialog(activity, askRecord)
                    activity.intruderAskDialog = askDialog
                    askDialog.actionListener = AskResultListener(activity)
                    askDialog.setOnDismissListener(AskDismissListener(activity))
                    askDialog.show()
                }

                // 没有其他弹窗占用时调用 showRateDialog
                20 -> {
                    if (activity.handler.hasMessages(18)) {
                        return
                    }
                    val existingAlert = activity.intruderAlertDialog
                    if (existingAlert != null && existingAlert.isShowing) {
                        return
                    }
                    if (AdsManager.getInstance().isAdShowing) {
                        return
                    }
                    if (!activity.resumed) {
                        return
                    }
                    if (activity.isCloseShown) {
                        return
                    }
                    if (activity.uninstallTipsDialog != null) {
                        return
                    }
                    activity.checkScheduled = true
                    activity.showRateDialog()
                }

                // --- 订阅页检查 ---
                21 -> {
                    activity.adCheckPending = true
                    HomeActivity.isHomeCheckPending = false
                    if (!activity.resumed) {
                        return
                    }
                    if (FeatureFlags.isFeatureActive || FeatureFlags.isFeaturePending || FeatureFlags.isFeatureRunning) {
                        return
                    }
                    if (DebugFlags.enabled) {
                        return
                    }
                    if (AppLockSettings.getInstance(activity).isBusy) {
                        return
                    }
                    val quitAdsDialog = activity.quitAdsDialog
                    if (quitAdsDialog != null && quitAdsDialog.isShowing) {
                        return
                    }
                    if (AdsManager.isBlocked(activity)) {
                        return
                    }
                    if (AdsManager.getInstance().isAdShowing) {
                        return
                    }
                    val adLoadedSuccess = AdUtils.tryShow(activity, SubscriptionFlowCallback(activity))
                    if (!adLoadedSuccess) {
                        activity.adCheckPending = false
                        if (!activity.shouldShowGuildMask() && !activity.shouldShowRecommendDialog()) {
                            if (AppPreferences.getInstance().getBoolean(activity, "is_home_first_show_subscription", false)) {
                                activity.isBackPressed = false
                                activity.isTipVisible = false
                                AppPreferences.getInstance().putBoolean(activity, "is_home_first_show_subscription", false)
                                SubscriptionActivity.Starter.start(activity, StringUtils.decodeString("", ""))
                                StringUtils.decodeString("", "")
                                AnalyticsLogger.log()
                            } else if (activity.isBackPressed && AppPreferences.getInstance().shouldShowSubscription(activity)) {
                                if (!AppLockSettings.getInstance(activity).isPurchased) {
                                    activity.isBackPressed = false
                                    activity.isTipVisible = false
                                    AppPreferences.getInstance().markSubscriptionShown(activity)
                                    SubscriptionActivity.Starter.start(activity, StringUtils.decodeString("", ""))
                                    StringUtils.decodeString("", "")
                                    AnalyticsLogger.log()
                                }
                            }
                        }
                    }
                    StringUtils.decodeString("", "")
                    AnalyticsLogger.log()
                }

                // --- 购买完成后刷新 ---
                22 -> {
                    EventLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    activity.invalidateOptionsMenu()
                    AdUtils.onPurchased(activity)
                    sendEmptyMessageDelayed(24, 1000L)
                }

                // --- 版本过低提示 ---
                23 -> {
                    PlayStoreVersionLowerDialog(activity).show()
                }

                // --- 购买成功提示 ---
                24 -> {
                    ToastHelper.show(R.string.purchased_success, activity)
                }

                // 未启用时重新打开首页并提示；否则在指纹检查期间继续轮询
                25 -> {
                    val stealthEnabled = HiddenAppManager.getInstance().isEnabled(activity)
                    if (!stealthEnabled) {
                        val homeIntent = Intent(activity, HomeActivity::class.java)
                        homeIntent.setFlags(0x40000000)
                        activity.startActivity(homeIntent)
                        val toastText = activity.getString(R.string.hidden_toast_gpt)
                        ToastHelper.showText(activity, toastText)
                        EventLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    } else if (activity.isFingerprintChecked) {
                        activity.handler.sendEmptyMessageDelayed(25, 200L)
                    }
                }

                // --- 首页功能弹窗 ---
                26 -> {
                    if (!activity.adsLoaded) {
                        if (!activity.isCloseShown) {
                            if (!AdsManager.isBlocked(activity)) {
                                if (activity.adapterHolder != null) {
                                    AppPreferences.getInstance().putBoolean(activity, "is_show_home_feature", false)
                                    activity.adapterHolder!!.show()
                                }
                            }
                        }
                    }
                }

                // --- 通知管理弹窗 ---
                27 -> {
                    if (!AdsManager.isBlocked(activity)) {
                        if (activity.notificationDialog != null) {
                            if (activity.adsLoaded) {
                                val intruderAskDialog = activity.intruderAskDialog
                                if (intruderAskDialog != null) {
                                    if (intruderAskDialog.isShowing) {
                                        return
                                    }
                                }

                                val alertDialog = activity.intruderAlertDialog
                                if (alertDialog != null) {
                                    if (alertDialog.isShowing) {
                                        return
                                    }
                                }
                            }
                            if (!activity.isCloseShown) {
                                AppPreferences.getInstance().putBoolean(activity, StringUtils.decodeString("", ""), false)
                                val notifDialog = activity.notificationDialog
                                notifDialog?.show()
                            }
                        }
                    }
                }

                // --- 卸载提示弹窗 ---
                28 -> {
                    if (AppPreferences.getInstance().getBoolean(activity, "need_show_uninstall_tips", false)) {
                        if (!activity.isAdShown && !activity.isDialogBlocked && !activity.adsLoaded) {
                            if (!AppLockSettings.getInstance(activity).isBusy) {
                                val uninstallDialog = activity.uninstallTipsDialog
                                if (uninstallDialog != null) {
                                    EventLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                                    uninstallDialog.show()
                                    AppPreferences.getInstance().setNeedShowUninstallTips(activity, false)
                                    AppPreferences.getInstance().putBoolean(activity, "is_first_uninstall", false)
                                }
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && TextUtils.equals(intent.action, StringUtils.decodeString("", ""))) {
                val queue = TaskQueue.instance
                if (!queue.tasks.isEmpty()) {
                    queue.flush()
                }
            }
        }
    }
}
