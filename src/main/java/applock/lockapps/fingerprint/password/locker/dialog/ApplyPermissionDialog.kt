/*
 * Guides the user through granting the permissions the app lock depends on, inside a bottom-sheet
 * dialog. refreshPermissionViews reads the live grant state and shows only the rows still missing:
 * usage access, drawing over other apps and background start in the full flow, or the protect-app
 * and auto-start rows in the other flow. It also counts progressStep down from 3 or 2, and
 * updateProgress turns that count into a title and a step indicator. A row tap sends the user to
 * system settings or a guide and posts a delayed message to ApplyHandler, which polls until the
 * grant shows up, ticks the row, redraws and starts the owner activity again. Guide rows finish
 * through message 1004, a PermissionConfirmDialog and handlePermissionConfirm, which notifies
 * resultListener and permissionListener; many steps log an analytics event once, gated by a
 * preference flag that is read with default true and then cleared.
 */
package applock.lockapps.fingerprint.password.locker.dialog

import unnamed.StringUtils
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity
import applock.lockapps.fingerprint.password.locker.activity.LockScreenActivity
import applock.lockapps.fingerprint.password.locker.activity.NotificationFaqAnswerActivity
import applock.lockapps.fingerprint.password.locker.activity.PermissionAllowGuideActivity
import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity
import applock.lockapps.fingerprint.password.locker.debug.DebugViewPageActivity
import unnamed.LockScreenView as LockOverlayHelper

import com.airbnb.lottie.LottieAnimationView
import com.zennolix.common.dialog.BaseBottomSheetDialog


import f.GuideLauncher
import f.PermissionChecker
import f.UsageChecker

import unnamed.AppLockManager
import unnamed.DensityUtils
import j9.DeviceCheck
import unnamed.Analytics
import j9.KeyboardUtil
import unnamed.LanguageHelper
import j9.PrefsHelper
import unnamed.ThreadUtils
import unnamed.DisplayHelper
import unnamed.DialogListener

import java.lang.ref.WeakReference

import listener.SettingsCallback

import r7.CancelListener
import r7.ConfirmListener

import vp.OemChecker

import x7.AutoStartHelper

/**
 * The primary constructor takes every flag. fullFlow picks which permission rows are managed, and
 * cancelable drives the close button and cancel-on-touch (those cancel settings are left alone
 * when singleStep is set). appKilled and restartMode switch to other texts and keep the
 * protect-app and auto-start boxes from starting ticked. singleStep turns every tap into a step
 * countdown, and forceGuide forces rows to stay visible. Each secondary constructor delegates here
 * with fixed values.
 */
class ApplyPermissionDialog(
    context: Context, fullFlow: Boolean, cancelable: Boolean,
    appKilled: Boolean, singleStep: Boolean, restartMode: Boolean,
    forceGuide: Boolean, flowMode: Int
) : BaseBottomSheetDialog(context), View.OnClickListener {
    /**
     * Callbacks for the host: onConfirmed runs at the end of handlePermissionConfirm, after the
     * rows are redrawn, and onClosed runs after the close button's dismiss call.
     */
    interface ResultListener {
        fun onConfirmed()
        fun onClosed()
    }

    /**
     * Weak reference to the owner activity, filled lazily by showIfNeeded or getActiveActivity, so
     * holding it does not keep the activity from being collected.
     */
    var ownerActivityRef: WeakReference<Activity>? = null
    /**
     * Optional handler set from outside; only onDetachedFromWindow clears its messages, while the
     * messages of callbackHandler are cleared in dismiss.
     */
    @JvmField
    var handler: Handler? = null
    /**
     * While true, the 1002 poll stops waiting for the overlay grant and takes its granted path;
     * this class only ever sets it back to false.
     */
    var overlayDenied = false
    var resultListener: ResultListener? = null
    /**
     * Set when the protect-app guide is started and cleared once its result is confirmed; each
     * guide-row tap leaves exactly one of this and autoStartPending true. isFlowComplete and
     * arePermissionsGranted read it to post message 1004 as soon as the permission is reported.
     */
    var protectAppPending = false
    /**
     * Auto-start counterpart of protectAppPending; handlePermissionConfirm checks this one first,
     * so if both were set only the auto-start row would be resolved.
     */
    var autoStartPending = false
    /**
     * The confirmation dialog currently open, if any. Message 1004 creates one only while this is
     * null, and handlePermissionConfirm dismisses and clears it so a later 1004 can ask again.
     */
    var confirmDialog: PermissionConfirmDialog? = null
    /** Permissions still to grant; the handlers of the dialog count it down as each one is granted. */
    @JvmField
    var remainingCount = 0
    /**
     * Alias for remainingCount. In the full flow refreshPermissionViews starts it at 3 and
     * subtracts one for each permission already held. With usage access and overlay granted but
     * background start denied, it ends at 1.
     */
    var progressStep: Int
        get() = remainingCount
        set(value) { remainingCount = value }
    /** Whether the last change was a permission being granted (the progress then shows). */
    @JvmField
    var lastGranted = false
    /**
     * Alias for lastGranted; while it is false, updateProgress keeps the default title and hides
     * the step indicator.
     */
    var hasProgress: Boolean
        get() = lastGranted
        set(value) { lastGranted = value }
    /** Told when the user has confirmed a permission granted in the system guide. */
    @JvmField
    var permissionListener: DialogListener? = null
    /**
     * Created on the first tap of the unable tip and reused afterwards; on reuse its lifecycle
     * owner is refreshed from appContext when that context is a LifecycleOwner. LockUnableDialog
     * below is cached the same way.
     */
    var displayUnableDialog: DisplayUnableTipsDialog? = null
    var lockUnableDialog: LockUnableDialog? = null
    var settingsHolder: SettingsCallback? = null
    /**
     * Last guidance toast, kept so onResume and the polls can cancel it once the user returns or
     * the permission appears.
     */
    var toast: Toast? = null
    /**
     * Set only by the overlay-only constructor. It lets the dialog show with every row hidden,
     * makes updateProgress return early, and sends onResume and the 1002 poll down their
     * overlay-only paths.
     */
    var overlayOnlyMode = false
    /**
     * Keeps the background row (full flow) or both guide rows (other flow) visible, and in the
     * full flow resets the count to 3 with three levels.
     */
    var forceGuide = false
    var forceFlow = false
    /**
     * When true, handlePermissionConfirm ticks the pending row even if the user's answer was
     * negative.
     */
    var permissionGranted = false
    var restartMode = false
    /**
     * Set after any overlay row tap; arePermissionsGranted logs a still-missing overlay grant only
     * once this is true.
     */
    var overlayGuideShown = false
    /**
     * Number of steps the indicator draws, 3 or 2; at 2 the third dot and the second bar are
     * hidden. The full flow drops it to 2 when background start is already allowed and no guide is
     * needed. The other flow starts at 2 and lowers it once for each row that does not apply.
     */
    var permissionLevel = 3
    val totalSteps = 1
    /**
     * Counts overlay row taps and is reset to 0 when the 1002 poll sees the grant. From 2 onward,
     * onResume offers the unable tip.
     */
    var overlayAttempts = 0
    var overlayClicked = false
    var autoStartNotified = false
    var protectNotified = false
    /**
     * The context given to the constructor. It is an activity when the dialog is opened from one,
     * which the unable-tip path relies on to find a LifecycleOwner. It is used for strings,
     * preferences and permission checks.
     */
    val appContext: Context
    val fullFlow: Boolean
    val appKilled: Boolean
    val singleStep: Boolean
    /**
     * Handler that reaches this dialog through a weak reference. Its message codes are 1000 (usage
     * poll), 1002 (overlay poll), 1003 (background poll) and 1004 (confirmation), and dismiss
     * removes all of its pending messages.
     */
    val callbackHandler: ApplyHandler
    val titleIcon: ImageView
    val contentLayout: View
    val titleText: TextView
    val tipText: TextView
    val overlayTipText: TextView
    /**
     * A permission row is VISIBLE while its permission is missing and GONE once it is granted, and
     * the matching checkbox mirrors that. arePermissionsGranted and isFlowComplete count a row as
     * granted when it is gone or ticked.
     */
    val accessUsageLayout: View
    val overlayWindowsLayout: View
    val autoStartLayout: View
    val protectAppLayout: View
    val unableTipLayout: LinearLayout
    val updateSettingsView: View
    val accessUsageCheckbox: CheckBox
    val overlayWindowsCheckbox: CheckBox
    val autoStartCheckbox: CheckBox
    val protectAppCheckbox: CheckBox
    val allowBackgroundLayout: LinearLayout
    val protectAppDesc: TextView
    val autoStartDesc: TextView
    val allowBackgroundCheckbox: CheckBox
    val closeView: View
    /**
     * The step indicator: dots one to three joined by two progress bars, with the Lottie animation
     * re-anchored by updateProgress over the dot being completed.
     */
    val permissionProgressLayout: ConstraintLayout
    val permissionProgressLayoutTop: ConstraintLayout
    val permissionOne: ImageView
    val permissionTwo: ImageView
    val permissionThree: ImageView
    val permissionLottie: LottieAnimationView
    val permissionProgressOne: ProgressBar
    val permissionProgressTwo: ProgressBar
    /**
     * progressStep right after the first refresh. updateProgress subtracts the current count from
     * it to learn how many permissions were granted while the dialog was open.
     */
    val initialStep: Int

    init {
        appContext = context
        // Only these six activity types become the owner. For any other context ownerActivity
        // stays null, so showIfNeeded returns false and dismiss returns without closing.
        if (context is HomeActivity) {
            setOwnerActivity(context)
        } else if (context is SettingsActivity) {
            setOwnerActivity(context)
        } else if (context is SecurityPermissionActivity) {
            setOwnerActivity(context)
        } else if (context is DebugViewPageActivity) {
            setOwnerActivity(context)
        } else if (context is NotificationFaqAnswerActivity) {
            setOwnerActivity(context)
        } else if (context is LockScreenActivity) {
            setOwnerActivity(context)
        }
        // A single-step dialog keeps the base class's cancel settings here. In every case,
        // refreshPermissionViews at the end of init calls setCancelable again from the current
        // grant state.
        if (!singleStep) {
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
        }
        this.fullFlow = fullFlow
        this.appKilled = appKilled
        this.singleStep = singleStep
        // The handler holds the dialog only weakly, and handleMessage returns early once the
        // dialog has been collected.
        val applyHandler = ApplyHandler()
        applyHandler.ownerRef = WeakReference(this)
        callbackHandler = applyHandler
        this.forceGuide = forceGuide
        titleIcon = findViewById(R.id.title_icon)!!
        contentLayout = findViewById(R.id.content_layout)!!
        titleText = findViewById(R.id.base_apply_permission_title)!!
        tipText = findViewById(R.id.apply_permission_tip)!!
        // The full flow shows a bold, highlighted call to action; the other flow formats its tip
        // with the short app name. refreshPermissionViews may replace either text later.
        if (fullFlow) {
            DisplayHelper.getInstance()
            tipText.text = DisplayHelper.createBoldText(
                getContext(), context.getString(R.string.join_users_enable_gpt),
                R.color.color_FFA609, false
            )
        } else {
            tipText.text = context.resources.getString(
                R.string.permission_required_tip,
                context.resources.getString(R.string.app_name_short)
            )
        }
        overlayTipText = findViewById(R.id.overlay_windows_tips)!!
        overlayTipText.text = context.resources.getString(
            R.string.lock1_display_over_des_gpt,
            context.resources.getString(R.string.app_name_short)
        )
        accessUsageLayout = findViewById(R.id.access_usage_layout)!!
        accessUsageLayout.setOnClickListener(this)
        overlayWindowsLayout = findViewById(R.id.overlay_windows_layout)!!
        overlayWindowsLayout.setOnClickListener(this)
        autoStartLayout = findViewById(R.id.auto_start_layout)!!
        autoStartLayout.setOnClickListener(this)
        protectAppLayout = findViewById(R.id.protect_app_layout)!!
        protectAppLayout.setOnClickListener(this)
        val bgTips = findViewById<TextView>(R.id.allow_background_checkbox_tips)!!
        bgTips.text = context.getString(
            R.string.lock1_start_in_background_des_gpt,
            context.getString(R.string.app_name_short)
        )
        val usageTips = findViewById<TextView>(R.id.access_usage_tips)!!
        usageTips.text = context.getString(
            R.string.lock1_usage_access_des_gpt,
            context.getString(R.string.app_name_short)
        )
        val unableTipText = findViewById<TextView>(R.id.unable_tip_text)!!
        // Assigning flags replaces the whole set, which also drops anti-aliasing, so the next line
        // turns it back on.
        unableTipText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        unableTipText.paint.isAntiAlias = true
        unableTipLayout = findViewById(R.id.unable_tip)!!
        unableTipLayout.setOnClickListener(this)
        updateSettingsView = findViewById(R.id.update_settings_view)!!
        updateSettingsView.setOnClickListener(this)
        accessUsageCheckbox = findViewById(R.id.access_usage_checkbox)!!
        overlayWindowsCheckbox = findViewById(R.id.overlay_windows_checkbox)!!
        autoStartCheckbox = findViewById(R.id.auto_start_checkbox)!!
        protectAppCheckbox = findViewById(R.id.protect_app_checkbox)!!
        allowBackgroundLayout = findViewById(R.id.allow_background_layout)!!
        allowBackgroundLayout.setOnClickListener(this)
        val allowBackgroundTitle = findViewById<TextView>(R.id.allow_background_title)
        protectAppDesc = findViewById(R.id.protect_app_desc)!!
        autoStartDesc = findViewById(R.id.auto_start_desc)!!
        allowBackgroundCheckbox = findViewById(R.id.allow_background_checkbox)!!
        closeView = findViewById(R.id.close_view)!!
        // The close button appears only when the dialog may be cancelled; the overlay-only
        // constructor shows it regardless.
        closeView.visibility = if (!cancelable) View.GONE else View.VISIBLE
        closeView.setOnClickListener(this)
        permissionProgressLayout = findViewById(R.id.permission_progress_layout)!!
        permissionProgressLayoutTop = findViewById(R.id.permission_progress_layout_top)!!
        permissionOne = findViewById(R.id.permission_one)!!
        val permissionOneTop = findViewById<ImageView>(R.id.permission_one_top)
        permissionTwo = findViewById(R.id.permission_two)!!
        val permissionTwoTop = findViewById<ImageView>(R.id.permission_two_top)
        permissionThree = findViewById(R.id.permission_three)!!
        val permissionThreeTop = findViewById<ImageView>(R.id.permission_three_top)
        permissionLottie = findViewById(R.id.permission_lottie)!!
        permissionProgressOne = findViewById(R.id.permission_progress_one)!!
        val permissionProgressOneTop =
            findViewById<ProgressBar>(R.id.permission_progress_one_top)
        permissionProgressTwo = findViewById(R.id.permission_progress_two)!!
        val permissionProgressTwoTop =
            findViewById<ProgressBar>(R.id.permission_progress_two_top)
        val protectAppIcon = findViewById<ImageView>(R.id.protect_app_icon)
        val autoStartIcon = findViewById<ImageView>(R.id.auto_start_icon)
        // Pre-ticks the guide rows whose permissions UsageChecker already reports. Restart and
        // app-killed modes skip this, so there the user sees unticked boxes and is asked again.
        if (UsageChecker.getInstance().hasProtectAppPermission(context) && !restartMode && !appKilled) {
            protectAppCheckbox.isChecked = true
        }
        if (UsageChecker.getInstance().hasAutoStartPermission(context) && !restartMode && !appKilled) {
            autoStartCheckbox.isChecked = true
        }
        // Must be assigned before the refresh below, because refreshPermissionViews and
        // updateProgress both read restartMode.
        this.restartMode = restartMode
        refreshPermissionViews()
        // Captured only after the first refresh, so any code that runs during that refresh still
        // reads initialStep as 0.
        initialStep = progressStep
    }

    /**
     * Overlay-only variant. The primary constructor first runs a full-flow refresh; this body then
     * hides all four rows, swaps texts and the button label, and sets overlayOnlyMode. The
     * Activate button reaches the overlay request through the hidden row, because callOnClick
     * invokes the click listener whatever the view's visibility.
     */
    constructor(context: Context, singleStep: Boolean) : this(
        context, true, true, false, singleStep, false, false, 0
    ) {
        if (accessUsageLayout.visibility == View.VISIBLE) {
            accessUsageLayout.visibility = View.GONE
        }
        if (allowBackgroundLayout.visibility == View.VISIBLE) {
            allowBackgroundLayout.visibility = View.GONE
        }
        if (autoStartLayout.visibility == View.VISIBLE) {
            autoStartLayout.visibility = View.GONE
        }
        if (overlayWindowsLayout.visibility == View.VISIBLE) {
            overlayWindowsLayout.visibility = View.GONE
        }
        closeView.visibility = View.VISIBLE
        tipText.text = context.getString(
            R.string.keep_lock_screen_active_desc_gpt,
            context.getString(R.string.display_over_other_apps)
        )
        overlayOnlyMode = true
        tipText.visibility = View.VISIBLE
        titleIcon.setImageResource(R.drawable.ic_access_permission)
        titleText.text = context.getString(R.string.keep_lock_screen_active_title_gpt)
        permissionProgressLayout.visibility = View.GONE
        permissionProgressLayoutTop.visibility = View.GONE
        overlayTipText.text = context.getString(
            R.string.display_over_apps_desc_gpt,
            context.getString(R.string.app_name_short)
        )
        val unableText = findViewById<View>(R.id.bottom_unable_tip)!!
        unableText.setOnClickListener(this)
        // The bottom unable tip is shown up front once the lock-unable preference is set;
        // otherwise onResume reveals it after two overlay taps.
        if (PrefsHelper.getInstance().isLockUnable(appContext)) {
            unableText.visibility = View.VISIBLE
        }
        // Overrides the cancelable value that the primary constructor's refresh chose. onResume
        // does not refresh in this mode, so the setting lasts until another path calls
        // refreshPermissionViews.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // The cast requires the button's parent to be a RelativeLayout.
        val params = updateSettingsView.layoutParams as RelativeLayout.LayoutParams
        params.bottomMargin = DensityUtils.dpToPx(16f)
        params.topMargin = DensityUtils.dpToPx(25f)
        updateSettingsView.layoutParams = params
        (updateSettingsView as TextView).text = context.getString(R.string.btn_activate)
        val unableText2 = findViewById<TextView>(R.id.bottom_unable_tip_text)!!
        unableText2.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        unableText2.paint.isAntiAlias = true
        // On tablets the scroll area is fixed at 5% of the screen height, for example 100 px on a
        // screen 2000 px tall.
        if (DisplayHelper.isTablet(appContext)) {
            val lp = findViewById<View>(R.id.base_scroll)!!.layoutParams as RelativeLayout.LayoutParams
            val config = DisplayHelper.getInstance()
            config.updateScreenMetrics(appContext)
            lp.height = (config.screenHeight * 0.05).toInt()
            findViewById<View>(R.id.base_scroll)!!.layoutParams = lp
        }
    }

    /** The full permission guide, which the user may cancel. */
    constructor(context: Context) : this(context, true, true, false, false, false, false, 0)

    /**
     * Guide-row flow (fullFlow false) with a chosen cancelable flag and the app-killed and restart
     * modes.
     */
    constructor(context: Context, cancelable: Boolean, appKilled: Boolean, restartMode: Boolean) : this(
        context, false, cancelable, appKilled, false, restartMode, false, 0
    )

    /**
     * Like the previous constructor, but lets the caller pick between the full flow and the
     * guide-row flow.
     */
    constructor(context: Context, fullFlow: Boolean, cancelable: Boolean, appKilled: Boolean, restartMode: Boolean) : this(
        context, fullFlow, cancelable, appKilled, false, restartMode, false, 0
    )

    /**
     * Shows the dialog only when something is left to grant, and returns whether it did. It gives
     * up when the owner activity is missing, finishing or destroyed. It also gives up when none of
     * the current flow's rows is visible, except in overlay-only mode, where every row is hidden
     * on purpose.
     */
    fun showIfNeeded(): Boolean {
        val activity = ownerActivity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return false
        }
        if (ownerActivityRef == null) {
            ownerActivityRef = WeakReference(activity)
        }

        // The full flow looks at the usage, overlay and background rows; the other flow looks at
        // the protect-app and auto-start rows. For example, in the full flow with all three
        // permissions held every row is gone, so false is returned without showing anything.
        val visible = if (fullFlow) {
            accessUsageLayout.visibility == View.VISIBLE ||
                overlayWindowsLayout.visibility == View.VISIBLE ||
                allowBackgroundLayout.visibility == View.VISIBLE
        } else {
            protectAppLayout.visibility == View.VISIBLE ||
                autoStartLayout.visibility == View.VISIBLE
        }

        if (!visible) {
            if (!overlayOnlyMode) {
                return false
            }
        }

        // Calls the base show directly: this class overrides show to route here, so calling show
        // would recurse.
        super.show()
        if (fullFlow) {
            // First-show event, logged only while its preference flag still reads true (the
            // default) and then cleared, so it fires once. The app-killed path below logs on every
            // show instead.
            if (PrefsHelper.getInstance().getFlag(activity, StringUtils.decodeString("", ""), true)) {
                PrefsHelper.getInstance().setFlag(activity, StringUtils.decodeString("", ""), false)
                Analytics.logEvent(
                    StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", ""),
                    java.lang.String.valueOf(DeviceCheck.getLaunchCount(context))
                )
            }
        } else {
            if (!appKilled) {
                if (PrefsHelper.getInstance().getFlag(activity, StringUtils.decodeString("", ""), true)) {
                    PrefsHelper.getInstance().setFlag(activity, StringUtils.decodeString("", ""), false)
                    Analytics.logEvent(
                        StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""),
                        java.lang.String.valueOf(DeviceCheck.getLaunchCount(context))
                    )
                }
            } else {
                Analytics.logEvent(
                    StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", "")
                )
            }
        }
        // The content is hidden while the unable tip has another dialog open; showing again
        // restores it and re-reads the grant state.
        val layout = contentLayout
        if (layout.visibility == View.GONE) {
            layout.visibility = View.VISIBLE
            refreshPermissionViews()
        }
        return true
    }

    /**
     * Shows a long toast on the active activity, built from a localized template with the app name
     * inserted and highlighted by DisplayHelper. The usage and overlay row handlers call it only
     * on API 33 and above, right after opening a settings screen.
     */
    fun showEnableToast() {
        var msg = appContext.getString(
            R.string.lock2_permission_enable_1,
            StringUtils.decodeString("", "") + LanguageHelper.getLocalizedText(R.string.app_name, appContext) + StringUtils.decodeString("", "")
        )
            .replace(StringUtils.decodeString("", ""), "")
            .replace(StringUtils.decodeString("", ""), "")
            .replace(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            .replace(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
        msg += StringUtils.decodeString("", "")

        DisplayHelper.getInstance()
        val text = DisplayHelper.createHighlightText(appContext, msg)
        // Stored so onResume and the polls can cancel it.
        toast = Toast.makeText(getActiveActivity(), text, Toast.LENGTH_LONG)

        // Right-to-left layouts get the toast text aligned to the end. getView may return null for
        // a plain text toast on newer platforms, in which case nothing changes. Any exception is
        // printed and the toast still shows.
        if (LanguageHelper.isLayoutRtl(appContext)) {
            try {
                val layout = toast!!.view
                if (layout != null) {
                    // The toast's view is either a container whose first TextView child holds the
                    // text, or the TextView itself.
                    val textView: TextView? =
                        if (layout is LinearLayout) {
                            var tv: TextView? = null
                            for (i in 0 until layout.childCount) {
                                val child = layout.getChildAt(i)
                                if (child is TextView) {
                                    tv = child
                                    break
                                }
                            }
                            tv
                        } else {
                            layout as? TextView
                        }
                    textView?.apply {
                        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        toast!!.show()
    }

    /**
     * Turns progressStep into the title and the step indicator, and does nothing in restart,
     * app-killed or overlay-only mode. With hasProgress set, progressStep 1 picks the
     * second-progress title, and progressStep 2 with three levels picks the first-progress title.
     * Every other case keeps the default title.
     */
    fun updateProgress() {
        if (restartMode || appKilled || overlayOnlyMode) return
        if (!hasProgress) {
            titleText.text = appContext.resources.getString(R.string.pg_permission_dialog_title)
        } else if (progressStep <= 0) {
            titleText.text = appContext.resources.getString(R.string.pg_permission_dialog_title)
        } else if (progressStep == 1) {
            titleText.text = appContext.getString(R.string.authorization_progress_2_gpt) + StringUtils.decodeString("", "")
        } else if (progressStep == 2 && permissionLevel == 3) {
            titleText.text = appContext.getString(R.string.authorization_progress_1_gpt)
        } else {
            titleText.text = appContext.resources.getString(R.string.pg_permission_dialog_title)
        }
        // totalSteps is below 3, so the indicator branch below runs whenever forceFlow is false.
        val lockDisabled = UsageChecker.getInstance().isGuideNeeded() && PrefsHelper.getInstance().isGuideShown(appContext)
        if ((totalSteps < 3 || !lockDisabled) && !forceFlow) {
            // With nothing granted yet, or nothing left to grant, the indicator is hidden.
            if (!hasProgress || progressStep <= 0) {
                permissionProgressLayout.visibility = View.GONE
                return
            }
            permissionProgressLayout.visibility = View.VISIBLE
            // A two-level flow hides the third dot and the bar leading to it.
            if (permissionLevel == 3) {
                permissionThree.visibility = View.VISIBLE
                permissionProgressTwo.visibility = View.VISIBLE
            } else {
                permissionThree.visibility = View.GONE
                permissionProgressTwo.visibility = View.GONE
            }

            // Animation start hides the dot the animation covers; animation end fills the bar
            // after it from 0 to 100 over one second. The case comes from progressStep at that
            // moment. Step 2 of three levels, or step 1 of two levels, means the first permission
            // was just granted (dot one, bar one). Step 1 of three levels means the second was
            // granted (dot two, bar two).
            permissionLottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    if (progressStep == 2 || (permissionLevel == 2 && progressStep == 1)) {
                        permissionOne.visibility = View.INVISIBLE
                        permissionProgressTwo.progress = 0
                        permissionTwo.setImageResource(R.drawable.permission_two)
                        permissionTwo.visibility = View.VISIBLE
                    } else if (progressStep == 1) {
                        permissionTwo.visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (progressStep == 2 || (permissionLevel == 2 && progressStep == 1)) {
                        val animator2 = ValueAnimator.ofInt(0, 100)
                        animator2.duration = 1000L
                        animator2.addUpdateListener { updated ->
                            permissionProgressOne.progress = updated.animatedValue as Int
                        }
                        animator2.start()
                    } else if (progressStep == 1) {
                        val animator4 = ValueAnimator.ofInt(0, 100)
                        animator4.duration = 1000L
                        animator4.addUpdateListener { updated ->
                            permissionProgressTwo.progress = updated.animatedValue as Int
                        }
                        animator4.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }
            })
            if (progressStep != 0) {
                // Number of permissions granted since the dialog opened. For example, opening with
                // three missing (initialStep 3, three levels) and one now granted gives step 1, so
                // the animation plays over dot one after 400 ms, and only if the dialog is still
                // showing.
                val step = initialStep - progressStep
                if (step == 1 && initialStep == permissionLevel) {
                    permissionLottie.visibility = View.VISIBLE
                    val params = permissionLottie.layoutParams as ConstraintLayout.LayoutParams
                    params.startToStart = R.id.permission_one
                    permissionLottie.layoutParams = params
                    ThreadUtils.postDelayed(Runnable {
                        if (isShowing) {
                            permissionLottie.playAnimation()
                        }
                    }, 400L)
                } else if (step == 2 || (step == 1 && permissionLevel == 3)) {
                    permissionOne.visibility = View.VISIBLE
                    permissionOne.setImageResource(R.drawable.permission_get)
                    permissionProgressOne.progress = 100
                    permissionLottie.visibility = View.VISIBLE
                    val params2 = permissionLottie.layoutParams as ConstraintLayout.LayoutParams
                    params2.startToStart = R.id.permission_two
                    permissionLottie.layoutParams = params2
                    ThreadUtils.postDelayed(Runnable {
                        permissionLottie.playAnimation()
                    }, 200L)
                } else {
                    permissionTwo.setImageResource(R.drawable.permission_two)
                    permissionTwo.visibility = View.VISIBLE
                    permissionOne.setImageResource(R.drawable.permission_get)
                    permissionProgressTwo.progress = 0
                    permissionProgressOne.progress = 100
                    if (permissionLevel == 3 && progressStep == 1) {
                        permissionTwo.setImageResource(R.drawable.permission_get)
                        permissionProgressTwo.progress = 100
                    }
                }
            }
            return
        }
        // With forceFlow set, the title icon shows the step picture instead; for example,
        // permission_2_3 when two of three steps remain.
        if ((totalSteps == 3 && hasProgress) || forceFlow) {
            if (permissionLevel == 3) {
                if (progressStep == 3) {
                    titleIcon.setImageResource(R.mipmap.permission_1_3)
                } else if (progressStep == 2) {
                    titleIcon.setImageResource(R.mipmap.permission_2_3)
                } else if (progressStep == 1) {
                    titleIcon.setImageResource(R.mipmap.permission_3_3)
                }
            } else if (progressStep == 2) {
                titleIcon.setImageResource(R.mipmap.permission_1_2)
            } else if (progressStep == 1) {
                titleIcon.setImageResource(R.mipmap.permission_2_2)
            }
        }
    }

    /**
     * Clears the lock overlay's skip package, then closes only while the owner activity exists and
     * is not finishing; otherwise the dialog stays up and nothing below runs.
     */
    override fun dismiss() {
        LockOverlayHelper.setLockActivitySkipPackageName("")
        val owner = ownerActivity
        if (owner == null || owner.isFinishing) {
            return
        }
        super.dismiss()
        // Stops every pending poll and confirmation. The checks below can post 1004 again, but
        // that message opens a confirm dialog only while this dialog is showing.
        callbackHandler.removeCallbacksAndMessages(null)
        // Completion events. A full flow with everything granted logs once. App-killed and
        // restart-mode guide-row dialogs log each time they close with their rows complete. A
        // plain guide-row dialog that closes complete logs once through the last branch.
        if (fullFlow && arePermissionsGranted() && PrefsHelper.getInstance().getFlag(appContext, StringUtils.decodeString("", ""), true)) {
            PrefsHelper.getInstance().setFlag(appContext, StringUtils.decodeString("", ""), false)
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), java.lang.String.valueOf(DeviceCheck.getLaunchCount(context)))
        } else if (appKilled || restartMode || fullFlow || !isFlowComplete()) {
            if (appKilled && isFlowComplete()) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            } else if (isFlowComplete() && !fullFlow) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
        } else if (PrefsHelper.getInstance().getFlag(appContext, StringUtils.decodeString("", ""), true)) {
            PrefsHelper.getInstance().setFlag(appContext, StringUtils.decodeString("", ""), false)
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), java.lang.String.valueOf(DeviceCheck.getLaunchCount(context)))
        }
    }

    /**
     * Routes row, button and tip taps. It returns when there is no active activity, because every
     * request starts a system screen or guide from that activity.
     */
    override fun onClick(view: View) {
        val activity = getActiveActivity() ?: return
        // Single-step dialogs request nothing: each tap counts one step down and redraws the
        // progress, and the tap after the count reaches 0 closes the dialog. For example,
        // progressStep 2 takes two taps to reach 0 and a third to close.
        if (singleStep) {
            if (progressStep > 0) {
                progressStep--
                hasProgress = true
                updateProgress()
                return
            }
            dismiss()
            return
        }
        // Its listener is set only by the overlay-only constructor; it opens the explanation
        // dialog and closes this one.
        if (view.id == R.id.bottom_unable_tip) {
            DisplayUnableTipsDialog(appContext, UnableDialogListener(this)).show()
            dismiss()
        } else if (view.id == R.id.unable_tip) {
            if (!PrefsHelper.getInstance().isLockUnable(appContext)) {
                contentLayout.visibility = View.GONE
                val unableDialog = displayUnableDialog
                if (unableDialog == null) {
                    displayUnableDialog = DisplayUnableTipsDialog(appContext, UnableDialogListener(this))
                } else if (appContext is LifecycleOwner) {
                    unableDialog.lifecycleOwner = appContext as LifecycleOwner
                }
                displayUnableDialog!!.show()
                if (PrefsHelper.getInstance().getFlag(appContext, StringUtils.decodeString("", ""), true)) {
                    PrefsHelper.getInstance().setFlag(appContext, StringUtils.decodeString("", ""), false)
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                }
            } else {
                dismiss()
                val unableDialog = lockUnableDialog
                if (unableDialog == null) {
                    lockUnableDialog = LockUnableDialog(appContext)
                } else if (appContext is LifecycleOwner) {
                    unableDialog.lifecycleOwner = appContext as LifecycleOwner
                }
                lockUnableDialog!!.show()
            }
        } else if (view.id == R.id.access_usage_layout) {
            UsageChecker.getInstance()
            if (!UsageChecker.hasUsageAccess(context)) {
                if (OemChecker.isOem() && TextUtils.equals("", UsageChecker.getInstance().pendingPackage)) {
                    AutoStartHelper.getInstance()
                    AutoStartHelper.openAutoStart(activity, StringUtils.decodeString("", ""))
                } else {
                    UsageChecker.getInstance().requestUsageAccess(activity)
                    if (Build.VERSION.SDK_INT >= 33) {
                        showEnableToast()
                    } else {
                        AutoStartHelper.getInstance()
                        AutoStartHelper.openSettings(activity)
                    }
                    callbackHandler.sendEmptyMessageDelayed(1000, 1000L)
                }
                if (PrefsHelper.getInstance().getFlag(appContext, StringUtils.decodeString("", ""), true)) {
                    PrefsHelper.getInstance().setFlag(appContext, StringUtils.decodeString("", ""), false)
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                }
            }
        } else if (view.id == R.id.overlay_windows_layout) {
            // In overlay-only mode, sets the owner activity's disableLockWhenBack or skipNextLock
            // flag before leaving for settings.
            overlayClicked = true
            if (overlayOnlyMode) {
                if (ownerActivity is LockScreenActivity) {
                    (ownerActivity as LockScreenActivity).disableLockWhenBack = true
                } else if (ownerActivity is SecurityPermissionActivity) {
                    (ownerActivity as SecurityPermissionActivity).skipNextLock = true
                }
                if (PrefsHelper.getInstance().getIntValue(context, 0, StringUtils.decodeString("", "")) == 1 && PrefsHelper.getInstance().getFlag(context, StringUtils.decodeString("", ""), true)) {
                    PrefsHelper.getInstance().setFlag(context, StringUtils.decodeString("", ""), false)
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                }
            }
            // Counts every tap, since totalSteps is at least 1; onResume reacts once the count
            // reaches 2.
            if (totalSteps >= 1 || overlayOnlyMode) {
                overlayAttempts++
            }
            UsageChecker.getInstance()
            // Same request pattern as the usage row, polled by 1002. A HomeActivity owner also
            // starts watching the usage stats permission, and the 1002 poll stops that watcher
            // once the overlay is granted.
            if (!Settings.canDrawOverlays(context)) {
                if (OemChecker.isOem() && TextUtils.equals("", UsageChecker.getInstance().pendingPackage)) {
                    AutoStartHelper.getInstance()
                    AutoStartHelper.openAutoStart(activity, StringUtils.decodeString("", ""))
                } else {
                    UsageChecker.getInstance().requestOverlayAccess(activity)
                    if (Build.VERSION.SDK_INT >= 33) {
                        showEnableToast()
                    } else {
                        AutoStartHelper.getInstance()
                        AutoStartHelper.openSettings(activity)
                    }
                    callbackHandler.sendEmptyMessageDelayed(1002, 1000L)
                    if (ownerActivity is HomeActivity) {
                        (ownerActivity as HomeActivity).watchUsageStatsPermission()
                    }
                }
                if (KeyboardUtil.hasPendingFlag(context)) {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                }
                if (PrefsHelper.getInstance().getFlag(appContext, StringUtils.decodeString("", ""), true)) {
                    PrefsHelper.getInstance().setFlag(appContext, StringUtils.decodeString("", ""), false)
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                }
            }
            // Set even when the permission was already granted.
            overlayGuideShown = true
        } else if (view.id == R.id.allow_background_layout) {
            if (PrefsHelper.getInstance().getFlag(appContext, StringUtils.decodeString("", ""), true)) {
                PrefsHelper.getInstance().setFlag(appContext, StringUtils.decodeString("", ""), false)
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), java.lang.String.valueOf(DeviceCheck.getLaunchCount(context)))
            }
            PermissionChecker.getInstance()
            PermissionChecker.requestBackground(activity)
            AutoStartHelper.getInstance()
            Handler(Looper.getMainLooper()).postDelayed(GuideLauncher.GuideLaunchRunnable(activity, PermissionAllowGuideActivity::class.java), 200L)
            callbackHandler.sendEmptyMessageDelayed(1003, 1000L)
        } else if (view.id == R.id.auto_start_layout) {
            if (restartMode) {
                UsageChecker.getInstance()
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), UsageChecker.getDeviceTag() + StringUtils.decodeString("", "") + Build.VERSION.RELEASE)
            } else if (!appKilled) {
                if (PrefsHelper.getInstance().getFlag(appContext, StringUtils.decodeString("", ""), true)) {
                    PrefsHelper.getInstance().setFlag(appContext, StringUtils.decodeString("", ""), false)
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), java.lang.String.valueOf(DeviceCheck.getLaunchCount(context)))
                }
            } else {
                UsageChecker.getInstance()
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), UsageChecker.getDeviceTag() + StringUtils.decodeString("", "") + Build.VERSION.RELEASE)
            }
            protectAppPending = false
            autoStartPending = true
            val checker = UsageChecker.getInstance()
            checker.firstGuideResult.value = null
            checker.secondGuideResult.value = null
            checker.startGuide(activity, checker.guideAutoStart)
            AppLockManager.getInstance(activity)
            AppLockManager.beforeExternalLaunch(activity)
        } else if (view.id == R.id.protect_app_layout) {
            if (restartMode) {
                UsageChecker.getInstance()
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), UsageChecker.getDeviceTag() + StringUtils.decodeString("", "") + Build.VERSION.RELEASE)
            } else if (!appKilled) {
                if (PrefsHelper.getInstance().getFlag(appContext, StringUtils.decodeString("", ""), true)) {
                    PrefsHelper.getInstance().setFlag(appContext, StringUtils.decodeString("", ""), false)
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), java.lang.String.valueOf(DeviceCheck.getLaunchCount(context)))
                }
            } else {
                UsageChecker.getInstance()
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), UsageChecker.getDeviceTag() + StringUtils.decodeString("", "") + Build.VERSION.RELEASE)
            }
            protectAppPending = true
            autoStartPending = false
            AppLockManager.getInstance(activity)
            AppLockManager.beforeExternalLaunch(activity)
            val checker = UsageChecker.getInstance()
            checker.firstGuideResult.value = null
            checker.secondGuideResult.value = null
            checker.startGuide(activity, checker.guideOverlay)
        } else if (view.id == R.id.update_settings_view) {
            val overlayLayout = overlayWindowsLayout
            if (overlayOnlyMode) {
                UsageChecker.getInstance()
                if (!Settings.canDrawOverlays(activity)) {
                    overlayLayout.callOnClick()
                }
            } else if (fullFlow) {
                UsageChecker.getInstance()
                if (!Settings.canDrawOverlays(activity) && overlayLayout.visibility == View.VISIBLE) {
                    overlayLayout.callOnClick()
                } else {
                    UsageChecker.getInstance()
                    if (!UsageChecker.hasUsageAccess(activity) && accessUsageLayout.visibility == View.VISIBLE) {
                        accessUsageLayout.callOnClick()
                    } else {
                        var backgroundClicked = false
                        if (allowBackgroundLayout.visibility == View.VISIBLE) {
                            PermissionChecker.getInstance()
                            if (!PermissionChecker.hasBackgroundPermission(activity)) {
                                allowBackgroundLayout.callOnClick()
                                backgroundClicked = true
                            }
                        }
                        if (!backgroundClicked && totalSteps == 3) {
                            val shouldDisableLock = UsageChecker.getInstance().isLockDisabled()
                            val lockDisabled = UsageChecker.getInstance().isGuideNeeded() && PrefsHelper.getInstance().isGuideShown(appContext)
                            if (!lockDisabled && !shouldDisableLock) {
                                if (protectAppLayout.visibility == View.VISIBLE && !protectAppCheckbox.isChecked) {
                                    protectAppLayout.callOnClick()
                                }
                            } else if (!lockDisabled && autoStartLayout.visibility == View.VISIBLE && !autoStartCheckbox.isChecked) {
                                autoStartLayout.callOnClick()
                            }
                        }
                    }
                }
            } else {
                if (UsageChecker.getInstance().isGuideNeeded()) {
                    PrefsHelper.getInstance().isGuideShown(appContext)
                }
                // Guide-row flow: the protect-app row goes first, then auto-start, each only if
                // visible and unticked.
                if (protectAppLayout.visibility == View.VISIBLE && !protectAppCheckbox.isChecked) {
                    protectAppLayout.callOnClick()
                } else if (autoStartLayout.visibility == View.VISIBLE && !autoStartCheckbox.isChecked) {
                    autoStartLayout.callOnClick()
                }
            }
        } else if (view.id == R.id.close_view) {
            if (appKilled) {
                PrefsHelper.getInstance().setFlag(appContext, "", protectAppCheckbox.isChecked)
                PrefsHelper.getInstance().setFlag(appContext, "", autoStartCheckbox.isChecked)
            }
            dismiss()
            resultListener?.onClosed()
        }
        // Every tap that gets past the single-step path also sets skipNextLock on a
        // SecurityPermissionActivity owner.
        if (ownerActivity != null && ownerActivity is SecurityPermissionActivity) {
            (ownerActivity as SecurityPermissionActivity).skipNextLock = true
        }
    }

    /**
     * Clears only the optional handler; the polls of callbackHandler keep running until dismiss.
     */
    override fun onDetachedFromWindow() {
        handler?.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Cancels any guidance toast as soon as the owner resumes.
        toast?.cancel()
        // Overlay-only mode reveals the bottom unable tip after two overlay taps and does not
        // refresh the rows.
        if (overlayOnlyMode) {
            if (overlayAttempts >= 2) {
                val bottomUnableLayout = findViewById<View>(R.id.bottom_unable_tip)!!
                bottomUnableLayout.visibility = View.VISIBLE
            }
        } else {
            // Re-reads every grant state, since permissions may have been granted or revoked while
            // the owner was paused.
            refreshPermissionViews()
            UsageChecker.getInstance()
            val granted = Settings.canDrawOverlays(context)
            // The overlay description shows and the unable tip stays hidden unless the user tapped
            // the overlay row at least twice while it is still denied. A forced full-flow guide
            // shows the unable tip instead of the description.
            if (!overlayClicked || overlayAttempts < 2 || granted) {
                unableTipLayout.visibility = if (forceGuide && fullFlow) View.VISIBLE else View.GONE
                overlayTipText.visibility = if (unableTipLayout.visibility != View.GONE) View.GONE else View.VISIBLE
            } else if (totalSteps > 1) {
                overlayTipText.visibility = View.GONE
                unableTipLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Regaining focus clears the lock overlay's skip package, as dismiss does.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            LockOverlayHelper.setLockActivitySkipPackageName("")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_base_permission
    }

    /**
     * Routes every show through showIfNeeded, so a dialog with nothing to grant never appears; the
     * Boolean result is dropped.
     */
    override fun show() {
        showIfNeeded()
    }

    fun showGuide() {
        show()
    }

    /**
     * Full-flow completion check. A row counts as granted when hidden or ticked, except in
     * overlay-only mode, where only the overlay checkbox counts.
     */
    fun arePermissionsGranted(): Boolean {
        val usagePassed = accessUsageLayout.visibility == View.GONE || accessUsageCheckbox.isChecked
        val overlayPassed = overlayWindowsLayout.visibility == View.GONE && !overlayOnlyMode || overlayWindowsCheckbox.isChecked
        // With usage and overlay passed and background start allowed, a preference flag is
        // cleared.
        if (usagePassed && overlayPassed) {
            PermissionChecker.getInstance()
            if (PermissionChecker.hasBackgroundPermission(context)) {
                PrefsHelper.getInstance().setFlag(appContext, "", false)
            }
        }
        if (!overlayPassed && overlayGuideShown && KeyboardUtil.hasPendingFlag(context)) {
            val path = if (KeyboardUtil.getSize() < 2097152) StringUtils.decodeString("", "") else StringUtils.decodeString("", "")
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))

            UsageChecker.getInstance()
            Analytics.logEvent(
                StringUtils.decodeString("", ""),
                StringUtils.decodeString("", ""),
                UsageChecker.getDeviceTag() + StringUtils.decodeString("", "") + Build.VERSION.RELEASE + StringUtils.decodeString("", "") + Build.MODEL + StringUtils.decodeString("", "") + path
            )
        }
        if (totalSteps == 3) {
            UsageChecker.getInstance().refreshState()
            val shouldDisableLock = UsageChecker.getInstance().isLockDisabled()
            val lockDisabled = UsageChecker.getInstance().isGuideNeeded() && PrefsHelper.getInstance().isGuideShown(appContext)

            val autoStartOk = protectAppLayout.visibility == View.GONE || protectAppCheckbox.isChecked
            val accessibilityOk = autoStartLayout.visibility == View.GONE || autoStartCheckbox.isChecked
            if (!lockDisabled && !shouldDisableLock) {
                if (!PermissionChecker.hasBackgroundPermission(context) || !autoStartOk) {
                    if (protectAppPending && UsageChecker.getInstance().hasProtectAppPermission(appContext)) {
                        callbackHandler.sendEmptyMessage(1004)
                        return false
                    }
                    if (!usagePassed || !overlayPassed || !autoStartOk) {
                        return false
                    }
                }
            } else if (!lockDisabled) {
                if (autoStartPending && UsageChecker.getInstance().hasAutoStartPermission(appContext)) {
                    callbackHandler.sendEmptyMessage(1004)
                    return false
                }
                if (!usagePassed || !overlayPassed || !accessibilityOk) {
                    return false
                }
            } else {
                if (overlayWindowsLayout.visibility == View.VISIBLE) {
                    UsageChecker.getInstance()
                    if (!Settings.canDrawOverlays(context)) {
                        overlayDenied = false
                        overlayWindowsCheckbox.isChecked = false
                        return false
                    }
                }
                if (!usagePassed || !overlayPassed) {
                    return false
                }
                PermissionChecker.getInstance()
                if (!PermissionChecker.hasBackgroundPermission(context)) {
                    return false
                }
            }
        } else if (!PermissionChecker.hasBackgroundPermission(context)) {
            // While background start is missing, a visible overlay row whose permission is still
            // denied is unticked and the check fails. Otherwise the usage and overlay rows decide,
            // and the missing background permission fails the check last.
            if (overlayWindowsLayout.visibility == View.VISIBLE) {
                UsageChecker.getInstance()
                if (!Settings.canDrawOverlays(context)) {
                    overlayDenied = false
                    overlayWindowsCheckbox.isChecked = false
                    return false
                }
            }
            if (!usagePassed || !overlayPassed) {
                return false
            }
            PermissionChecker.getInstance()
            if (!PermissionChecker.hasBackgroundPermission(context)) {
                return false
            }
        }
        return true
    }

    fun isAllGranted(): Boolean = isFlowComplete()

    fun showDialog(): Boolean = showIfNeeded()

    fun updateTitle() = updateProgress()

    /** Shows a permission row as granted (hidden, checked) or still to grant (shown, unchecked). */
    fun setItemState(item: View, check: CheckBox, granted: Boolean) {
        item.visibility = if (granted) View.GONE else View.VISIBLE
        check.isChecked = granted
    }

    /** Logs the grant of a permission once per install. */
    fun trackGranted(event: String) {
        if (PrefsHelper.getInstance().getFlag(appContext, event, true)) {
            PrefsHelper.getInstance().setFlag(appContext, event, false)
            Analytics.logEvent(StringUtils.decodeString("", ""), event)
        }
    }

    /**
     * Guide-row completion check. If a guide is pending and UsageChecker now reports its
     * permission, it posts 1004 to ask the user to confirm and returns false for now. Otherwise
     * both rows must be hidden or ticked; for example, protect-app gone with auto-start visible
     * and unticked returns false.
     */
    fun isFlowComplete(): Boolean {
        if (protectAppPending && UsageChecker.getInstance().hasProtectAppPermission(appContext) || (autoStartPending && UsageChecker.getInstance().hasAutoStartPermission(appContext))) {
            callbackHandler.sendEmptyMessage(1004)
            return false
        }
        val protectOk = protectAppLayout.visibility == View.GONE || protectAppCheckbox.isChecked
        val autoStartOk = autoStartLayout.visibility == View.GONE || autoStartCheckbox.isChecked
        return protectOk && autoStartOk
    }

    /**
     * Prefers the cached weak reference and falls back to ownerActivity. The reference is created
     * here when it is missing and the owner is alive. With neither a reference nor a live owner,
     * the !! on the reference throws NullPointerException.
     */
    fun getActiveActivity(): Activity? {
        if (ownerActivityRef == null && ownerActivity != null && !ownerActivity.isFinishing) {
            ownerActivityRef = WeakReference(ownerActivity)
        }
        if (ownerActivityRef!!.get() != null) {
            return ownerActivityRef!!.get()
        }
        return ownerActivity
    }

    /**
     * Re-derives every row, the step count and the scroll layout from the live permission state.
     * The constructor, showIfNeeded, onResume, the polls and handlePermissionConfirm all call it,
     * so it runs many times in one dialog's life.
     */
    fun refreshPermissionViews() {
        UsageChecker.getInstance()
        val granted = Settings.canDrawOverlays(context)
        val guideNeeded = UsageChecker.getInstance().isGuideNeeded() && PrefsHelper.getInstance().isGuideShown(appContext)
        // The dialog can be cancelled only while the lock-unable preference is set and drawing
        // over other apps is denied.
        if (PrefsHelper.getInstance().isLockUnable(appContext) && !granted) {
            setCancelable(true)
        } else {
            setCancelable(false)
        }
        if (fullFlow) {
            if (totalSteps > 0 || forceGuide) {
                DisplayHelper.getInstance()
                tipText.text = DisplayHelper.createBoldText(appContext, appContext.getString(R.string.lock_apps_permission_required_gpt), R.color.color_FFA609, false)
            }
            protectAppLayout.visibility = View.GONE
            autoStartLayout.visibility = View.GONE
            // Starts from three missing permissions and subtracts one per permission held;
            // singleStep keeps the usage and overlay rows visible and uncounted. For example,
            // usage granted, overlay denied and background allowed with no guide needed give 3, 2,
            // 2, 1 and two levels.
            progressStep = 3
            hasProgress = false
            UsageChecker.getInstance()
            val usageGranted = UsageChecker.hasUsageAccess(context)
            if (usageGranted && !singleStep) {
                accessUsageLayout.visibility = View.GONE
                progressStep--
                hasProgress = true
            } else {
                accessUsageLayout.visibility = View.VISIBLE
                accessUsageCheckbox.isChecked = false
            }
            if (granted && !singleStep) {
                overlayWindowsLayout.visibility = View.GONE
                progressStep--
                hasProgress = true
            } else {
                overlayDenied = false
                overlayWindowsLayout.visibility = View.VISIBLE
                overlayWindowsCheckbox.isChecked = false
            }
            // When background start is allowed, the row hides and the count drops. With no guide
            // pending the indicator also shrinks to two levels, and hasProgress is left as it was.
            PermissionChecker.getInstance()
            if (PermissionChecker.hasBackgroundPermission(appContext)) {
                if (UsageChecker.getInstance().isGuideNeeded() && PrefsHelper.getInstance().isGuideShown(appContext)) {
                    hasProgress = true
                    progressStep--
                    allowBackgroundLayout.visibility = View.GONE
                } else {
                    progressStep--
                    allowBackgroundLayout.visibility = View.GONE
                    permissionLevel = 2
                }
            } else {
                allowBackgroundLayout.isEnabled = true
                allowBackgroundLayout.visibility = View.VISIBLE
                allowBackgroundCheckbox.isChecked = false
            }
            // A forced guide resets to three steps and three levels and always shows the
            // background row.
            if (forceGuide) {
                progressStep = 3
                allowBackgroundLayout.visibility = View.VISIBLE
                permissionLevel = 3
            }
            // With forceFlow set, one row is shown at a time in the order overlay, usage access,
            // background start, under a larger icon. The tip text hides once any permission was
            // granted while the dialog was open.
            if ((totalSteps == 3 && guideNeeded) || forceFlow) {
                val iconLp = titleIcon.layoutParams as RelativeLayout.LayoutParams
                iconLp.height = DensityUtils.dpToPx(88f)
                iconLp.width = DensityUtils.dpToPx(88f)
                iconLp.topMargin = DensityUtils.dpToPx(20f)
                titleIcon.layoutParams = iconLp
                titleIcon.setImageResource(R.mipmap.permission_1_3)
                if (initialStep != progressStep) {
                    tipText.visibility = View.GONE
                } else {
                    tipText.visibility = View.VISIBLE
                }
                permissionGranted = true
                if (!granted) {
                    overlayWindowsLayout.visibility = View.VISIBLE
                    accessUsageLayout.visibility = View.GONE
                    allowBackgroundLayout.visibility = View.GONE
                } else if (!usageGranted) {
                    overlayWindowsLayout.visibility = View.GONE
                    accessUsageLayout.visibility = View.VISIBLE
                    allowBackgroundLayout.visibility = View.GONE
                    unableTipLayout.visibility = View.GONE
                } else {
                    overlayWindowsLayout.visibility = View.GONE
                    unableTipLayout.visibility = View.GONE
                    accessUsageLayout.visibility = View.GONE
                    allowBackgroundLayout.visibility = View.VISIBLE
                }
            }
            // Redraws the title and indicator now that the count is settled.
            updateProgress()
            // When at least two of the three rows are visible, the scroll area is capped at 28% of
            // the screen height on tablets and on phones up to 1000 px tall, for example 268 px on
            // a 960 px screen.
            if (totalSteps == 3 && hasProgress && progressStep > 1 && guideNeeded || (overlayWindowsLayout.visibility == View.VISIBLE && accessUsageLayout.visibility == View.VISIBLE) || (overlayWindowsLayout.visibility == View.VISIBLE && allowBackgroundLayout.visibility == View.VISIBLE) || (accessUsageLayout.visibility == View.VISIBLE && allowBackgroundLayout.visibility == View.VISIBLE)) {
                if (DisplayHelper.isTablet(appContext)) {
                    val layoutParams = findViewById<View>(R.id.base_scroll)!!.layoutParams as RelativeLayout.LayoutParams
                    val screen = DisplayHelper.getInstance()
                    screen.updateScreenMetrics(appContext)
                    layoutParams.height = (screen.screenHeight * 0.28).toInt()
                    findViewById<View>(R.id.base_scroll)!!.layoutParams = layoutParams
                } else {
                    val screen = DisplayHelper.getInstance()
                    screen.updateScreenMetrics(appContext)
                    if (screen.screenHeight <= 1000) {
                        val layoutParams = findViewById<View>(R.id.base_scroll)!!.layoutParams as RelativeLayout.LayoutParams
                        val screen1 = DisplayHelper.getInstance()
                        screen1.updateScreenMetrics(appContext)
                        layoutParams.height = (screen1.screenHeight * 0.28).toInt()
                        findViewById<View>(R.id.base_scroll)!!.layoutParams = layoutParams
                    } else {
                        val screen1 = DisplayHelper.getInstance()
                        screen1.updateScreenMetrics(appContext)
                        // Small screens get the tallest scroll area first; the remaining checks only run when it was not applied.
                        var sized = false
                        if (screen1.screenHeight < 1300) {
                            val screen3 = DisplayHelper.getInstance()
                            screen3.updateScreenMetrics(appContext)
                            // Only a dialog that opened with three permissions missing is capped.
                            // At density 2, 640 dp is 1280 px, so a screen 1200 px tall gets 1200
                            // × 0.45 = 540 px.
                            if (screen3.screenHeight <= DensityUtils.dpToPx(640f) && initialStep == 3) {
                                val layoutParams = findViewById<View>(R.id.base_scroll)!!.layoutParams as RelativeLayout.LayoutParams
                                val screen4 = DisplayHelper.getInstance()
                                screen4.updateScreenMetrics(appContext)
                                layoutParams.height = (screen4.screenHeight * 0.45).toInt()
                                findViewById<View>(R.id.base_scroll)!!.layoutParams = layoutParams
                                sized = true
                            }
                        }
                        if (!sized) {
                            val screen3 = DisplayHelper.getInstance()
                            screen3.updateScreenMetrics(appContext)
                            // Otherwise, up to 700 dp the cap is 38%; at density 2 a screen 1350
                            // px tall gets 513 px.
                            if (screen3.screenHeight <= DensityUtils.dpToPx(700f) && initialStep == 3) {
                                val layoutParams = findViewById<View>(R.id.base_scroll)!!.layoutParams as RelativeLayout.LayoutParams
                                val screen4 = DisplayHelper.getInstance()
                                screen4.updateScreenMetrics(appContext)
                                layoutParams.height = (screen4.screenHeight * 0.38).toInt()
                                findViewById<View>(R.id.base_scroll)!!.layoutParams = layoutParams
                            } else {
                                val screen4 = DisplayHelper.getInstance()
                                screen4.updateScreenMetrics(appContext)
                                if (screen4.screenHeight < 1300 && totalSteps == 3) {
                                    val layoutParams = findViewById<View>(R.id.base_scroll)!!.layoutParams as RelativeLayout.LayoutParams
                                    val screen5 = DisplayHelper.getInstance()
                                    screen5.updateScreenMetrics(appContext)
                                    layoutParams.height = (screen5.screenHeight * 0.35).toInt()
                                    findViewById<View>(R.id.base_scroll)!!.layoutParams = layoutParams
                                }
                            }
                        }
                    }
                }
            } else if (totalSteps >= 1) {
                // With at most one row visible, the scroll area wraps its content.
                val lp = findViewById<View>(R.id.base_scroll)!!.layoutParams as RelativeLayout.LayoutParams
                lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                findViewById<View>(R.id.base_scroll)!!.layoutParams = lp
            }
        } else {
            // Guide-row flow: starts from two steps and two levels and hides the full-flow rows.
            permissionLevel = 2
            progressStep = 2
            accessUsageLayout.visibility = View.GONE
            overlayWindowsLayout.visibility = View.GONE
            allowBackgroundLayout.visibility = View.GONE
            // When refreshState reports true, the protect-app row applies. It is still counted as
            // done and hidden if UsageChecker reports a pending result that may be requested and
            // no protect-app guide is pending or notified. When refreshState is false the row does
            // not apply, and both the count and the level drop.
            if (UsageChecker.getInstance().refreshState()) {
                protectAppLayout.visibility = View.VISIBLE
                if (UsageChecker.getInstance().isPending() && UsageChecker.getInstance().isRequestAllowed(context) && !protectAppPending && !protectNotified) {
                    progressStep--
                    protectAppLayout.visibility = View.GONE
                }
            } else {
                progressStep--
                permissionLevel--
                protectAppLayout.visibility = View.GONE
            }
            // The auto-start row shows only when isLockDisabled is true; otherwise it also removes
            // a step and a level. For example, refreshState false with isLockDisabled false leaves
            // both at 0.
            val shouldDisableLock = UsageChecker.getInstance().isLockDisabled()
            autoStartLayout.visibility = if (shouldDisableLock) View.VISIBLE else View.GONE
            if (!shouldDisableLock) {
                progressStep--
                permissionLevel--
            }
            // App-killed mode sets two preference flags and switches to the killed icon (mirrored
            // in right-to-left layouts) and texts. When both rows are visible it caps the scroll
            // area at 20% of the height on tablets, or 15% on phones up to 1000 px.
            if (appKilled) {
                PrefsHelper.getInstance().setFlag(appContext, "", true)
                PrefsHelper.getInstance().setFlag(appContext, "", true)
                titleIcon.setImageResource(R.drawable.ic_access_killed)
                if (LanguageHelper.isLayoutRtl(appContext)) {
                    titleIcon.rotationY = 180.0f
                }
                titleText.text = context.resources.getString(R.string.apply_more_permission_killed_dialog_title, context.resources.getString(R.string.app_name_short))
                tipText.text = context.resources.getString(R.string.apply_more_permission_dialog_title, context.getString(R.string.app_name_short))
                if (protectAppLayout.visibility == View.VISIBLE && autoStartLayout.visibility == View.VISIBLE) {
                    if (DisplayHelper.isTablet(appContext)) {
                        val lp = findViewById<View>(R.id.base_scroll)!!.layoutParams as RelativeLayout.LayoutParams
                        val screen = DisplayHelper.getInstance()
                        screen.updateScreenMetrics(appContext)
                        lp.height = (screen.screenHeight * 0.2).toInt()
                        findViewById<View>(R.id.base_scroll)!!.layoutParams = lp
                    } else {
                        val screen = DisplayHelper.getInstance()
                        screen.updateScreenMetrics(appContext)
                        if (screen.screenHeight <= 1000) {
                            val lp = findViewById<View>(R.id.base_scroll)!!.layoutParams as RelativeLayout.LayoutParams
                            val screen1 = DisplayHelper.getInstance()
                            screen1.updateScreenMetrics(appContext)
                            lp.height = (screen1.screenHeight * 0.15).toInt()
                            findViewById<View>(R.id.base_scroll)!!.layoutParams = lp
                        }
                    }
                }
                tipText.text = appContext.getString(R.string.apps_unprotected_enable_gpt) + StringUtils.decodeString("", "")
            } else {
                // A forced guide outside restart and app-killed mode enlarges the icon to 88 dp
                // and later shows the first of two step pictures; without it the plain permission
                // icon is used.
                if (totalSteps == 3 && guideNeeded || forceGuide) {
                    if (!restartMode && !appKilled) {
                        val iconLp = titleIcon.layoutParams as RelativeLayout.LayoutParams
                        iconLp.height = DensityUtils.dpToPx(88f)
                        iconLp.width = DensityUtils.dpToPx(88f)
                        iconLp.topMargin = DensityUtils.dpToPx(20f)
                        titleIcon.layoutParams = iconLp
                    }
                } else {
                    titleIcon.setImageResource(R.drawable.ic_more_permission_lock)
                }
                if (totalSteps >= 1) {
                    tipText.text = appContext.getString(R.string.always_protect_apps_permission_required_gpt)
                } else {
                    tipText.text = appContext.resources.getString(R.string.grant_permissions_des_gpt, StringUtils.decodeString("", ""))
                }
                titleText.text = appContext.resources.getString(R.string.pg_permission_dialog_title)
                autoStartDesc.visibility = View.VISIBLE
                protectAppDesc.visibility = View.VISIBLE
                if (forceGuide) {
                    titleIcon.setImageResource(R.mipmap.permission_1_2)
                }
                if (totalSteps == 3 && guideNeeded && !restartMode && !appKilled && shouldDisableLock) {
                    titleIcon.setImageResource(R.mipmap.permission_1_2)
                    hasProgress = true
                    if (UsageChecker.getInstance().hasProtectAppPermission(context) && !protectNotified && !protectAppPending) {
                        protectAppLayout.visibility = View.GONE
                        progressStep = 1
                    } else {
                        permissionLevel = 2
                        progressStep = 2
                        protectAppLayout.visibility = View.VISIBLE
                        protectAppCheckbox.isChecked = false
                    }
                    if (UsageChecker.getInstance().hasAutoStartPermission(appContext) && !autoStartNotified && !autoStartPending) {
                        permissionLevel = 2
                        progressStep = 1
                        autoStartLayout.visibility = View.GONE
                    } else {
                        if (protectAppLayout.visibility == View.VISIBLE) {
                            progressStep = 2
                        }
                        permissionLevel = 2
                        autoStartLayout.visibility = View.VISIBLE
                        autoStartCheckbox.isChecked = false
                    }
                    if (initialStep != progressStep) {
                        tipText.visibility = View.GONE
                    } else {
                        tipText.visibility = View.VISIBLE
                    }
                    updateProgress()
                }
            }
            // App-killed refreshes log an event with the device tag and release every time they
            // run.
            if (appKilled) {
                UsageChecker.getInstance()
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), UsageChecker.getDeviceTag(), Build.VERSION.RELEASE)
            }
            // A forced guide shows both rows whatever their state.
            if (forceGuide) {
                autoStartLayout.visibility = View.VISIBLE
                protectAppLayout.visibility = View.VISIBLE
            }
            // With both rows visible, the scroll area is capped at 28% of the height on tablets
            // and on phones up to 1000 px tall.
            if (protectAppLayout.visibility == View.VISIBLE && autoStartLayout.visibility == View.VISIBLE) {
                if (DisplayHelper.isTablet(appContext)) {
                    val lp = findViewById<View>(R.id.base_scroll)!!.layoutParams as RelativeLayout.LayoutParams
                    val screen = DisplayHelper.getInstance()
                    screen.updateScreenMetrics(appContext)
                    lp.height = (screen.screenHeight * 0.28).toInt()
                    findViewById<View>(R.id.base_scroll)!!.layoutParams = lp
                } else {
                    val screen = DisplayHelper.getInstance()
                    screen.updateScreenMetrics(appContext)
                    if (screen.screenHeight <= 1000) {
                        val lp = findViewById<View>(R.id.base_scroll)!!.layoutParams as RelativeLayout.LayoutParams
                        val screen1 = DisplayHelper.getInstance()
                        screen1.updateScreenMetrics(appContext)
                        lp.height = (screen1.screenHeight * 0.28).toInt()
                        findViewById<View>(R.id.base_scroll)!!.layoutParams = lp
                    }
                }
            }
        }
        // One-time events for each row the first time it is shown; the guide-row events are
        // skipped in restart and app-killed mode.
        if (!restartMode && !appKilled) {
            if (protectAppLayout.visibility == View.VISIBLE && PrefsHelper.getInstance().getFlag(context, StringUtils.decodeString("", ""), true)) {
                PrefsHelper.getInstance().setFlag(context, StringUtils.decodeString("", ""), false)
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
            if (autoStartLayout.visibility == View.VISIBLE && PrefsHelper.getInstance().getFlag(context, StringUtils.decodeString("", ""), true)) {
                PrefsHelper.getInstance().setFlag(context, StringUtils.decodeString("", ""), false)
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
            }
        }
        if (PrefsHelper.getInstance().getFlag(context, StringUtils.decodeString("", ""), true) && allowBackgroundLayout.visibility == View.VISIBLE) {
            PrefsHelper.getInstance().setFlag(context, StringUtils.decodeString("", ""), false)
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
        }
    }

    /**
     * Resolves a pending guide with the user's answer from the confirm dialog, or with true when
     * message 1004 finds the result already pending. It closes and forgets the confirm dialog,
     * then settles whichever guide is pending, checking auto-start first.
     */
    fun handlePermissionConfirm(success: Boolean) {
        val dialog = confirmDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        confirmDialog = null
        if (autoStartPending) {
            autoStartNotified = false
            autoStartPending = false
            // The box is ticked on a positive answer or when permissionGranted is set. A tick also
            // logs a once-only event, and the outcome is stored in a preference flag.
            autoStartCheckbox.isChecked = success || permissionGranted
            if (autoStartCheckbox.isChecked && PrefsHelper.getInstance().getFlag(appContext, StringUtils.decodeString("", ""), true)) {
                PrefsHelper.getInstance().setFlag(appContext, StringUtils.decodeString("", ""), false)
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), java.lang.String.valueOf(DeviceCheck.getLaunchCount(context)))
            }
            PrefsHelper.getInstance().setFlag(appContext, "", success || permissionGranted)
        } else if (protectAppPending) {
            // Same settlement for the protect-app guide.
            protectNotified = false
            protectAppPending = false
            protectAppCheckbox.isChecked = success || permissionGranted
            if (protectAppCheckbox.isChecked && PrefsHelper.getInstance().getFlag(appContext, StringUtils.decodeString("", ""), true)) {
                PrefsHelper.getInstance().setFlag(appContext, StringUtils.decodeString("", ""), false)
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), java.lang.String.valueOf(DeviceCheck.getLaunchCount(context)))
            }
            PrefsHelper.getInstance().setFlag(appContext, "", success || permissionGranted)
        }
        // Rows are re-derived except in restart and app-killed mode, where they keep the ticks
        // just set; both listeners are told in either case.
        if (!restartMode && !appKilled) {
            refreshPermissionViews()
        }
        resultListener?.onConfirmed()
        permissionListener?.onPermissionConfirmed()
    }

    /**
     * Handler() binds to the looper of the thread that builds the dialog, so every poll runs on
     * that thread and may touch views.
     */
    class ApplyHandler : Handler() {
        var ownerRef: WeakReference<ApplyPermissionDialog>? = null

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages that arrive after the dialog was collected are dropped.
            val dialog = ownerRef?.get() ?: return
            val usageCheck = dialog.accessUsageCheckbox
            val overlayCheck = dialog.overlayWindowsCheckbox
            val overlayOnly = dialog.overlayOnlyMode
            val usageView = dialog.accessUsageLayout
            val overlayView = dialog.overlayWindowsLayout
            val bgCheck = dialog.allowBackgroundCheckbox
            val bgView = dialog.allowBackgroundLayout
            val context = dialog.appContext
            when (msg.what) {
                // Polls until usage access is granted.
                1000 -> {
                    // Dropping queued copies first keeps a single poll of each kind alive, even
                    // when the row was tapped several times.
                    removeMessages(1000)
                    UsageChecker.getInstance()
                    // Once granted, the row is ticked and hidden, the toast stops, the event is
                    // logged once, the count drops, the views are redrawn and the owner activity
                    // is started again; the poll ends here.
                    if (UsageChecker.hasUsageAccess(dialog.context)) {
                        usageCheck.isChecked = true
                        dialog.toast?.cancel()
                        if (PrefsHelper.getInstance().getFlag(context, StringUtils.decodeString("", ""), true)) {
                            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                            PrefsHelper.getInstance().setFlag(context, StringUtils.decodeString("", ""), false)
                        }
                        usageView.visibility = View.GONE
                        dialog.progressStep--
                        dialog.hasProgress = true
                        dialog.refreshPermissionViews()
                        launchOwnerActivity(dialog)
                        return
                    }
                    // While the permission is still missing, a row that had been hidden because
                    // the permission was revoked is shown again with the count restored. The poll
                    // repeats every 200 ms until the grant appears or dismiss clears the handler.
                    if (usageView.visibility == View.GONE) {
                        dialog.progressStep++
                        dialog.hasProgress = false
                        dialog.refreshPermissionViews()
                    }
                    usageView.visibility = View.VISIBLE
                    usageCheck.isChecked = false
                    sendEmptyMessageDelayed(1000, 200L)
                }
                // Polls until the overlay permission is granted.
                1002 -> {
                    removeMessages(1002)
                    // Also settles a visible background row on each overlay tick, without
                    // scheduling a poll of its own.
                    if (bgView.visibility == View.VISIBLE) {
                        PermissionChecker.getInstance()
                        if (PermissionChecker.hasBackgroundPermission(dialog.context)) {
                            bgView.isEnabled = false
                            bgCheck.isChecked = true
                            dialog.toast?.cancel()
                            bgView.visibility = View.GONE
                            dialog.progressStep--
                            dialog.hasProgress = true
                            dialog.refreshPermissionViews()
                        } else {
                            if (bgView.visibility == View.GONE) {
                                dialog.progressStep++
                                dialog.hasProgress = false
                                dialog.refreshPermissionViews()
                            }
                            bgView.visibility = View.VISIBLE
                            bgView.isEnabled = true
                            bgCheck.isChecked = false
                        }
                    }
                    UsageChecker.getInstance()
                    // While drawing over apps is denied and overlayDenied is false, the row stays
                    // visible and unticked and the poll repeats every 200 ms; overlay-only mode
                    // only repeats.
                    if (!Settings.canDrawOverlays(dialog.context) && !dialog.overlayDenied) {
                        if (!overlayOnly) {
                            if (overlayView.visibility == View.GONE) {
                                dialog.progressStep++
                                dialog.hasProgress = false
                            }
                            overlayView.visibility = View.VISIBLE
                            dialog.refreshPermissionViews()
                            overlayCheck.isChecked = false
                        }
                        sendEmptyMessageDelayed(1002, 200L)
                        return
                    }
                    // Once granted in the full flow, a HomeActivity owner stops its app-ops
                    // watcher and drops the listener. The row is then ticked and hidden, the count
                    // drops, and the tap counters reset so onResume stops offering the unable tip.
                    if (!overlayOnly) {
                        val owner = dialog.ownerActivity
                        if (owner is HomeActivity) {
                            val manager = owner.applicationContext.getSystemService(StringUtils.decodeString("", "")) as AppOpsManager?
                            if (manager != null) {
                                val listener = owner.opChangedListener
                                if (listener != null) {
                                    manager.stopWatchingMode(listener)
                                    owner.opChangedListener = null
                                }
                            }
                        }
                        overlayCheck.isChecked = true
                        dialog.toast?.cancel()
                        overlayView.visibility = View.GONE
                        dialog.progressStep--
                        dialog.hasProgress = true
                        dialog.overlayAttempts = 0
                        dialog.overlayClicked = false
                        dialog.refreshPermissionViews()
                        launchOwnerActivity(dialog)
                    } else {
                        // In overlay-only mode, the owner activity is started again, this dialog
                        // closes, a preference flag is cleared and HomeActivity.adsVisible is set.
                        launchOwnerActivity(dialog)
                        dialog.dismiss()
                        PrefsHelper.getInstance().setFlag(context, "", false)
                        HomeActivity.adsVisible = true
                    }

                    if (KeyboardUtil.hasPendingFlag(dialog.context)) {
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    }

                    if (PrefsHelper.getInstance().getFlag(context, StringUtils.decodeString("", ""), true)) {
                        PrefsHelper.getInstance().setFlag(context, StringUtils.decodeString("", ""), false)
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""))
                    }

                    PrefsHelper.getInstance().setFlag(context, "", false)
                }
                // Polls until running in the background is allowed.
                1003 -> {
                    // Background poll, repeating every 500 ms; on grant it also sets a preference
                    // flag to true before starting the owner activity again.
                    removeMessages(1003)
                    PermissionChecker.getInstance()
                    if (PermissionChecker.hasBackgroundPermission(dialog.context)) {
                        bgView.isEnabled = false
                        bgCheck.isChecked = true
                        bgView.visibility = View.GONE
                        dialog.progressStep--
                        dialog.hasProgress = true
                        dialog.refreshPermissionViews()
                        if (PrefsHelper.getInstance().getFlag(context, StringUtils.decodeString("", ""), true)) {
                            PrefsHelper.getInstance().setFlag(context, StringUtils.decodeString("", ""), false)
                            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), java.lang.String.valueOf(DeviceCheck.getLaunchCount(context)))
                        }

                        PrefsHelper.getInstance().setFlag(dialog.context, StringUtils.decodeString("", ""), true)
                        launchOwnerActivity(dialog)
                        return
                    }
                    if (bgView.visibility == View.GONE) {
                        dialog.progressStep++
                        dialog.hasProgress = false
                        dialog.refreshPermissionViews()
                    }

                    bgView.isEnabled = true
                    bgCheck.isChecked = false
                    sendEmptyMessageDelayed(1003, 500L)
                }
                // Asks the user to confirm a permission granted in the system guide.
                1004 -> {
                    // A pending protect-app guide whose result UsageChecker already holds is
                    // confirmed at once, without asking.
                    if (dialog.protectAppPending && UsageChecker.getInstance().isPending()) {
                        dialog.handlePermissionConfirm(true)
                        return
                    }
                    // Otherwise a confirm dialog opens only while this dialog is showing and no
                    // confirm dialog is open; its confirm and cancel listeners are built around
                    // this dialog.
                    if (dialog.isShowing && dialog.confirmDialog == null) {
                        val confirm = PermissionConfirmDialog(context)
                        dialog.confirmDialog = confirm
                        confirm.confirmListener = ConfirmListener(dialog)
                        confirm.show()
                        confirm.setOnCancelListener(CancelListener(dialog))
                    }
                }
                else -> {
                }
            }
        }
    }

    companion object {
        const val TYPE_DEFAULT = 0

        /** A granted permission's row is hidden. */
        @JvmStatic
        fun isItemGranted(item: View): Boolean = item.visibility == View.GONE

        @JvmStatic
        fun isItemShown(item: View): Boolean = item.visibility == View.VISIBLE

        init {
            StringUtils.decodeString("", "")
        }

        /**
         * Starts the owner's activity type again after a grant. A HomeActivity owner gets a new
         * HomeActivity without history, a LockScreenActivity owner gets one after clearing
         * lockToggleRequested, and a SecurityPermissionActivity owner goes through its start
         * method; other owners get nothing.
         */
        @JvmStatic
        fun launchOwnerActivity(dialog: ApplyPermissionDialog) {
            if (dialog.ownerActivity is HomeActivity) {
                val context = dialog.context
                val intent = Intent(context, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                context.startActivity(intent)
                return
            }
            if (dialog.ownerActivity is LockScreenActivity) {
                val context = dialog.context
                LockScreenActivity.lockToggleRequested = false
                context.startActivity(Intent(context, LockScreenActivity::class.java))
                return
            }
            if (dialog.ownerActivity is SecurityPermissionActivity) {
                SecurityPermissionActivity.start(dialog.context)
            }
        }
    }
}
