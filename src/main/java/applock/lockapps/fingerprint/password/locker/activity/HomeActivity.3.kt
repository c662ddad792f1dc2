package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import android.app.Activity
import android.app.Dialog
import android.hardware.SensorEventListener
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.ads.AdLifecycleObserver
import applock.lockapps.fingerprint.password.locker.ads.IabLife
import applock.lockapps.fingerprint.password.locker.base.LockApplication
import applock.lockapps.fingerprint.password.locker.dialog.ApplyFingerprintUnlockDialog
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog
import applock.lockapps.fingerprint.password.locker.dialog.RecommendLockAppsDialog
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog
import applock.lockapps.fingerprint.password.locker.dialog.UnInstallTipsDialog
import applock.lockapps.fingerprint.password.locker.service.LockService
import applock.lockapps.fingerprint.password.locker.view.MyViewPager
import com.zennolix.common.view.HollowMaskView
import task.LockRefreshTask
import model.LockItem
import text.LocaleTextBuilder
import helper.AnalyticsLogger
import helper.AppLockSettings
import helper.AppPreferences
import helper.DeviceCheck
import helper.EventLogger
import helper.ExecutorHelper
import helper.LayoutDirectionUtil
import helper.TextChecks
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import lock.LockListAdapter
import lock.LockListView
import admanager.AdManager
import session.LockSession
import adtools.AdUtils
import security.LockedAppFinder
import snackbar.SnackbarHelper
import transliteration.Transliterator
import toast.ToastHelper
import notice.NoticeHelper
import permission.PermissionChecker
import permission.UsageChecker
import apps.ActivityTracker
import apps.AppSorter
import apps.RecentAppsHelper
import tips.FeatureTipDialog
import screen.BaseActivity

class HomeActivity : BaseActivity(), View.OnClickListener,
    ViewTreeObserver.OnGlobalLayoutListener, SensorEventListener {
    var menuIconThree: ImageView? = null
    var dividerView: View? = null

    var coordinatorLayout: View? = null
    var rootLayout: ConstraintLayout? = null
    var hollowMaskView: HollowMaskView? = null
    var fingerprintUnlockDialog: ApplyFingerprintUnlockDialog? = null

    var searchTypeAppLayout: LinearLayout? = null
    var closeIcon: ImageView? = null
    var searchTypeFeatureLayout: LinearLayout? = null
    var containerLayout: LinearLayout? = null
    var headerIconView: ImageView? = null

    @JvmField
    var searchTypeAppText: TextView? = null
    var toolbar: Toolbar? = null
    var searchTypeFeatureText: TextView? = null
    var viewPager: MyViewPager? = null
    var titleText: TextView? = null
    var contentView: View? = null
    var securityHintText: TextView? = null
    var searchTypeFeatureIcon: ImageView? = null
    var appsContainer: RelativeLayout? = null
    var listContainer: RelativeLayout? = null
    var compositeView: LockListView? = null
    var hasAddedTip = false
    var isFeatureEnabled = true
    var pendingLockSession: LockSession? = null
    var isFingerprintChecked = false
    var fingerprintTipShown = false
    val appList = ArrayList<LockItem>()
    var itemList = ArrayList<LockItem>()


    fun updateLockItem(item: LockItem, hasRateFlag: Boolean, isRateFlag: Boolean) {
        if (item.isRecentItem()) {
            AppLockSettings.getInstance(this).setRecentLocked(this, item.isLocked)
            updateSecurityScore()
            val eventName = StringUtils.decodeString("", "")
            EventLogger.log(
                eventName,
                if (item.isLocked) StringUtils.decodeString("", "") else StringUtils.decodeString("", "")
            )
        } else if (item.isUninstallItem()) {
            AppPreferences.getInstance().setUninstallTipEnabled(this, false)
            AppPreferences.getInstance().putBoolean(this, "is_first_uninstall", false)
            if (item.isLocked) {
                AdUtils.preloadAd(this, null)
                if (!awaitingResult && (!isRateFlag || SetSecurityQuestionsDialog.tryShow(
                        this, getString(R.string.locked_successfully)
                    ) == null)
                ) {
                    ToastHelper.show(R.string.turned_on_successfully, this)
                }
                val eventName = StringUtils.decodeString("", "")
                val eventKey = StringUtils.decodeString("", "")
                val eventValue = if (AppLockSettings.getInstance(this).getRecoveryData(this) == null) {
                    if (TextUtils.isEmpty(AppLockSettings.getInstance(this).getRecoveryText(this))) {
                        StringUtils.decodeString("", "")
                    } else {
                        StringUtils.decodeString("", "")
                    }
                } else {
                    StringUtils.decodeString("", "")
                }
                EventLogger.logEvent(eventName, eventKey, eventValue)
            } else {
                ToastHelper.show(R.string.turned_off_successfully, this)
                EventLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
            AppLockSettings.getInstance(this).setUninstallLocked(this, item.isLocked)
        }
        val country = Locale.getDefault().country
        if (!item.isUninstallItem()) {
            if (appItemTouchHelper == null) {
                if (item.isLocked) {
                    AdUtils.preloadAd(this, null)
                    if (!awaitingResult && (!isRateFlag || SetSecurityQuestionsDialog.tryShow(
                            this, getString(R.string.locked_successfully)
                        ) == null)
                    ) {
                        ToastHelper.showMessage(
                            this, resources.getString(
                                R.string.locked_successfully_tip, item.getAppName()
                            )
                        )
                    }
                    EventLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    EventLogger.log(
                        StringUtils.decodeString("", ""),
                        LocaleTextBuilder.newBuilder(country).append(StringUtils.decodeString("", ""))
                            .append(item.packageName).toString()
                    )
                } else {
                    val activity: Activity? = ActivityTracker.getInstance().getTopActivity()
                    if (activity != null) {
                        SnackbarHelper.show(
                            activity, resources.getString(
                                R.string.unlocked_successfully_tip, item.getAppName()
                            ), true, false, true
                        )
                    }
                    EventLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    EventLogger.log(
                        StringUtils.decodeString("", ""),
                        LocaleTextBuilder.newBuilder(country).append(StringUtils.decodeString("", ""))
                            .append(item.packageName).toString()
                    )
                }
            }
        } else {
            updateSecurityScore()
        }
        if (item.isLocked) {
            compositeView!!.addLockedItem(item)
        } else {
            val listView = compositeView!!
            val fragment = LockListView.adapters.get(1) as LockListAdapter?
            if (fragment != null) {
                val firstValues = fragment.items
                val position = firstValues.indexOf(item)
                if (firstValues.remove(item)) {
                    fragment.notifyItemRemoved(position)
                    fragment.notifyItemRangeChanged(
                        position, firstValues.size
                    )
                }
                val hashMap = HashMap<String, Int>()
                if (!firstValues.isEmpty()) {
                    for (lockItem in firstValues) {
                        var key = lockItem.getAppName().replace(StringUtils.decodeString("", "").toRegex(), "")
                        if (TextChecks.needsTransliteration(key)) {
                            key = Transliterator.transliterate(key).uppercase(Locale.getDefault())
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
                    listView.setEmptyState(true, true)
                }
                listView.setIndexMap(hashMap)
            }
            ExecutorHelper.getExecutor(-1).execute(
                LockRefreshTask(this, 1)
            )
        }
        if (item.isLocked) {
            NoticeHelper.send(this, StringUtils.decodeString("", ""))
            if (AppLockSettings.getInstance(this).pendingLockReport) {
                AppLockSettings.getInstance(this).pendingLockReport = false
                EventLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
            if (AppLockSettings.getInstance(this).reportTimestamp > 0L) {
                EventLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
        } else {
            NoticeHelper.send(this, StringUtils.decodeString("", ""))
            if (AppLockSettings.getInstance(this).pendingUnlockReport) {
                AppLockSettings.getInstance(this).pendingUnlockReport = false
                EventLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
            if (AppLockSettings.getInstance(this).reportTimestamp > 0L) {
                EventLogger.logEvent(
                    StringUtils.decodeString("", ""), StringUtils.decodeString("", "")
                )
            }
        }
        AppLockSettings.getInstance(this).updateLockState(this, item, false)
        StringUtils.decodeString("", "")
        AnalyticsLogger.flush()
        this.lastPage = currentPage
        val pageCount = tabTitleIds.size
        for (page in 0..<pageCount) {
            if (this.currentPage != page || !hasRateFlag) {
                compositeView!!.refreshPage(page)
                val adapters = LockListView.adapters
                if (adapters != null && adapters.containsKey(page)
                    && (adapters.get(page) as LockListAdapter).visibleItems.contains(item)
                ) {
                    (adapters.get(page) as LockListAdapter).notifyDataSetChanged()
                }
            }
        }
        ExecutorHelper.getExecutor(-1)
            .execute(object : Runnable {
                override fun run() {
                    if (this@HomeActivity.isFinishing || this@HomeActivity.isDestroyed) {
                        return
                    }
                    try {
                        Collections.sort(
                            lockedAppList, AppSorter.getInstance().comparator
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        updateSecurityScore()
        if (awaitingResult) {
            LockSuccessActivity.LockSuccessNavigator.start(this@HomeActivity, item.getAppName())
        }
    }

    @JvmField
    var handler: ActivityHandler? = null

    @JvmField
    var isDialogBlocked: Boolean = false


    val tabTitleIds = intArrayOf(
        R.string.password_unlocked,
        R.string.locked
    )

    var iabLife: IabLife? = null
    var hasIabAds = false

    fun initIabListener() {
        iabLife = IabLife(this, object : IabLife.IabStateListener {
            override fun onPurchaseChecked() {
                val activity = this@HomeActivity
                try {
                    if (AppLockSettings.getInstance(activity).canShowIabUpdate(activity)) {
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
                    if (AppLockSettings.getInstance(activity).canShowIabUpdate(activity)) {
                        val messageHandler: Handler? = activity.handler
                        messageHandler?.sendEmptyMessage(22)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        getLifecycle().a(iabLife!!)
        if (this.hasIabAds) {
            val life = iabLife!!
            val observer = AdLifecycleObserver(life, this)
            AdManager.getInstance().addListener(
                LockApplication.instance,
                observer
            )
        }
    }

    var adHelper: LockItem? = null
    var adLayoutReady: Boolean = false
    var appItemTouchHelper: LockItem? = null
    var isRefreshing = false
    var isPinVerified = false
    var currentPage = 0
    var lastPage = -1
    var adapter: LockListAdapter? = null


    fun checkPermissionsAndLock() {
        if (!DeviceCheck.isLockEnabled(this)) {
            return
        }
        val serviceEnabled = PermissionChecker.getInstance().isAccessibilityOn(this)
        val usageGranted = PermissionChecker.getInstance().hasUsageAccess(this)
        val overlayGranted = UsageChecker.getInstance().canDrawOverlays(this)
        val permissionDialog: Dialog? = overlayPermissionDialog
        if (usageGranted && !overlayGranted && !serviceEnabled && (permissionDialog == null || !permissionDialog.isShowing)) {
            scheduleRefresh(false)
        } else if (AppLockSettings.getInstance(this).pendingPermissionRefresh || LockService.needsRefresh) {
            scheduleRefresh(true)
            LockService.needsRefresh = false
            AppLockSettings.getInstance(this).pendingPermissionRefresh = false
            checkIntruderAlert()
        } else if (usageGranted) {
            if (overlayGranted) {
                if (PermissionChecker.getInstance().getGrantTime(this) == 0L) {
                    PermissionChecker.getInstance().saveGrantTime(this)
                    handler!!.sendEmptyMessageDelayed(17, 50L)
                }

                checkIntruderAlert()
                showSecurityPrompt()
            } else {
                awaitingOverlayPermission = true
                scheduleRefresh(false)
            }
        }
    }

    @Synchronized
    fun syncLockedState(forceRefresh: Boolean): Boolean {
        var changed = false
        try {
            if (this.selectedApp != null && this.adHelper != null
            ) {
                if (this.adHelper!!.isLocked == AppLockSettings.getInstance(this).isRecentLocked(this)
                    && this.selectedApp!!.isLocked == AppLockSettings.getInstance(this).isUninstallLocked(this)
                ) {
                    return false
                }
                this.adHelper!!.isLocked = AppLockSettings.getInstance(this).isRecentLocked(this)
                this.selectedApp!!.isLocked = AppLockSettings.getInstance(this).isUninstallLocked(this)
                if (this.compositeView != null) {
                    if (!this.isFeatureEnabled) {
                        ExecutorHelper.getExecutor(-1)
                            .execute(LockRefreshTask(
                                    this,
                                    1
                                ))
                        val recentItem = this.adHelper
                        if (recentItem != null && recentItem.isLocked) {
                            this.compositeView!!.addLockedItem(recentItem)
                        }
                        val uninstallItem = this.selectedApp
                        if (uninstallItem != null && uninstallItem.isLocked) {
                            this.compositeView!!.addLockedItem(uninstallItem)
                        }
                    }
                    this.compositeView!!.refresh()
                }
                return false
            } else {
                if (DeviceCheck.supportsUninstallProtection(this)
                    && (AppLockSettings.getInstance(this).isUninstallFeatureEnabled() || AppPreferences.getInstance().hasUninstallProtection(this))
                    && this.selectedApp == null
                ) {
                    this.selectedApp = LockItem()
                    changed = true
                }
                val created = changed

                if (this.selectedApp != null) {
                    if (this.selectedApp!!.isLocked != AppLockSettings.getInstance(this).isUninstallLocked(this)) {
                        changed = true
                    }
                    this.selectedApp!!.isLocked = AppLockSettings.getInstance(this).isUninstallLocked(this)
                    this.selectedApp!!.title = getString(R.string.lock2_prevent_uninstall_gpt)
                    this.selectedApp!!.description = getString(R.string.lock1_prevent_uninstall_gpt)
                    this.selectedApp!!.packageName = StringUtils.decodeString("", "")
                    this.selectedApp!!.type = LockItem.LockItemType.Hot
                }

                if (RecentAppsHelper.getInstance().isSupported(this)) {
                    if (this.adHelper == null || this.selectedApp != null) {
                        this.adHelper = LockItem()
                        this.adHelper!!.title = getString(R.string.recent)
                        this.adHelper!!.description = getString(R.string.lock1_recent_prevent_gpt)
                        this.adHelper!!.packageName = StringUtils.decodeString("", "")
                        this.adHelper!!.type = LockItem.LockItemType.Hot
                        changed = true
                    }

                    changed = changed or if (this.adHelper!!.isLocked != AppLockSettings.getInstance(
                            this
                        ).isRecentLocked(this)) true else false
                    this.adHelper!!.isLocked = AppLockSettings.getInstance(this).isRecentLocked(this)
                } else {
                    this.adHelper = null
                    changed = true
                }

                if (forceRefresh) {
                    changed = true
                }

                if (this.compositeView != null && changed) {
                    AppLockSettings.getInstance(this).rebuildAppList(this.adHelper, this.selectedApp, this)

                    val apps = AppLockSettings.getInstance(this).appList
                    this.lockedAppList = apps
                    val listView = this.compositeView!!
                    try {
                        Collections.sort(apps, listView.comparator)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    listView.items = apps
                    listView.setItems(apps, true)
                    listView.refresh()

                    if (!this.isFeatureEnabled) {
                        ExecutorHelper.getExecutor(-1)
                            .execute(LockRefreshTask(
                                    this,
                                    1
                                ))
                        val recentItem = this.adHelper
                        if (recentItem != null && recentItem.isLocked) {
                            this.compositeView!!.addLockedItem(recentItem)
                        }
                        val uninstallItem = this.selectedApp
                        if (uninstallItem != null && uninstallItem.isLocked) {
                            this.compositeView!!.addLockedItem(uninstallItem)
                        }
                    }

                    this.compositeView!!.refresh()
                    if (created) {
                        if (this.selectedApp!!.isLocked) {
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

    var uninstallTipsDialog: UnInstallTipsDialog? = null

    var overlayPermissionDialog: ApplyPermissionDialog? = null
    var recommendDialog: RecommendLockAppsDialog? = null
    var selectedApp: LockItem? = null

    var lockedAppList: MutableList<LockItem>? = null
    var adapterHolder: FeatureTipDialog? = null
    var awaitingResult: Boolean = false
    var awaitingOverlayPermission: Boolean = false

    var actionBarReady: Boolean = false

    fun updateSecurityScore() {
        if (titleText == null) {
            return
        }
        var score = LockedAppFinder.getBaseScore(this)
        val savedPackages: String =
            AppPreferences.getInstance().get(this, StringUtils.decodeString("", ""), "") as String
        if (!TextUtils.isEmpty(savedPackages)) {
            val savedScore = AppPreferences.getInstance().getInt(this, score, StringUtils.decodeString("", ""))

            val packages = savedPackages.split(StringUtils.decodeString("", "").toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            var names: Array<String>
            val count: Int
            var index: Int
            if (savedScore <= 60) {
                names = packages
                count = packages.size
                index = 0

                while (index < count) {
                    val packageName = names[index]
                    if (!TextUtils.isEmpty(packageName)) {
                        val lockItem = LockedAppFinder.findItem(this, packageName)
                        if (lockItem != null && lockItem.isLocked) {
                            score += 5
                        }
                    }

                    index = index + 1
                }
            } else {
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
                        val lockItem = LockedAppFinder.findItem(this, packageName)
                        if (lockItem == null) true else !lockItem.isLocked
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
        if (LayoutDirectionUtil.isRtl(this)) {
            headerIconView!!.rotationY = 180f
        }
    }


    var isLikeTipPending = false

}
