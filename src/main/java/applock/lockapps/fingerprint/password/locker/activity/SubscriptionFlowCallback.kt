package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import ads.AdCallback
import util.AnalyticsLogger
import util.AppPreferences

class SubscriptionFlowCallback(
    private val activity: HomeActivity
) : AdCallback {

    override fun onResult(purchased: Boolean) {
        // no-op
    }

    override fun onFinished() {
        if (activity.shouldShowGuildMask() || activity.shouldShowRecommendDialog()) {
            return
        }
        if (AppPreferences.getInstance().getBoolean(activity, "is_home_first_show_subscription", false)) {
            activity.isBackPressed = false
            AppPreferences.getInstance()
                .putBoolean(activity, "is_home_first_show_subscription", false)
            AppPreferences.getInstance().recordSubscriptionShown(activity)
            activity.isTipVisible = false
            SubscriptionActivity.start(
                activity,
                StringUtils.decodeString("", "")
            )
            StringUtils.decodeString("", "")
            AnalyticsLogger.track()
            return
        }
        if (activity.isBackPressed && AppPreferences.getInstance().canShowSubscription(activity)) {
            activity.isBackPressed = false
            activity.isTipVisible = false
            AppPreferences.getInstance().recordSubscriptionShown(activity)
            SubscriptionActivity.start(
                activity,
                StringUtils.decodeString("", "")
            )
            StringUtils.decodeString("", "")
            AnalyticsLogger.track()
        }
    }
}
