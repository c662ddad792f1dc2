/*
 * Runs the home screen of an app locker: a two-page pager of unlocked and locked app items with
 * category tabs, a search mode over the same items, a security-score header, entrance buttons to
 * other feature screens, and a chain of permission, intruder, rating, notification, feature,
 * uninstall-tip, upgrade and subscription prompts. onCreate binds the layout and then either calls
 * initViews at once or polls through handler message 15 until AppLockManager has an app list.
 * onResume runs onResumeCheck, which calls checkAppStateOnResume and showPendingDialog to decide
 * which prompt comes next. Most prompts are not shown directly but queued as numbered messages to
 * ActivityHandler, which drops them once the activity is gone. Dozens of instance and companion
 * flags are shared between these paths, so a flag set in one method often gates a dialog in
 * another, and changing the order of these calls changes which prompt wins.
 */
package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import unnamed.ActivityTracker
import unnamed.IconLoader
import unnamed.AppRepo
import unnamed.AppUtils
import unnamed.CallbackDispatcher
import unnamed.CameraController
import unnamed.HomeTipClickListener
import unnamed.IntruderDialogListener
import unnamed.OnLoadListener
import unnamed.TaggedRunnable
import unnamed.UiCallback
import security.LockedAppFinder
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import unnamed.ActivityStartEvent
import unnamed.AppCategory
import unnamed.AppContext2
import unnamed.AppItem
import unnamed.AppLockAdapter
import unnamed.AppLockCallback
import unnamed.AppUtils3
import unnamed.AppsLockedEvent
import unnamed.DisplayHelper
import unnamed.FeatureSearchView
import unnamed.FingerprintUnlockEvent
import unnamed.IntegrityChecker
import unnamed.LockStateEvent
import unnamed.SecurityQuestionSetEvent
import unnamed.StateEvent
import unnamed.ThreadUtils
import unnamed.TimeUtils
import adapter.LockListView
import ads.AdUtils
import adcore.BaseAdManager
import adcore.HomeAdManager
import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.MyLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import applock.lockapps.fingerprint.password.locker.R
import unnamed.IabResult
import applock.lockapps.fingerprint.password.locker.ads.IabLife
import applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife
import applock.lockapps.fingerprint.password.locker.base.LockApplication
import applock.lockapps.fingerprint.password.locker.dialog.ApplyFingerprintUnlockDialog
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog
import applock.lockapps.fingerprint.password.locker.dialog.AskLikeUsDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAlertDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAskDialog
import applock.lockapps.fingerprint.password.locker.dialog.LockUnableDialog
import applock.lockapps.fingerprint.password.locker.dialog.LockUninstallPreventDialog
import applock.lockapps.fingerprint.password.locker.dialog.NoFingerprintLockingDialog
import applock.lockapps.fingerprint.password.locker.dialog.NotificationManagerDialog
import applock.lockapps.fingerprint.password.locker.dialog.PlayStoreVersionLowerDialog
import applock.lockapps.fingerprint.password.locker.dialog.QuitAdsDialog
import applock.lockapps.fingerprint.password.locker.dialog.RecommendLockAppsDialog
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog
import applock.lockapps.fingerprint.password.locker.dialog.UnInstallTipsDialog
import applock.lockapps.fingerprint.password.locker.receiver.MasterReceiver
import applock.lockapps.fingerprint.password.locker.service.LockService
import applock.lockapps.fingerprint.password.locker.view.MyViewPager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.view.WindowCompat
import callback.HomeCallback
import cd.DelayedRunnable
import check.UpdateChecks
import click.ClickAction
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.dialogbox.codes.ads.Mixroot
import com.google.android.material.tabs.TabLayout
import com.talvelor.browser.home.PrivacyBrowserActivity
import com.talvelor.notification.activity.NotificationLockMainActivity
import com.talvelor.notification.activity.NotificationLockWelcomeActivity
import com.zennolix.common.dialog.BaseBottomSheetDialog
import com.zennolix.common.dialog.ThanksFeedbackDialog
import com.zennolix.common.view.HollowMaskView
import config.UpgradeConfig
import debug.DebugFlags
import f.PermissionChecker
import f.UsageChecker
import flags.UpgradeFlags
import flow.UpgradeFlow
import fm.LoadingDialog
import basedialog.MessageDialog
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity
import h9.LockDataEvent
import h9.PermissionEvent
import unnamed.ThemeUpdatedEvent as ThemeChangedEvent
import helper.ServiceHelper
import helpers.AdOnClickHandler
import helpers.HomeAdListener
import j9.DeviceCheck
import unnamed.Analytics
import unnamed.LanguageHelper
import j9.PrefsHelper
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import k7.IntruderAskCallback
import k7.IntruderAskDismissListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.DismissListener
import listener.LayoutReadyRunnable
import listener.RecommendCallback
import listener.TabSelectListener
import listener.UpgradeDialogListener
import lm.RewardHandler
import m7.InterstitialAdLoader
import m7.ThirdLockAdLoader
import manager.AdsManager
import manager.FeatureFlags
import unnamed.NotificationHelper
import manager.UpgradeInfo
import unnamed.UpgradeManager
import unnamed.UpgradePresenter
import managers.DialogState
import unnamed.TaskLaunchBlock as TaskSyncJob
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pending.PendingActionQueue
import permission.PermissionManager
import unnamed.RequestFeatureDialog
import r7.PermissionRunnable
import unnamed.FeedbackSentEvent
import s7.PermissionStepEvent
import s7.ReloadEvent
import s7.SubscribeEvent
import unnamed.PrefsCache
import task.LockRefreshTask
import task.UpgradeTask
import toast.ToastUtil
import unnamed.ExitAdManager
import unnamed.ShakeListenerManager
import unnamed.Holder
import unnamed.AnalyticsLogger
import unnamed.AppContextHolder
import unnamed.AppLockManager
import unnamed.LockPrefs
import unnamed.BaseActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import unnamed.ObjectDispatcher
import listener.PermissionCancelListener as CancelListener
import unnamed.ConfigHolder
import unnamed.AdInfoStore
import unnamed.ConfigUtils
import unnamed.CoroutineUtils
import unnamed.DebugLog
import unnamed.DensityUtils
import unnamed.ImageCache
import unnamed.IntruderRecord
import unnamed.LogHelper
import unnamed.MenuRefreshEvent
import unnamed.CommonUtils
import unnamed.ObservableValue
import unnamed.SearchTextWatcher
import listener.SettingsCallback
import unnamed.TextChecks
import unnamed.LauncherIconManager
import unnamed.ViewInsetsHelper
import upgrade.UpgradeCallback
import utils.AppState
import z8.SubscriptionChecker

/**
 * Registers itself as the click listener of the entrance and search views, as a global layout
 * listener that onDestroy removes again, and as a sensor listener whose every event only sets
 * sIsLockSettingChanged; accuracy changes are ignored.
 */
open class HomeActivity : BaseActivity(), View.OnClickListener,
                          ViewTreeObserver.OnGlobalLayoutListener, SensorEventListener {

    companion object {
        @JvmField
        val EXTRA_SOURCE: String = StringUtils.decodeString("", "")
        /**
         * Boolean intent extra that startHomeActivity sets to true; on the first window focus
         * after creation, onWindowFocusChanged reads it and, when true, starts the service and the
         * usage checker launch.
         */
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
        /**
         * Used as a preference key rather than a log tag: once it is true, shouldShowGuildMask and
         * shouldShowRecommendDialog stop granting their single showing; isPermissionSetupNeeded
         * also writes it when a security question exists, and both grant paths write it as they
         * grant.
         */
        @JvmField
        val EMPTY_TAG: String = StringUtils.decodeString("", "")
        /**
         * Preference key that onResumeCheck writes true once the overlay permission dialog reports
         * its flow complete, just before the waiting item or recommend selection is locked.
         */
        @JvmField
        val PREF_KEY = StringUtils.decodeString("", "")
        @JvmField
        val TAG: String = StringUtils.decodeString("", "")
        /**
         * When it is true during onResumeCheck, the security questions setup screen opens a second
         * later; initViews, showSecurityPrompt and the end of every onResumeCheck reset it, so it
         * only lasts for one resume.
         */
        @JvmField
        var lockShown: Boolean = false
        /**
         * Set at the end of checkAppStateOnResume when no permission setup is needed; cleared on
         * destroy, when the overlay permission flow completes, and in updateAdLayout once all
         * permissions are granted.
         */
        @JvmField
        var adsVisible: Boolean = false
        /**
         * Read by updateAdLayout: while it is true the display-unable tip icon stays visible and
         * the tab line uses the 5 dp margin even without the display-unable flag; cleared once
         * permissions are granted and on destroy.
         */
        @JvmField
        var adsEnabled: Boolean = false
        /**
         * Lets the next onResumeCheck queue message 21, the ad and subscription check;
         * onResumeCheck clears it after every resume, so each setting covers exactly one resume.
         */
        @JvmField
        var adCheckAllowed = false
        /**
         * While it is false, the next resume with permission granted starts TaskSyncJob on the IO
         * dispatcher with this task's id and sets it back to true, so the job runs once per reset.
         */
        @JvmField
        var sIsFirstLaunch = true
        /**
         * Set whenever the user leaves this screen for another feature screen through an entrance
         * button or menu item.
         */
        @JvmField
        var needShowAd: Boolean = false
        @JvmField
        var notificationDialogPending = false
        /**
         * Set on every sensor event this activity receives; nothing in this class clears it again.
         */
        @JvmField
        var sIsLockSettingChanged: Boolean = false
        /** Set when a feature screen of the app is opened from the home or settings screen. */
        @JvmField
        var isInnerJump = false
        /**
         * Required by showPendingDialog before it builds the notification manager dialog; it is
         * cleared as soon as that dialog is built, so each setting allows one dialog.
         */
        @JvmField
        var canShowNotificationDialog = false
        /**
         * Cleared at the start of message 21, whether or not the subscription check then goes on.
         */
        @JvmField
        var isHomeCheckPending: Boolean = false
        @JvmField
        var openedFromVault = false
        @JvmField
        var showQuestionTip = false
        /** The device has the accelerometer that the screen-down lock reads; set when the home screen is created. */
        @JvmField
        var screenDownAvailable = false

        // Reports the stored upgrade origin once the running version is the one the update offered.
        @JvmStatic
        fun trackUpgradeSource(homeActivity: HomeActivity, info: UpgradeInfo) {
            // Runs only when there is no update status, or the update is neither running nor in
            // the state pair 3 and 11, and the offered version code is non-zero.
            val status = info.updateStatus
            if ((status == null || !UpdateChecks.isRunning(status) && (3 != status.updateAvailability || status.installStatus != 11)) && info.getVersionCode() != 0) {
                val versionCode = info.getVersionCode()
                // Only once the running version equals the version the update offered is the
                // upgrade origin reported.
                if (versionCode == AppLockManager.getVersionCode(homeActivity)) {
                    // Two stored origin preferences are tried in order: the first non-empty one is
                    // logged and the method returns, so the second is logged only when the first
                    // is empty.
                    if (!TextUtils.isEmpty(LockPrefs.getInstance().readString(homeActivity, StringUtils.decodeString("", "")))) {
                        val stored = LockPrefs.getInstance().readString(homeActivity, StringUtils.decodeString("", ""))
                        // The logged value is one of two fixed values, chosen by whether the
                        // stored value equals an expected one.
                        val source = if (StringUtils.decodeString("", "") == stored)
                            StringUtils.decodeString("", "")
                        else
                            StringUtils.decodeString("", "")
                        Analytics.logEvent(StringUtils.decodeString("", ""), source)
                        return
                    }
                    if (!TextUtils.isEmpty(LockPrefs.getInstance().readString(homeActivity, StringUtils.decodeString("", "")))) {
                        val stored = LockPrefs.getInstance().readString(homeActivity, StringUtils.decodeString("", ""))
                        val source = if (StringUtils.decodeString("", "") == stored)
                            StringUtils.decodeString("", "")
                        else
                            StringUtils.decodeString("", "")
                        Analytics.logEvent(StringUtils.decodeString("", ""), source)
                    }
                }
            }
        }

        /**
         * Handles a tap on an app item: it locks the item at once when usage access and overlay
         * permission are both present; otherwise it keeps the item in pendingLockItem and starts
         * the permission flow so that onResumeCheck can lock it after the user returns from the
         * settings screens.
         */
        @JvmStatic
        fun showLockOverlayDialog(homeActivity: HomeActivity, lockItem: AppItem) {
            val usageGranted = PermissionChecker.getInstance().isUsageGranted(homeActivity)
            val overlayGranted = Settings.canDrawOverlays(homeActivity)
            // Both permissions present: the display-unable flag is cleared, earlier pending adds
            // are pinned first, then this item is pinned and saved through updateLockItem with
            // both flags true, so the current page is not refreshed and a security-question dialog
            // may be offered.
            if (usageGranted && overlayGranted) {
                PrefsHelper.getInstance().putBoolean(homeActivity, "is_display_unable", false)
                homeActivity.markPendingAppsLocked()
                lockItem.pinned = true
                homeActivity.updateLockItem(lockItem, true, true)
                return
            }
            if (!Settings.canDrawOverlays(homeActivity)) {
                // Overlay still missing on a second attempt after coming back from settings: the
                // waiting item is dropped and LockUnableDialog is shown instead of asking again.
                if (homeActivity.isOverlayRequested && homeActivity.isBackFromSettings()) {
                    if (!Settings.canDrawOverlays(homeActivity)) {
                        homeActivity.pendingLockItem = null
                        LockUnableDialog(homeActivity).show()
                        return
                    }
                }
                // First attempt: remember that overlay was requested, mark a pending result once
                // the permission guide has started, and swap the guide mask for the static guide
                // image so the mask does not cover the permission dialog.
                homeActivity.isOverlayRequested = true
                if (homeActivity.permissionGuideStep > 0) homeActivity.pendingPermissionResult = true
                if (homeActivity.guildMaskView!!.visibility == View.VISIBLE) {
                    homeActivity.guildMaskView!!.visibility = View.GONE
                    homeActivity.guideImage.visibility = View.VISIBLE
                    homeActivity.guideAnimation.visibility = View.GONE
                }
                // checkAppStateOnResume queues the permission dialogs; the item is stored after
                // that call and is locked by onResumeCheck when the overlay flow completes while
                // awaitingResult is set.
                homeActivity.checkAppStateOnResume()
                homeActivity.pendingLockItem = lockItem
                return
            }
            // Overlay granted but usage access missing: the same permission flow runs, without the
            // mask handling or the second-attempt check.
            homeActivity.checkAppStateOnResume()
            if (homeActivity.permissionGuideStep > 0) homeActivity.pendingPermissionResult = true
            homeActivity.pendingLockItem = lockItem
        }

        /**
         * Calls PermissionManager.request with argument 2 only when the accessibility dialog is
         * not showing and either the overlay dialog is not showing or ignorePermissionDialog
         * overrides that; any error is printed and dropped. onResumeCheck posts it on every resume
         * except the first after onCreate.
         */
        @JvmStatic
        fun showPermissionDialog(homeActivity: HomeActivity) {
            val applyDialog = homeActivity.permissionDialog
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
            // The two flags travel as boolean extras; the intruder entrance button passes false
            // for both.
            Intent(
                homeActivity, IntruderMainActivity::class.java
            ).putExtra(StringUtils.decodeString("", ""), launchedFromLock)
             .putExtra(StringUtils.decodeString("", ""), isSelfIntruder)
                .apply { homeActivity.startActivity(this) }
        }

        /** Opens the home screen afresh, e.g. after the language changed and every screen was closed. */
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
        }

        /**
         * Opens the home screen from any context with EXTRA_AUTO_OPEN set. skipUpgradeCheck makes
         * the next finished upgrade check skip the upgrade dialog and leave count_check_upgrade
         * unchanged; onCheckFinished resets it afterwards. Start errors are printed and dropped.
         */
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

    /**
     * Main-looper handler for every delayed prompt of this screen; it holds the activity only
     * through a weak reference, handleMessage ignores messages once the activity is collected,
     * finishing or destroyed, and onDestroy removes all pending messages.
     */
    @JvmField
    val handler: ActivityHandler = ActivityHandler(Looper.getMainLooper()).also {
        it.activityRef = WeakReference(this)
    }
    /**
     * Attached in onCreate; unless AdInfoStore reports the user as ad-free, its state is observed
     * with AdOnClickHandler for this activity's lifecycle.
     */
    val lockCallback: LockCallback = LockCallback()
    /**
     * onDestroy checks isInitialized before releasing its handler messages, sensor listener and
     * callback, so it may stay unset for the whole life of the activity.
     */
    lateinit var adManager: ShakeListenerManager
    lateinit var toolbar: Toolbar
    lateinit var viewPager: MyViewPager
    lateinit var searchEditText: EditText
    lateinit var searchLayout: ConstraintLayout
    lateinit var searchIcon: ImageView
    /**
     * Bound in onCreateOptionsMenu; showHomeView and showAppListTab change its visibility, so
     * neither may run before the options menu has been created or the lateinit access throws.
     */
    lateinit var lockMenuItem: MenuItem
    /**
     * The tab_line view of the locked tab, bound by createCategoryTab(1); updateAdLayout changes
     * its start margin, so that tab must exist first.
     */
    lateinit var checkIconImage: ImageView
    lateinit var headerLayout: ConstraintLayout
    lateinit var iconView: ImageView
    lateinit var menuIconThree: ImageView
    lateinit var coordinatorLayout: View
    @set:JvmName("setContentPanel") lateinit var contentView: View
    lateinit var dividerView: View
    lateinit var closeIcon: ImageView
    lateinit var headerIconView: ImageView
    lateinit var securityHintText: TextView
    lateinit var searchTypeFeatureLayout: LinearLayout
    lateinit var searchTypeAppLayout: LinearLayout
    lateinit var searchTypeFeatureIcon: ImageView
    lateinit var searchTypeAppIcon: ImageView
    lateinit var searchTypeFeatureText: TextView
    lateinit var searchTypeAppText: TextView
    lateinit var guideImage: ImageView
    lateinit var guideAnimation: LottieAnimationView
    lateinit var imageView: ImageView
    @JvmField
    var ignorePermissionDialog = false
    @JvmField
    var emptyViewParent: ViewGroup? = null
    @JvmField
    var loadingParent: ViewGroup? = null
    @JvmField
    var loadingView: View? = null
    @JvmField
    var emptyView: View? = null
    @JvmField
    var isSearchMode = false
    @JvmField
    var isGuideShowing = false
    @JvmField
    var sensorManager: SensorManager? = null
    @JvmField
    var actionReceiver: ActionReceiver? = null
    /**
     * Registered by updateAdLayout while the display-unable tip icon is visible, unregistered when
     * the icon hides and in onDestroy.
     */
    @JvmField
    var masterReceiver: MasterReceiver? = null
    @JvmField
    var intruderAlertDialog: IntruderAlertDialog? = null
    @JvmField
    var intruderAskDialog: IntruderAskDialog? = null
    @JvmField
    var quitAdsDialog: QuitAdsDialog? = null
    @JvmField
    var subscriptionLife: SubscriptionLife? = null
    @JvmField
    var noFingerprintDialog: NoFingerprintLockingDialog? = null
    @JvmField
    var fingerprintDialog: ApplyFingerprintUnlockDialog? = null
    /**
     * Accessibility permission dialog built by checkAppStateOnResume; while it shows,
     * canShowInterstitial, showHomeAd and showPermissionDialog hold back.
     */
    @JvmField
    var permissionDialog: ApplyPermissionDialog? = null
    /**
     * Overlay permission dialog built by handler message 12; while it shows, interstitials and
     * home ads wait, and onResumeCheck only releases isDialogBlocked once it is gone.
     */
    @JvmField
    var overlayPermissionDialog: ApplyPermissionDialog? = null
    /**
     * Only watchUsageStatsPermission touches it, marking it when usage access changes while it
     * shows.
     */
    @JvmField
    var usagePermissionDialog: ApplyPermissionDialog? = null
    /**
     * Built by showPendingDialog and shown by message 28; while the field is non-null, the rate
     * step of showPendingDialog and the like dialog of message 20 are both skipped.
     */
    @JvmField
    var uninstallTipsDialog: UnInstallTipsDialog? = null
    /**
     * Recommend-apps dialog from initViews; onResumeCheck locks its confirmed selection once the
     * overlay permission flow completes.
     */
    @JvmField
    var recommendDialog: RecommendLockAppsDialog? = null
    @JvmField
    var notificationDialog: NotificationManagerDialog? = null
    /**
     * Built by showPendingDialog and shown by message 26; while it shows, the notification dialog
     * and the LockStateEvent intruder re-check wait.
     */
    @JvmField
    var featureTipDialog: RequestFeatureDialog? = null
    @JvmField
    var loadingDialog: LoadingDialog? = null
    @JvmField
    var iabLife: IabLife? = null
    @JvmField
    var rewardHandler: RewardHandler? = null
    @JvmField
    var upgradeConfig: ConfigHolder? = null
    /**
     * Non-null while watchUsageStatsPermission is watching; the first matching change stops the
     * watch and clears it.
     */
    @JvmField
    var opChangedListener: AppOpsManager.OnOpChangedListener? = null
    /**
     * Feature search view, created lazily when the feature search type is chosen; it also receives
     * activity results and is refreshed on every resume.
     */
    @JvmField
    var homeView: FeatureSearchView? = null
    @JvmField
    var searchView: FeatureSearchView? = null
    @JvmField
    var guildMaskView: HollowMaskView? = null
    @JvmField
    var guideLayout: ConstraintLayout? = null
    @JvmField
    var homeLayout: ConstraintLayout? = null
    @JvmField
    var rootLayout: ConstraintLayout? = null
    @JvmField
    var appsContainer: RelativeLayout? = null
    @JvmField
    var listContainer: RelativeLayout? = null
    @JvmField
    var emptyLayout: LinearLayout? = null
    @JvmField
    var containerLayout: LinearLayout? = null
    @JvmField
    var contentLayout: LinearLayout? = null
    @JvmField
    var appRecyclerView: RecyclerView? = null
    @JvmField
    var categoryTabLayout: TabLayout? = null
    @JvmField
    var displayUnableTipsIcon: ImageView? = null
    @JvmField
    var notificationRedDot: ImageView? = null
    @JvmField
    var backIcon: ImageView? = null
    @JvmField
    var titleText: TextView? = null
    @JvmField
    var subtitleText: TextView? = null
    @JvmField
    var overlayView: View? = null
    @JvmField
    var lottieView: LottieAnimationView? = null
    @JvmField
    var homeAnimation: LottieAnimationView? = null
    @JvmField
    var headerAnimation: LottieAnimationView? = null
    @JvmField
    var loadingAnimation: LottieAnimationView? = null
    @JvmField
    var addMenuItem: MenuItem? = null
    @JvmField
    var menuItemThree: MenuItem? = null
    @JvmField
    var menuItem: MenuItem? = null
    /**
     * Pager adapter over lockedAppList; its two pages use the adapters kept in
     * LockListView.adapters, and page 1 holds the locked items.
     */
    @JvmField
    var pagerAdapter: LockListView? = null
    /**
     * Search-mode list adapter over appList2; each showAppListTab builds a new one.
     */
    @JvmField
    var adapter: AppLockAdapter? = null
    /**
     * Observed from initViews with UiCallback kind 3, tied to this activity's lifecycle.
     */
    val appListLiveData = ObservableValue<List<AppItem>>()
    @JvmField
    var lockedAppList: MutableList<AppItem>? = null
    @JvmField
    var appList2: ArrayList<AppItem> = ArrayList()
    @JvmField
    var itemList = ArrayList<AppItem>()
    @JvmField
    var pendingLockItem: AppItem? = null
    @JvmField
    var selectedApp: AppItem? = null
    @JvmField
    var selectedItem: AppItem? = null
    @JvmField
    var adHelper: AppItem? = null
    @JvmField
    var adLoader: IntruderRecord? = null
    @JvmField
    var askIntruderEntry: IntruderRecord? = null
    @JvmField
    var intruderRecord: IntruderRecord? = null
    @JvmField
    var fingerprintInfo: AppContext2? = null
    @JvmField
    var currentPage = 0
    @JvmField
    var lastPage = -1
    @JvmField
    var launchCount = -1
    @JvmField
    var guideStep = 0
    @JvmField
    var permissionGuideStep = -1
    @JvmField
    var dragStart = 0f
    @JvmField
    var dragOffset = 0f
    @JvmField
    var lastSensorValue = 0f
    @JvmField
    var isOverlayRequested = false
    @JvmField
    var pendingPermissionResult = false
    @JvmField
    var hasNewVersion = false
    // set when the fingerprint tip is due
    @JvmField
    var isLikeTipPending = false
    @JvmField
    var hasAddedTip = false
    /**
     * Set when a home feature red dot is due; showHomeView then keeps backIcon, the settings red
     * point, visible.
     */
    @JvmField
    var adLayoutPending = false
    @JvmField
    var adLayoutReady = false
    /**
     * Set when an intruder dialog is about to show; it blocks the feature dialog of message 26 and
     * the uninstall tips of message 28, and makes the notification dialog of message 27 check the
     * intruder dialogs first.
     */
    @JvmField
    var adsLoaded = false
    /**
     * True while the fingerprint tip card from message 13 sits in the tip container;
     * FingerprintUnlockEvent only acts while it is true.
     */
    @JvmField
    var fingerprintTipShown = false
    /**
     * True until initViews finishes; isPermissionSetupNeeded depends on it on several paths.
     */
    @JvmField
    var isFirstLaunch = true
    /**
     * True between onResumeCheck and onPause; messages 20 and 21 and the subscription success
     * toast do nothing while it is false.
     */
    @JvmField
    var resumed = false
    /**
     * True from onCreate until the end of the first onResumeCheck, so the posted permission
     * request is skipped on that first resume only.
     */
    @JvmField
    var initialized = false
    /**
     * Set when an overlay permission dialog was queued; while it is true, intruder dialogs are
     * deferred.
     */
    @JvmField
    var awaitingOverlayPermission = false
    /**
     * Loaded from a preference in onCreate. While it is true, lock toasts are suppressed,
     * updateLockItem opens the lock success screen, and a waiting item is locked once the overlay
     * flow completes.
     */
    @JvmField
    var awaitingResult = false
    /**
     * Set when an intruder alert is queued; LockStateEvent then re-checks intruders.
     */
    @JvmField
    var isOverlayChecked = false
    /**
     * Set by scheduleRefresh and by message 12 while an overlay dialog shows; it defers intruder
     * dialogs and blocks the pending dialogs, and onResumeCheck clears it once the overlay dialog
     * is gone.
     */
    @JvmField
    var isDialogBlocked = false
    /**
     * Set when a forced overlay dialog is built; it lets showHomeAd and the notification dialog go
     * ahead despite that dialog.
     */
    @JvmField
    var isEmptyViewShown = false
    /**
     * Only chooses between two analytics event variants in this class.
     */
    @JvmField
    var isAdShowing = false
    /**
     * Set while the accessibility dialog from checkAppStateOnResume is up; it blocks the uninstall
     * tips and is cleared at resume once that dialog no longer shows.
     */
    @JvmField
    var isAdShown = false
    /**
     * Holds the shouldShowLikeDialog answer at the moment the like prompt is scheduled.
     */
    @JvmField
    var isAdLoaded = false
    @JvmField
    var isHintShown = false
    @JvmField
    var actionBarReady = false
    /**
     * True until the first onResumeCheck ends; first-resume-only work checks it, and once it is
     * false syncLockedState also starts a background refresh and adds pinned synthetic items to
     * the locked page.
     */
    @JvmField
    var isFeatureEnabled = true
    @JvmField
    var isFeatureEnabledForAds = true
    /**
     * Cleared by every click on this screen; message 25 keeps polling only while it is true.
     */
    @JvmField
    var isFingerprintChecked = false
    /**
     * Set from the overlay permission state at resume while the overlay dialog is unfinished;
     * while true it blocks the delayed prompt and the subscription checks of onResumeCheck.
     */
    @JvmField
    var isFingerprintVerified = false
    /**
     * When true, initIabListener also registers a billing listener with the application.
     */
    @JvmField
    var hasIabAds = false
    /**
     * Set in onCreate so the search icon animation plays once in the next onCreateOptionsMenu.
     */
    @JvmField
    var isRefreshing = false
    /**
     * Set when accessibility and usage access are both missing and no security question exists; it
     * blocks the delayed prompt and the subscription checks at resume.
     */
    @JvmField
    var isPinVerified = false
    @JvmField
    var isFirstLaunch2 = false
    @JvmField
    var searchActive = false
    @JvmField
    var tabsReady = false
    @JvmField
    var pendingRefresh = false
    @JvmField
    var isMenuEnabled = false
    /**
     * While true, a resume after a force kill clears the tip cards, and the delayed prompt is
     * skipped.
     */
    @JvmField
    var isPendingCheck = false
    @JvmField
    var refreshPending = false
    @JvmField
    var reloadPending = false
    /**
     * While true, each layout change of the search menu icon posts GuideTask.
     */
    @JvmField
    var guildShown = false
    /**
     * Blocks the delayed subscription screen and the delayed security questions screen.
     */
    @JvmField
    var isAppLocked = false
    /**
     * Set by message 20 just before the like dialog; it changes how showPendingDialog and
     * onResumeCheck weigh the interstitial and rate flags.
     */
    @JvmField
    var checkScheduled = false
    /**
     * Marks that the home subscription screen may be offered on this resume; it is cleared once
     * that screen opens, by showSecurityPrompt, for subscribers, and in onStop.
     */
    @JvmField
    var isBackPressed = false
    /**
     * Must be true for the first-show subscription screen at resume; cleared when message 21 is
     * queued while the tip is visible.
     */
    @JvmField
    var isAnimating = true
    /**
     * Set when message 21 is queued; it blocks the direct subscription paths of the same
     * onResumeCheck.
     */
    @JvmField
    var isLoadingData = false
    @JvmField
    var wasPaused = false
    /**
     * Cleared once a subscription screen has opened, after which later resumes stop offering it.
     */
    @JvmField
    var isTipVisible = true
    @JvmField
    var hasLoaded: Boolean = false
    /**
     * True when the activity was rebuilt from saved state.
     */
    @JvmField
    var isRecreated : Boolean = false
    @JvmField
    var feedbackShown = false
    /**
     * Makes the next showPendingDialog return false without showing anything; that call clears it.
     */
    @JvmField
    var skipNextDialog = false
    /**
     * Lets showPendingDialog run its dialogs even while an upgrade dialog would be due in
     * subscription mode.
     */
    @JvmField
    var firstLaunch = false
    @JvmField
    var upgradeChecked = false
    /**
     * Must be true for showPendingDialog to queue the feature dialog.
     */
    @JvmField
    var featureEnabled = true
    @JvmField
    var notificationPermissionRequested = false
    /**
     * Blocks the uninstall tips, rate and feature dialogs, and makes the notification dialog wait
     * for any showing intruder dialog.
     */
    @JvmField
    var intruderFlowActive = false
    /**
     * True from the building of the uninstall tips dialog until it is cancelled or dismissed; it
     * blocks the rate, notification and feature dialogs.
     */
    @JvmField
    var uninstallTipsShowing = false
    @JvmField
    var interstitialShowing = false
    /**
     * Set when the uninstall tips dialog was confirmed, so its dismiss does not log the skip
     * event.
     */
    @JvmField
    var featureSeen = false
    /**
     * Blocks the uninstall tips and feature dialogs.
     */
    @JvmField
    var leavingPage = false
    @JvmField
    var hasInitialized: Boolean = false
    @JvmField
    var listLoaded = false
    /**
     * Blocks the like, feature and notification dialogs in their handler messages.
     */
    @JvmField
    var isCloseShown = false
    /** Set once onCreate lays the window out behind the system bars; the home insets listener pads the content only then. */
    @JvmField
    var edgeToEdgeEnabled = false
    @JvmField
    var adCheckPending = false
    /** The upgrade offer of HomeActivityPresenter waits for the update check (set when the presenter enters before it finished). */
    @JvmField
    var pendingAd = false
    /** The answer of the upgrade offer (DispatchingFunction kind 10), and whether it was skipped. */
    @JvmField
    var upgradeResult: Boolean? = null
    @JvmField
    var upgradeSkipped = false
    /** A fetched update of the app is at hand (HomeSettingsTask). */
    @JvmField
    var updateAvailable = false
    /** The settings screen is to be opened showing the update (set with the settings red dot). */
    @JvmField
    var settingUpgradeEnabled = false
    /**
     * Receives the app update manager's events: it may start the update flow, hands over to
     * showPendingDialog whenever no update dialog results, and counts finished checks for
     * shouldShowUpgradeDialog.
     */
    val upgradeCallback: UpgradeCallback = object : UpgradeCallback() {
        override fun onUpdateAvailable(flow: UpgradeFlow) {
            // The flow starts only while the settings screen is not open and one of two stored
            // preferences holds its expected value; in every other case nothing happens.
            if (!ActivityTracker.getInstance().isOpen(SettingsActivity::class.java.name)) {
                val expected = StringUtils.decodeString("", "")
                val prefs = LockPrefs.getInstance()
                val key = StringUtils.decodeString("", "")
                val activity = this@HomeActivity
                if (expected == prefs.readString(activity, key) || StringUtils.decodeString("", "")
                        == LockPrefs.getInstance().readString(activity, StringUtils.decodeString("", ""))) {
                    DebugLog.log(StringUtils.decodeString("", ""))
                    val currentHost = host
                    if (currentHost != null) {
                        flow.start(currentHost)
                    }
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    return
                }
            }
        }

        override fun onDialogDismissed(activity: BaseActivity, confirmed: Boolean) {
            super.onDialogDismissed(activity, confirmed)
            StringUtils.decodeString("", "")
            DebugLog.trace()
            // A declined update dialog hands over to the other home prompts; a confirmed one
            // leaves them for later.
            if (!confirmed) {
                this@HomeActivity.showPendingDialog()
            }
        }

        override fun onDownloading() {
            StringUtils.decodeString("", "")
            DebugLog.trace()
        }

        override fun onUpdateFailed() {
            // Failure re-enables the presenter, cancels the flow and zeroes both counters, so
            // shouldShowUpgradeDialog becomes due again at the next check while fewer than 4
            // offers were made; the error toast follows 500 ms later.
            val currentHost = host
            if (currentHost != null) {
                UpgradePresenter.registry.getPresenter(currentHost).setEnabled(true)
            }
            StringUtils.decodeString("", "")
            DebugLog.trace()
            val flow = getFlow()
            val activity = this@HomeActivity
            flow.cancel(activity)
            LockPrefs.getInstance().writeInt(0, activity, "count_check_upgrade")
            LockPrefs.getInstance().writeInt(0, activity, "count_next_show_upgrade")
            activity.handler.postDelayed({
                val context: Context = this@HomeActivity
                AppUtils.showToastMessage(context,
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
            this@HomeActivity.showPendingDialog()
        }

        override fun onCheckFinished(hasUpdate: Boolean) {
            // A flexible update clears UpgradeFlags.pending and is then treated like an available
            // update.
            if (hasUpdate) {
                if (getInfo().canFlexibleUpdate()) {
                    UpgradeFlags.pending = false
                    onUpdateAvailable(getFlow())
                }
                if (getInfo().isNewerVersion()) {
                    val currentHost = host
                    if (currentHost != null) {
                        val versionCode = getInfo().getVersionCode()
                        val context = UpgradePresenter.registry.getPresenter(currentHost).context
                        // The presenter's counters are reset only the first time a given newer
                        // version code is seen: 'pi_lcac' stores that code, so a second check for
                        // the same version skips this block, and the presenter stays disabled
                        // after the reset.
                        if (versionCode != PrefsCache.keyMaterial.getPrefsHolder(context).prefs.getInt("pi_lcac", 0)) {
                            PrefsCache.putIntAndApply(PrefsCache.keyMaterial.getPrefsHolder(UpgradePresenter.registry.getPresenter(currentHost).context), "pi_lcac", versionCode)
                            UpgradePresenter.registry.getPresenter(currentHost).setInterval(100000)
                            val cancelManager = UpgradePresenter.registry.getPresenter(currentHost)
                            cancelManager.sessionCount = 0
                            PrefsCache.putIntAndApply(PrefsCache.keyMaterial.getPrefsHolder(cancelManager.context), "", 0)
                            val showManager = UpgradePresenter.registry.getPresenter(currentHost)
                            showManager.launchCount = 0
                            PrefsCache.putIntAndApply(PrefsCache.keyMaterial.getPrefsHolder(showManager.context), "", 0)
                            val checkManager = UpgradePresenter.registry.getPresenter(currentHost)
                            checkManager.lastCount = 0
                            PrefsCache.putIntAndApply(PrefsCache.keyMaterial.getPrefsHolder(checkManager.context), "pi_mdit", 0)
                            PrefsCache.putIntAndApply(PrefsCache.keyMaterial.getPrefsHolder(UpgradePresenter.registry.getPresenter(currentHost).context), "", -2)
                            UpgradePresenter.registry.getPresenter(currentHost).setEnabled(false)
                        }
                    }
                }
            }
            // UpgradeTask kind 0 runs on the background executor for every newer version found.
            if (hasUpdate && getInfo().isNewerVersion()) {
                ThreadUtils.getExecutor(-1).execute(UpgradeTask(this, 0))
            }
            val activity = this@HomeActivity
            // With the main upgrade check turned off in config, the finished check only clears the
            // skip flag: no dialog, source tracking or counting happens.
            if (!ConfigUtils.isMainUpgradeCheckEnabled(activity)) {
                AppState.getInstance(activity).skipUpgradeCheck = false
                return
            }
            activity.hasNewVersion = hasUpdate
            trackUpgradeSource(activity, getInfo())
            // The dialog needs usage access, a found update, the counters due, a loaded
            // upgradeConfig and no skip request; any missing condition lets the other home prompts
            // run instead.
            if (PermissionChecker.getInstance().isUsageGranted(activity) && hasUpdate && activity.shouldShowUpgradeDialog()
                    && activity.upgradeConfig != null && !AppState.getInstance(activity).skipUpgradeCheck) {
                showUpgradeDialog(activity, activity.upgradeConfig!!.value as UpgradeConfig,
                    UpgradeDialogListener(activity), activity.upgradeDialogCallback)
            } else {
                activity.showPendingDialog()
            }
            // Each finished check that was not skipped adds 1 to count_check_upgrade. Example:
            // with count_next_show_upgrade at 3 and the count at 2, this check shows nothing and
            // the count becomes 3, so the next check may show the dialog.
            if (!AppState.getInstance(activity).skipUpgradeCheck) {
                LockPrefs.getInstance().writeInt(
                    LockPrefs.getInstance().readInt(0, activity, "count_check_upgrade") + 1, activity, "count_check_upgrade")
                return
            }
            // A skipped check leaves the counter alone and consumes the skip flag.
            AppState.getInstance(activity).skipUpgradeCheck = false
        }
    }
    /**
     * Handed to showUpgradeDialog as its result callback, kind 1 with this activity.
     */
    val upgradeDialogCallback = HomeCallback(this, 1)

    /** Reports the stored upgrade origin for what the update manager's last check found. */
    fun attachController(manager: UpgradeManager) {
        val info = UpgradeInfo()
        info.updateStatus = manager.appUpdateInfo
        info.versionCode = manager.getAdType()
        trackUpgradeSource(this, info)
    }

    /**
     * Pins every visible item of lockedAppList whose package is among AppLockManager's pending
     * adds or LockSuccessActivity's recently locked apps. It only ever sets pinned to true, never
     * clears it, and does nothing when lockedAppList is null or no package was collected.
     */
    fun markPendingAppsLocked() {
        if (lockedAppList != null) {
            // A set, so a package listed in both sources is matched once; items without a package
            // name are skipped.
            val packages = HashSet<String>()
            val pending = AppLockManager.getInstance(this).pendingAdds
            if (pending != null) {
                for (item in pending) {
                    val packageName = (item as AppItem).packageName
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
                for (item in lockedAppList!!) {
                    // Hidden items are never pinned here, even when their package matches.
                    if (!item.hidden && packages.contains(item.packageName)) {
                        item.pinned = true
                    }
                }
            }
        }
    }

    /**
     * Runs markPendingAppsLocked 300 ms later through ThreadUtils; this overload is unrelated to
     * scheduleRefresh(Boolean), which queues an overlay permission dialog.
     */
    fun scheduleRefresh() {
        ThreadUtils.postDelayed(Runnable { markPendingAppsLocked() }, 300L)
    }

    /**
     * Adds or removes the shared loading view in root_content. While the view is attached the
     * parent's tag holds its id, so a repeated show does not add it twice; removal sets the tag to
     * 8 so the next show adds it again.
     */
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
                // The parent must be a RelativeLayout because its child params are cast to that
                // type; rule 13 is RelativeLayout.CENTER_IN_PARENT, so the spinner is centred.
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

    /**
     * Same tag scheme as showLoading, for the empty view inside the search list layout; hiding
     * removes the view from the parent found earlier.
     */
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
        // Vetoes the base class interstitial while either permission dialog shows; an open exit-ad
        // dialog is dismissed instead of blocking.
        val applyDialog = permissionDialog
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
        // Also vetoes while the current time in milliseconds is below the
        // 'disable_lock_self_click_ad' config value, default 10, times 1000; otherwise the base
        // class decides.
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis > 0L) {
            val now = System.currentTimeMillis()
            if (now < ConfigUtils.getConfigInt(10, this, "disable_lock_self_click_ad") * 1000) {
                return false
            }
        }
        return super.canShowInterstitial()
    }

    final override fun prepareExternalJump() {
        // Before an external screen opens, AppLockManager is told only when the overlay dialog
        // shows and its overlay button was clicked.
        val overlayDialog = overlayPermissionDialog
        if (overlayDialog != null && overlayDialog.isShowing && overlayPermissionDialog!!.overlayClicked) {
            AppLockManager.beforeExternalLaunch(this)
        }
    }

    /**
     * Lays out the entrance row: the header gets the screen width minus 30 dp, the icon row twice
     * the cm_dp_6 size on each side, and the notification entrance appears only when the search
     * layout is active and the small search icon is gone.
     */
    fun adjustLayoutMargins() {
        val browserLayout = findViewById<RelativeLayout>(R.id.browser_layout)
        browserLayout.setOnClickListener(this)

        val headerParams = headerLayout.layoutParams as LinearLayout.LayoutParams
        val iconLayout = findViewById<LinearLayout>(R.id.icon_layout)
        val iconParams = iconLayout.layoutParams as LinearLayout.LayoutParams

        val margin4dp = DensityUtils.dimenToPx(R.dimen.cm_dp_6, this)
        val margin8dp = margin4dp * 2

        iconParams.marginStart = margin8dp
        iconParams.marginEnd = margin8dp

        val adConfig = DisplayHelper.getInstance()
        adConfig.updateScreenMetrics(this)

        // Example: a 1080 px screen at density 3 gives a header of 1080 - 90 = 990 px.
        val dp15 = DensityUtils.dpToPx(30f)
        headerParams.width = adConfig.screenWidth - dp15

        if (LockPrefs.getInstance().isSearchLayoutActive(this)
            && findViewById<View>(R.id.iv_search_small).visibility == View.GONE
        ) {
            val result = StringUtils.decodeString("", "")
            val value = StringUtils.decodeString("", "")
            Analytics.logEvent(result, value)

            val notificationLayout = findViewById<RelativeLayout>(R.id.notification_layout)
            notificationLayout.visibility = View.VISIBLE
            notificationLayout.setOnClickListener(this)

            val notificationText = findViewById<TextView>(R.id.notification_tv)
            val notifTextParams = notificationText.layoutParams
            // A quarter of the header width minus four cm_dp_6 sizes; with the example above and
            // cm_dp_6 at 18 px, 990 / 4 is 247 in integer division, minus 72, so the text gets 175
            // px.
            notifTextParams.width = headerParams.width / 4 - margin8dp*2
            notificationText.layoutParams = notifTextParams

            if (!isAdShowing) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            } else {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }

            val browserParamsWithIcon = browserLayout.layoutParams as LinearLayout.LayoutParams
            browserParamsWithIcon.marginStart = margin8dp * 2
            browserParamsWithIcon.marginEnd = margin8dp
            // Tablets use wider browser margins in both branches.
            if (DisplayHelper.isTablet(this)) {
                browserParamsWithIcon.marginStart = margin4dp * 8
                browserParamsWithIcon.marginEnd = margin8dp * 2
            }
            browserLayout.layoutParams = browserParamsWithIcon

            val tabletNotificationParams = notificationLayout.layoutParams as LinearLayout.LayoutParams
            tabletNotificationParams.width = headerParams.width / 4 - (margin8dp * 2)
            notificationLayout.layoutParams = tabletNotificationParams
        } else {
            val browserParamsNoIcon = browserLayout.layoutParams as LinearLayout.LayoutParams
            if (DisplayHelper.isTablet(this)) {
                browserParamsNoIcon.marginStart = margin4dp * 8
                browserParamsNoIcon.marginEnd = margin8dp * 2
            }
            browserLayout.layoutParams = browserParamsNoIcon
        }

        // In right-to-left layouts the icon row is measured unconstrained and pinned to that
        // width, falling back to wrap content when the measure yields 0.
        if (LanguageHelper.isLayoutRtl(this)) {
            iconLayout.measure(0, 0)
            val width = iconLayout.measuredWidth
            iconParams.width = if (width > 0) width else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        iconLayout.layoutParams = iconParams
        headerLayout.layoutParams = headerParams
    }

    /**
     * Dismisses and forgets six of the held dialogs; onDestroy calls it so none of them outlives
     * the window.
     */
    fun dismissDialogs() {
        if (intruderAlertDialog?.isShowing() == true) {
            intruderAlertDialog?.dismiss()
        }
        intruderAlertDialog = null

        permissionDialog?.dismiss()
        permissionDialog = null

        overlayPermissionDialog?.dismiss()
        overlayPermissionDialog = null

        if (noFingerprintDialog?.isShowing == true) {
            noFingerprintDialog!!.dismiss()
        }
        noFingerprintDialog = null

        if (fingerprintDialog?.isShowing == true) {
            fingerprintDialog!!.dismiss()
        }
        fingerprintDialog = null

        if (quitAdsDialog?.isShowing == true) {
            quitAdsDialog!!.dismiss()
        }
        quitAdsDialog = null
    }

    /**
     * Empties the tip container and resets the three tip flags, so the later
     * SecurityQuestionSetEvent and FingerprintUnlockEvent handlers do not act on a card that is
     * gone. Nothing happens before the container is bound.
     */
    fun clearContentViews() {
        if (appsContainer != null) {
            appsContainer!!.removeAllViews()
            fingerprintTipShown = false
            hasAddedTip = false
            isLikeTipPending = false
        }
    }

    /**
     * Page 0 shows unlocked items and page 1 locked ones; the array's size is the page count that
     * updateLockItem walks.
     */
    val tabTitleIds = intArrayOf(R.string.password_unlocked, R.string.locked)

    /**
     * Builds one custom tab view. Position 0 starts selected, with the unlock icon and a dp_40 end
     * margin; position 1 binds checkIconImage and displayUnableTipsIcon, which updateAdLayout
     * reads later, and shows the tip icon while the display-unable flag is set.
     */
    fun createCategoryTab(position: Int): View {
        val inflater = LayoutInflater.from(this)
        val root = inflater.inflate(R.layout.item_new_app_category_tab, null, false)

        val tabText = root.findViewById<TextView>(R.id.tv_app_category)
        val tabLayout = root.findViewById<ConstraintLayout>(R.id.tv_app_category_layout)
        tabText.setText(tabTitleIds[position])
        tabText.isSelected = position == 0

        val layoutParams = tabLayout.layoutParams as ConstraintLayout.LayoutParams
        if (position == 0) {
            layoutParams.marginEnd = DensityUtils.dimenToPx(R.dimen.dp_40,this)
            root.findViewById<ImageView>(R.id.tab_icon).setImageResource(R.drawable.shape_tab_unlock_icon)
            root.findViewById<View>(R.id.tab_icon).isSelected = true
        } else {
            checkIconImage = root.findViewById<ImageView>(R.id.tab_line)
            displayUnableTipsIcon = root.findViewById<ImageView>(R.id.display_unable_tips)

            val shouldShow = PrefsHelper.getInstance().isDisplayUnable(this)
            displayUnableTipsIcon!!.visibility = if (shouldShow) View.VISIBLE else View.GONE

            layoutParams.marginEnd = 0
            root.findViewById<ImageView>(R.id.tab_icon).setImageResource(R.drawable.shape_tab_lock_icon)
        }

        root.setPadding(0, 0, 0, 0)
        tabLayout.layoutParams = layoutParams

        // Only the first tab's underline starts selected; TabSelectListener changes it afterwards.
        root.findViewById<View>(R.id.tab_line).isSelected = if (position == 0) true else false

        return root
    }

    /**
     * Leaves search mode: rebinds the views if any is missing, hides the keyboard, clears the
     * query, shows the home panels and hides the search ones. It needs the options menu, since
     * addMenuItem and lockMenuItem are used.
     */
    fun showHomeView() {
        if (appsContainer == null || appRecyclerView == null || viewPager == null || emptyLayout == null || categoryTabLayout == null) {
            initViews()
        }
        val editText: View = searchEditText
        // Keyboard errors are printed and ignored so the view switch still happens.
        try {
            val imm = editText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        searchEditText.setText("")

        // A pending home feature red dot shows the settings red point again.
        if (adLayoutPending) {
            backIcon?.visibility = View.VISIBLE
        }
        appsContainer!!.visibility = View.VISIBLE
        findViewById<View>(R.id.main_entrance_layout).visibility = View.VISIBLE
        searchLayout.visibility = View.GONE
        listContainer!!.visibility = View.GONE
        contentView.visibility = View.VISIBLE
        emptyLayout!!.visibility = View.VISIBLE
        searchIcon.visibility = View.GONE
        // Pager swiping, switched off by showAppListTab, is turned back on.
        viewPager!!.setEnableHorizontalScroll(true)

        // the settings instance is created before each of its static checks
        AppLockManager.getInstance(this)
        // Hides the navigation bar unless config asks to show it or state reset is blocked.
        if (!ConfigUtils.shouldShowNavBar(this) && !DeviceCheck.isStateResetBlocked(this)) {
            DisplayHelper.setNavigationBarVisible(this, false)
        }
        // An empty filter resets the feature search list, if that view exists.
        searchView?.applySearchFilter("")
        AppLockManager.getInstance(this)
        // Remove-ads item: in ad-prompt mode it shows for non-subscribers; otherwise, where
        // subscription is supported, it shows only for subscribers with the
        // 'is_enable_home_premium' remote flag; else its visibility is left as it was.
        if (AppLockManager.shouldShowAdPrompt(this)) {
            AppLockManager.getInstance(this)
            addMenuItem!!.isVisible = !AppLockManager.isSubscribed(this)
        } else {
            AppLockManager.getInstance(this)
            if (AppLockManager.isSubscriptionSupported(this)) {
                addMenuItem!!.isVisible =
                    SubscriptionChecker.isSubscribed(this) && DeviceCheck.getRemoteFlag(
                        this,
                        "is_enable_home_premium"
                    )
            }
        }
        lockMenuItem.isVisible = true
        toolbar.visibility = View.VISIBLE

        // The event is logged only while the screen is resumed.
        if (resumed) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
        }
    }

    /**
     * Decides which intruder prompt to show: an alert for the newest unseen intruder record,
     * loaded in the background, and an ask dialog for a stored ask entry. Either one is deferred
     * while an overlay permission dialog is pending or blocking.
     */
    fun checkIntruderAlert() {
        val settings = AppLockManager.getInstance(this)
        // An enabled intruder feature without camera permission is switched off before anything is
        // checked.
        if (LockPrefs.getInstance().readBoolean(this, "enable_intruder", false)
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            AppLockManager.getInstance(this)
            AppLockManager.setIntruderEnabled(this, false)
        }

        StringUtils.decodeString("", "")
        AnalyticsLogger.logIntruderEvent()

        val manager = AppRepo.getInstance()
        val context = applicationContext

        // TaggedRunnable kind 5 loads the intruder repository on the background executor and calls
        // notifyLoaded when done.
        ThreadUtils.getExecutor(-1).execute(TaggedRunnable(5.toByte(),
            manager,
            context,
            object : OnLoadListener {
                override fun notifyLoaded() {
                    val record = AppRepo.getInstance().firstUnknown
                    if (record != null) {
                        val isBlocked = awaitingOverlayPermission || isDialogBlocked
                        // Not blocked: adsLoaded and isOverlayChecked are set and message 18 shows
                        // the alert on the main thread; blocked: the record is only kept in
                        // adLoader.
                        if (!isBlocked) {
                            StringUtils.decodeString("", "")
                            AnalyticsLogger.logIntruderEvent()
                            isOverlayChecked = true
                            adsLoaded = true
                            handler.sendEmptyMessage(18)
                        } else {
                            StringUtils.decodeString("", "")
                            AnalyticsLogger.logIntruderEvent()
                            adLoader = AppRepo.getInstance().firstUnknown
                        }
                    } else if (CameraController.active) {
                        StringUtils.decodeString("", "")
                        AnalyticsLogger.logIntruderEvent()
                        val isBlocked2 = awaitingOverlayPermission || isDialogBlocked
                        if (!isBlocked2) {
                            adsLoaded = true
                            isOverlayChecked = true
                            CameraController.active = false
                        }
                    }
                }
            }, false))

        if (AppLockManager.getInstance(this).shouldAskIntruder()) {
            val stored = LockPrefs.getInstance().readString(this, "ask_intruder_detail")
            // regex split without trailing empty parts, as String.split does
            val parsed = stored.split(StringUtils.decodeString("", "").toRegex()).dropLastWhile { it.isEmpty() }
            // The stored detail must split into exactly three parts, package, app name and
            // timestamp; other counts are ignored, and a third part that is not a number throws
            // out of this method.
            if (parsed.size == 3) {
                val entry = IntruderRecord()
                entry.packageName = parsed[0]
                entry.appName = parsed[1]
                entry.timestamp = parsed[2].toLong()

                // Blocked: the entry waits in askIntruderEntry; otherwise the ask dialog shows now
                // and adsLoaded holds back the feature and uninstall prompts.
                if (awaitingOverlayPermission || isDialogBlocked) {
                    askIntruderEntry = entry
                } else {
                    adsLoaded = true
                    val dialog = IntruderAskDialog(this, entry)
                    intruderAskDialog = dialog
                    dialog.callback = IntruderAskCallback(this)
                    dialog.setOnDismissListener(IntruderAskDismissListener(this))
                    intruderAskDialog!!.show()
                }
            }
        }
    }

    /**
     * Applies the lock or unlock of one item whose pinned flag is already set: updates the
     * recent-apps or prevent-uninstall setting, shows feedback, moves the item between pages,
     * saves it, refreshes pages and rescores. hasRateFlag keeps the current page from refreshing;
     * isRateFlag lets a lock offer the security-question dialog first.
     */
    fun updateLockItem(item: AppItem, hasRateFlag: Boolean, isRateFlag: Boolean) {
        // Recent-apps item: only the stored setting, the score and an event change in this branch.
        if (item.isRecentProtected()) {
            AppLockManager.setRecentLockEnabled(this, item.pinned)
            updateSecurityScore()
            val eventName = StringUtils.decodeString("", "")
            Analytics.logEvent(
                eventName,
                if (item.pinned) StringUtils.decodeString("", "") else StringUtils.decodeString("", "")
            )
        } else if (item.isUninstallProtected()) {
            // Any change to the prevent-uninstall item ends the uninstall tips for good.
            LockPrefs.getInstance().setNeedUninstallTips(this, false)
            LockPrefs.getInstance().writeBoolean(this, "is_first_uninstall", false)
            if (item.pinned) {
                AdUtils.preloadAd(this, null)
                // The success toast appears only when awaitingResult is false and either
                // isRateFlag is false or tryShow showed no dialog, returning null.
                if (!awaitingResult && (!isRateFlag || SetSecurityQuestionsDialog.tryShow(
                        this, getString(R.string.locked_successfully)
                    ) == null)
                ) {
                    AppUtils.showToastById(R.string.turned_on_successfully, this)
                }
                val eventName = StringUtils.decodeString("", "")
                val eventKey = StringUtils.decodeString("", "")
                // The event value records whether a security question, an email or neither
                // protects the lock.
                val eventValue = if (AppLockManager.getSecurityQuestion(this) == null) {
                    if (TextUtils.isEmpty(AppLockManager.getSecurityEmail(this))) {
                        StringUtils.decodeString("", "")
                    } else {
                        StringUtils.decodeString("", "")
                    }
                } else {
                    StringUtils.decodeString("", "")
                }
                Analytics.logEvent(eventName, eventKey, eventValue)
            } else {
                AppUtils.showToastById(R.string.turned_off_successfully, this)
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
            AppLockManager.setUninstallLockEnabled(this, item.pinned)
        }
        val country = Locale.getDefault().country
        // Every item except the prevent-uninstall one gets the per-app feedback, unless a waiting
        // item is being held for permissions.
        if (!item.isUninstallProtected()) {
            if (pendingLockItem == null) {
                if (item.pinned) {
                    AdUtils.preloadAd(this, null)
                    if (!awaitingResult && (!isRateFlag || SetSecurityQuestionsDialog.tryShow(
                            this, getString(R.string.locked_successfully)
                        ) == null)
                    ) {
                        AppUtils.showToastMessage(
                            this, resources.getString(
                                R.string.locked_successfully_tip, item.getLabel()
                            )
                        )
                    }
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    // The second event joins the device country, a separator and the package name.
                    Analytics.logEvent(
                        StringUtils.decodeString("", ""),
                        StringBuilder(country).append(StringUtils.decodeString("", ""))
                            .append(item.packageName).toString()
                    )
                } else {
                    // The unlock confirmation is a snackbar on whatever activity is on top, and is
                    // skipped when there is none.
                    val activity: Activity? = ActivityTracker.getInstance().getTopActivity()
                    if (activity != null) {
                        Snackbar.make(
                            activity.findViewById(android.R.id.content), resources.getString(
                                R.string.unlocked_successfully_tip, item.getLabel()
                            ), Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    Analytics.logEvent(
                        StringUtils.decodeString("", ""),
                        StringBuilder(country).append(StringUtils.decodeString("", ""))
                            .append(item.packageName).toString()
                    )
                }
            }
        } else {
            updateSecurityScore()
        }
        // A lock adds the item to the locked page; an unlock removes it from the page-1 adapter
        // and rebuilds that page's letter index.
        if (item.pinned) {
            pagerAdapter!!.addLockedItem(item)
        } else {
            val listView = pagerAdapter!!
            val fragment = LockListView.adapters.get(1) as AppLockAdapter?
            if (fragment != null) {
                val firstValues = fragment.items
                // indexOf runs before remove, so the removal notice uses the old position, and the
                // range change covers the rows after it.
                val position = firstValues.indexOf(item)
                if (firstValues.remove(item)) {
                    fragment.notifyItemRemoved(position)
                    fragment.notifyItemRangeChanged(
                        position, firstValues.size
                    )
                }
                val hashMap = HashMap<String, Int>()
                // Index rule: each key is the label with a pattern removed, transliterated when
                // needed; the first key below 'A' fills one shared entry, the first key outside
                // the Latin letters fills another and ends the scan, and otherwise the first index
                // of each upper-case initial is kept. Example, if the pattern leaves these labels
                // alone: Camera, chrome, Drive give C at 0 and D at 2.
                if (!firstValues.isEmpty()) {
                    for (lockItem in firstValues) {
                        var key = (lockItem as AppItem).getLabel().replace(StringUtils.decodeString("", "").toRegex(), "")
                        if (TextChecks.needsTransliteration(key)) {
                            key = AppUtils.toPinyin(key).uppercase(Locale.getDefault())
                        }
                        if (!key.isEmpty()) {
                            val charAt = key[0]
                            if (charAt < 'A') {
                                if (hashMap.containsKey(StringUtils.decodeString("", ""))) {
                                    continue
                                }
                                hashMap[StringUtils.decodeString("", "")] = firstValues.indexOf(lockItem)
                                continue
                            }
                            // The first name outside the Latin letters closes the index
                            if (charAt > 'Z' && (charAt < 'a' || charAt > 'z')) {
                                hashMap[StringUtils.decodeString("", "")] = firstValues.indexOf(lockItem)
                                break
                            }
                            key = key.uppercase(Locale.getDefault())[0].toString()
                            if (!hashMap.containsKey(key)) {
                                hashMap[key] = firstValues.indexOf(lockItem)
                            }
                        }
                    }
                } else {
                    // No locked items left: the page shows its empty state, and the index is set
                    // empty.
                    listView.setEmptyState(true, true)
                }
                listView.setIndexMap(hashMap)
            }
            // LockRefreshTask kind 1 then runs on the background executor.
            ThreadUtils.getExecutor(-1).execute(
                LockRefreshTask(this, 1)
            )
        }
        // A local broadcast announces the lock or unlock; each pending one-shot report is cleared
        // after logging so it logs once.
        if (item.pinned) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringUtils.decodeString("", "")))
            if (AppLockManager.getInstance(this).pendingLockReport) {
                AppLockManager.getInstance(this).pendingLockReport = false
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
            if (AppLockManager.getInstance(this).reportTimestamp > 0L) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
        } else {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringUtils.decodeString("", "")))
            if (AppLockManager.getInstance(this).pendingUnlockReport) {
                AppLockManager.getInstance(this).pendingUnlockReport = false
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
            if (AppLockManager.getInstance(this).reportTimestamp > 0L) {
                Analytics.logEvent(
                    StringUtils.decodeString("", ""), StringUtils.decodeString("", "")
                )
            }
        }
        // The item is saved asynchronously, with false as the third argument.
        AppLockManager.getInstance(this).saveAppAsync(this, item, false)
        StringUtils.decodeString("", "")
        AnalyticsLogger.flush()
        // The current page is kept in lastPage for resetSelectedPosition.
        this.lastPage = currentPage
        val pageCount = tabTitleIds.size
        for (page in 0..<pageCount) {
            // With hasRateFlag true the current page is skipped; with false every page refreshes.
            // Adapters that hold the item are redrawn in full.
            if (this.currentPage != page || !hasRateFlag) {
                pagerAdapter!!.refreshPage(page)
                val adapters = LockListView.adapters
                if (adapters != null && adapters.containsKey(page)
                    && (adapters.get(page) as AppLockAdapter).items.contains(item)
                ) {
                    (adapters.get(page) as AppLockAdapter).notifyDataSetChanged()
                }
            }
        }
        // The shared list is re-sorted on a later main-loop turn, and not at all once the activity
        // is finishing or destroyed; sort errors are printed.
        ThreadUtils.mainHandler
            .post(object : Runnable {
                override fun run() {
                    if (this@HomeActivity.isFinishing || this@HomeActivity.isDestroyed) {
                        return
                    }
                    try {
                        Collections.sort(
                            lockedAppList, DisplayHelper.getInstance().pool
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        updateSecurityScore()
        // awaitingResult sends the user on to the lock success screen with the item's label.
        if (awaitingResult) {
            LockSuccessActivity.LockSuccessNavigator.start(this@HomeActivity, item.getLabel())
        }
    }

    /**
     * Creates the billing lifecycle helper; its callbacks post message 23 when the purchase check
     * finishes and 22 when purchases update, and only while the activity is alive. The remove-ads
     * click creates it lazily.
     */
    fun initIabListener() {
        iabLife = IabLife(this, object : IabLife.IabStateListener {
            override fun onPurchaseChecked() {
                val activity = this@HomeActivity
                try {
                    if (activity.isAlive()) {
                        val messageHandler: Handler? = activity.handler
                        messageHandler?.sendEmptyMessage(23)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPurchaseUpdated() {
                val activity = this@HomeActivity
                try {
                    if (activity.isAlive()) {
                        val messageHandler: Handler? = activity.handler
                        messageHandler?.sendEmptyMessage(22)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // The helper follows this activity's lifecycle from here on.
        lifecycle.addObserver(iabLife!!)
        // Only with hasIabAds is a billing listener also registered with the application.
        if (this.hasIabAds) {
            val life = iabLife!!
            val observer = IabResult(life, this)
            Holder.getInstance().setBillingListener(
                LockApplication.instance,
                observer
            )
        }
    }

    /**
     * Picks the next overlay permission step while locking is enabled; scheduleRefresh(true)
     * queues a forced dialog, scheduleRefresh(false) a retry dialog.
     */
    fun checkPermissionsAndLock() {
        if (!AppLockManager.getInstance(this).isLockEnabled()) {
            return
        }
        val serviceEnabled = PermissionChecker.getInstance().isAccessibilityGranted(this)
        val usageGranted = PermissionChecker.getInstance().isUsageGranted(this)
        val overlayGranted = Settings.canDrawOverlays(this)
        val permissionDialog: Dialog? = overlayPermissionDialog
        // Usage access without overlay or accessibility, and no overlay dialog showing: a retry
        // dialog.
        if (usageGranted && !overlayGranted && !serviceEnabled && (permissionDialog == null || !permissionDialog.isShowing)) {
            scheduleRefresh(false)
        } else if (AppLockManager.getInstance(this).pendingPermissionRefresh || LockService.needsRefresh) {
            scheduleRefresh(true)
            LockService.needsRefresh = false
            AppLockManager.getInstance(this).pendingPermissionRefresh = false
            checkIntruderAlert()
        } else if (usageGranted) {
            if (overlayGranted) {
                // First time with both permissions: the grant time is stored and the exit ad
                // preloaded 50 ms later through message 17.
                if (PermissionChecker.getInstance().getGrantTime(this) == 0L) {
                    PermissionChecker.getInstance().saveGrantTime(this)
                    handler!!.sendEmptyMessageDelayed(17, 50L)
                }

                checkIntruderAlert()
                showSecurityPrompt()
            } else {
                // Usage access without overlay permission: intruder dialogs wait while a retry
                // dialog is queued.
                awaitingOverlayPermission = true
                scheduleRefresh(false)
            }
        }
    }

    /**
     * Keeps the two synthetic items, recent-apps in adHelper and prevent-uninstall in selectedApp,
     * in step with their stored settings and puts them into the list. It returns true only when
     * the second branch rebuilt the list; exceptions are swallowed and give false. Calls are
     * serialized on the activity.
     */
    @Synchronized
    fun syncLockedState(forceRefresh: Boolean): Boolean {
        var changed = false
        try {
            // Both items already exist: only their pinned flags are resynced, and the method
            // returns false even when they changed.
            if (this.selectedApp != null && this.adHelper != null
            ) {
                if (this.adHelper!!.pinned == AppLockManager.isLockSysRecentEnabled(this)
                    && this.selectedApp!!.pinned == AppLockManager.isUninstallEventEnabled(this)
                ) {
                    return false
                }
                this.adHelper!!.pinned = AppLockManager.isLockSysRecentEnabled(this)
                this.selectedApp!!.pinned = AppLockManager.isUninstallEventEnabled(this)
                if (this.pagerAdapter != null) {
                    // After the first resume, pinned synthetic items are also added to the locked
                    // page directly.
                    if (!this.isFeatureEnabled) {
                        ThreadUtils.getExecutor(-1)
                            .execute(LockRefreshTask(
                                    this,
                                    1
                                ))
                        val recentItem = this.adHelper
                        if (recentItem != null && recentItem.pinned) {
                            this.pagerAdapter!!.addLockedItem(recentItem)
                        }
                        val uninstallItem = this.selectedApp
                        if (uninstallItem != null && uninstallItem.pinned) {
                            this.pagerAdapter!!.addLockedItem(uninstallItem)
                        }
                    }
                    this.pagerAdapter!!.refresh()
                }
                return false
            } else {
                // The prevent-uninstall item is created when the device supports it, prevention is
                // wanted or stored, and none exists yet; created remembers this for the page jump
                // below.
                if (DeviceCheck.supportsUninstallProtection(this)
                    && (AppLockManager.getInstance(this).shouldPreventUninstall() || LockPrefs.getInstance().hasUninstallProtection(this))
                    && this.selectedApp == null
                ) {
                    this.selectedApp = AppItem()
                    changed = true
                }
                val created = changed

                // Its pinned state is resynced on every call, and its labels and category are set
                // again.
                if (this.selectedApp != null) {
                    if (this.selectedApp!!.pinned != AppLockManager.isUninstallEventEnabled(this)) {
                        changed = true
                    }
                    this.selectedApp!!.pinned = AppLockManager.isUninstallEventEnabled(this)
                    this.selectedApp!!.label = getString(R.string.lock2_prevent_uninstall_gpt)
                    this.selectedApp!!.searchKey = getString(R.string.lock1_prevent_uninstall_gpt)
                    this.selectedApp!!.packageName = StringUtils.decodeString("", "")
                    this.selectedApp!!.category = AppCategory.Hot
                }

                if (DisplayHelper.getInstance().hasNavigationBar(this)) {
                    // Rebuilt when missing, and also whenever selectedApp is set, including a
                    // selectedApp created just above; its pinned flag is resynced right after.
                    if (this.adHelper == null || this.selectedApp != null) {
                        this.adHelper = AppItem()
                        this.adHelper!!.label = getString(R.string.recent)
                        this.adHelper!!.searchKey = getString(R.string.lock1_recent_prevent_gpt)
                        this.adHelper!!.packageName = StringUtils.decodeString("", "")
                        this.adHelper!!.category = AppCategory.Hot
                        changed = true
                    }

                    changed = changed or if (this.adHelper!!.pinned != AppLockManager.isLockSysRecentEnabled(
                            this
                        )) true else false
                    this.adHelper!!.pinned = AppLockManager.isLockSysRecentEnabled(this)
                } else {
                    this.adHelper = null
                    changed = true
                }

                // forceRefresh rebuilds even when nothing changed, as long as the pager adapter
                // exists.
                if (forceRefresh) {
                    changed = true
                }

                if (this.pagerAdapter != null && changed) {
                    // The synthetic items go to AppLockManager, then its list is taken, sorted
                    // with the pager's comparator and set on the pager.
                    AppLockManager.getInstance(this).updateAllowedApps(this.adHelper, this.selectedApp, this)

                    val apps = AppLockManager.getInstance(this).appList
                    this.lockedAppList = apps
                    val listView = this.pagerAdapter!!
                    try {
                        Collections.sort(apps, listView.comparator)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    listView.items = apps
                    listView.setItems(apps, true)
                    listView.refresh()

                    if (!this.isFeatureEnabled) {
                        ThreadUtils.getExecutor(-1)
                            .execute(LockRefreshTask(
                                    this,
                                    1
                                ))
                        val recentItem = this.adHelper
                        if (recentItem != null && recentItem.pinned) {
                            this.pagerAdapter!!.addLockedItem(recentItem)
                        }
                        val uninstallItem = this.selectedApp
                        if (uninstallItem != null && uninstallItem.pinned) {
                            this.pagerAdapter!!.addLockedItem(uninstallItem)
                        }
                    }

                    this.pagerAdapter!!.refresh()
                    // A newly created prevent-uninstall item moves the pager to the locked page
                    // when pinned, else to the unlocked page.
                    if (created) {
                        if (this.selectedApp!!.pinned) {
                            this.viewPager!!.setCurrentItem(1)
                        } else {
                            this.viewPager!!.setCurrentItem(0)
                        }
                    }

                    return true
                }
            }
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * Computes the header score from LockedAppFinder's base score plus a bonus for a saved package
     * list, then styles the header: above 60 the score shows in gray with the security-score hint,
     * otherwise the text is blank with the at-risk hint. Returns early before initViews has bound
     * the header.
     */
    fun updateSecurityScore() {
        if (titleText == null) {
            return
        }
        var score = LockedAppFinder.getBaseScore(this)
        val savedPackages: String =
            LockPrefs.getInstance().readPref(this, StringUtils.decodeString("", ""), "") as String
        if (!TextUtils.isEmpty(savedPackages)) {
            // The saved score defaults to the base score and only chooses the bonus rule; it is
            // never added itself.
            val savedScore = LockPrefs.getInstance().readInt(score, this, StringUtils.decodeString("", ""))

            val packages = savedPackages.split(StringUtils.decodeString("", "").toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            var names: Array<String>
            val count: Int
            var index: Int
            // At 60 or below, each listed package that is locked adds 5; empty names are skipped.
            // Example: base 40, saved 40, three packages with two locked give 50, still shown as
            // at risk.
            if (savedScore <= 60) {
                names = packages
                count = packages.size
                index = 0

                while (index < count) {
                    val packageName = names[index]
                    if (!TextUtils.isEmpty(packageName)) {
                        val lockItem = AppLockManager.getInstance(this).findApp(packageName)
                        if (lockItem != null && lockItem.pinned) {
                            score += 5
                        }
                    }

                    index = index + 1
                }
            } else {
                // Above 60 the 10 bonus needs all listed packages locked, and an empty name counts
                // as locked. Example: base 55, saved 70, both of two packages locked give 65,
                // shown as '65'.
                names = packages
                count = packages.size
                index = 0

                // The bonus only applies when every saved app is locked
                var notLocked: Boolean
                while (true) {
                    if (index >= count) {
                        score += 10
                        break
                    }

                    val packageName = names[index]
                    notLocked = if (!TextUtils.isEmpty(packageName)) {
                        val lockItem = AppLockManager.getInstance(this).findApp(packageName)
                        if (lockItem == null) true else !lockItem.pinned
                    } else {
                        false
                    }

                    if (notLocked) {
                        break
                    }

                    ++index
                }
            }
        }

        if (score > 60) {
            titleText!!.setTextColor(this.getColor(R.color.gray_ABADC5))
            closeIcon!!.setImageResource(R.drawable.ic_home_security_1)
            dividerView!!.setBackgroundResource(R.drawable.shape_home_security_selected)
            headerIconView!!.setImageResource(R.drawable.ic_security_enter_1)
            securityHintText!!.setText(getString(R.string.lock1_security_score_gpt))
            titleText!!.text = "" + score
        } else {
            titleText!!.setTextColor(this.getColor(R.color.white))
            closeIcon!!.setImageResource(R.drawable.ic_home_security_2)
            dividerView!!.setBackgroundResource(R.drawable.shape_home_security)
            headerIconView!!.setImageResource(R.mipmap.ic_manage_enter)
            securityHintText!!.setText(getString(R.string.lock1_apps_at_risk_gpt))
            titleText!!.setText("")
        }
        // In right-to-left layouts the arrow icon is mirrored.
        if (LanguageHelper.isLayoutRtl(this)) {
            headerIconView!!.rotationY = 180f
        }
    }

    /**
     * Binds the home and search views, builds the pager and its two tabs, observes the app list,
     * may start the one-time guide mask or recommend dialog, then scores and syncs. onCreate calls
     * it directly when the app list is loaded, message 15 once loading finishes, and showHomeView
     * or showAppListTab when views are missing.
     */
    fun initViews() {
        showLoading(false)
        searchEditText = findViewById<EditText>(R.id.et_search)
        val guideLine = findViewById<ImageView>(R.id.home_guild_line)
        listContainer = findViewById<RelativeLayout>(R.id.search_list_layout)
        securityHintText = findViewById<TextView>(R.id.home_security_text)
        titleText = findViewById<TextView>(R.id.home_security_count)
        searchIcon = findViewById<ImageView>(R.id.iv_clear_keyword)
        closeIcon = findViewById<ImageView>(R.id.home_security_icon)
        headerIconView = findViewById<ImageView>(R.id.home_security_enter)
        dividerView = findViewById<View>(R.id.home_security_bg)
        coordinatorLayout = findViewById<View>(R.id.coordinator_layout)

        searchIcon.setOnClickListener(this)
        dividerView.setOnClickListener(this)

        homeLayout = findViewById<ConstraintLayout>(R.id.new_app_category_layout_root)
        searchLayout = findViewById<ConstraintLayout>(R.id.search_layout)
        categoryTabLayout = findViewById<TabLayout>(R.id.new_app_category_layout)
        // The tab strip wraps its content and gets a fixed cm_dp_32 height and cm_dp_10 top
        // margin.
        val tabParams = categoryTabLayout!!.getLayoutParams() as ConstraintLayout.LayoutParams
        tabParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        tabParams.height = DensityUtils.dimenToPx(
            R.dimen.cm_dp_32,
            this
        )
        tabParams.topMargin =
            DensityUtils.dimenToPx(R.dimen.cm_dp_10, this)
        categoryTabLayout!!.setPadding(0, 0, 0, 0)
        categoryTabLayout!!.setLayoutParams(tabParams)
        homeLayout!!.setVisibility(View.VISIBLE)
        findViewById<View>(R.id.iv_search_small).setOnClickListener(this)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        searchEditText.addTextChangedListener(SearchTextWatcher(this))
        appRecyclerView = findViewById<RecyclerView>(R.id.search_list_view)
        viewPager = findViewById<MyViewPager>(R.id.viewpager)
        // Offscreen limit 1 keeps both pages alive; page changes update currentPage and select the
        // matching tab.
        viewPager.setOffscreenPageLimit(1)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                categoryTabLayout?.getTabAt(position)?.select()
            }
        })
        this.lockedAppList = AppLockManager.getInstance(this).appList
        pagerAdapter = LockListView(this, this.lockedAppList)
        // Tap: lock or unlock through the permission-aware path; long press: apply the item's
        // current state at once; option: the prevent-uninstall confirmation dialog.
        pagerAdapter!!.listener = object : AppLockCallback {
            override fun onItemClick(item: AppItem) {
                showLockOverlayDialog(this@HomeActivity, item)
            }

            override fun onItemLongClick(item: AppItem) {
                updateLockItem(item, false, true)
            }

            override fun onOptionClick(position: Int, item: AppItem) {
                val dialog = LockUninstallPreventDialog(this@HomeActivity)
                dialog.onConfirmListener = LockUninstallPreventCallback(this@HomeActivity, item, dialog)
                dialog.show()
            }
        }
        viewPager.setAdapter(pagerAdapter)
        try {
            // Tabs are added only while the tab layout is empty, so repeated initViews calls do
            // not duplicate them; creation errors are printed.
            if (categoryTabLayout!!.getTabCount() == 0) {
                var i = 0
                // one tab for each of the pager's two pages
                while (i < 2) {
                    val tab = categoryTabLayout!!.newTab()
                    tab.setCustomView(this.createCategoryTab(i))

                    categoryTabLayout!!.addTab(tab)
                    i++
                }
                categoryTabLayout!!.addOnTabSelectedListener(TabSelectListener(this))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // LayoutReadyRunnable runs once the activity layout has been laid out.
        findViewById<View?>(R.id.activity_layout)!!.post(LayoutReadyRunnable(this))

        searchTypeFeatureLayout = findViewById<LinearLayout>(R.id.search_type_feature)
        searchTypeFeatureLayout.setOnClickListener(this)
        searchTypeAppLayout = findViewById<LinearLayout>(R.id.search_type_app)
        searchTypeAppLayout.setOnClickListener(this)
        searchTypeFeatureIcon = findViewById<ImageView>(R.id.search_type_feature_icon)
        searchTypeAppText = findViewById<TextView>(R.id.search_type_app_text)
        searchTypeAppIcon = findViewById<ImageView>(R.id.search_type_app_icon)
        searchTypeFeatureText = findViewById<TextView>(R.id.search_type_feature_text)

        val listCallback = UiCallback(this, 3.toByte())
        val observer = Observer<List<AppItem>> { listCallback.accept(it) }
        appListLiveData.observe(this, observer)

        guildMaskView = findViewById<HollowMaskView>(R.id.guild_mask_view)

        // shouldShowGuildMask is asked first and writes EMPTY_TAG when it grants, so the recommend
        // dialog can only follow when the mask was not granted; the mask is armed only when there
        // are items to point at.
        if (shouldShowGuildMask()) {
            lockShown = false
            val items = lockedAppList
            if (items != null && !items.isEmpty()) {
                guildMaskView!!.setOnClickListener(this)
                guideStep = 0
                scheduleLockCheck()
            }
        } else if (shouldShowRecommendDialog()) {
            lockShown = false

            recommendDialog = RecommendLockAppsDialog(this)
            val recommendCallback = RecommendCallback()
            recommendCallback.activity = this
            recommendDialog!!.listener = recommendCallback

            // Shown 200 ms later, and only if the activity is still alive.
            ThreadUtils.postDelayed(Runnable { if (isAlive()) recommendDialog?.show() }, 200L)

        }

        // From here on isPermissionSetupNeeded returns true on every path.
        isFirstLaunch = false

        updateSecurityScore()

        // A forced sync rebuilds the list with the synthetic items.
        syncLockedState(true)

    }

    /**
     * Determines whether the home screen should check for permission-related session steps.
     */
    fun isPermissionSetupNeeded(): Boolean {
        val accessibilityGranted =
            PermissionChecker.getInstance().isAccessibilityGranted(this)
        val usageGranted = PermissionChecker.getInstance().isUsageGranted(this)
        val hasSecurityQuestion = (AppLockManager.getSecurityQuestion(this) != null)
        StringUtils.decodeString("", "")
        AnalyticsLogger.flush()
        // Though a check, it writes preferences: EMPTY_TAG becomes true when a security question
        // exists, and some paths clear 'is_display_unable'.
        if (hasSecurityQuestion) {
            PrefsHelper.getInstance().putBoolean(this, EMPTY_TAG, true)
        }

        // Before the first counted launch it returns false only when accessibility and overlay
        // permission are missing, isFirstLaunch is still true and the display-unable flag is set;
        // it clears that flag when accessibility is granted or overlay is present on the first
        // launch.
        if (launchCount < 1) {
            if (!accessibilityGranted) {
                UsageChecker.getInstance()
                if (!Settings.canDrawOverlays(this) || !isFirstLaunch) {
                    return !PrefsHelper.getInstance().isDisplayUnable(this) || !isFirstLaunch
                }
            }
            PrefsHelper.getInstance()
                .putBoolean(this, "is_display_unable", false)
            return true
        }
        // Later launches: true with accessibility plus usage access or a security question, once
        // isFirstLaunch is false, or when EMPTY_TAG is set.
        return accessibilityGranted && (usageGranted || hasSecurityQuestion) || !isFirstLaunch ||
                PrefsHelper.getInstance().getBoolean(this, EMPTY_TAG, false)
    }

    // Looks for the first lock row again shortly; GuideRetryRunnable counts the tries in guideStep.
    fun scheduleLockCheck() {
        handler.postDelayed(GuideRetryRunnable(this), 200L)
    }

    /**
     * Grants the guide mask whenever the mask is visible or its preference is set; otherwise once,
     * on launch count 1 with setup not needed and EMPTY_TAG unset, writing EMPTY_TAG as it grants.
     * A guard call made before initViews has run can use up that grant.
     */
    fun shouldShowGuildMask(): Boolean {
        val maskView: View? = guildMaskView
        if (maskView != null && maskView.getVisibility() == View.VISIBLE ||
            PrefsHelper.getInstance().getBoolean(this, StringUtils.decodeString("", ""), false)
        ) {
            return true
        }
        val isRecommendShown =
            PrefsHelper.getInstance().getBoolean(this, EMPTY_TAG, false)
        if (isRecommendShown || launchCount != 1 || isPermissionSetupNeeded()) {
            return false
        }
        val settings = AppLockManager.getInstance(this)
        PrefsHelper.getInstance().putBoolean(applicationContext, EMPTY_TAG, true)
        return true
    }

    /**
     * Grants the recommend dialog once: only on launch count 2, with EMPTY_TAG unset and setup not
     * needed; it writes EMPTY_TAG as it grants, which also ends the mask's one-time grant.
     */
    fun shouldShowRecommendDialog(): Boolean {
        if (PrefsHelper.getInstance().getBoolean(this, EMPTY_TAG, false)) {
            return false
        }
        if (launchCount != 2 || isPermissionSetupNeeded()) {
            return false
        }
        val settings = AppLockManager.getInstance(this)
        PrefsHelper.getInstance().putBoolean(applicationContext, EMPTY_TAG, true)
        return true
    }

    /**
     * True only for non-subscribers in left-to-right layouts with the feature flag on, and only
     * until 'show_ask_like_counts' reaches 1, which showRateDialog writes when it shows the
     * dialog.
     */
    fun shouldShowLikeDialog(): Boolean {
        val settings = AppLockManager.getInstance(this)
        if (settings.isSubscribed || LanguageHelper.isLayoutRtl(this) || !FeatureFlags.isEnabled(
                this
            )
        ) {
            return false
        }

        val settings2 = AppLockManager.getInstance(this)
        val prefs = LockPrefs.getInstance()
        return prefs.readInt(0, settings2.context, "show_ask_like_counts") < 1
    }

    /**
     * Checks the state of the needed permissions and schedules the matching dialogs and tips.
     */
    fun checkAppStateOnResume() {
        val appSetting = AppLockManager.getInstance(this)
        val appPref = LockPrefs.getInstance()
        val lockedSet = appPref.readBoolean(appSetting.context, "is_showed_no_fingerprint_tip", false)
        // The fingerprint tip becomes due when it was never shown, fingerprint unlock is off, the
        // manager's tip flag is unset, the suggestion preference is on and an install time is
        // known; message 13 shows it later.
        if (!lockedSet && !AppLockManager.getInstance(this)
                .isFingerprintEnabled() && !appSetting.tipShown &&
            LockPrefs.getInstance()
                .readBoolean(this, "suggest_fingerprint_tip", false) &&
            AppLockManager.getInstance(this).installTime > 0L
        ) {
            this@HomeActivity.isLikeTipPending = true
        }

        val accessibilityGranted =
            PermissionChecker.getInstance().isAccessibilityGranted(this)
        val lastPermissionCheck = PermissionChecker.getInstance().getGrantTime(this)
        val usageGranted = PermissionChecker.getInstance().isUsageGranted(this)
        val usageChecker = UsageChecker.getInstance()
        // True when the usage checker reports a fresh state or that locking is disabled.
        val isLockReadyOrPending =
            usageChecker.refreshState() || usageChecker.isLockDisabled()
        val hasSecurityQuestion = (AppLockManager.getSecurityQuestion(this) != null)
        AnalyticsLogger.log(StringUtils.decodeString("", "") + accessibilityGranted)
        AnalyticsLogger.log(StringUtils.decodeString("", "") + TimeUtils.format(lastPermissionCheck))
        AnalyticsLogger.log(StringUtils.decodeString("", "") + usageGranted)
        AnalyticsLogger.log(StringUtils.decodeString("", "") + isLockReadyOrPending)
        AnalyticsLogger.log(StringUtils.decodeString("", "") + hasSecurityQuestion)
        AnalyticsLogger.log(StringUtils.decodeString("", "") + AppLockManager.getInstance(this).newVaultUser)

        // Everything below runs only when setup is needed; otherwise the method just sets
        // adsVisible.
        if (isPermissionSetupNeeded()) {
            // Without accessibility, a showing accessibility dialog is replaced by a new one;
            // isAdShown stays set while it is up, holding back the uninstall tips.
            if (!accessibilityGranted) {
                val curDialog: Dialog? = permissionDialog
                if (curDialog != null && curDialog.isShowing()) {
                    permissionDialog!!.dismiss()
                }

                this@HomeActivity.isAdShown = true

                this@HomeActivity.permissionDialog =
                    ApplyPermissionDialog(this, true, false, false, false, false, false, 0)
                this@HomeActivity.permissionDialog!!.showIfNeeded()
                this@HomeActivity.permissionDialog!!.setOnDismissListener(DismissListener(this))
                val settingsCallback = SettingsCallback()
                settingsCallback.activity = this
                this@HomeActivity.permissionDialog!!.settingsHolder = settingsCallback

                // If usage access is also missing and the lock is ready, a security question
                // allows the accessibility request; without one, isPinVerified is set.
                if (usageGranted) {
                    return
                }
                if (!isLockReadyOrPending) {
                    return
                }
                if (hasSecurityQuestion) {
                    PermissionChecker.getInstance().requestAccessibility(this)
                } else {
                    this@HomeActivity.isPinVerified = true
                }
                return
            }

            if (!usageGranted) {
                if (isLockReadyOrPending) {
                    if (!DeviceCheck.isRestricted(this)) {
                        ApplyPermissionDialog.TYPE_DEFAULT
                        val isNewVaultUser =
                            AppLockManager.getInstance(this).newVaultUser || LockService.vaultNewUser
                        // A new vault user gets a forced overlay dialog and both vault flags are
                        // cleared; otherwise the security question decides between the
                        // accessibility request and a retry overlay dialog.
                        if (isNewVaultUser) {
                            PrefsHelper.getInstance()
                                .putBoolean(this, "is_vault_new_user", false)
                            scheduleRefresh(true)
                            LockService.vaultNewUser =
                                false
                            AppLockManager.getInstance(this).newVaultUser = false
                        } else {
                            if (hasSecurityQuestion) {
                                PermissionChecker.getInstance().requestAccessibility(this)
                            } else {
                                awaitingOverlayPermission = true
                                scheduleRefresh(false)
                            }
                        }
                    }
                } else {
                    // Lock not ready: accessibility is requested, and the security-question tip is
                    // added unless it was shown before or the grant time or the last fingerprint
                    // tip falls on today.
                    PermissionChecker.getInstance().requestAccessibility(this)

                    if (AppLockManager.getSecurityQuestion(this) == null) {
                        val appSetting2 = AppLockManager.getInstance(this)
                        val appPref2 = LockPrefs.getInstance()
                        val localShown = appPref2.readBoolean(
                            appSetting2.context,
                            "has_show_security_question_tip",
                            false
                        ) || TimeUtils.isToday(
                            lastPermissionCheck
                        ) || TimeUtils.isToday(
                            LockPrefs.getInstance()
                                .readLong(this, "fingerprint_tip_show_time", 0)
                        )
                        if (!localShown) {
                            addSecurityQuestionTip()
                        }
                    }

                }
            } else {
                val isNewVaultUser2 = AppLockManager.getInstance(this).newVaultUser
                val headHandler: Handler = this@HomeActivity.handler
                // a new vault user who gets the vault refresh skips the remaining checks
                run checkState@{
                    // Both permissions present. Unless a new vault user waits with the lock ready,
                    // the fingerprint tip goes before the security-question tip, which also needs
                    // a stored grant time.
                    if (!isNewVaultUser2 && !LockService.vaultNewUser || !isLockReadyOrPending) {
                        if (this@HomeActivity.isLikeTipPending) {
                            headHandler.sendEmptyMessage(13)
                        } else if (lastPermissionCheck > 0) {
                            val appSetting3 = AppLockManager.getInstance(this)
                            val appPref3 = LockPrefs.getInstance()
                            val tipFlag = appPref3.readBoolean(
                                appSetting3.context,
                                "has_show_security_question_tip",
                                false
                            ) || TimeUtils.isToday(
                                lastPermissionCheck
                            ) || TimeUtils.isToday(
                                LockPrefs.getInstance()
                                    .readLong(this, "fingerprint_tip_show_time", 0)
                            )
                            if (!tipFlag) {
                                addSecurityQuestionTip()
                            }
                        }
                    } else if (!DeviceCheck.isRestricted(this)) {
                        // A new vault user on an unrestricted device gets the forced dialog and
                        // the rest of this block is skipped; on a restricted device the flow goes
                        // on below.
                        PrefsHelper.getInstance()
                            .putBoolean(this, "is_vault_new_user", false)
                        scheduleRefresh(true)
                        LockService.vaultNewUser =
                            false
                        AppLockManager.getInstance(this).newVaultUser = false
                        return@checkState
                    }

                    // Locking disabled without auto-start permission: a retry overlay dialog on
                    // unrestricted devices; otherwise the like dialog is scheduled 2 seconds later
                    // through message 20 while it was never shown.
                    if (UsageChecker.getInstance().isLockDisabled() && !UsageChecker.getInstance()
                            .hasAutoStartPermission(this)
                    ) {
                        if (!DeviceCheck.isRestricted(this)) {
                            scheduleRefresh(false)
                        }
                    } else {
                        val appSetting4 = AppLockManager.getInstance(this)
                        val appPref4 = LockPrefs.getInstance()
                        if (appPref4.readInt(0, appSetting4.context, "show_ask_like_counts") < 1) {
                            this@HomeActivity.isAdLoaded = shouldShowLikeDialog()
                            headHandler.sendEmptyMessageDelayed(20, 2000)
                        }

                    }
                    this@HomeActivity.isMenuEnabled = true
                }

                // app_start_count grows while the home screen is not marked as shown;
                // showPendingDialog needs 3 or more for the feature dialog.
                if (!AppLockManager.getInstance(this).homeShown) {
                    StringUtils.decodeString("", "")
                    AnalyticsLogger.flush()
                    val startPrefs = LockPrefs.getInstance()
                    startPrefs.writeInt(startPrefs.readInt(0, this, "app_start_count") + 1, this,
                        "app_start_count"
                    )
                }
            }

            val versionTag = StringUtils.decodeString("", "")
            UsageChecker.getInstance()
            AnalyticsLogger.log(versionTag + AppLockManager.getVersionName(this))
            AnalyticsLogger.log(StringUtils.decodeString("", "") + Build.MODEL)
            return
        }

        adsVisible = true
    }

    /**
     * Helper to check if we should show the upgrade dialog.
     */
    fun shouldShowUpgradeDialog(): Boolean {
        // Due while fewer than 4 upgrade offers were made and count_check_upgrade has reached
        // count_next_show_upgrade. Example: 1 offer, count 5 and threshold 5 give true; threshold
        // 6 gives false.
        val upgradeTimes: Int = LockPrefs.getInstance().getUpgradeTimes(this)
        if (upgradeTimes < 4) {
            val startCount = LockPrefs.getInstance().readInt(0, this, "count_check_upgrade")
            if (startCount >= LockPrefs.getInstance().readInt(0, this, "count_next_show_upgrade")) {
                return true
            }
        }
        return false
    }

    /**
     * Reloads the lock items into the pager and the search list.
     */
    fun refreshAppList() {
        // Does nothing before initViews has created the pager adapter. The list is fetched,
        // pending adds pinned, handed to the pager, then syncLockedState adds the synthetic items;
        // the search copy is rebuilt only while a search adapter exists.
        if (pagerAdapter != null) {
            lockedAppList = AppLockManager.getInstance(this).appList
            try {
                markPendingAppsLocked()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            pagerAdapter!!.update(lockedAppList, true)
            pagerAdapter!!.refresh()

            syncLockedState(true)

            if (adapter != null) {
                appList2.clear()
                val items = lockedAppList
                if (items != null) {
                    appList2.addAll(items)
                }
                try {
                    this.appList2.sortWith(DisplayHelper.getInstance().pool)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Applies the pending page selection to the pager adapter.
     */
    fun resetSelectedPosition() {
        StringUtils.decodeString("", "")
        AnalyticsLogger.flush()
        val position = lastPage
        // Acts only when updateLockItem saved a page and the pager exists; the saved page is used
        // once.
        if (position != -1) {
            val currentAdapter = pagerAdapter
            if (currentAdapter != null) {
                viewPager.currentItem = position
                lastPage = -1
                pagerAdapter!!.refresh()
            }
        }
    }

    /**
     * Runs PendingActionQueue's queued actions when its one action arrives, and does nothing for
     * an empty queue; onResumeCheck registers it only while permission is missing and actions are
     * queued.
     */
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
        // First resume only: on a later main-loop turn, opens the locked page the first time the
        // 'is_show_Advanced_list' flag is read, else the unlocked page, then resyncs, rescores and
        // shows the settings red point for pending feature red dots.
        if (isFeatureEnabled) {
            ThreadUtils.mainHandler.post(Runnable {
                try {
                    if (!isDestroyed && !isFinishing) {
                        if (LockPrefs.getInstance()
                                .readBoolean(this, "is_show_Advanced_list", true)
                        ) {
                            LockPrefs.getInstance().writeBoolean(
                                this,
                                "is_show_Advanced_list",
                                false
                            )
                            viewPager?.setCurrentItem(1)
                        } else {
                            viewPager?.setCurrentItem(0)
                        }
                        syncLockedState(false); updateSecurityScore()
                        if (LockPrefs.getInstance()
                                .readBoolean(this, "is_show_home_feature_red", true) || LockPrefs.getInstance()
                                .readBoolean(this, "is_home_screen_down_red", true)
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

        // The notification entrance red dot follows its preference and whether the notification
        // tip is enabled.
        if (notificationRedDot != null) {
            if (LockPrefs.getInstance()
                    .readBoolean(this, "is_show_notification_red", true) && LockPrefs.getInstance().isNotificationTipEnabled(this)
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

        PrefsHelper.getInstance().putBoolean(this, "useIconCache", true)

        // A showing accessibility dialog stops its pending callbacks and closes once its
        // permissions are granted.
        if (permissionDialog != null && permissionDialog!!.isShowing) {
            permissionDialog!!.callbackHandler?.removeCallbacksAndMessages(null)
            if (permissionDialog!!.arePermissionsGranted()) {
                permissionDialog!!.dismiss()
            }
        }

        // Overlay dialog finished: it closes, PREF_KEY is written, and the item or recommend
        // selection waiting for permissions is locked.
        if (overlayPermissionDialog != null && overlayPermissionDialog!!.isShowing) {
            if (overlayPermissionDialog!!.isFlowComplete()) {
                adsVisible = false; overlayPermissionDialog!!.dismiss()
                PrefsHelper.getInstance().putBoolean(this, PREF_KEY, true)
                val pendingItem = pendingLockItem
                // The waiting item is locked only while awaitingResult is set; otherwise a
                // recommend selection is handled.
                if (pendingItem != null && awaitingResult) {
                    pendingItem.pinned = true; updateLockItem(
                    pendingItem,
                    true,
                    true
                ); pendingLockItem = null; adapter?.notifyDataSetChanged()
                } else if (recommendDialog != null) {
                    val dialog = recommendDialog!!
                    val confirmed = dialog.isConfirmed
                    // Recommended items are locked only if the dialog was confirmed; all are saved
                    // together, the list is reloaded and the locked page shown.
                    val items = if (!confirmed) null else dialog.selectedItems
                    if (items != null) {
                        val size = items.size
                        var index = 0
                        while (index < size) {
                            val item = items[index]

                            item as AppItem
                            index++
                            item.pinned = true
                        }
                        AppLockManager.getInstance(this).saveAppListAsync(this, items, true)
                        refreshAppList(); viewPager!!.setCurrentItem(1); AppUtils.showToastById(
                        R.string.locked,
                        this
                    )
                    }
                }
            } else {
                // Overlay dialog unfinished: outside the awaitingResult flow,
                // isFingerprintVerified records whether overlay permission is now granted.
                if (!awaitingResult) {
                    isFingerprintVerified = Settings.canDrawOverlays(this)
                }
                overlayPermissionDialog!!.isFlowComplete()
            }
        }

        if (isPendingCheck) {
            if (AppLockManager.getInstance(this).isForceKilled()) {
                clearContentViews(); AppLockManager.getInstance(this).setForceKilled(false)
            }
        }

        // A showing fingerprint dialog gets a fresh helper and restarts when fingerprint
        // authentication is now possible.
        if (fingerprintDialog != null && fingerprintDialog!!.isShowing) {
            if (AppUtils3.canUseFingerprintAuth(this, AppUtils3.createStarted(this).also {
                    fingerprintInfo = it
                })
            ) {
                val dialog = fingerprintDialog!!
                dialog.fingerprintHelper = fingerprintInfo
                dialog.handler.removeCallbacksAndMessages(null)
                fingerprintDialog!!.refresh()
            }
        }

        // True when showPendingDialog reports a notification, feature or rate dialog as due; it
        // holds back the other prompts below. Queued uninstall tips report false.
        val pendingDialog = showPendingDialog()

        FeatureFlags.refresh(this)

        StringUtils.decodeString("", ""); StringUtils.decodeString(
            "", ""
        ); AnalyticsLogger.commit()

        // DelayedPromptRunnable runs a second later only when nothing else is due: no pending
        // dialog, busy manager or permission flag, the notification tip enabled, no fingerprint
        // tip, no card in the container, no dialog showing and its preference on.
        if (!pendingDialog && !AppLockManager.getInstance(this).isBusy && !isPinVerified && !isFingerprintVerified && LockPrefs.getInstance()
                .isNotificationTipEnabled(this) && !isLikeTipPending && !isPendingCheck && appsContainer!!.childCount == 0
            && !DialogState.instance().isShowing && LockPrefs.getInstance()
                .readBoolean(this, StringUtils.decodeString("", ""), true)
        ) {
            ThreadUtils.postDelayed(DelayedPromptRunnable(this), 1000)
        }

        if (AppLockManager.isSubscriptionSupported(this) && adCheckAllowed && addMenuItem != null) {
            Analytics.logEvent(
                StringUtils.decodeString("", ""),
                StringUtils.decodeString(
                    "", ""
                ),
                StringUtils.decodeString(
                    "", ""
                )
            )
        }

        // With adCheckAllowed and nothing else in the way, message 21 is queued unless
        // awaitingResult; otherwise, with no obstacle, isBackPressed allows the direct
        // subscription path below.
        if (adCheckAllowed && !isPinVerified && !pendingDialog && !handler.hasMessages(20) && !AppLockManager.getInstance(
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
        } else if (!isPinVerified && !isDialogBlocked && !pendingDialog && !AppLockManager.getInstance(this).isBusy && !isFingerprintVerified
            && !BaseAdManager.isLoading && isFeatureEnabled && isTipVisible
        ) {
            isBackPressed = true
        }

        adCheckAllowed = false
        checkAppStateOnResume()
        // Skipped on the first resume after onCreate, because initialized is cleared only right
        // after this check.
        if (!initialized) {
            findViewById<View>(R.id.activity_layout).post(Runnable {
                if (!isAlive()) {
                    return@Runnable
                }
                resetSelectedPosition()
                showPermissionDialog(this)
            })
        }
        initialized = false

        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))

        // With no permission dialog held, the service supported but disabled, and usage access
        // granted, the service is asked to enable; otherwise, on the first resume with
        // notifications enabled and the permission granted, notification 1 is posted.
        if (overlayPermissionDialog == null && permissionDialog == null && ServiceHelper.instance().isSupported(this)
            && !ServiceHelper.instance().isEnabled(this) && UsageChecker.hasUsageAccess(this)
        ) {
            ServiceHelper.instance().requestEnable(this)
        } else if (isFeatureEnabled && NotificationHelper.getInstance().isEnabled(this) && ContextCompat.checkSelfPermission(
                this,
                StringUtils.decodeString("", "")
            ) == 0
        ) {
            val context = AppContextHolder.get()
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(
                1,
                NotificationHelper.buildNotification(AppContextHolder.get())
            )
        }

        // Sync on the first resume only; isFeatureEnabled is then cleared for good.
        if (isFeatureEnabled) syncLockedState(true)

        updateSecurityScore()

        isFeatureEnabled = false

        if (currentPage == 1 && AppLockManager.isLockSysRecentEnabled(this)) {
            Analytics.logEvent(
                StringUtils.decodeString("", ""),
                StringUtils.decodeString("", "")
            )
        }

        ThemeDetailActivity.themeChanged = false
        val adManager = HomeAdManager.instance
        BaseAdManager.isLoading = false
        adManager.isRequested = false

        // First run without any app items: another screen is started and this one finishes; start
        // errors are ignored.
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

        ThreadUtils.postDelayed(ResetAppLockFlagRunnable(), 500)

        // TaskSyncJob runs once on the IO dispatcher after sIsFirstLaunch was cleared and
        // permission is granted.
        if (!sIsFirstLaunch && PermissionChecker.getInstance()
                .isGranted(
                    this
                )
        ) {
            val currentTaskId = taskId
            GlobalScope.launch(Dispatchers.IO, block = TaskSyncJob(applicationContext, currentTaskId, true, null))
            sIsFirstLaunch = true
        }

        // A pending private folder request wins over home once permission is granted: tracked
        // activities are cleared, the folder opens and home finishes.
        if (PermissionChecker.getInstance()
                .isGranted(this) && PendingActionQueue.pendingPrivateFolder
        ) {
            ActivityTracker.getInstance().clear()
            PrivateFolderActivity.start(this, null); finish()
        }

        // ActionReceiver lives only while permission is missing and actions are queued; a failed
        // registration is logged and the receiver object stays in the field.
        if (!PermissionChecker.getInstance()
                .isGranted(this) && !PendingActionQueue.instance.pendingActions.isNullOrEmpty()
        ) {
            if (actionReceiver == null) {
                val filter = IntentFilter()
                filter.addAction(StringUtils.decodeString("", ""))
                val receiver = ActionReceiver()
                actionReceiver = receiver
                try {
                    ContextCompat.registerReceiver(this, receiver, filter, 2)
                } catch (e: Exception) {
                    e.printStackTrace(); LogHelper.logError(e)
                }
            }
        } else if (actionReceiver != null) {
            try {
                unregisterReceiver(actionReceiver)
            } catch (e: Exception) {
                LogHelper.logError(e)
            }
            actionReceiver = null
        }

        // Subscription screen: the first-show preference opens it at once when no guide, recommend
        // dialog, ad, message 21 or subscription is in the way; otherwise it opens a second later
        // if the conditions still hold, and subscribers just clear the flags.
        if (LockPrefs.getInstance()
                .readBoolean(this, "is_home_first_show_subscription", false) && !shouldShowGuildMask() && shouldShowRecommendDialog().not() && !AdUtils.isAdShowing && !isLoadingData && isAnimating && !AppLockManager.getInstance(
                this
            )
                .isSubscribed
        ) {
            LockPrefs.getInstance()
                .writeBoolean(this, "is_home_first_show_subscription", false); LockPrefs.getInstance()
                .setHomeSubscriptionShown(this)
            SubscriptionActivity.start(this, StringUtils.decodeString("", ""))
            isTipVisible = false; if (AdUtils.isAdShowing) {
                AdUtils.isAdShowing = false
            }
        } else {
            if (!AppLockManager.getInstance(this).isBusy && !AdUtils.isAdShowing && !isLoadingData && isBackPressed && LockPrefs.getInstance()
                    .isHomeShowSubscription(this) && !AppLockManager.getInstance(this).isSubscribed
            ) {
                ThreadUtils.postDelayed(Runnable {
                    if (!isDestroyed && !isFinishing) {
                        if (shouldShowGuildMask().not() && shouldShowRecommendDialog().not() && (!AppLockManager.getInstance(
                                this
                            ).isBusy) && LockPrefs.getInstance()
                                .isHomeShowSubscription(this) && !AdUtils.isAdShowing && !isAppLocked && isBackPressed
                        ) {
                            isBackPressed = false
                            LockPrefs.getInstance().setHomeSubscriptionShown(this)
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
            } else if (AppLockManager.getInstance(this).isSubscribed) {
                isBackPressed = false; if (AdUtils.isAdShowing) {
                    AdUtils.isAdShowing = false
                }
            } else {
                // Otherwise, with nothing in the way and either past the first launch or the like
                // check scheduled without a running feature, the security questions screen may
                // open a second later, and ShowCheckRunnable runs after 200 ms.
                if (!AppLockManager.getInstance(this).isBusy && !AdUtils.isAdShowing && !pendingDialog && !isDialogBlocked && (!isFirstLaunch || checkScheduled && !FeatureFlags.isRunning)) {
                    // lockShown triggers the security questions screen with the skip option; a
                    // counter and a timestamp preference record the showing.
                    if (lockShown) {
                        ThreadUtils.postDelayed(Runnable {
                            if (!isDestroyed && !isFinishing && !AppLockManager.getInstance(
                                    this
                                ).isBusy && !AdUtils.isAdShowing && !isAppLocked
                            ) {
                                val intent = Intent(this, SecurityQuestionsActivity::class.java)
                                intent.putExtra(SecurityQuestionsActivity.EXTRA_FROM_SETUP, true)
                                intent.putExtra(SecurityQuestionsActivity.EXTRA_MODE, 1)
                                intent.putExtra(
                                    SecurityQuestionsActivity.EXTRA_VALUE,
                                    StringUtils.decodeString(
                                        "", ""
                                    )
                                )
                                intent.putExtra(SecurityQuestionsActivity.EXTRA_SHOW_SKIP, true)
                                startActivity(intent)
                                val editor = LockPrefs.getInstance()
                                val countKey = StringUtils.decodeString("", "")
                                editor.writeInt(
                                    LockPrefs.getInstance().readInt(0, this,
                                        StringUtils.decodeString("", "")
                                    ) + 1,
                                    this,
                                    countKey
                                )
                                PrefsHelper.getInstance()
                                    .putLong(
                                        this,
                                        StringUtils.decodeString("", ""),
                                        System.currentTimeMillis()
                                    )
                            }
                        }, 1000)
                    }
                    ThreadUtils.postDelayed(ShowCheckRunnable(this), 200)
                }
                if (AdUtils.isAdShowing) {
                    AdUtils.isAdShowing = false
                }
            }
        }

        // The subscription lifecycle helper is created once and refreshed on every resume.
        if (AppLockManager.isSubscriptionSupported(this) || AppLockManager.shouldShowHomeSubscription(this)) {
            if (subscriptionLife == null) {
                subscriptionLife =
                    SubscriptionLife(this, SubscriptionLifeCallback(this))
                lifecycle.addObserver(subscriptionLife!!)
            }
        }

        subscriptionLife?.refresh()
        // updateAdLayout may still register or drop the master receiver here.
        updateAdLayout()
        lockShown = false
        // Blocking flags are released once their dialogs no longer show, and lockShown is used up
        // for this resume.
        if (overlayPermissionDialog == null || !overlayPermissionDialog!!.isShowing) isDialogBlocked =
            false
        if (permissionDialog == null || !permissionDialog!!.isShowing) isAdShown = false
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // OK results: 103 logs and shows the verify-email notice; 1013, the security permission
        // screen from the score header, reloads the list; 100232 reloads, shows the locked page
        // and runs showPendingDialog after 500 ms.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                103 -> {
                    try {
                        if (homeView?.isShown() == true) {
                            Analytics.logEvent(
                                StringUtils.decodeString("", ""),
                                StringUtils.decodeString("", ""),
                                StringUtils.decodeString(
                                    "",
                                    ""
                                )
                            )
                        } else {
                            Analytics.logEvent(
                                StringUtils.decodeString("", ""),
                                StringUtils.decodeString("", ""),
                                StringUtils.decodeString(
                                    "",
                                    ""
                                )
                            )
                        }

                    } catch (ex : Exception){
                        ex.printStackTrace()
                        return
                    }

                    try {
                        MessageDialog(
                            this,
                            getString(R.string.notice),
                            getString(R.string.lock1_set_verify_email_des_gpt),
                            null,
                            getString(R.string.action_ok)
                        ).show()
                    } catch (ex : Exception){
                        ex.printStackTrace()
                        return
                    }

                }

                1013 -> try {
                    this.refreshAppList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }

                100232 -> try {
                    this.refreshAppList()
                    viewPager.currentItem = 1
                    ThreadUtils.postDelayed(Runnable { if (isAlive()) showPendingDialog() }, 500L)
                } catch (ignored: Exception) {
                }
            }
        }  else {
            // A cancelled 100232 ends the awaitingResult flow before the pending dialogs run.
            try {
                if(requestCode == 100232) {
                    awaitingResult = false
                    ThreadUtils.postDelayed(Runnable { if (isAlive()) showPendingDialog() }, 500L)
                }
            }catch (ex : Exception){
                ex.printStackTrace()
                return
            }
        }
        // Every result reaches the feature search view, except after a caught error above, which
        // returns first.
        try {
            homeView?.onActivityResult(requestCode, resultCode);
        }catch (ex :Exception){
            ex.printStackTrace()
        }

    }

    @Synchronized
    override fun onBackPressed() {
        // Back closes layers in order: search list, guide mask, guide layout. With none open it
        // offers the like dialog once, then the exit-ad dialog while an exit ad exists, and only
        // then leaves after resetting static tip state.
        if (listContainer != null && listContainer!!.visibility == View.VISIBLE) {
            showHomeView()
            return
        } else if (guildMaskView != null && guildMaskView!!.visibility == View.VISIBLE) {
            guildMaskView!!.setVisibility(View.GONE);
            guideImage.setVisibility(View.VISIBLE);
            guideAnimation.setVisibility(View.GONE);
            return
        } else if (guideLayout != null && guideLayout!!.visibility == View.VISIBLE) {
            guideLayout!!.setVisibility(View.GONE);
            return
        }
        if (showRateDialog()) {
            ToastUtil.show(this, String.format(StringUtils.decodeString("", "")))
        } else {
            val adManager = ExitAdManager.instance()
            if (adManager.hasAd()) {
                // The exit-ad dialog is built and its ad placed once, then reused on later
                // presses.
                if (quitAdsDialog == null) {
                    val dialog = QuitAdsDialog(this)
                    dialog.tag = object
                        : Any() {}
                    dialog.quitText =
                        dialog.findViewById<View>(R.id.tv_quit) as TextView
                    dialog.adContainer =
                        dialog.findViewById<View>(R.id.ly_card_ad) as ViewGroup
                    dialog.quitText.setOnClickListener(dialog)
                    ExitAdManager.instance().showAd(
                        this,
                        1,
                        dialog.adContainer
                    )
                    dialog.setOnKeyListener(dialog)
                    quitAdsDialog = dialog
                }
                quitAdsDialog?.show()
            } else {
                FeatureSearchView.lockScreenTipShown = false
                FeatureSearchView.lockGroupTipShown = false
                FakeCrashSettingActivity.keyword = ""
                super.onBackPressed()
            }
        }
    }

    override fun onClick(view: View?) {
        // Every click ends message 25's polling; feature entrances also set needShowAd and clear
        // their red point.
        isFingerprintChecked = false

        if (view?.id == R.id.entrance_vault_icon || view?.id == R.id.entrance_vault_tv) {
            Analytics.logEvent(
                StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString(
                    "",
                    ""), StringUtils.decodeString("", ""))
            needShowAd = true
            menuIconThree.visibility = View.GONE
            PrefsHelper.getInstance().putBoolean(this, "show_vault_red", false)
            PrivateFolderActivity.isFromHome = true
            PrivateFolderActivity.start(this, ObjectDispatcher(0.toByte()))
        } else if (view?.id == R.id.entrance_intruder_icon || view?.id == R.id.entrance_intruder_tv) {
            needShowAd = true
            Analytics.logEvent(
                StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString("", ""))
            startIntruderMainActivity(this@HomeActivity, false, false)
        } else if (view?.id == R.id.home_guild_layout || view?.id == R.id.home_guild_ok) {
            if (guideLayout != null) {
                guideLayout!!.visibility = View.GONE
            }
        } else if (view?.id == R.id.notification_layout) {
            needShowAd = true
            notificationRedDot!!.visibility = View.GONE
            NotificationLockWelcomeActivity.finishCallback =
                ActivityInitCallback()
            NotificationLockWelcomeActivity.pendingApps.clear()
            Analytics.logEvent(
                StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString("", ""))
            if (isAdShowing) {
                Analytics.logEvent(
                    StringUtils.decodeString(
                        "",
                        ""
                    ), StringUtils.decodeString(
                        "",
                        ""
                    ), StringUtils.decodeString(
                        "",
                        ""
                    )
                )
            } else {
                Analytics.logEvent(
                    StringUtils.decodeString(
                        "",
                        ""
                    ), StringUtils.decodeString(
                        "",
                        ""
                    ), StringUtils.decodeString(
                        "",
                        ""
                    )
                )
            }
            // The welcome screen opens while the notification listener is off and a preference is
            // unset; otherwise the main notification screen opens.
            if ((!CommonUtils.isNotificationListenerEnabled() &&
                        !PrefsHelper.getInstance().getBoolean(
                            this,
                            StringUtils.decodeString(
                                "",
                                ""
                            ),
                            false
                        ))
            ) {
                val intent = Intent(this, NotificationLockWelcomeActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, NotificationLockMainActivity::class.java)
                intent.putExtra(StringUtils.decodeString("", ""), true)
                startActivity(intent)
            }
            LockPrefs.getInstance().writeBoolean(
                this,
                "is_show_notification_red",
                false
            )
        } else if (view?.id == R.id.entrance_settings_icon || view?.id == R.id.entrance_settings_tv) {
            needShowAd = true
            iconView.visibility = View.GONE
            Analytics.logEvent(
                StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString("", ""))
            ThemeActivity.isFromHome = true
            val intent = Intent(this, ThemeActivity::class.java)
            intent.putExtra(StringUtils.decodeString("", ""), this.packageName)
            startActivity(intent)
        } else if (view?.id == R.id.junk_icon || view?.id == R.id.junk_tv || view?.id == R.id.junk_lottie) {
            needShowAd = true
            val junkLottie = lottieView
            if (junkLottie != null) {
                junkLottie.cancelAnimation()
                (lottieView!!).visibility = View.GONE
            }
            LockPrefs.getInstance()
                .writePref(this, "nedd_show_scan_animation", false, false)
            Analytics.logEvent(
                StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString("", ""))
            JunkScanActivity.start(
                this,
                LockApplication.instance,
                LanguageHelper.getAppLocale(this),
                StringUtils.decodeString("", ""),
                System.currentTimeMillis()
            )
        } else if (view?.id == R.id.home_security_bg) {
            needShowAd = true
            Analytics.logEvent(
                StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString(
                    "",
                    ""
                )
            )
            // Result code 1013 makes onActivityResult reload the list.
            startActivityForResult(
                Intent(this@HomeActivity,SecurityPermissionActivity::class.java),
                1013
            )
        }else if (view?.id == R.id.iv_search_small) {
            showAppListTab()
            searchEditText.requestFocus()
            AppUtils3.focusAndShowKeyboard(searchEditText)
        } else if (view?.id == R.id.tv_cancel) {
            showHomeView()
        } else if (view?.id == R.id.iv_clear_keyword) {
            searchEditText.setText("")
        } else if (view?.id == R.id.search_type_feature) {
            // The feature search view is created on first use; the empty view shows when both of
            // its lists are hidden.
            if (homeView == null) {
                homeView = FeatureSearchView(
                    findViewById<View>(R.id.search_feature_layout) as ViewGroup,
                    this
                )
            }
            val featureView = homeView!!
            try {
                featureView.rootView.visibility = View.VISIBLE
                featureView.applySearchFilter(searchEditText.text.toString())
            } catch (ignored: Exception) {
            }
            searchTypeFeatureLayout.isSelected = true
            searchTypeFeatureIcon.isSelected = true
            searchTypeFeatureText.isSelected = true
            searchTypeAppLayout.isSelected = false
            searchTypeAppText.isSelected = false
            searchTypeAppIcon.isSelected = false

            showEmptyView(
                homeView!!.mostSearchText.visibility == View.GONE
                        && homeView!!.azText.visibility == View.GONE
            )
        } else if (view?.id == R.id.search_type_app) {
            homeView?.rootView?.visibility = View.GONE
            searchTypeFeatureLayout.isSelected = false
            searchTypeFeatureIcon.isSelected = false
            searchTypeFeatureText.isSelected = false
            searchTypeAppLayout.isSelected = true
            searchTypeAppText.isSelected = true
            searchTypeAppIcon.isSelected = true
            // App search: the empty view shows only for a non-empty query with an empty result
            // list.
            if (!TextUtils.isEmpty(searchEditText.text.toString())) {
                if (appList2.isEmpty()) {
                    showEmptyView(true)
                } else {
                    showEmptyView(false)
                }
            } else {
                showEmptyView(false)
            }
        } else if (view?.id == R.id.browser_layout) {
            val red = findViewById<ImageView>(R.id.browser_point)
            if (red != null && red.visibility == View.VISIBLE) {
                red.visibility = View.GONE
                LockPrefs.getInstance().writeBoolean(
                    this,
                    StringUtils.decodeString("", ""),
                    true
                )
            }
            needShowAd = true
            startActivity(Intent(this, PrivacyBrowserActivity::class.java))
            Analytics.logEvent(
                StringUtils.decodeString("", ""),
                StringUtils.decodeString("", ""),
                StringUtils.decodeString("", "")
            )
        } else if (view?.id == R.id.guild_mask_view) {
            guildMaskView!!.visibility = View.GONE
            guideImage.visibility = View.VISIBLE
            guideAnimation.visibility = View.GONE
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            isRecreated = true
        }

        // The launch count decides the guide, recommend and first-run paths below and in
        // initViews.
        launchCount = DeviceCheck.getLaunchCount(this)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        screenDownAvailable = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null

        isRefreshing = true

        // Verifies a slice of the integrity string; any mismatch or error aborts startup.
        // On even milliseconds only a random-length prefix is compared.
        try {
            // Takes characters 682 up to 713 of the signature string, 31 of them, as UTF-8 bytes.
            val substring = IntegrityChecker.readSignature(this).substring( 682,  713)
            val charset = Charsets.UTF_8
            val encodedBytes : ByteArray = substring.toByteArray(charset)
            val expectedCharset = Charsets.UTF_8

            val decodedBytes: ByteArray = "".toByteArray(expectedCharset)
            // Prefix case: n is drawn from 0 up to half the byte count minus one, and bytes 0
            // through n are compared; the result keeps 0x8000000 only when all match, so the xor
            // is non-zero on a mismatch.
            if (System.currentTimeMillis() % 2L == 0L) {
                val n = IntegrityChecker.random.nextInt(0,encodedBytes.size /2)
                var checkResult = 0x8000000
                for (i in 0..n) {
                    if (encodedBytes[i] != decodedBytes[i]) {
                        checkResult = 0x10
                        break
                    }
                }
                if (checkResult xor 0x8000000 != 0) {
                    IntegrityChecker.onTampered()
                    throw NullPointerException()
                }
            } else {
                if (!Arrays.equals(decodedBytes, encodedBytes)) {
                    IntegrityChecker.onTampered()
                    throw NullPointerException()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.onTampered()
            throw NullPointerException()
        }

        // Same check for characters 1076 up to 1107.
        try {
            val substring = IntegrityChecker.readSignature(this).substring(1076, 1107)
            val encodedBytes = substring.toByteArray(Charsets.UTF_8)
            val decodedBytes = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2L == 0L) {
                val n = IntegrityChecker.random.nextInt(0, encodedBytes.size / 2)
                var checkResult = 0x8000000
                for (i in 0..n) {
                    if (encodedBytes[i] != decodedBytes[i]) {
                        checkResult = 0x10
                        break
                    }
                }
                if (checkResult xor 0x8000000 != 0) {
                    IntegrityChecker.onTampered()
                    throw NullPointerException()
                }
            } else {
                if (!Arrays.equals(decodedBytes, encodedBytes)) {
                    IntegrityChecker.onTampered()
                    throw NullPointerException()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.onTampered()
            throw NullPointerException()
        }

        val window = window

        // Edge-to-edge: from Android 11 through WindowCompat, earlier through layout flags; both
        // make the bars transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        edgeToEdgeEnabled = true

        setContentView(R.layout.activity_home)

        try {
            val viewById = findViewById<View>(R.id.activity_layout)
            if (viewById != null) {
                val statusBarHeight = DisplayHelper.getStatusBarHeight(this)
                val isShowStatusBarView = DisplayHelper.getInstance().hasNavigationBar(this)
                var navigationBarHeight = 0
                // Bottom padding for the navigation bar applies to the old style or devices that
                // need it, and only with a navigation bar; the insets listener then takes over.
                if (!AppLockManager.getInstance(this).isNewStyle(this) || DeviceCheck.needsBottomPadding(this)) {
                    if (isShowStatusBarView) {
                        navigationBarHeight = DisplayHelper.getNavigationBarHeight(this)
                    }
                }
                try {
                    viewById.setPadding(viewById.paddingLeft, statusBarHeight, viewById.paddingRight, navigationBarHeight)
                } catch (e: Exception) {
                }

                val listener = CallbackDispatcher(this, viewById, 0.toByte())
                ViewInsetsHelper.ListenerSetter.setInsetsListener(viewById, listener)

                ViewInsetsHelper.InsetsRequester.requestInsets(viewById)

            }
        } catch (e: Exception) {
        }

        // Without the expected layout or lock setup, hand off to another screen.
        val securityCountView = findViewById<View>(R.id.home_security_count)

        // Startup goes on only with the score view present and either an app list or a counted
        // launch, and then only with the pager present; otherwise another screen starts and this
        // one finishes. A failed start falls through and continues.
        if (securityCountView != null) {
            if (AppLockManager.getInstance(this).appList != null || launchCount >= 1) {
                val viewPager = findViewById<View>(R.id.viewpager)
                if (viewPager == null) {
                    try {
                        val intent = Intent(StringUtils.decodeString("", ""))
                        intent.addCategory(StringUtils.decodeString("", ""))
                        intent.setPackage(StringUtils.decodeString("", ""))
                        startActivity(intent)
                        finish()
                        return
                    } catch (e: Exception) {
                    }

                }
            } else {
                try {
                    val intent = Intent(StringUtils.decodeString("", ""))
                    intent.addCategory(StringUtils.decodeString("", ""))
                    intent.setPackage(StringUtils.decodeString("", ""))
                    startActivity(intent)
                    finish()
                    return
                } catch (e: Exception) {
                }

            }
        } else {
            try {
                val intent = Intent(StringUtils.decodeString("", ""))
                intent.addCategory(StringUtils.decodeString("", ""))
                intent.setPackage(StringUtils.decodeString("", ""))
                startActivity(intent)
                finish()
                return
            } catch (e: Exception) {
            }

        }

        // Reads true when the preference was never written, then writes false, so only one
        // creation sees it true.
        awaitingResult = LockPrefs.getInstance().readBoolean(this, StringUtils.decodeString("", ""), true)

        if (awaitingResult) {
            LockPrefs.getInstance().writeBoolean(this, StringUtils.decodeString("", ""), false)
        }

        iconView = findViewById(R.id.theme_red_point)
        notificationRedDot = findViewById(R.id.notification_red_point)
        menuIconThree = findViewById(R.id.vault_red_point)
        headerLayout = findViewById(R.id.main_layout)

        guideLayout = findViewById(R.id.home_guild_layout)

        adjustLayoutMargins()

        // New style with its preference unset: marks it and scrolls the entrance row to its end
        // once.
        val isHaveSetSecurityQuestion = AppLockManager.getInstance(this).isNewStyle(this) && !LockPrefs.getInstance().readBoolean(this, StringUtils.decodeString("", ""), false)
        if (isHaveSetSecurityQuestion) {
            LockPrefs.getInstance().writeBoolean(this, StringUtils.decodeString("", ""), true)

            val homeScroll = findViewById<HorizontalScrollView>(R.id.home_scroll)
            if (homeScroll != null) {
                homeScroll.post(Runnable { homeScroll.fullScroll(View.FOCUS_RIGHT) })
            }
        }

        if (AppLockManager.getInstance(this).isNewStyle(this) && !LockPrefs.getInstance().readBoolean(this, StringUtils.decodeString("", ""), false)) {
            val browserPoint = findViewById<ImageView>(R.id.browser_point)
            val startVersionCode = PrefsHelper.getInstance().getInt(this, 0, "start_version_code")

            // The browser red point shows except when the start version code is 190.
            if (startVersionCode != 190) {
                if (browserPoint != null) {
                    browserPoint.visibility = View.VISIBLE
                }
            }
        }

        val showThemePointByDefault = PrefsHelper.getInstance().getBoolean(this, "show_theme_red_179", true)
        if (showThemePointByDefault) {
            iconView!!.visibility = View.VISIBLE
        }

        // Makes the first onResumeCheck skip its posted permission request.
        initialized = true

        toolbar = findViewById(R.id.toolbar)
        toolbar!!.setLogo(R.drawable.ic_xlock)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        actionBarReady = true

        // The tip container must be bound before checkAppStateOnResume, which may add a tip card
        // to it.
        appsContainer = findViewById(R.id.tip_layout)
        emptyLayout = findViewById(R.id.home_ad_layout)

        checkAppStateOnResume()

        backIcon = findViewById(R.id.icon_setting_point)

        val callback: LockCallbackListener? = lockCallback
        callback?.let {
            it.attach(this)

            val isRemoveAds = AdInfoStore.getInstance(this).isAdFree()
            if (!isRemoveAds) {
                it.getState().observe(this, AdOnClickHandler(this))
            }
        }

        // No app list yet: show loading and poll every 200 ms through message 15 until initViews
        // can run.
        val isAppLockState = AppLockManager.getInstance(this).appList == null
        if (isAppLockState) {
            showLoading(true)
            handler.sendEmptyMessageDelayed(15, 200)
        } else {
            initViews()
        }

        ThreadUtils.getExecutor(-1).execute(HomeAdListener(this))

        // The launch count is logged once, guarded by a preference that starts true.
        if (launchCount >= 1 && PrefsHelper.getInstance().getBoolean(this, StringUtils.decodeString("", ""), true)) {
            PrefsHelper.getInstance().putBoolean(this, StringUtils.decodeString("", ""), false)

            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), java.lang.String.valueOf(launchCount))
        }
    }

    /**
     * Builds the custom menu on each call: a search item, the remove-ads or subscription item and
     * the settings item, each with its own action view.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuItemThree = menu.add(0 , 2, 0 ,"")
        menuItemThree!!.actionView = layoutInflater.inflate(R.layout.menu_home_search, null)
        // Search clears the guide preference, opens search mode and shows the keyboard.
        menuItemThree!!.actionView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                PrefsHelper.getInstance().putBoolean(this@HomeActivity , "show_home_guild",false)

                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))

                val tag = EMPTY_TAG
                this@HomeActivity.showAppListTab()
                searchEditText!!.requestFocus()
                AppUtils3.focusAndShowKeyboard(searchEditText)
            }

        })

        homeAnimation = menuItemThree!!.actionView!!.findViewById(R.id.home_search_iocn)

        // Each layout change records the icon's screen position and, while guildShown, posts
        // GuideTask 200 ms later.
        homeAnimation!!.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                val location = IntArray(2)

                homeAnimation!!.getLocationOnScreen(location)
                dragStart = location[0].toFloat()
                dragOffset = location[1].toFloat()

                StringUtils.decodeString("", "")
                StringUtils.decodeString("", "")
                DisplayHelper.getInstance().updateScreenMetrics(this@HomeActivity)
                DensityUtils.dpToPx(36f)

                AnalyticsLogger.debug()

                if (guildShown) {
                    ThreadUtils.postDelayed(GuideTask(this@HomeActivity), 200)

                }
            }

        })

        // The search icon animation plays once per activity creation.
        if (isRefreshing) {
            isRefreshing = false

            homeAnimation!!.repeatMode = ValueAnimator.RESTART
            homeAnimation!!.repeatCount = 1
            homeAnimation!!.playAnimation()

        }

        menuItemThree!!.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menuInflater.inflate(R.menu.menu_home, menu)
        addMenuItem = menu.findItem(R.id.action_remove_ads)

        val addsView = layoutInflater.inflate(R.layout.menu_no_ads, null)
        addMenuItem!!.actionView = addsView
        if (addsView != null) {
            var lp = addsView.layoutParams as ViewGroup.MarginLayoutParams?
            if (lp == null) {
                lp = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            }
            // Both action views get a 16 dp start margin, with default wrap-content params when
            // they had none.
            lp.marginStart = DensityUtils.dpToPx(16f)
            addsView.layoutParams = lp
        }

        // Ad-prompt mode: the click buys ad removal through a lazily created billing helper,
        // visible only with premium available and the remote flag; subscription mode: the click
        // opens the subscription screen, visible for non-subscribers; otherwise the item is
        // hidden.
        val isHaveAppLock = AppLockManager.shouldShowAdPrompt(this)
        if (isHaveAppLock) {
            if (addMenuItem!!.actionView != null) {
                addMenuItem!!.actionView!!.setOnClickListener(object : ClickAction() {
                    override fun onClickAction() {
                        if (iabLife == null) {
                            initIabListener()
                        }
                        if (iabLife != null) {
                            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                            LocalBroadcastManager.getInstance(this@HomeActivity).sendBroadcast(Intent(StringUtils.decodeString("", "")))
                            iabLife?.startPurchase(this@HomeActivity)
                        }
                    }

                }
                )
            }

            val isSupportPremium = SubscriptionChecker.isAvailable(this) && DeviceCheck.getRemoteFlag(this, "is_enable_home_premium")

            addMenuItem!!.isVisible = isSupportPremium

            if (addMenuItem!!.isVisible) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
        } else if (AppLockManager.isSubscriptionSupported(this)) {
            if (addMenuItem!!.actionView != null) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))

                addMenuItem!!.actionView!!.setOnClickListener(object : ClickAction() {
                    override fun onClickAction() {
                        SubscriptionActivity.start(this@HomeActivity, StringUtils.decodeString("", ""))
                        StringUtils.decodeString("", "")
                        AnalyticsLogger.debug()
                    }
                })

                addMenuItem!!.isVisible = !AppLockManager.isSubscribed(this)

                addMenuItem!!.actionView!!.findViewById<ImageView>(R.id.menu_icon)
                    .setBackgroundResource(R.mipmap.ic_nav_pro)
            }

        } else {
            addMenuItem!!.isVisible = false
        }

        lockMenuItem = menu.findItem(R.id.menu_setting)
        val menuSetView = layoutInflater.inflate(R.layout.menu_set, null)
        lockMenuItem!!.actionView = menuSetView
        if (menuSetView != null) {
            var lp = menuSetView.layoutParams as ViewGroup.MarginLayoutParams?
            if (lp == null) {
                lp = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            lp.marginStart = DensityUtils.dpToPx(16f)
            menuSetView.layoutParams = lp
        }

        if (lockMenuItem!!.actionView != null) {
            lockMenuItem!!.actionView!!.setOnClickListener(View.OnClickListener {
                needShowAd = true
                startActivity(Intent(this@HomeActivity, SettingsActivity::class.java))
            })
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Releases everything this screen registered. All steps share one try block, so a failure
     * silently skips the remaining steps.
     */
    final override fun onDestroy() {
        super.onDestroy()
        try {
            adsEnabled = false
            adsVisible = false
            if (window != null && window.findViewById<View>(android.R.id.content) != null) {
                window.findViewById<View>(android.R.id.content).getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this)
            }
            // The application's current activity is cleared only if it still points here.
            if (LockApplication.currentActivity === this) LockApplication.currentActivity = null
            // Queued prompt messages are dropped before the dialogs are dismissed.
            handler.removeCallbacksAndMessages(null)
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
                CoroutineUtils.cancel(loadingDialog.scope as kotlinx.coroutines.Job, null)
            }
            val rewardHandler = this.rewardHandler
            if (rewardHandler != null) {
                rewardHandler.release()
            }
            ImageCache.entries.clear()
            val sensorManager = this.sensorManager
            if (sensorManager != null) {
                // Sensor types 9 and 1 are the platform's gravity and accelerometer sensors.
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
                homeView.hideAndUnregister()
                this.homeView = null
            }
        } catch (e1: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(themeChangedEvent: ThemeChangedEvent?) {
        StringUtils.decodeString("", "")
        AnalyticsLogger.track()
        // Theme changes force a rebuild of the synthetic items.
        syncLockedState(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(lockDataEvent: LockDataEvent?) {
        // Lock data changes reload the manager's config asynchronously.
        AppLockManager.get(this).loadConfigAsync(getApplicationContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(permissionEvent: PermissionEvent?) {
        // Permission changes relayout the entrance row and rebuild the menu.
        adjustLayoutMargins()
        invalidateOptionsMenu()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(modeEvent: StateEvent?) {
        // Only modes 1 and 2 trigger a home ad.
        if (modeEvent != null && (modeEvent.mode == 2 || modeEvent.mode == 1)) {
            showHomeAd()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(appListEvent: AppsLockedEvent?) {
        // Reloads the list after apps were locked elsewhere. selectedApp is dropped, so
        // syncLockedState recreates the prevent-uninstall item when prevention still applies,
        // marks it created and moves the pager to the page matching its state.
        if (this.pagerAdapter != null) {
            val lockedApps = AppLockManager.get(this).appList
            this.lockedAppList = lockedApps
            this.selectedApp = null
            if (this.listContainer!!.getVisibility() == 0) {
                this.appList2.clear()
                val list = this.lockedAppList
                if (list != null) {
                    this.appList2.addAll(list)
                }
                try {
                    Collections.sort(appList2, DisplayHelper.getInstance().pool)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                val lockListAdapter = this.adapter
                if (lockListAdapter != null) {
                    lockListAdapter.setItems(appList2)
                    this.adapter!!.notifyDataSetChanged()
                }
            }
            syncLockedState(true)
            checkIntruderAlert()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(securityTipEvent: SecurityQuestionSetEvent?) {
        // Removes the security-question card when one was added and marks the tip shown.
        if (this.hasAddedTip) {
            Analytics.logEvent(
                StringUtils.decodeString("", ""),
                StringUtils.decodeString("", "")
            )
            clearContentViews()
            AppLockManager.get(this)
            LockPrefs.getInstance()
                .writeBoolean(this, "has_show_security_question_tip", true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(fingerprintEvent: FingerprintUnlockEvent?) {
        // Enables fingerprint unlock only while the fingerprint tip card is shown.
        if (this.fingerprintTipShown) {
            clearContentViews()
            AppLockManager.get(this)
            AppLockManager.setFingerprintEnabled(this, true)
            AppUtils.showToastById(
                R.string.fingerprint_unlock_enabled,
                getApplicationContext()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(lockScreenEvent: LockStateEvent?) {
        val adapterHolder = this.featureTipDialog
        // Re-checks intruders when neither the feature nor notification dialog shows and an alert
        // was queued or the lock screen is open.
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
    open fun onEventMainThread(feedbackEvent: FeedbackSentEvent?) {
        if (feedbackEvent != null) {
            feedbackShown = true
            val tipCount = RequestFeatureDialog.DEFAULT_VALUE
            ThanksFeedbackDialog(this).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(permissionStepEvent: PermissionStepEvent?) {
        if (permissionStepEvent == null || TextUtils.isEmpty(permissionStepEvent.action)) {
            return
        }
        // Grant or revoke action for the showing accessibility dialog: the usage checker is
        // updated on the dialog's active activity, and the dialog re-runs 500 ms later with true
        // or false.
        val shownDialog = permissionDialog
        if (shownDialog != null && shownDialog.isShowing()) {
            if (TextUtils.equals(permissionStepEvent.action, StringUtils.decodeString("", ""))) {
                val dialog: ApplyPermissionDialog = this.permissionDialog!!
                val activity: Activity? = dialog.getActiveActivity()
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
                val activity: Activity? = dialog.getActiveActivity()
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
        AppLockManager.get(this).loadConfigAsync(getApplicationContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(subscribeEvent: SubscribeEvent) {
        if (isAlive()) {
            invalidateOptionsMenu()
            AppLockManager.get(this)
            // The success toast waits 300 ms and appears only if the screen is still resumed.
            if (AppLockManager.isSubscribed(this) && subscribeEvent.isSubscribed) {
                ThreadUtils.postDelayed(Runnable {
                    if (resumed) {
                        AppUtils.showToastMessage(
                            this,
                            getString(R.string.whatscan_subscribed_successfully)
                        )
                    }
                }, 300)
            }
        }
    }

    final override fun onGlobalLayout() {
        AppLockManager.get(this)
        // Each layout pass hides the navigation bar again unless config shows it or the device is
        // optimized.
        if (!ConfigUtils.shouldShowNavBar(this) && !DeviceCheck.isOptimized(this)) {
            DisplayHelper.setNavigationBarVisible(this, false)
        }
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        StringUtils.decodeString("", "")
        AnalyticsLogger.track()
        // A new intent re-checks intruders.
        checkIntruderAlert()
    }

    final override fun onPause() {
        super.onPause()
        // Clearing resumed makes messages 20 and 21 do nothing until the next resume.
        this.resumed = false
    }

    @Deprecated("Deprecated in Java")
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        DebugLog.handleNotificationPermission(this, requestCode, null)
    }

    /**
     * A helper's get runs before the base resume; then the resume checks run and the feature
     * search view refreshes.
     */
    final override fun onResume() {
        Mixroot.get(this)
        super.onResume()
        onResumeCheck()
        val homeView = this.homeView
        if (homeView != null) {
            homeView.refreshState()
        }
    }

    final override fun onSensorChanged(sensorEvent: SensorEvent?) {
        sIsLockSettingChanged = true
    }

    final override fun onStart() {
        super.onStart()
        // Posts ActivityStartEvent on the default EventBus.
        EventBus.getDefault().post(ActivityStartEvent())
    }

    final override fun onStop() {
        super.onStop()
        // Resets notificationDialogPending and the subscription offer for the next resume.
        notificationDialogPending = false
        isBackPressed = false
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs once, on the first focus after onCreate set actionBarReady; with EXTRA_AUTO_OPEN it
        // starts the service and launches the usage checker off the main thread.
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
                ThreadUtils.getExecutor(-1).execute(Runnable {
                    UsageChecker.getInstance().launch(this, LanguageHelper.getLanguageCode(this))
                })
            }
        }
    }

    /**
     * Shows the ask-like dialog when shouldShowLikeDialog allows and the activity is not
     * finishing, recording the time and incrementing 'show_ask_like_counts', which ends later
     * showings. The result tells onBackPressed whether to stay.
     */
    fun showRateDialog(): Boolean {
        if (!shouldShowLikeDialog() || isFinishing()) {
            return false
        }
        val askLikeUsDialog = AskLikeUsDialog(this)
        askLikeUsDialog.listener = this
        askLikeUsDialog.setCanceledOnTouchOutside(false)
        askLikeUsDialog.show()
        LockPrefs.getInstance().writeLong(
            this,
            "show_rate_or_like_time",
            System.currentTimeMillis()
        )
        AppLockManager.get(this)
        LockPrefs.getInstance().writeInt(LockPrefs.getInstance().readInt(0, this, "show_ask_like_counts") + 1, this, "show_ask_like_counts")
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
        return true
    }

    fun updateAdLayout() {
        val tipsIcon = this.displayUnableTipsIcon
        // Only before the first counted launch and after the locked tab exists: keeps the tip
        // icon, tab line margin and master receiver in step with the display-unable flag and
        // adsEnabled.
        if (tipsIcon == null || this.launchCount >= 1) {
            return
        }
        // When the icon's visibility disagrees with the flag, the pager reloads, and a set flag
        // also preloads the exit ad.
        if ((if (tipsIcon.getVisibility() == 0) 1 else 0) != (if (PrefsHelper.getInstance()
                .isDisplayUnable(this)
        ) 1 else 0)
        ) {
            if (PrefsHelper.getInstance().isDisplayUnable(this)) {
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
        // Start margin 5 dp while the tip shows, 20 dp otherwise.
        layoutParams.setMarginStart(
            DensityUtils.dpToPx((if (PrefsHelper.getInstance()
                    .isDisplayUnable(this) || adsEnabled
            ) 5 else 20).toFloat())
        )
        this.checkIconImage!!.setLayoutParams(layoutParams)
        this.displayUnableTipsIcon!!.setVisibility(if (!PrefsHelper.getInstance()
                .isDisplayUnable(this) && !adsEnabled
        ) View.GONE else View.VISIBLE
        )
        // A visible tip also tries the security prompt and registers the master receiver once; a
        // hidden tip unregisters it.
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
                    ContextCompat.registerReceiver(this, this.masterReceiver!!, intentFilter, 2)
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

    /**
     * When AdsManager allows, clears isBackPressed and lockShown, queues DelayedRunnable kind 3
     * after 300 ms and returns true; otherwise false. showPendingDialog and message 12 use the
     * result to decide whether other prompts wait.
     */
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
        // Shows a home ad only with no permission dialog in the way; the interstitial loader goes
        // first, the third lock loader is the fallback, and nothing shows when neither has loaded.
        if ((permissionDialog == null || !permissionDialog.isShowing()) && (overlayPermissionDialog == null || !overlayPermissionDialog.isShowing() || this.isEmptyViewShown)) {
            if (InterstitialAdLoader.getInstance().canShow(this)) {
                if (InterstitialAdLoader.getInstance().isLoaded()) {
                    val layout = emptyLayout
                    // An empty color config means transparent; any other string must parse as a
                    // color or Color.parseColor throws.
                    InterstitialAdLoader.getInstance().show(
                        2,
                        ConfigUtils.getConfigString(
                            LockApplication.instance,
                            "home_ad_bg_color",
                            "",
                        ).let { if (it.isEmpty()) Color.TRANSPARENT else Color.parseColor(it) },
                        this,
                        layout
                    )
                    return
                } else if (ThirdLockAdLoader.getInstance().isLoaded()) {
                    val layout = emptyLayout
                    ThirdLockAdLoader.getInstance().show(
                        1,
                        ConfigUtils.getConfigString(
                            LockApplication.instance,
                            "third_lock_ad_bg_color",
                            "",
                        ).let { if (it.isEmpty()) Color.TRANSPARENT else Color.parseColor(it) },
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

    /**
     * Marks dialogs blocked at once and queues message 12 to build the overlay permission dialog:
     * true builds the forced variant, false the retry one.
     */
    fun scheduleRefresh(flag: Boolean) {
        this.isDialogBlocked = true
        val message: Message = Message.obtain(handler)
        message.what = 12
        message.obj = flag
        handler.sendMessageDelayed(message, 0)
    }

    /**
     * 检查并安排首页待弹出的弹窗（卸载提示、评分、通知权限、功能介绍）
     */
    fun showPendingDialog(): Boolean {
        // Runs only for non-subscribers, and not while an upgrade dialog is due in subscription
        // mode after the check; the result is true when a notification or feature dialog was
        // queued or a rate showing was recorded.
        if (!AppLockManager.getInstance(this).isSubscribed
            && (!AppLockManager.isSubscriptionSupported(this) || !shouldShowUpgradeDialog() || !upgradeChecked)
        ) {
            // skipNextDialog swallows exactly one call.
            if (skipNextDialog) {
                skipNextDialog = false
                return false
            }
            // Also needs no blocking overlay dialog and no DisplayHelper dialog; calling
            // showSecurityPrompt here queues the prompt as a side effect when permission is
            // granted outside subscription mode.
            if ((firstLaunch || !shouldShowUpgradeDialog() || !AppLockManager.isSubscriptionSupported(this))
                && !isDialogBlocked
                && (!PermissionChecker.getInstance().isGranted(this) || AppLockManager.isSubscriptionSupported(this) || !showSecurityPrompt())
                && DisplayHelper.getInstance().dialog == null
            ) {
                // 检查卸载提示
                val needShowUninstallTips =
                    LockPrefs.getInstance().readBoolean(this, "need_show_uninstall_tips", false)
                val mainHandler: Handler = handler
                // The uninstall tips dialog is built now and shown by message 28 after 500 ms; the
                // call still returns false.
                if (needShowUninstallTips && !leavingPage && !isDialogBlocked && !intruderFlowActive && !AppLockManager.getInstance(
                        this
                    ).isSubscribed
                ) {
                    uninstallTipsShowing = true
                    val uninstallTipsDialog = UnInstallTipsDialog(this)
                    this.uninstallTipsDialog = uninstallTipsDialog
                    uninstallTipsDialog.listener = object : BaseBottomSheetDialog.Listener {
                        override fun onCancel() {
                            uninstallTipsShowing = false
                        }

                        override fun onConfirm() {
                            featureSeen = true
                            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                            viewPager.currentItem = 1
                            val adapters = LockListView.adapters
                            if (adapters.size > 1) {
                                val page = adapters[1]!!
                                page.showGuideAnimation = true
                                page.notifyDataSetChanged()
                            }
                            uninstallTipsDialog!!.dismiss()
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
                                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                            }
                        }
                    })
                    mainHandler.sendEmptyMessageDelayed(28, 500L)
                    return false
                }

                val shouldShowRate: Boolean
                // Rating is skipped during intruder or uninstall tips flows, with the feature flag
                // off, or without an unlock since the last showing; otherwise the unlock count
                // resets and the time and both counters are recorded.
                if (interstitialShowing && (!checkScheduled || FeatureFlags.rateEnabled) || intruderFlowActive || uninstallTipsShowing
                    || uninstallTipsDialog != null || !FeatureFlags.shouldShowRate(this) || LockService.unlockCount <= 0
                ) {
                    shouldShowRate = false
                } else {
                    LockService.unlockCount = 0
                    // 记录展示次数
                    LockPrefs.getInstance()
                        .writeLong(this, "show_rate_or_like_time", System.currentTimeMillis())
                    val settings = AppLockManager.getInstance(this)
                    val showCounts =
                        LockPrefs.getInstance().readInt(0, settings.context, "show_rate_us_counts") + 1
                    AppLockManager.getInstance(this)
                    LockPrefs.getInstance()
                        .writeInt(showCounts, this, "show_rate_us_counts")
                    val settingsNew = AppLockManager.getInstance(this)
                    val showCountsNew =
                        LockPrefs.getInstance().readInt(0, settingsNew.context, "show_rate_us_counts_new") + 1
                    AppLockManager.getInstance(this)
                    LockPrefs.getInstance()
                        .writeInt(showCountsNew, this, "show_rate_us_counts_new")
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
                    // The notification dialog needs rate skipped or like disabled,
                    // canShowNotificationDialog, locking on, notifications off, the service not
                    // running and no forced overlay dialog showing; intruder dialogs make it wait.
                    if ((!shouldShowRate || !FeatureFlags.likeEnabled) && canShowNotificationDialog) {
                        AppLockManager.getInstance(this)
                        if (AppLockManager.getInstance(this).isLockEnabled()
                            && !NotificationHelper.getInstance().isEnabled(this)
                            && !LockService.isRunning
                            && (!isEmptyViewShown || overlayPermissionDialog?.isShowing != true)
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
                                && !AppLockManager.getInstance(this).isTrialActive
                            ) {
                                if (featureTipDialog?.isShowing != true
                                    && LockPrefs.getInstance().readBoolean(this, StringUtils.decodeString("", ""), false)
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

                                        // Granting requests notifications with code 1123 and
                                        // starts message 25's polling after 500 ms.
                                        override fun onGrant() {
                                            notificationPermissionRequested = true
                                            isRequestingPermission = true
                                            NotificationHelper.getInstance().requestNotification(this@HomeActivity, 1123)
                                            handler.sendEmptyMessageDelayed(25, 500L)
                                        }
                                    }

                                    // Shown by message 27 after 800 ms.
                                    mainHandler.sendEmptyMessageDelayed(27, 800L)
                                    return true
                                }
                            }
                        }
                    }
                }
                // The feature dialog needs at least 3 app starts, its preference on and no
                // competing flow; message 26 shows it after 800 ms unless the notification dialog
                // is up.
                if (featureEnabled && !shouldShowRate
                    && LockPrefs.getInstance().readInt(0, this, "app_start_count") >= 3
                    && LockPrefs.getInstance().readBoolean(this, "is_show_home_feature", true)
                    && !LockService.isRunning && !leavingPage && !isDialogBlocked && !intruderFlowActive && !interstitialShowing
                    && !isEmptyViewShown && !uninstallTipsShowing && !AppLockManager.getInstance(this).isIntruderSet()
                    && !AppLockManager.getInstance(this).isTrialActive
                ) {
                    if (notificationDialog?.isShowing != true) {
                        featureTipDialog = RequestFeatureDialog(this, true)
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
        AppLockManager.getInstance(this)
        // Adds the card only when neither a security question nor an email is set; any other case
        // just marks the tip shown.
        if (AppLockManager.getSecurityQuestion(this) == null) {
            AppLockManager.getInstance(this)
            if (TextUtils.isEmpty(AppLockManager.getSecurityEmail(this))) {
                clearContentViews()
                val view = LayoutInflater.from(this).inflate(R.layout.view_home_tip, null)
                val titleView = view.findViewById<TextView>(R.id.tip_title)
                titleView.setText(R.string.security_set_questions_title)
                val contentTextView = view.findViewById<TextView>(R.id.tip_content)
                contentTextView.setText(R.string.security_questions_card_tip)
                view.findViewById<View>(R.id.tip_close).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        clearContentViews()
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                        AppLockManager.getInstance(this@HomeActivity)
                        LockPrefs.getInstance()
                            .writeBoolean(this@HomeActivity, "has_show_security_question_tip", true)
                    }
                })
                if (DisplayHelper.isTablet(this)) {
                    titleView.setTextSize(18.0f)
                    contentTextView.setTextSize(14.0f)
                    val layoutParams = titleView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.setMargins(
                        layoutParams.leftMargin, DensityUtils.dpToPx(12.0f), layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                    titleView.layoutParams = layoutParams
                    val contentLayoutParams = contentTextView.layoutParams as RelativeLayout.LayoutParams
                    contentLayoutParams.setMargins(
                        contentLayoutParams.leftMargin, DensityUtils.dpToPx(12.0f), contentLayoutParams.rightMargin,
                        contentLayoutParams.bottomMargin
                    )
                    contentTextView.layoutParams = contentLayoutParams
                }
                // Tapping the card opens security question setup; both close and tap mark the tip
                // shown.
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        clearContentViews()
                        SecurityQuestionsActivity.start(this@HomeActivity, StringUtils.decodeString("", ""), 1, true)
                        AppLockManager.getInstance(this@HomeActivity)
                        LockPrefs.getInstance()
                            .writeBoolean(this@HomeActivity, "has_show_security_question_tip", true)
                    }
                })
                val params = LinearLayout.LayoutParams(-1, -2)
                appsContainer!!.addView(view, params)
                hasAddedTip = true
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                return
            }
        }
        AppLockManager.getInstance(this)
        LockPrefs.getInstance().writeBoolean(this, "has_show_security_question_tip", true)
    }

    /**
     * 监听使用情况访问权限的变化，权限变化后停止监听并标记权限弹窗。
     */
    fun watchUsageStatsPermission() {
        // Starts one watcher for an app op; the first change reported for this package and that op
        // stops it and flags a showing usage dialog.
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
            // Enters search mode: shows the search layout, hides the home parts and menu items,
            // and builds a new adapter over a sorted copy of lockedAppList; errors are swallowed.
            if (isAlive()) {
                searchLayout!!.setVisibility(View.VISIBLE)
                isHintShown = false
                addMenuItem!!.setVisible(false)
                appsContainer!!.setVisibility(View.GONE)
                lockMenuItem!!.setVisible(false)
                val icon = backIcon
                if (icon != null) {
                    icon.setVisibility(View.GONE)
                }
                findViewById<View>(R.id.main_entrance_layout).setVisibility(View.GONE)
                if (this.appList2 == null) {
                    this.appList2 = ArrayList()
                }
                if (appsContainer == null) {
                    initViews()
                }
                homeView?.rootView?.visibility = View.GONE
                val recyclerView = appRecyclerView!!
                val recyclerLayoutManager: LinearLayoutManager = MyLinearLayoutManager(this)
                // Orientation 1 is vertical.
                recyclerLayoutManager.setOrientation(1)
                recyclerView.setLayoutManager(recyclerLayoutManager)
                this.appList2!!.clear()
                val apps = this.lockedAppList
                if (apps != null) {
                    this.appList2!!.addAll(apps)
                }
                try {
                    Collections.sort(this.appList2, DisplayHelper.getInstance().pool)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val adapter = AppLockAdapter(this, this.appList2)
                this.adapter = adapter
                adapter.callback = object : AppLockCallback {
                    override fun onItemClick(item: AppItem) {
                        showLockOverlayDialog(this@HomeActivity, item)
                    }

                    override fun onItemLongClick(item: AppItem) {
                        updateLockItem(item, false, true)
                    }

                    override fun onOptionClick(position: Int, item: AppItem) {
                        // An option click in search mode also shows an ad before the dialog.
                        AdUtils.showAd(this@HomeActivity, null)
                        val dialog = LockUninstallPreventDialog(this@HomeActivity)
                        dialog.onConfirmListener = LockUninstallPreventCallback(this@HomeActivity, item, dialog)
                        dialog.show()
                    }
                }
                appRecyclerView!!.setAdapter(adapter)
                listContainer!!.setVisibility(View.VISIBLE)
                coordinatorLayout!!.setVisibility(View.GONE)
                emptyLayout!!.setVisibility(View.GONE)
                // Pager swiping stays off until showHomeView turns it back on.
                viewPager.setEnableHorizontalScroll(false)
                searchTypeFeatureLayout!!.setSelected(false)
                searchTypeAppLayout!!.setSelected(true)
                searchTypeFeatureIcon!!.setSelected(false)
                searchTypeFeatureText!!.setSelected(false)
                searchTypeAppText!!.setSelected(true)
                searchTypeAppIcon!!.setSelected(true)
            }
        } catch (e: Throwable) {
            StringUtils.decodeString("", "")
            StringUtils.decodeString("", "")
            e.message
            AnalyticsLogger.flush()
        }
    }

    /**
     * Runs the numbered home prompts on the main looper.
     */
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
                    // obj carries the forced flag from scheduleRefresh.
                    val forceClick = msg.obj as Boolean
                    val dialog = ApplyPermissionDialog(activity, forceClick, forceClick, false)
                    activity.overlayPermissionDialog = dialog
                    dialog.permissionGranted = true
                    // Forced dialogs cancel through CancelListener and report to
                    // ApplyPermissionCallback; retry dialogs report to RetryPermissionCallback.
                    if (forceClick) {
                        activity.isEmptyViewShown = true
                        dialog.setOnCancelListener(CancelListener(activity))
                        dialog.resultListener = ApplyPermissionCallback(activity)
                    } else {
                        dialog.resultListener = RetryPermissionCallback(activity)
                    }
                    // isDialogBlocked follows whether the dialog showed; when it did not and no
                    // security prompt was queued, the other home prompts run.
                    activity.isDialogBlocked = dialog.showIfNeeded()
                    if (!activity.isDialogBlocked && !activity.showSecurityPrompt()) {
                        activity.showPendingDialog()
                    }
                    dialog.setOnDismissListener(DismissListener(activity))
                    // A flow already complete closes the dialog at once.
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

                    if (DisplayHelper.isTablet(activity)) {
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

                    tipView.findViewById<View>(R.id.tip_close).setOnClickListener(HomeTipClickListener(activity, 2.toByte()))
                    tipView.findViewById<View>(R.id.tip_set).setOnClickListener(HomeTipClickListener(activity, 3.toByte()))

                    val layoutParams = LinearLayout.LayoutParams(-1, -2)
                    activity.appsContainer!!.addView(tipView, layoutParams)

                    activity.fingerprintTipShown = true
                    LockPrefs.getInstance().writeLong(activity, "fingerprint_tip_show_time", System.currentTimeMillis())
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                }

                // --- 等待数据就绪后初始化视图 ---
                15 -> {
                    val allLockInfo = AppLockManager.getInstance(activity).appList
                    if (allLockInfo == null) {
                        activity.showLoading(true)
                        activity.handler.sendEmptyMessageDelayed(15, 200L)
                    } else {
                        activity.initViews()
                    }
                }

                // --- 广告预加载 ---
                16 -> {
                    // Interstitial load first, then the exit ad 500 ms later through message 17.
                    InterstitialAdLoader.getInstance().load(activity, 2, null)
                    sendEmptyMessageDelayed(17, 500L)
                }

                17 -> {
                    val loader = ExitAdManager.getInstance()
                    // Both locks are on the same object, so the inner one re-enters without
                    // blocking.
                    synchronized(loader) {
                        synchronized(loader) {
                            loader.load(activity, 1, null)
                        }
                    }
                }

                // --- 入侵者警报弹窗 ---
                // 弹窗已显示时只刷新未查看数量，否则用最新记录创建弹窗。
                18 -> {
                    CameraController.active = false
                    StringUtils.decodeString("", "")
                    AnalyticsLogger.log()
                    val dialog = activity.intruderAlertDialog
                    // Already showing: only the unseen count text changes.
                    if (dialog != null && dialog.isShowing) {
                        val uncheckedCount = AppRepo.getInstance().unknownCount
                        dialog.findViewById<TextView>(R.id.unchecked_count)
                            .setText(uncheckedCount.toString())
                    } else if (AppRepo.getInstance().firstUnknown != null) {
                        val lastVideoRecord = AppRepo.getInstance().firstUnknown
                        val uncheckedCount = AppRepo.getInstance().unknownCount
                        val alertDialog = IntruderAlertDialog(activity)
                        val previewLayout = alertDialog.findViewById<View>(R.id.preview_layout)
                        previewLayout.setClipToOutline(true)
                        try {
                            // Tablets give the preview 30 percent of the screen height.
                            if (DisplayHelper.isTablet(activity)) {
                                val previewParams = previewLayout.layoutParams as LinearLayout.LayoutParams
                                val dims = DisplayHelper.getInstance()
                                dims.updateScreenMetrics(activity)
                                previewParams.height = (dims.screenHeight * 0.3).toInt()
                                previewLayout.layoutParams = previewParams
                            }
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                        }

                        if (LanguageHelper.isLayoutRtl(activity)) {
                            alertDialog.findViewById<View>(R.id.unchecked_count)
                                .setBackgroundResource(R.drawable.shape_lock_selected_flag_rtl)
                        }

                        try {
                            alertDialog.findViewById<TextView>(R.id.intruder_app_name)
                                .setText(lastVideoRecord.appName)
                            // Three fixed package names get built-in icons; the app itself uses
                            // the current launcher icon and its name when that differs from the
                            // default text; any other package loads its own icon.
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
                                val manager = LauncherIconManager.getInstance()
                                val entry = manager.findCurrentItem(activity)
                                if (entry != null) {
                                    val defaultText = activity.getString(R.string.default_text)
                                    val appNameRes = entry.getName()
                                    if (!TextUtils.equals(defaultText, activity.resources.getString(appNameRes))) {
                                        alertDialog.findViewById<TextView>(R.id.intruder_app_name)
                                            .setText(activity.resources.getString(entry.getName()))
                                    }
                                }
                                alertDialog.findViewById<ImageView>(R.id.intruder_app_icon)
                                    .setImageResource(LauncherIconManager.getInstance().findCurrentItem(alertDialog.context).iconRes)
                            } else {
                                try {
                                    IconLoader.load(alertDialog.context, lastVideoRecord.packageName,
                                        alertDialog.findViewById<ImageView>(R.id.intruder_app_icon))
                                } catch (e: Exception) {
                                    // 图标加载失败时忽略
                                }
                            }

                            // The photo loads with Glide's automatic disk cache; any failure in
                            // this block falls back to the intruder icon.
                            val requestManager = Glide.with(alertDialog.context)
                            val requestBuilder = requestManager.load(lastVideoRecord.filePath)
                            val bitmapRequest = requestBuilder.diskCacheStrategy(CacheStrategy.AUTOMATIC) as RequestBuilder<*>
                            bitmapRequest.into(alertDialog.findViewById<ImageView>(R.id.preview_image))
                        } catch (e: Exception) {
                            alertDialog.findViewById<ImageView>(R.id.intruder_app_icon)
                                .setImageResource(R.drawable.ic_intruder)
                        }

                        alertDialog.findViewById<TextView>(R.id.intruder_app_time)
                            .setText(TimeUtils.format(lastVideoRecord.timestamp))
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
                        alertDialog.onActionListener = IntruderDialogListener(activity)
                        alertDialog.setOnDismissListener(DismissResetListener(activity))
                        alertDialog.show()
                    }
                }

                // --- 入侵者询问弹窗 ---
                19 -> {
                    // Builds the ask dialog from the entry deferred by checkIntruderAlert.
                    val askRecord = activity.askIntruderEntry
                    val askDialog = IntruderAskDialog(activity, askRecord)
                    activity.intruderAskDialog = askDialog
                    askDialog.callback = IntruderAskCallback(activity)
                    askDialog.setOnDismissListener(IntruderAskDismissListener(activity))
                    askDialog.show()
                }

                // 没有其他弹窗占用时调用 showRateDialog
                20 -> {
                    // The like dialog yields to a queued or showing intruder alert, a showing ad,
                    // a paused screen, the close flag and the uninstall tips.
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
                    // adCheckPending stays true when an ad was shown.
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
                    if (AppLockManager.getInstance(activity).isBusy) {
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
                    // AdUtils.tryShow reports whether an ad showed; if not, the subscription
                    // screen may open instead.
                    val adLoadedSuccess = AdUtils.tryShow(activity, SubscriptionFlowCallback(activity))
                    if (!adLoadedSuccess) {
                        activity.adCheckPending = false
                        if (!activity.shouldShowGuildMask() && !activity.shouldShowRecommendDialog()) {
                            // The first-show preference opens the subscription screen at once;
                            // otherwise isBackPressed plus the home-subscription preference open
                            // it for non-subscribers.
                            if (LockPrefs.getInstance().readBoolean(activity, "is_home_first_show_subscription", false)) {
                                activity.isBackPressed = false
                                activity.isTipVisible = false
                                LockPrefs.getInstance().writeBoolean(activity, "is_home_first_show_subscription", false)
                                SubscriptionActivity.start(activity, StringUtils.decodeString("", ""))
                                StringUtils.decodeString("", "")
                                AnalyticsLogger.log()
                            } else if (activity.isBackPressed && LockPrefs.getInstance().isHomeShowSubscription(activity)) {
                                if (!AppLockManager.getInstance(activity).isSubscribed) {
                                    activity.isBackPressed = false
                                    activity.isTipVisible = false
                                    LockPrefs.getInstance().setHomeSubscriptionShown(activity)
                                    SubscriptionActivity.start(activity, StringUtils.decodeString("", ""))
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
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    activity.invalidateOptionsMenu()
                    AdUtils.onPurchased(activity)
                    // The purchase toast follows a second later as message 24.
                    sendEmptyMessageDelayed(24, 1000L)
                }

                // --- 版本过低提示 ---
                23 -> {
                    PlayStoreVersionLowerDialog(activity).show()
                }

                // --- 购买成功提示 ---
                24 -> {
                    AppUtils.showToastById(R.string.purchased_success, activity)
                }

                // 未启用时重新打开首页并提示；否则在指纹检查期间继续轮询
                25 -> {
                    val stealthEnabled = NotificationHelper.getInstance().isEnabled(activity)
                    if (!stealthEnabled) {
                        val homeIntent = Intent(activity, HomeActivity::class.java)
                        homeIntent.setFlags(0x40000000)
                        activity.startActivity(homeIntent)
                        val toastText = activity.getString(R.string.hidden_toast_gpt)
                        AppUtils.showToastMessage(activity, toastText)
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    } else if (activity.isFingerprintChecked) {
                        activity.handler.sendEmptyMessageDelayed(25, 200L)
                    }
                }

                // --- 首页功能弹窗 ---
                26 -> {
                    // Shown only with no intruder dialog pending, the close flag off and ads not
                    // blocking; clearing the preference makes it a single showing.
                    if (!activity.adsLoaded) {
                        if (!activity.isCloseShown) {
                            if (!AdsManager.isBlocked(activity)) {
                                if (activity.featureTipDialog != null) {
                                    LockPrefs.getInstance().writeBoolean(activity, "is_show_home_feature", false)
                                    activity.featureTipDialog!!.show()
                                }
                            }
                        }
                    }
                }

                // --- 通知管理弹窗 ---
                27 -> {
                    // With an intruder dialog pending, a showing one makes the notification dialog
                    // give up; its preference is cleared when it shows.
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
                                LockPrefs.getInstance().writeBoolean(activity, StringUtils.decodeString("", ""), false)
                                val notifDialog = activity.notificationDialog
                                notifDialog?.show()
                            }
                        }
                    }
                }

                // --- 卸载提示弹窗 ---
                28 -> {
                    // Shown only while the preference is still set and no permission, blocking or
                    // intruder flag is up; showing clears it and the first-uninstall flag.
                    if (LockPrefs.getInstance().readBoolean(activity, "need_show_uninstall_tips", false)) {
                        if (!activity.isAdShown && !activity.isDialogBlocked && !activity.adsLoaded) {
                            if (!AppLockManager.getInstance(activity).isBusy) {
                                val uninstallDialog = activity.uninstallTipsDialog
                                if (uninstallDialog != null) {
                                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                                    uninstallDialog.show()
                                    LockPrefs.getInstance().setNeedUninstallTips(activity, false)
                                    LockPrefs.getInstance().writeBoolean(activity, "is_first_uninstall", false)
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
}
