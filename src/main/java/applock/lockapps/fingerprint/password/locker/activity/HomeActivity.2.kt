package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import android.Manifest
import android.content.pm.PackageManager
import android.hardware.SensorEventListener
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.dialog.ApplyFingerprintUnlockDialog
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAlertDialog
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAskDialog
import applock.lockapps.fingerprint.password.locker.dialog.NoFingerprintLockingDialog
import applock.lockapps.fingerprint.password.locker.dialog.QuitAdsDialog
import applock.lockapps.fingerprint.password.locker.dialog.RecommendLockAppsDialog
import applock.lockapps.fingerprint.password.locker.dialog.UnInstallTipsDialog
import applock.lockapps.fingerprint.password.locker.view.AppSearchView
import applock.lockapps.fingerprint.password.locker.view.MyViewPager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout

import e9.IntruderRecord
import j9.AdConfig
import j9.AnalyticsLogger
import j9.AppLockSettings
import j9.AppPreferences
import j9.DeviceCheck
import j9.DimenUtils
import j9.EventLogger
import j9.ExecutorHelper
import j9.LayoutDirectionUtil
import j9.PrefsHelper
import k7.IntruderAskCallback
import k7.IntruderAskDismissListener
import x7.IntruderLoadTask
import x7.IntruderRecordManager
import x7.SessionState
import y8.BaseActivity
import z8.SubscriptionChecker

class HomeActivity : BaseActivity(), View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
    SensorEventListener {

    lateinit var toolbar: Toolbar
    lateinit var addMenuItem: MenuItem
    lateinit var lockMenuItem: MenuItem
    var appsContainer: RelativeLayout? = null
    lateinit var checkIconImage: ImageView
    lateinit var displayUnableTipsIcon: ImageView
    var appRecyclerView: RecyclerView? = null
    var emptyLayout: LinearLayout? = null
    lateinit var searchIcon: ImageView
    var categoryTabLayout: TabLayout? = null
    lateinit var notificationRedDot: ImageView
    lateinit var listContainer: RelativeLayout
    lateinit var headerLayout: ConstraintLayout
    lateinit var iconView: ImageView
    lateinit var lottieView: LottieAnimationView
    lateinit var menuIconThree: ImageView
    var searchView: AppSearchView? = null
    lateinit var titleText: TextView
    var viewPager: MyViewPager? = null
    var backIcon: ImageView? = null
    lateinit var searchLayout: ConstraintLayout
    lateinit var coordinatorLayout: View
    lateinit var contentView: View
    lateinit var searchEditText: EditText
    lateinit var homeLayout: ConstraintLayout
    lateinit var searchTypeFeatureText: TextView
    var adLoader: IntruderRecord? = null
    var askIntruderEntry: IntruderRecord? = null

    var isLikeTipPending = false
    var uninstallTipsDialog: UnInstallTipsDialog? = null
    var permissionDialog: ApplyPermissionDialog? = null
    var overlayPermissionDialog: ApplyPermissionDialog? = null
    var intruderAlertDialog: IntruderAlertDialog? = null
    var recommendDialog: RecommendLockAppsDialog? = null
    var quitAdsDialog: QuitAdsDialog? = null
    var intruderAskDialog: IntruderAskDialog? = null
    var fingerprintDialog: ApplyFingerprintUnlockDialog? = null
    var noFingerprintDialog: NoFingerprintLockingDialog? = null
    var hasAddedTip = false
    var adLayoutPending = false
    var adLayoutReady = false
    var adsLoaded = false
    var fingerprintTipShown = false
    var isFirstLaunch = true
    var resumed = false
    var awaitingOverlayPermission = false
    var isOverlayChecked = false
    var isDialogBlocked = false
    var isAdShowing = false
    var isHintShown = false
    var actionBarReady = false

    val handler = ActivityHandler(this)


    fun adjustLayoutMargins() {
        val browserLayout = findViewById<RelativeLayout>(R.id.browser_layout)
        browserLayout.setOnClickListener(this)

        val headerParams = headerLayout.layoutParams as LinearLayout.LayoutParams
        val iconLayout = findViewById<LinearLayout>(R.id.icon_layout)
        val iconParams = iconLayout.layoutParams as LinearLayout.LayoutParams

        val margin4dp = DimenUtils.getPx(R.dimen.cm_dp_6, this)
        val margin8dp = margin4dp * 2

        iconParams.marginStart = margin8dp
        iconParams.marginEnd = margin8dp

        val adConfig = AdConfig.getInstance()
        adConfig.init(this)

        val dp15 = DimenUtils.dp(30f)
        headerParams.width = adConfig.screenWidth - dp15

        if (AppPreferences.get().isSearchLayoutActive(this)
            && findViewById<View>(R.id.iv_search_small).visibility == View.GONE
        ) {
            val result = StringUtils.decodeString("", "")
            val value = StringUtils.decodeString("", "")
            EventLogger.log(result, value)

            val notificationLayout = findViewById<RelativeLayout>(R.id.notification_layout)
            notificationLayout.visibility = View.VISIBLE
            notificationLayout.setOnClickListener(this)

            val notificationText = findViewById<TextView>(R.id.notification_tv)
            val notifTextParams = notificationText.layoutParams
            notifTextParams.width = headerParams.width / 4 - margin8dp*2
            notificationText.layoutParams = notifTextParams

            if (!isAdShowing) {
                EventLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            } else {
                EventLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }

            val browserParamsWithIcon = browserLayout.layoutParams as LinearLayout.LayoutParams
            browserParamsWithIcon.marginStart = margin8dp * 2
            browserParamsWithIcon.marginEnd = margin8dp
            if (AdConfig.isTablet(this)) {
                browserParamsWithIcon.marginStart = margin4dp * 8
                browserParamsWithIcon.marginEnd = margin8dp * 2
            }
            browserLayout.layoutParams = browserParamsWithIcon

            val tabletNotificationParams = notificationLayout.layoutParams as LinearLayout.LayoutParams
            tabletNotificationParams.width = headerParams.width / 4 - (margin8dp * 2)
            notificationLayout.layoutParams = tabletNotificationParams
        } else {
            val browserParamsNoIcon = browserLayout.layoutParams as LinearLayout.LayoutParams
            if (AdConfig.isTablet(this)) {
                browserParamsNoIcon.marginStart = margin4dp * 8
                browserParamsNoIcon.marginEnd = margin8dp * 2
            }
            browserLayout.layoutParams = browserParamsNoIcon
        }

        if (LayoutDirectionUtil.isRtl(this)) {
            iconLayout.measure(0, 0)
            val width = iconLayout.measuredWidth
            iconParams.width = if (width > 0) width else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        iconLayout.layoutParams = iconParams
        headerLayout.layoutParams = headerParams
    }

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

    fun clearContentViews() {
        if (appsContainer != null) {
            appsContainer!!.removeAllViews()
            fingerprintTipShown = false
            hasAddedTip = false
            isLikeTipPending = false
        }
    }

    val tabTitleIds = intArrayOf(R.string.password_unlocked, R.string.locked)


    fun createCategoryTab(position: Int): View {
        val inflater = LayoutInflater.from(this)
        val root = inflater.inflate(R.layout.item_new_app_category_tab, null, false)

        val tabText = root.findViewById<TextView>(R.id.tv_app_category)
        val tabLayout = root.findViewById<ConstraintLayout>(R.id.tv_app_category_layout)
        tabText.setText(tabTitleIds[position])
        tabText.isSelected = position == 0

        val layoutParams = tabLayout.layoutParams as ConstraintLayout.LayoutParams
        if (position == 0) {
            layoutParams.marginEnd = DimenUtils.getPx(R.dimen.dp_40,this)
            root.findViewById<ImageView>(R.id.tab_icon).setImageResource(R.drawable.shape_tab_unlock_icon)
            root.findViewById<View>(R.id.tab_icon).isSelected = true
        } else {
            checkIconImage = root.findViewById<ImageView>(R.id.tab_line)
            displayUnableTipsIcon = root.findViewById<ImageView>(R.id.display_unable_tips)

            val shouldShow = PrefsHelper.getInstance().isDisplayUnable(this)
            displayUnableTipsIcon.visibility = if (shouldShow) View.VISIBLE else View.GONE

            layoutParams.marginEnd = 0
            root.findViewById<ImageView>(R.id.tab_icon).setImageResource(R.drawable.shape_tab_lock_icon)
        }

        root.setPadding(0, 0, 0, 0)
        tabLayout.layoutParams = layoutParams

        root.findViewById<View>(R.id.tab_line).isSelected = if (position == 0) true else false

        return root
    }

    fun showHomeView() {
        if (appsContainer == null || appRecyclerView == null || viewPager == null || emptyLayout == null || categoryTabLayout == null) {
            initViews()
        }
        val editText: View = searchEditText
        try {
            val imm = editText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        searchEditText.setText("")

        if (adLayoutPending) {
            backIcon?.visibility = View.VISIBLE
        }
        appsContainer!!.visibility = View.VISIBLE
        findViewById<View>(R.id.main_entrance_layout).visibility = View.VISIBLE
        searchLayout.visibility = View.GONE
        listContainer.visibility = View.GONE
        contentView.visibility = View.VISIBLE
        emptyLayout!!.visibility = View.VISIBLE
        searchIcon.visibility = View.GONE
        viewPager!!.setEnableHorizontalScroll(true)

        // the settings instance is created before each of its static checks
        AppLockSettings.getInstance(this)
        if (AppLockSettings.isStateResetEnabled(this) && !DeviceCheck.isStateResetBlocked(this)) {
            AdConfig.setState(false, this)
        }
        searchView?.setKeyword("")
        searchView?.clearFilter()
        AppLockSettings.getInstance(this)
        if (AppLockSettings.isAddMenuEnabled(this)) {
            AppLockSettings.getInstance(this)
            addMenuItem.isVisible = !AppLockSettings.isAddMenuHidden(this)
        } else {
            AppLockSettings.getInstance(this)
            if (AppLockSettings.isPremiumMenuEnabled(this)) {
                addMenuItem.isVisible =
                    SubscriptionChecker.isSubscribed(this) && DeviceCheck.getFlag(
                        this,
                        "is_enable_home_premium"
                    )
            }
        }
        lockMenuItem.isVisible = true
        toolbar.visibility = View.VISIBLE

        if (resumed) {
            EventLogger.logAction(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
        }
    }

    fun checkIntruderAlert() {
        val settings = AppLockSettings.getInstance(this)
        if (AppPreferences.get().getBoolean(settings.prefs, "enable_intruder", false)
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            AppLockSettings.getInstance(this)
            AppLockSettings.setIntruderEnabled(this, false)
        }

        StringUtils.decodeString("", "")
        AnalyticsLogger.logIntruderEvent()

        val manager = IntruderRecordManager.getInstance()
        val context = applicationContext

        ExecutorHelper.getExecutor(-1).execute(IntruderLoadTask(
            manager,
            context,
            object : IntruderRecordManager.OnLoadListener {
                override fun onLoaded() {
                    val record = IntruderRecordManager.getInstance().record
                    if (record != null) {
                        val isBlocked = awaitingOverlayPermission || isDialogBlocked
                        if (!isBlocked) {
                            StringUtils.decodeString("", "")
                            AnalyticsLogger.logIntruderEvent()
                            isOverlayChecked = true
                            adsLoaded = true
                            handler.sendEmptyMessage(18)
                        } else {
                            StringUtils.decodeString("", "")
                            AnalyticsLogger.logIntruderEvent()
                            adLoader = IntruderRecordManager.getInstance().record
                        }
                    } else if (SessionState.isActive) {
                        StringUtils.decodeString("", "")
                        AnalyticsLogger.logIntruderEvent()
                        val isBlocked2 = awaitingOverlayPermission || isDialogBlocked
                        if (!isBlocked2) {
                            adsLoaded = true
                            isOverlayChecked = true
                            SessionState.isActive = false
                        }
                    }
                }
            }))

        if (!AppLockSettings.getInstance(this).isIntruderAskHandled() && AppLockSettings.getInstance(this).hasPendingIntruderAsk()) {
            val stored = AppPreferences.get().getString(AppLockSettings.getInstance(this).prefs, "ask_intruder_detail")
            // regex split without trailing empty parts, as String.split does
            val parsed = stored.split(StringUtils.decodeString("", "").toRegex()).dropLastWhile { it.isEmpty() }
            if (parsed.size == 3) {
                val entry = IntruderRecord()
                entry.name = parsed[0]
                entry.photoPath = parsed[1]
                entry.timestamp = parsed[2].toLong()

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

}
