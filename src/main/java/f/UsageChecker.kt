package f

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import unnamed.OnboardingParams
import unnamed.PermissionGuide

/**
 * The permission steps of the lock flow as the permission dialog sees them: usage access, overlay,
 * and the vendor "protect app" (battery) and auto-start steps that [PermissionGuide] knows for
 * this device.
 */
class UsageChecker private constructor() {

    private val guide: PermissionGuide
        get() = PermissionGuide.getInstance()

    /** Package whose settings screen the user was last sent to; empty when none. */
    @JvmField
    var pendingPackage: String = ""

    /** Whether the guide screen was opened for the current vendor step. */
    val firstGuideResult: MutableLiveData<Boolean?>
        get() = guide.protectResult

    /** Whether the online guide data was fetched. */
    val secondGuideResult: MutableLiveData<Boolean?>
        get() = PermissionGuide.permissionEvents

    /** The vendor auto-start step, if this device has one. */
    val guideAutoStart: OnboardingParams?
        get() = guide.autoStartPermission

    /** The vendor "protect app" step, if this device has one. */
    val guideOverlay: OnboardingParams?
        get() = guide.protectPermission

    private var lastGuideStep: OnboardingParams? = null

    /** Whether this device has any vendor step to guide the user through. */
    fun isGuideNeeded(): Boolean = guide.hasProtectPermission() || guide.hasAutoStartPermission()

    /** Whether the device has a "protect app" step. */
    fun refreshState(): Boolean = guide.hasProtectPermission()

    /** Whether the device has an auto-start step. */
    fun isLockDisabled(): Boolean = guide.hasAutoStartPermission()

    /** Whether the "protect app" step is the battery-optimisation screen, which can be checked. */
    fun isPending(): Boolean = guide.isProtectIntentAvailable

    /** Whether battery optimisation is off for the app. */
    fun isRequestAllowed(context: Context): Boolean = guide.isBatteryOptimizationIgnored(context)

    fun hasProtectAppPermission(context: Context): Boolean = guide.isProtectGranted(context)

    fun hasAutoStartPermission(context: Context): Boolean = guide.isAutoStartGranted(context)

    /** Sends the user to the settings (or web guide) of one vendor step. */
    fun startGuide(activity: Activity, step: OnboardingParams?) {
        lastGuideStep = step
        pendingPackage = step?.packageName ?: ""
        guide.handlePermission(activity, step)
    }

    /** Records that the user finished the step last opened. */
    fun grant(activity: Activity) = recordStep(activity, true)

    /** Records that the user left the step last opened without finishing it. */
    fun revoke(activity: Activity) = recordStep(activity, false)

    private fun recordStep(context: Context, granted: Boolean) {
        val step = lastGuideStep ?: return
        val key = when (step.permissionType) {
            1 -> "has_apply_protect_permission"
            2 -> "has_apply_auto_permission"
            else -> return
        }
        try {
            unnamed.ActivityRef.get().getPreferences(context).edit().putBoolean(key, granted).apply()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        pendingPackage = ""
    }

    fun requestUsageAccess(activity: Activity) = guide.requestUsageAccess(activity)

    fun requestOverlayAccess(activity: Activity) = guide.requestOverlayPermission(activity)

    /** Fetches the guide data for [languageCode]; must run off the main thread. */
    fun launch(context: Context, languageCode: String?) = guide.checkPermissionOnline(context, languageCode)

    companion object {
        @Volatile
        private var instance: UsageChecker? = null

        @JvmStatic
        fun getInstance(): UsageChecker =
            instance ?: synchronized(this) { instance ?: UsageChecker().also { instance = it } }

        @JvmStatic
        fun hasUsageAccess(context: Context): Boolean = PermissionGuide.hasUsageStatsPermission(context)

        /** The device maker as the guide normalises it. */
        @JvmStatic
        fun getDeviceTag(): String = PermissionGuide.getInstance().manufacturer
    }
}
