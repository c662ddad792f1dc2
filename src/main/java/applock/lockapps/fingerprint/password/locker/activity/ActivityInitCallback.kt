/*
 * Initializes AdUtils with each activity passed to this callback, giving null as the second
 * argument.
 */
package applock.lockapps.fingerprint.password.locker.activity

import ads.AdUtils
import android.app.Activity
import callback.ActivityCallback

class ActivityInitCallback : ActivityCallback {
    override fun onActivity(
        activity: Activity,
    ) {
        AdUtils.initialize(activity, null)
    }
}
