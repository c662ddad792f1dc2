package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import android.content.Intent
import android.hardware.SensorEventListener
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.base.LockApplication
import applock.lockapps.fingerprint.password.locker.dialog.NotificationManagerDialog
import applock.lockapps.fingerprint.password.locker.dialog.QuitAdsDialog
import applock.lockapps.fingerprint.password.locker.view.MyViewPager
import applock.lockapps.fingerprint.password.locker.view.SearchFeatureView
import com.airbnb.lottie.LottieAnimationView
import com.zennolix.common.view.HollowMaskView
import com.talvelor.browser.home.PrivacyBrowserActivity
import com.talvelor.notification.activity.NotificationLockMainActivity
import com.talvelor.notification.activity.NotificationLockWelcomeActivity
import e9.LockItem
import fm.HomeDialog
import g9.CommonDialog
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity
import h0.Callback
import j9.AppPreferences
import j9.EventLogger
import j9.ExecutorHelper
import j9.KeyboardUtil
import j9.LayoutDirectionUtil
import j9.PrefsHelper
import j9.ToastUtil
import k7.ResumeTask
import l7.LockListAdapter
import m7.AdManager
import tl.NotificationAccess
import y8.BaseActivity

class HomeActivity : BaseActivity(),  View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, SensorEventListener{

    val appList: MutableList<Any> = ArrayList()

    var adapter: LockListAdapter? = null
    var quitAdsDialog: QuitAdsDialog? = null
    lateinit var guideImage: ImageView
    lateinit var menuIconThree: ImageView
    lateinit var iconView: ImageView

    var guideMaskView: HollowMaskView? = null
    var guideLayout: ConstraintLayout? = null
    var listContainer: RelativeLayout? = null
    var homeView: SearchFeatureView? = null
    var awaitingResult: Boolean = false

    var hasLoaded: Boolean = false
    lateinit var searchEditText: EditText
    lateinit var guideAnimation: LottieAnimationView
    var lottieView: LottieAnimationView? = null
    lateinit var notificationRedDot: ImageView
    lateinit var searchTypeAppLayout: LinearLayout
    lateinit var searchTypeFeatureLayout: LinearLayout
    lateinit var searchTypeAppText: TextView
    lateinit var searchTypeFeatureText: TextView
    lateinit var viewPager: MyViewPager
    lateinit var searchTypeAppIcon: ImageView
    lateinit var searchTypeFeatureIcon: ImageView
    var homeAnimation: LottieAnimationView? = null
    var isGuideShowing: Boolean = false
    var homeDialog: HomeDialog? = null
    var notificationManagerDialog: NotificationManagerDialog? = null
    var selectedLockItem: LockItem? = null
    var isFingerprintChecked: Boolean = false
    var isSearchMode: Boolean = false
    var isAdShowing: Boolean = false

    companion object {
        @JvmField
        var needShowAd: Boolean = false
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                103 -> {

                    try {
                        if (homeView?.isReady() == true) {
                            EventLogger.logEvent(
                                StringUtils.decodeString("", ""),
                                StringUtils.decodeString("", ""),
                                StringUtils.decodeString(
                                    "",
                                    ""
                                )
                            )
                        } else {
                            EventLogger.logEvent(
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
                        CommonDialog(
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
                    ExecutorHelper.postDelayed(ResumeTask(this), 500L)
                } catch (ignored: Exception) {
                }
            }
        }  else {
            try {
                if(requestCode == 100232) {
                    awaitingResult = false
                    ExecutorHelper.postDelayed(ResumeTask(this), 500L)
                }
            }catch (ex : Exception){
                ex.printStackTrace()
                return
            }
        }
        try {
            homeView?.handleActivityResult(requestCode, resultCode);
        }catch (ex :Exception){
            ex.printStackTrace()
        }


    }

    @Synchronized
    override fun onBackPressed() {

        if (listContainer != null && listContainer!!.visibility == View.VISIBLE) {
            showHomeView()
            return
        } else if (guideMaskView != null && guideMaskView!!.visibility == View.VISIBLE) {
            guideMaskView!!.setVisibility(View.GONE);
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
            val adManager = AdManager.instance()
            if (adManager.nativeAd != null  || adManager.interstitialAd != null) {
                if (quitAdsDialog == null) {
                    val dialog = QuitAdsDialog(this)
                    dialog.tag = object
                        : Any() {}
                    dialog.quitText =
                        dialog.findViewById<View>(R.id.tv_quit) as TextView
                    dialog.adContainer =
                        dialog.findViewById<View>(R.id.ly_card_ad) as ViewGroup
                    dialog.quitText.setOnClickListener(dialog)
                    AdManager.instance().showAd(
                        this,
                        1,
                        dialog.adContainer
                    )
                    dialog.setOnKeyListener(dialog)
                    quitAdsDialog = dialog
                }
                quitAdsDialog?.show()
            } else {
                SearchFeatureView.isSearchShown = false
                SearchFeatureView.isFeatureShown =  false
                FakeCrashSettingActivity.keyword = ""
                super.onBackPressed()
            }
        }
    }


    override fun onClick(view: View?) {

        isFingerprintChecked = false

        if (view?.id == R.id.entrance_vault_icon || view?.id == R.id.entrance_vault_tv) {
            EventLogger.logEvent(
                StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString(
                    "",
                    ""), StringUtils.decodeString("", ""))
            needShowAd = true
            menuIconThree.visibility = View.GONE
            PrefsHelper.instance().putBoolean(this, "show_vault_red", false)
            PrivateFolderActivity.isFromHome = true
            PrivateFolderActivity.start(this, Callback())
        } else if (view?.id == R.id.entrance_intruder_icon || view?.id == R.id.entrance_intruder_tv) {
            needShowAd = true
            EventLogger.logEvent(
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
            notificationRedDot.visibility = View.GONE
            NotificationLockWelcomeActivity.callback =
                ActivityInitCallback()
            NotificationLockWelcomeActivity.items.clear()
            EventLogger.logEvent(
                StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString("", ""))
            if (isAdShowing) {
                EventLogger.logEvent(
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
                EventLogger.logEvent(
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
            if ((!NotificationAccess.isAvailable() &&
                        !PrefsHelper.instance().getBoolean(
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
            AppPreferences.instance().putBoolean(
                this,
                "is_show_notification_red",
                false
            )
        } else if (view?.id == R.id.entrance_settings_icon || view?.id == R.id.entrance_settings_tv) {
            needShowAd = true
            iconView.visibility = View.GONE
            EventLogger.logEvent(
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
            AppPreferences.instance()
                .putBooleanValue(this, "nedd_show_scan_animation", false, false)
            EventLogger.logEvent(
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
                LayoutDirectionUtil.getLocale(this),
                StringUtils.decodeString("", ""),
                System.currentTimeMillis()
            )
        } else if (view?.id == R.id.home_security_bg) {
            needShowAd = true
            EventLogger.logAction(
                StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString(
                    "",
                    ""
                )
            )
            startActivityForResult(
                Intent(this@HomeActivity,SecurityPermissionActivity::class.java),
                1013
            )
        }else if (view?.id == R.id.iv_search_small) {
            showAppList()
            searchEditText.requestFocus()
            KeyboardUtil.showKeyboard(searchEditText)
        } else if (view?.id == R.id.tv_cancel) {
            showHomeView()
        } else if (view?.id == R.id.iv_clear_keyword) {
            searchEditText.setText("")
        } else if (view?.id == R.id.search_type_feature) {
            if (homeView == null) {
                homeView = SearchFeatureView(
                    this,
                    findViewById<View>(R.id.search_feature_layout) as ViewGroup
                )
            }
            val featureView = homeView!!
            try {
                featureView.container.visibility = View.VISIBLE
                featureView.updateResults()
            } catch (ignored: Exception) {
            }
            searchTypeFeatureLayout.isSelected = true
            searchTypeFeatureIcon.isSelected = true
            searchTypeFeatureText.isSelected = true
            searchTypeAppLayout.isSelected = false
            searchTypeAppText.isSelected = false
            searchTypeAppIcon.isSelected = false

            val lockAdapter = adapter
            if(lockAdapter != null) {
                homeView?.setLockItems(lockAdapter.lockedItems)
            }

            showEmptyView(
                homeView!!.resultList.visibility == View.GONE
                        && homeView!!.emptyView.visibility == View.GONE
            )
        } else if (view?.id == R.id.search_type_app) {
            homeView?.hideResults()
            searchTypeFeatureLayout.isSelected = false
            searchTypeFeatureIcon.isSelected = false
            searchTypeFeatureText.isSelected = false
            searchTypeAppLayout.isSelected = true
            searchTypeAppText.isSelected = true
            searchTypeAppIcon.isSelected = true
            if (!TextUtils.isEmpty(searchEditText.text.toString())) {
                if (appList.isEmpty()) {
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
                AppPreferences.instance().putBoolean(
                    this,
                    StringUtils.decodeString("", ""),
                    true
                )
            }
            needShowAd = true
            startActivity(Intent(this, PrivacyBrowserActivity::class.java))
            EventLogger.logEvent(
                StringUtils.decodeString("", ""),
                StringUtils.decodeString("", ""),
                StringUtils.decodeString("", "")
            )
        } else if (view?.id == R.id.guild_mask_view) {
            guideMaskView!!.visibility = View.GONE
            guideImage.visibility = View.VISIBLE
            guideAnimation.visibility = View.GONE
        }
    }
}
