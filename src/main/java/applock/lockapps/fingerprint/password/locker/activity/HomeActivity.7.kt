package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import admanager.AdManager
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.hardware.SensorEventListener
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.ads.IabLife
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog
import applock.lockapps.fingerprint.password.locker.view.HomeView
import base.BaseActivity
import broadcast.BroadcastSender
import applock.lockapps.fingerprint.password.locker.activity.LockCallbackListener
import click.ClickAction
import com.airbnb.lottie.LottieAnimationView
import helpers.AdOnClickHandler
import helpers.HomeAdListener
import helpers.SettingClickListener
import helpers.WindowUtil
import integrity.IntegrityCheck
import java.util.Arrays
import locklist.LockListView
import subscription.SubscriptionChecker
import utils.AnalyticsLogger
import utils.AppLockSettings
import utils.AppPreferences
import utils.DeviceCheck
import utils.DimenUtils
import utils.DimenUtilsHolder
import utils.EventLogger
import utils.ExecutorHelper
import utils.KeyboardUtil
import utils.PrefsHelper
import verification.IntegrityCheckAlt
import viewsupport.ViewInsetsHelper
import viewtasks.InsetsPaddingListener
import viewtasks.ViewPostRunnable

open class HomeActivity : BaseActivity(), View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, SensorEventListener {

    companion object {
        @JvmField
        val EMPTY_TAG: String = StringUtils.decodeString("", "")
    }

    var searchEditText: EditText? = null

    var initialized = false

    var adManager : AdManager? = null
    var iabLife: IabLife? = null
    var homeLayout: ConstraintLayout?= null

    var notificationRedDot : ImageView? = null
    var iconView : ImageView?= null
    var menuIconThree: ImageView? = null
    var homeView : HomeView?= null


    var coordinatorLayout: View? = null

    var searchTypeFeatureLayout: LinearLayout? = null
    var actionBarReady = false
    var toolbar: Toolbar? = null
    var backIcon: ImageView? = null

    var searchTypeFeatureText: TextView? = null
    var titleText: TextView? = null
    var homeAnimation: LottieAnimationView?= null
    var headerLayout: ConstraintLayout?= null
    var appsContainer: RelativeLayout? = null
    var guideLayout:ConstraintLayout?= null
    var guildShown = false
    var emptyLayout:LinearLayout?= null

    var awaitingResult = false

    var isAdShowing = false

    var isRecreated : Boolean = false

    var launchCount = -1
    var isFirstLaunch = true


    var pagerAdapter: LockListView? = null

    var addMenuItem: MenuItem? = null
    var lockMenuItem: MenuItem? = null
    var menuItemThree: MenuItem?= null

    var overlayPermissionDialog: ApplyPermissionDialog?= null

    var isRefreshing = false



    var adsLoaded = false

    var checkScheduled = false



    var dragStart = 0f
    var dragOffset: Float = 0f

    val handler: ActivityHandler

    val lockCallback: LockCallback


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            isRecreated = true
        }

        launchCount = DeviceCheck.getLaunchCount(this)

        isRefreshing = true


        // Verifies a slice of the integrity string; any mismatch or error aborts startup.
        // On even milliseconds only a random-length prefix is compared.
        try {
            val substring = IntegrityCheck.getSignature(this).substring( 682,  713)
            val charset = Charsets.UTF_8
            val encodedBytes : ByteArray = substring.toByteArray(charset)
            val expectedCharset = Charsets.UTF_8

            val decodedBytes: ByteArray = "".toByteArray(expectedCharset)
            if (System.currentTimeMillis() % 2L == 0L) {
                val n = IntegrityCheck.random.nextInt(0,encodedBytes.size /2)
                var checkResult = 0x8000000
                for (i in 0..n) {
                    if (encodedBytes[i] != decodedBytes[i]) {
                        checkResult = 0x10
                        break
                    }
                }
                if (checkResult xor 0x8000000 != 0) {
                    IntegrityCheck.onFailure()
                    throw NullPointerException()
                }
            } else {
                if (!Arrays.equals(decodedBytes, encodedBytes)) {
                    IntegrityCheck.onFailure()
                    throw NullPointerException()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheck.onFailure()
            throw NullPointerException()
        }

        try {
            val substring = IntegrityCheckAlt.getSignature(this).substring(1076, 1107)
            val encodedBytes = substring.toByteArray(Charsets.UTF_8)
            val decodedBytes = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2L == 0L) {
                val n = IntegrityCheckAlt.random.nextInt(0, encodedBytes.size / 2)
                var checkResult = 0x8000000
                for (i in 0..n) {
                    if (encodedBytes[i] != decodedBytes[i]) {
                        checkResult = 0x10
                        break
                    }
                }
                if (checkResult xor 0x8000000 != 0) {
                    IntegrityCheckAlt.onFailure()
                    throw NullPointerException()
                }
            } else {
                if (!Arrays.equals(decodedBytes, encodedBytes)) {
                    IntegrityCheckAlt.onFailure()
                    throw NullPointerException()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheckAlt.onFailure()
            throw NullPointerException()
        }



        val window = window

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowUtil.setup(window)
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

        setContentView(R.layout.activity_home)


        try {
            val viewById = findViewById<View>(R.id.activity_layout)
            if (viewById != null) {
                val statusBarHeight = DimenUtilsHolder.getInstance().getStatusBarHeight(this)
                val isShowStatusBarView = DimenUtilsHolder.getInstance().hasNavigationBar(this)
                var navigationBarHeight = 0
                if (!AppLockSettings.getInstance(this).isNewStyle(this) || DeviceCheck.needsBottomPadding(this)) {
                    if (isShowStatusBarView) {
                        navigationBarHeight = DimenUtilsHolder.getInstance().getNavigationBarHeight(this)
                    }
                }
                try {
                    viewById.setPadding(viewById.paddingLeft, statusBarHeight, viewById.paddingRight, navigationBarHeight)
                } catch (e: Exception) {
                }

                val listener = InsetsPaddingListener(this, viewById)
                ViewInsetsHelper.ListenerSetter.setInsetsListener(viewById, listener)

                ViewInsetsHelper.InsetsRequester.requestInsets(viewById)

            }
        } catch (e: Exception) {
        }


        // Without the expected layout or lock setup, hand off to another screen.
        val securityCountView = findViewById<View>(R.id.home_security_count)

        if (securityCountView != null) {
            if (AppLockSettings.getInstance(this).lockData != null || launchCount >= 1) {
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


        awaitingResult = AppPreferences.getInstance().getBoolean(this, StringUtils.decodeString("", ""), true)

        if (awaitingResult) {
            AppPreferences.getInstance().putBoolean(this, StringUtils.decodeString("", ""), false)
        }

        iconView = findViewById(R.id.theme_red_point)
        notificationRedDot = findViewById(R.id.notification_red_point)
        menuIconThree = findViewById(R.id.vault_red_point)
        headerLayout = findViewById(R.id.main_layout)

        guideLayout = findViewById(R.id.home_guild_layout)

        adjustLayoutMargins()

        val isHaveSetSecurityQuestion = AppLockSettings.getInstance(this).isNewStyle(this) && !AppPreferences.getInstance().getBoolean(this, StringUtils.decodeString("", ""), false)
        if (isHaveSetSecurityQuestion) {
            AppPreferences.getInstance().putBoolean(this, StringUtils.decodeString("", ""), true)

            val homeScroll = findViewById<HorizontalScrollView>(R.id.home_scroll)
            if (homeScroll != null) {
                homeScroll.post(ViewPostRunnable(homeScroll, 1))
            }
        }


        if (AppLockSettings.getInstance(this).isNewStyle(this) && !AppPreferences.getInstance().getBoolean(this, StringUtils.decodeString("", ""), false)) {

            val browserPoint = findViewById<ImageView>(R.id.browser_point)
            val startVersionCode = PrefsHelper.getInstance().getInt(this, 0, "start_version_code")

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

        initialized = true

        toolbar = findViewById(R.id.toolbar)
        toolbar!!.setLogo(R.drawable.ic_xlock)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        actionBarReady = true

        appsContainer = findViewById(R.id.tip_layout)
        emptyLayout = findViewById(R.id.home_ad_layout)

        checkAppStateOnResume()

        backIcon = findViewById(R.id.icon_setting_point)


        val callback: LockCallbackListener? = lockCallback
        callback?.let {
            it.attach(this)

            val isRemoveAds = DeviceCheck.isAdsRemoved(this)
            if (!isRemoveAds) {
                it.getState().observe(this, AdOnClickHandler(this))
            }
        }


        val isAppLockState = AppLockSettings.getInstance(this).appsData == null
        if (isAppLockState) {
            showLoadingView(true)
            handler.sendEmptyMessageDelayed(15, 200)
        } else {
            initViews()
        }

        ExecutorHelper.getExecutor(-1).execute(HomeAdListener(this))

        if (launchCount >= 1 && PrefsHelper.getInstance().getBoolean(this, StringUtils.decodeString("", ""), true)) {


            PrefsHelper.getInstance().putBoolean(this, StringUtils.decodeString("", ""), false)

            EventLogger.logEventWithValue(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), DimenUtils.formatCount(launchCount))
        }
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuItemThree = menu.add(0 , 2, 0 ,"")
        menuItemThree!!.actionView = layoutInflater.inflate(R.layout.menu_home_search, null)
        menuItemThree!!.actionView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                PrefsHelper.getInstance().putBoolean(this@HomeActivity , "show_home_guild",false)

                EventLogger.logEventWithValue(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))

                val tag = EMPTY_TAG
                this@HomeActivity.showAppList()
                searchEditText!!.requestFocus()
                KeyboardUtil.showKeyboard(searchEditText)
            }

        })


        homeAnimation = menuItemThree!!.actionView!!.findViewById(R.id.home_search_iocn)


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
                DimenUtilsHolder.getInstance().refresh(this@HomeActivity)
                DimenUtils.dpToPx(36f)

                AnalyticsLogger.debug()

                if (guildShown) {
                    ExecutorHelper.postDelayed(GuideTask(this@HomeActivity), 200)

                }
            }

        })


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
            lp.marginStart = DimenUtils.dpToPx(16f)
            addsView.layoutParams = lp
        }


        val isHaveAppLock = AppLockSettings.getInstance(this).isAdsEnabled(this)
        if (isHaveAppLock) {
            if (addMenuItem!!.actionView != null) {
                addMenuItem!!.actionView!!.setOnClickListener(object : ClickAction() {
                    override fun onClickAction() {
                        if (iabLife == null) {
                            initIabListener()
                        }
                        if (iabLife != null) {
                            EventLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                            BroadcastSender.getInstance(this@HomeActivity).send(Intent(StringUtils.decodeString("", "")))
                            iabLife?.startPurchase(this@HomeActivity)
                        }
                    }


                }
                )
            }

            val isSupportPremium = SubscriptionChecker.isAvailable(this) && DeviceCheck.getRemoteFlag(this, "is_enable_home_premium")

            addMenuItem!!.isVisible = isSupportPremium


            if (addMenuItem!!.isVisible) {
                EventLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
        } else if (AppLockSettings.getInstance(this).isSubscriptionEnabled(this)) {

            if (addMenuItem!!.actionView != null) {
                EventLogger.logEventWithValue(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))

                addMenuItem!!.actionView!!.setOnClickListener(object : ClickAction() {
                    override fun onClickAction() {
                        SubscriptionActivity.start(this@HomeActivity, StringUtils.decodeString("", ""))
                        StringUtils.decodeString("", "")
                        AnalyticsLogger.debug()
                    }
                })

                addMenuItem!!.isVisible = !AppLockSettings.getInstance(this).isPremium(this)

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
            lp.marginStart = DimenUtils.dpToPx(16f)
            menuSetView.layoutParams = lp
        }

        if (lockMenuItem!!.actionView != null) {
            lockMenuItem!!.actionView!!.setOnClickListener(SettingClickListener(this))
        }
        return super.onCreateOptionsMenu(menu)
    }

}
