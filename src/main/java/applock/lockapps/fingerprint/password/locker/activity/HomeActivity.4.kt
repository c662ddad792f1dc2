package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import android.app.Dialog
import android.hardware.SensorEventListener
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog
import applock.lockapps.fingerprint.password.locker.dialog.RecommendLockAppsDialog
import applock.lockapps.fingerprint.password.locker.service.LockService
import applock.lockapps.fingerprint.password.locker.view.MyViewPager
import com.airbnb.lottie.LottieAnimationView
import com.zennolix.common.view.HollowMaskView
import com.google.android.material.tabs.TabLayout
import model.LockItem
import permission.PermissionChecker
import permission.UsageChecker
import utils.AnalyticsLogger
import utils.AppLockSettings
import utils.AppPreferences
import utils.DeviceCheck
import utils.DimenUtils
import utils.ExecutorHelper
import utils.LayoutDirectionUtil
import utils.PrefsHelper
import utils.TimeFormatter
import listener.AppListObserver
import listener.LayoutReadyRunnable
import listener.ListItemClickListener
import listener.PageChangeListener
import listener.RecommendCallback
import listener.SearchTextWatcher
import listener.SettingsCallback
import listener.ShowRecommendRunnable
import listener.TabSelectListener
import adapter.LockListAdapter
import adapter.LockListView
import ui.HomeTipDialog
import feature.AppSorter
import feature.FeatureFlags
import base.BaseActivity
import observable.ObservableValue

open class HomeActivity : BaseActivity(), View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
    SensorEventListener {
    val handler: ActivityHandler
    val appListLiveData = ObservableValue<List<LockItem>>()
    var isFirstLaunch: Boolean = true
    var launchCount = -1
    var isEmptyViewShown = false
    lateinit var searchEditText: EditText

    var selectedApp: LockItem? = null
    lateinit var searchIcon: ImageView
    lateinit var closeIcon: ImageView
    lateinit var headerIconView: ImageView
    lateinit var dividerView: View
    lateinit var coordinatorLayout: View
    lateinit var imageView: ImageView

    var isFirstLaunch2 = false
    var searchActive = false
    var tabsReady = false
    var pendingRefresh = false

    var homeLayout: ConstraintLayout? = null
    lateinit var searchLayout: ConstraintLayout

    var categoryTabLayout: TabLayout? = null
    lateinit var viewPager: MyViewPager
    var pagerAdapter: LockListView? = null
    lateinit var appRecyclerView: RecyclerView
    var lockedAppList: List<LockItem>? = null
    var adapter: LockListAdapter? = null
    var tipDialog: HomeTipDialog? = null

    lateinit var searchTypeFeatureLayout: LinearLayout
    lateinit var searchTypeAppLayout: LinearLayout
    lateinit var searchTypeFeatureIcon: ImageView
    lateinit var searchTypeAppIcon: ImageView
    lateinit var searchTypeFeatureText: TextView
    lateinit var searchTypeAppText: TextView

    val appList2: ArrayList<LockItem?> = ArrayList<LockItem?>()
    lateinit var titleText: TextView
    lateinit var securityHintText: TextView

    var isMenuEnabled = false

    lateinit var listContainer: RelativeLayout
    var dragStart = 0f
    var dragOffset = 0f

    var isPinVerified = false
    var permissionDialog: ApplyPermissionDialog? = null
    var isAdLoaded = false
    var recommendDialog: RecommendLockAppsDialog? = null


    lateinit var homeAnimation: LottieAnimationView


    lateinit var guideLayout: ConstraintLayout
    var awaitingResult = false

    // set when the fingerprint tip is due
    var isLikeTipPending = false
    var isAdShown = false
    var lastPage = -1
    var guildMaskView: HollowMaskView? = null
    var guideStep = 0

    var pendingLockApp: LockItem? = null
    var awaitingOverlayPermission = false

    fun initViews() {
        showLoadingView(false)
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
        val tabParams = categoryTabLayout!!.getLayoutParams() as ConstraintLayout.LayoutParams
        tabParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        tabParams.height = DimenUtils.dpToPx(
            R.dimen.cm_dp_32,
            this
        )
        tabParams.topMargin =
            DimenUtils.dpToPx(R.dimen.cm_dp_10, this)
        categoryTabLayout!!.setPadding(0, 0, 0, 0)
        categoryTabLayout!!.setLayoutParams(tabParams)
        homeLayout!!.setVisibility(View.VISIBLE)
        findViewById<View>(R.id.iv_search_small).setOnClickListener(this)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        searchEditText.addTextChangedListener(SearchTextWatcher(this))
        appRecyclerView = findViewById<RecyclerView>(R.id.search_list_view)
        viewPager = findViewById<MyViewPager>(R.id.viewpager)
        viewPager.setOffscreenPageLimit(1)
        viewPager.addOnPageChangeListener(PageChangeListener(this))
        this.lockedAppList = AppLockSettings.getInstance(this).lockItems
        pagerAdapter = LockListView(this, this.lockedAppList)
        pagerAdapter!!.listener = ListItemClickListener(this)
        viewPager.setAdapter(pagerAdapter)
        try {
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

        findViewById<View?>(R.id.activity_layout)!!.post(LayoutReadyRunnable(this))

        searchTypeFeatureLayout = findViewById<LinearLayout>(R.id.search_type_feature)
        searchTypeFeatureLayout.setOnClickListener(this)
        searchTypeAppLayout = findViewById<LinearLayout>(R.id.search_type_app)
        searchTypeAppLayout.setOnClickListener(this)
        searchTypeFeatureIcon = findViewById<ImageView>(R.id.search_type_feature_icon)
        searchTypeAppText = findViewById<TextView>(R.id.search_type_app_text)
        searchTypeAppIcon = findViewById<ImageView>(R.id.search_type_app_icon)
        searchTypeFeatureText = findViewById<TextView>(R.id.search_type_feature_text)


        val observer = AppListObserver(this, 0)
        appListLiveData.observe(this, observer)

        guildMaskView = findViewById<HollowMaskView>(R.id.guild_mask_view)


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

            ExecutorHelper.runDelayed(ShowRecommendRunnable(this), 200L)

        }

        isFirstLaunch = false

        updateSecurityScore()

        refreshLockItems(true)

    }

    /**
     * Determines whether the home screen should check for permission-related session steps.
     */
    fun isPermissionSetupNeeded(): Boolean {
        val accessibilityGranted =
            PermissionChecker.instance().isAccessibilityGranted(this)
        val usageGranted = PermissionChecker.instance().isUsageGranted(this)
        val hasSecurityQuestion = UsageChecker.instance().isFeatureEnabled(this)
        StringUtils.decodeString("", "")
        AnalyticsLogger.flush()
        if (hasSecurityQuestion) {
            PrefsHelper.instance().putBoolean(this, EMPTY_TAG, true)
        }

        if (launchCount < 1) {
            if (!accessibilityGranted) {
                UsageChecker.instance()
                if (!Settings.canDrawOverlays(this) || !isFirstLaunch) {
                    return !PrefsHelper.instance().isDisplayUnable(this) || !isFirstLaunch
                }
            }
            PrefsHelper.instance()
                .putBoolean(this, "is_display_unable", false)
            return true
        }
        return accessibilityGranted && (usageGranted || hasSecurityQuestion) || !isFirstLaunch ||
                PrefsHelper.instance().getBoolean(this, EMPTY_TAG, false)
    }

    fun shouldShowGuildMask(): Boolean {
        val maskView: View? = guildMaskView
        if (maskView != null && maskView.getVisibility() == View.VISIBLE ||
            PrefsHelper.instance().getBoolean(this, StringUtils.decodeString("", ""), false)
        ) {
            return true
        }
        val isRecommendShown =
            PrefsHelper.instance().getBoolean(this, EMPTY_TAG, false)
        if (isRecommendShown || launchCount != 1 || isPermissionSetupNeeded()) {
            return false
        }
        val settings = AppLockSettings.getInstance(this)
        settings.markOpened(applicationContext)
        return true
    }

    fun shouldShowRecommendDialog(): Boolean {
        if (PrefsHelper.instance().getBoolean(this, EMPTY_TAG, false)) {
            return false
        }
        if (launchCount != 2 || isPermissionSetupNeeded()) {
            return false
        }
        val settings = AppLockSettings.getInstance(this)
        settings.markOpened(applicationContext)
        return true
    }


    fun shouldShowLikeDialog(): Boolean {
        val settings = AppLockSettings.getInstance(this)
        if (settings.premium || LayoutDirectionUtil.isLayoutRtl(this) || !FeatureFlags.isEnabled(
                this
            )
        ) {
            return false
        }

        val settings2 = AppLockSettings.getInstance(this)
        val prefs = AppPreferences.instance()
        return prefs.getInt(settings2.context, 0, "show_ask_like_counts") < 1
    }

    /**
     * Checks the state of the needed permissions and schedules the matching dialogs and tips.
     */
    fun checkAppStateOnResume() {
        val appSetting = AppLockSettings.getInstance(this)
        val appPref = AppPreferences.instance()
        val lockedSet = appPref.getBoolean(appSetting.context, "is_showed_no_fingerprint_tip", false)
        if (!lockedSet && !AppLockSettings.getInstance(this)
                .isLockedSetupDone() && !appSetting.isDisplayed &&
            AppPreferences.instance()
                .getBoolean(this, "suggest_fingerprint_tip", false) &&
            AppLockSettings.getInstance(this).installTime > 0L
        ) {
            this@HomeActivity.isLikeTipPending = true
        }

        val accessibilityGranted =
            PermissionChecker.instance().isAccessibilityGranted(this)
        val lastPermissionCheck = PermissionChecker.instance().lastCheckTime(this)
        val usageGranted = PermissionChecker.instance().isUsageGranted(this)
        val usageChecker = UsageChecker.instance()
        val isLockReadyOrPending =
            usageChecker.isLockReady() || usageChecker.isLockPending()
        val hasSecurityQuestion = UsageChecker.instance().isFeatureEnabled(this)
        AnalyticsLogger.log(StringUtils.decodeString("", "") + accessibilityGranted)
        AnalyticsLogger.log(StringUtils.decodeString("", "") + TimeFormatter.format(lastPermissionCheck))
        AnalyticsLogger.log(StringUtils.decodeString("", "") + usageGranted)
        AnalyticsLogger.log(StringUtils.decodeString("", "") + isLockReadyOrPending)
        AnalyticsLogger.log(StringUtils.decodeString("", "") + hasSecurityQuestion)
        AnalyticsLogger.log(StringUtils.decodeString("", "") + AppLockSettings.getInstance(this).newVaultUser)

        if (isPermissionSetupNeeded()) {
            if (!accessibilityGranted) {
                val curDialog: Dialog? = permissionDialog
                if (curDialog != null && curDialog.isShowing()) {
                    permissionDialog!!.dismiss()
                }

                this@HomeActivity.isAdShown = true

                this@HomeActivity.permissionDialog =
                    ApplyPermissionDialog(this, true, false, false, false, false, false, 0)
                this@HomeActivity.permissionDialog!!.showIfPermitted()
                this@HomeActivity.permissionDialog!!.setOnDismissListener(DismissListener(this))
                val settingsCallback = SettingsCallback()
                settingsCallback.activity = this
                this@HomeActivity.permissionDialog!!.settingsHolder = settingsCallback

                if (usageGranted) {
                    return
                }
                if (!isLockReadyOrPending) {
                    return
                }
                if (hasSecurityQuestion) {
                    PermissionChecker.instance().requestAccessibility(this)
                } else {
                    this@HomeActivity.isPinVerified = true
                }
                return
            }

            if (!usageGranted) {
                if (isLockReadyOrPending) {
                    if (!DeviceCheck.isRestricted(this)) {
                        ApplyPermissionDialog.dialogMode
                        val isNewVaultUser =
                            AppLockSettings.getInstance(this).newVaultUser || LockService.vaultNewUser
                        if (isNewVaultUser) {
                            PrefsHelper.instance()
                                .putBoolean(this, "is_vault_new_user", false)
                            scheduleRefresh(true)
                            LockService.vaultNewUser =
                                false
                            AppLockSettings.getInstance(this).newVaultUser = false
                        } else {

                            if (hasSecurityQuestion) {
                                PermissionChecker.instance().requestAccessibility(this)
                            } else {
                                awaitingOverlayPermission = true
                                scheduleRefresh(false)
                            }
                        }
                    }
                } else {
                    PermissionChecker.instance().requestAccessibility(this)

                    if (!UsageChecker.instance().hasSecurityQuestion()) {
                        val appSetting2 = AppLockSettings.getInstance(this)
                        val appPref2 = AppPreferences.instance()
                        val localShown = appPref2.getBoolean(
                            appSetting2.context,
                            "has_show_security_question_tip",
                            false
                        ) || TimeFormatter.isExpired(
                            lastPermissionCheck
                        ) || TimeFormatter.isExpired(
                            AppPreferences.instance()
                                .getLong(this, "fingerprint_tip_show_time", 0)
                        )
                        if (!localShown) {
                            addSecurityQuestionTip()
                        }
                    }

                }
            } else {
                val isNewVaultUser2 = AppLockSettings.getInstance(this).newVaultUser
                val headHandler: Handler = this@HomeActivity.handler
                // a new vault user who gets the vault refresh skips the remaining checks
                run checkState@{
                    if (!isNewVaultUser2 && !LockService.vaultNewUser || !isLockReadyOrPending) {
                        if (this@HomeActivity.isLikeTipPending) {
                            headHandler.sendEmptyMessage(13)
                        } else if (lastPermissionCheck > 0) {
                            val appSetting3 = AppLockSettings.getInstance(this)
                            val appPref3 = AppPreferences.instance()
                            val tipFlag = appPref3.getBoolean(
                                appSetting3.context,
                                "has_show_security_question_tip",
                                false
                            ) || TimeFormatter.isExpired(
                                lastPermissionCheck
                            ) || TimeFormatter.isExpired(
                                AppPreferences.instance()
                                    .getLong(this, "fingerprint_tip_show_time", 0)
                            )
                            if (!tipFlag) {
                                addSecurityQuestionTip()
                            }
                        }
                    } else if (!DeviceCheck.isRestricted(this)) {
                        PrefsHelper.instance()
                            .putBoolean(this, "is_vault_new_user", false)
                        scheduleRefresh(true)
                        LockService.vaultNewUser =
                            false
                        AppLockSettings.getInstance(this).newVaultUser = false
                        return@checkState
                    }

                    if (UsageChecker.instance().isAutoStartRequired() && !UsageChecker.instance()
                            .isAutoStartDone(this)
                    ) {
                        if (!DeviceCheck.isRestricted(this)) {
                            scheduleRefresh(false)
                        }
                    } else {
                        val appSetting4 = AppLockSettings.getInstance(this)
                        val appPref4 = AppPreferences.instance()
                        if (appPref4.getInt(appSetting4.context, 0, "show_ask_like_counts") < 1) {
                            this@HomeActivity.isAdLoaded = shouldShowLikeDialog()
                            headHandler.sendEmptyMessageDelayed(20, 2000)
                        }

                    }
                    this@HomeActivity.isMenuEnabled = true
                }

                if (!AppLockSettings.getInstance(this).isFirstOpen) {
                    StringUtils.decodeString("", "")
                    AnalyticsLogger.flush()
                    val startPrefs = AppPreferences.instance()
                    startPrefs.putInt(
                        this,
                        startPrefs.getInt(this, 0, "app_start_count") + 1,
                        "app_start_count"
                    )
                }
            }

            val versionTag = StringUtils.decodeString("", "")
            UsageChecker.instance()
            AnalyticsLogger.log(versionTag + UsageChecker.getVersionName())
            AnalyticsLogger.log(StringUtils.decodeString("", "") + Build.MODEL)
            return
        }

        adsVisible = true
    }


    /**
     * Helper to check if we should show the upgrade dialog.
     */
    fun shouldShowUpgradeDialog(): Boolean {
        val upgradeTimes: Int = AppPreferences.instance().getUpgradeTimes(this)
        if (upgradeTimes < 4) {
            val startCount = AppPreferences.instance().getInt(this, 0, "count_check_upgrade")
            if (startCount >= AppPreferences.instance().getInt(this, 0, "count_next_show_upgrade")) {
                return true
            }
        }
        return false
    }

    /**
     * Reloads the lock items into the pager and the search list.
     */
    fun refreshAppList() {
        if (pagerAdapter != null) {
            lockedAppList = AppLockSettings.getInstance(this).lockItems
            try {
                markLockedApps()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            pagerAdapter!!.update(lockedAppList, true)
            pagerAdapter!!.refresh()

            refreshLockItems(true)

            if (adapter != null) {
                appList2.clear()
                val items = lockedAppList
                if (items != null) {
                    appList2.addAll(items)
                }
                try {
                    this.appList2.sortWith(AppSorter.instance().comparator)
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
        if (position != -1) {
            val currentAdapter = pagerAdapter
            if (currentAdapter != null) {
                currentAdapter.select(position)
                lastPage = -1
                pagerAdapter!!.refresh()
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_TAG: String = StringUtils.decodeString("", "")

        @JvmField
        var lockShown: Boolean = false

        @JvmField
        var adsVisible: Boolean = false
    }
}
