/*
 * Decides, after an ad flow finishes, whether HomeActivity should open SubscriptionActivity. It
 * yields to the guide mask or the recommend dialog, then shows the subscription screen for a
 * stored first-show flag, or after a back press when the preferences allow it. Either path clears
 * isBackPressed and isTipVisible, marks the home subscription as shown and logs through
 * AnalyticsLogger.
 */
package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import ads.AdCallback
import unnamed.AnalyticsLogger
import unnamed.LockPrefs

class SubscriptionFlowCallback(
    private val activity: HomeActivity
) : AdCallback {

    override fun onResult(purchased: Boolean) {
        // no-op
    }

    override fun onFinished() {
        // The guide mask and recommend dialog take priority; when either should show, no
        // subscription screen opens.
        if (activity.shouldShowGuildMask() || activity.shouldShowRecommendDialog()) {
            return
        }
        // The first-show flag is cleared as soon as it is read as true, so this path opens the
        // subscription screen once.
        if (LockPrefs.getInstance().readBoolean(activity, "is_home_first_show_subscription", false)) {
            activity.isBackPressed = false
            LockPrefs.getInstance()
                .writeBoolean(activity, "is_home_first_show_subscription", false)
            LockPrefs.getInstance().setHomeSubscriptionShown(activity)
            activity.isTipVisible = false
            SubscriptionActivity.start(
                activity,
                StringUtils.decodeString("", "")
            )
            StringUtils.decodeString("", "")
            AnalyticsLogger.track()
            return
        }
        // Runs only when the first-show path did not; it needs both a prior back press and
        // isHomeShowSubscription to be true.
        if (activity.isBackPressed && LockPrefs.getInstance().isHomeShowSubscription(activity)) {
            activity.isBackPressed = false
            activity.isTipVisible = false
            LockPrefs.getInstance().setHomeSubscriptionShown(activity)
            SubscriptionActivity.start(
                activity,
                StringUtils.decodeString("", "")
            )
            StringUtils.decodeString("", "")
            AnalyticsLogger.track()
        }
    }
}
