/*
 * Shows a bottom-anchored guide dialog that walks the user through turning on a permission,
 * choosing between two layouts from an integer type extra. Type 1 shows step one with a
 * colour-highlighted instruction; any other type shows step two with a switch and a tip string
 * that is then adjusted for type 2 or for the remaining types. The close button may post a
 * PermissionGuideEvent, enables lock skip and finishes. The dialog also finishes by itself after
 * ten seconds, or when a FinishEvent arrives.
 */
package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import applock.lockapps.fingerprint.password.locker.R
import unnamed.BaseActivity
import unnamed.FinishEvent
import event.PermissionGuideEvent
import unnamed.ViewClickBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DisplayHelper
import unnamed.AnalyticsLogger
import unnamed.AppLockManager
import unnamed.IntegrityChecker
import unnamed.LanguageHelper
import java.util.Arrays

class AccessPermissionEnableGuideActivity : BaseActivity() {

    /**
     * Reports that this screen does not require the lock.
     */
    override fun isLockRequired(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Signature checks: either a random prefix or the whole value must match, else fail.
        try {
            val signature = IntegrityChecker.readSignature(this).substring(671, 702).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = IntegrityChecker.random.nextInt(0, signature.size / 2)
                for (i in 0..end) {
                    if (signature[i] != expected[i]) {
                        IntegrityChecker.onTampered()
                    }
                }
            } else if (!Arrays.equals(expected, signature)) {
                IntegrityChecker.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.onTampered()
        }
        try {
            val signature = IntegrityChecker.readSignature(this).substring(931, 962).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = IntegrityChecker.random.nextInt(0, signature.size / 2)
                for (i in 0..end) {
                    if (signature[i] != expected[i]) {
                        IntegrityChecker.onTampered()
                    }
                }
            } else if (!Arrays.equals(expected, signature)) {
                IntegrityChecker.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.onTampered()
        }
        // Full width and content height, and touches outside do not dismiss it, so only the close
        // button, the timeout or a FinishEvent ends it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setFinishOnTouchOutside(false)
        DisplayHelper.getInstance().updateScreenMetrics(this)
        // A boolean flag that switches step two between its two tip strings, and an integer type
        // that selects the layout; both default when the extras are absent.
        val isNot = intent.getBooleanExtra(StringUtils.decodeString("", ""), false)
        val type = intent.getIntExtra(
            StringUtils.decodeString("", ""), 0
        )
        setContentView(R.layout.activity_permission_access_guide)
        findViewById<View>(R.id.permission_enable_guide_bg).alpha = 0.9f
        val appName = LanguageHelper.getLocalizedText(R.string.app_name, this)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvTurnOnTip = findViewById<TextView>(R.id.turn_on_tip)
        // Type 1 shows only step one and the finger image; every other value, including the
        // default 0, takes the step-two branch.
        if (type == 1) {
            findViewById<View>(R.id.step_two).visibility = View.GONE
            findViewById<View>(R.id.step_one).visibility = View.VISIBLE
            findViewById<View>(R.id.iv_permission_finger).visibility = View.VISIBLE
            val guideText = getString(R.string.lock2_installed_apps)
            val libKey = getString(R.string.l1_turn_off_battery_step1, guideText)
            var styledTip: CharSequence = libKey
            // Colours the embedded guideText inside the formatted sentence; for example, if
            // guideText is 10 characters long and starts at index 5, the span covers 5 to 15.
            // INCLUSIVE_EXCLUSIVE extends the colour to text typed at the start but not at the
            // end.
            if (!TextUtils.isEmpty(styledTip) && !TextUtils.isEmpty(guideText) && libKey.contains(guideText)) {
                val start = libKey.indexOf(guideText)
                val end = guideText.length + start
                val spannable = SpannableString(styledTip)
                if (start != -1) {
                    spannable.setSpan(
                        ForegroundColorSpan(getColor(R.color.color_FFA609)),
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                styledTip = spannable
            }
            tvTurnOnTip.text = styledTip
        } else {
            findViewById<View>(R.id.step_two).visibility = View.VISIBLE
            findViewById<View>(R.id.step_one).visibility = View.GONE
            findViewById<View>(R.id.iv_permission_finger).visibility = View.GONE
            val switchCompat = findViewById<SwitchCompat>(R.id.sc_open)
            // The switch starts checked; the flag unchecks it and selects the alternative tip
            // string.
            switchCompat.isChecked = true
            val resId = if (isNot) {
                switchCompat.isChecked = false
                R.string.lock1_turn_off_battery_step2
            } else {
                R.string.permission_required_turn_on_tip
            }
            var tipText = getString(resId, appName)
            // For type 2 a prefix is added unless the tip already contains either of two markers,
            // so it is never added twice; the other types instead have both markers removed.
            if (type == 2) {
                if (tipText.indexOf(StringUtils.decodeString("", "")) < 0 && tipText.indexOf(
                        StringUtils.decodeString(
                            "",
                            ""
                        )
                    ) < 0
                ) {
                    tipText = StringUtils.decodeString("", "") + tipText
                }
            } else {
                tipText = tipText.replace(StringUtils.decodeString("", ""), "")
                    .replace(StringUtils.decodeString("", ""), "")
            }
            tvTurnOnTip.text = tipText
        }
        findViewById<TextView>(R.id.tv_app_name).text = appName
        ivClose.setOnClickListener(object : ViewClickBase() {
            // Passes a non-empty package name from the intent to listeners as a
            // PermissionGuideEvent, then enables lock skip before closing.
            public override fun onSingleClick(view: View) {
                val actPkg = intent.getStringExtra(StringUtils.decodeString("", ""))
                if (!TextUtils.isEmpty(actPkg)) {
                    val accessibilityEvent = PermissionGuideEvent()
                    accessibilityEvent.packageName = actPkg
                    EventBus.getDefault().post(accessibilityEvent)
                }
                AppLockManager.getInstance(this@AccessPermissionEnableGuideActivity).enableLockSkip(
                    this@AccessPermissionEnableGuideActivity
                )
                finish()
            }
        })
        val window = window
        // Metrics are refreshed again just before screenWidth is read, so the width matches the
        // current screen.
        window.setGravity(Gravity.BOTTOM)
        val attrs = window.attributes
        DisplayHelper.getInstance().updateScreenMetrics(this)
        attrs.width = DisplayHelper.getInstance().screenWidth
        window.attributes = attrs
        // The layout gets bottom padding equal to the navigation bar height when a navigation bar
        // is present and the device is either not in full-screen mode or has no button navigation,
        // so its content is not hidden behind the bar; a height of zero or less adds no padding.
        if ((!AppLockManager.getInstance(this)
                .isFullScreenMode(this) || !AppLockManager.getInstance(this).hasButtonNavigation(this)) && DisplayHelper.getInstance().hasNavigationBar(this)
        ) {
            val navigationBarHeight = DisplayHelper.getNavigationBarHeight(this)
            if (navigationBarHeight > 0) {
                findViewById<View>(R.id.permission_enable_guide_layout).setPadding(
                    0,
                    0,
                    0,
                    navigationBarHeight
                )
            }
        }
        // Closes the guide after 10000 ms (ten seconds) if it is still showing and logs that
        // through AnalyticsLogger; the check stops the delayed call from acting on a finishing or
        // destroyed activity.
        tvTurnOnTip.postDelayed({
            if (!this@AccessPermissionEnableGuideActivity.isFinishing && !this@AccessPermissionEnableGuideActivity.isDestroyed) {
                finish()
                StringUtils.decodeString("", "")
                AnalyticsLogger.track()
            }
        }, 10000)
        fitNavBarViewByPadding(findViewById<View>(R.id.content_layout))
    }

    /**
     * Runs on the main thread when a FinishEvent is delivered to this subscriber and closes the
     * guide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishEvent) {
        finish()
    }
}
