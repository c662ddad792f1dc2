/*
 * Settings screen with one switch that turns a lock-screen feature on or off and stores the choice
 * under the "enable_lock_screen" preference. Turning it on needs two conditions: a security
 * question or security email registered with AppLockManager, and the draw-over-other-apps
 * permission. When either is missing, a click opens a LockGroupCreateDialog or an
 * ApplyPermissionDialog instead and marks the request as pending. onResume, continueUnlock and the
 * permission guide's PermissionStepEvent recheck both conditions through tryEnableLock, which
 * replays the click on the switch row so the normal enable path runs. Dialog visibility and the
 * pending and active flags go into the saved state and are read back in setupView, so a recreated
 * activity reopens the same dialog.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import androidx.appcompat.app.ActionBar;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;
import applock.lockapps.fingerprint.password.locker.dialog.LockGroupCreateDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.HasRootView;
import unnamed.StringUtils;
import unnamed.ConfigHolder;
import unnamed.DeferredTask;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ActivityTracker;
import unnamed.Preconditions3;
import unnamed.PermissionGuide;
import unnamed.DismissListener;
import unnamed.AppUtils;
import unnamed.AppOpsWatcher;
import unnamed.ActivityLockScreenBinding;
import unnamed.AppLockManager;
import unnamed.BaseHolder;
import org.greenrobot.eventbus.EventBus;
import unnamed.ActivityStartEvent;
import unnamed.CallbackBridge;
import unnamed.ViewBindings;
import unnamed.Analytics;
import unnamed.LockServiceController;
import unnamed.ArrayUtils;
import s7.PermissionStepEvent;
import unnamed.VaultPreferences;
import unnamed.BaseLockActivity;

/**
 * Implements OnClickListener itself, so the switch row and the settings row share one onClick that
 * dispatches on the view id.
 */
public final class LockScreenActivity
        extends BaseLockActivity
        implements View.OnClickListener {

    public static final ConfigHolder LOCK_MARKER = new ConfigHolder((byte) 21);
    /**
     * Static, so it outlives this instance. It is set on every click of the switch row and, once
     * set, makes each later onResume run tryEnableLock and the pending-permission check.
     */
    public static boolean lockToggleRequested = false;
    /** Whether the screen was opened from the settings search. */
    public static boolean fromSearch;
    /** Whether the screen was opened from a guide (the settings clear it when they open it). */
    public static boolean fromGuide;

    /**
     * Bundle keys shared by onSaveInstanceState and tryRestoreState; the writer and the reader
     * must use the same constant for each flag.
     */
    public static final String securityDialogShownKey = StringUtils.decodeString("", "");
    public static final String permissionDialogShownKey = StringUtils.decodeString("", "");
    public static final String permissionRequestedKey = StringUtils.decodeString("", "");

    /**
     * Created only in tryRestoreState; onResume dismisses it once a security question or email
     * exists.
     */
    public SetSecurityQuestionsDialog securityQuestionsDialog;
    /**
     * Replaced by a new instance each time the permission guide has to be shown again.
     * onEventMainThread reuses its handler field.
     */
    public ApplyPermissionDialog permissionDialog;
    /**
     * In-memory mark that a security or permission flow was started from this screen.
     * tryEnableLock needs it, or the persisted overlayPendingKey flag, before it replays the
     * click, and clears it on success.
     */
    public boolean permissionRequested = false;
    public static final String lockEnabledKey = StringUtils.decodeString("", "");
    /**
     * Keeps tryEnableLock from replaying more than once. It is set just before the replay, and
     * onClick on the switch row resets it to false.
     */
    public boolean lockActive = false;
    /**
     * Preference key for the persisted form of permissionRequested, so the pending state survives
     * the process. It is written true when the security dialog is reopened and false after a
     * successful replay.
     */
    public static final String overlayPendingKey = StringUtils.decodeString("", "");
    public AppOpsWatcher lockStateHolder;

    @Override
    public final boolean isFakeCrashScreen() {
        return true;
    }

    @Override
    public final HasRootView inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent. Each required child is then looked up by id in a fixed order.
        // viewId always holds the id of the most recent lookup, so any null result falls through
        // to the failure below with that id.
        View view = inflater.inflate(R.layout.activity_lock_screen, null, false);
        LinearLayout root = (LinearLayout) view;
        int viewId = R.id.empty_icon;
        AppCompatImageView em = (AppCompatImageView) ViewBindings.findChildViewById(viewId, view);
        if (em != null) {
            viewId = R.id.lock_screen_desc;
            TextView lsd = (TextView) ViewBindings.findChildViewById(viewId, view);
            if (lsd != null) {
                viewId = R.id.lock_screen_layout;
                ConstraintLayout lsl = (ConstraintLayout) ViewBindings.findChildViewById(viewId, view);
                if (lsl != null) {
                    viewId = R.id.lock_screen_setting;
                    // lock_screen_setting and lock_screen_title are only checked for presence and
                    // are not passed to the binding.
                    if ((TextView) ViewBindings.findChildViewById(viewId, view) != null) {
                        viewId = R.id.lock_screen_setting_desc;
                        TextView lss = (TextView) ViewBindings.findChildViewById(viewId, view);
                        if (lss != null) {
                            viewId = R.id.lock_screen_setting_layout;
                            ConstraintLayout lssl = (ConstraintLayout) ViewBindings.findChildViewById(viewId, view);
                            if (lssl != null) {
                                viewId = R.id.lock_screen_switch;
                                SwitchCompat lockSwitch = (SwitchCompat) ViewBindings.findChildViewById(viewId, view);
                                if (lockSwitch != null) {
                                    viewId = R.id.lock_screen_switch_click;
                                    View lssc = ViewBindings.findChildViewById(viewId, view);
                                    if (lssc != null) {
                                        viewId = R.id.lock_screen_title;
                                        if ((TextView) ViewBindings.findChildViewById(viewId, view) != null) {
                                            viewId = R.id.toolbar;
                                            Toolbar t = (Toolbar) ViewBindings.findChildViewById(viewId, view);
                                            if (t != null) {
                                                // The LinearLayout root fills the first two
                                                // constructor arguments; the remaining arguments are
                                                // the found views in lookup order.
                                                return new ActivityLockScreenBinding(
                                                        root,
                                                        root,
                                                        em, lsd, lsl, lss, lssl, lockSwitch, lssc, t
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the first view that was not found. null is
        // returned only if fail comes back normally.
        Preconditions3.fail(StringUtils.decodeString("", "") + view.getResources().getResourceName(viewId));
        return null;
    }

    @Override
    public final void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);

        ((ActivityLockScreenBinding) getBinding()).toolbar.setTitle(R.string.app_vault_lock_screen);
        setSupportActionBar(((ActivityLockScreenBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Pads the root view so the content sits below the status bar.
        fitStatusBarViewByPadding(((ActivityLockScreenBinding) getBinding()).root);

        ((ActivityLockScreenBinding) getBinding()).lockScreenSettingDesc.setText(
                getString(R.string.app_vault_lock_screen_desc, getString(R.string.app_vault))
        );

        BaseHolder prefs = VaultPreferences.getInstance();
        // The switch mirrors the stored enable_lock_screen value, which defaults to false. When it
        // is on, the settings row is shown, the empty icon is hidden and the enabled text is used.
        // When it is off, only the description text is changed.
        if (prefs.readBoolean(this, "enable_lock_screen", false)) {
            ((ActivityLockScreenBinding) getBinding()).lockScreenSwitch.setChecked(true);
            ((ActivityLockScreenBinding) getBinding()).lockScreenSettingLayout.setVisibility(View.VISIBLE);
            Analytics.logEvent(
                    StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", "")
            );
            ((ActivityLockScreenBinding) getBinding()).emptyIcon.setVisibility(View.GONE);
            ((ActivityLockScreenBinding) getBinding()).lockScreenDesc.setText(getString(R.string.setting_lock_screen_enabled));
        } else {
            ((ActivityLockScreenBinding) getBinding()).lockScreenDesc.setText(
                    getString(R.string.setting_lock_screen_disabled, getString(R.string.app_vault))
            );
        }

        BaseHolder prefs2 = VaultPreferences.getInstance();
        // One-shot logging pattern used throughout the class: when an int preference equals 1 and
        // a boolean flag is still true (default true), the flag is written false and an event is
        // logged. The event therefore fires at most once while the int stays 1; here every other
        // case logs a different event.
        if (prefs2.readInt(0, this, StringUtils.decodeString("", "")) == 1
                && prefs2.readBoolean(this, StringUtils.decodeString("", ""), true)) {
            prefs2.writeBoolean(this, StringUtils.decodeString("", ""), false);
            Analytics.logEvent(
                    StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", "")
            );
        } else {
            Analytics.logEvent(
                    StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", "")
            );
        }

        ((ActivityLockScreenBinding) getBinding()).lockScreenLayout.setOnClickListener(this);
        ((ActivityLockScreenBinding) getBinding()).lockScreenSettingLayout.setOnClickListener(this);

        // Restoring dialogs runs before lockActive is read, and tryRestoreState does not depend on
        // lockActive.
        tryRestoreState(savedInstanceState);

        // Taken from the saved bundle. On a fresh start it is false, so tryEnableLock is free to
        // run.
        lockActive = savedInstanceState != null
                && savedInstanceState.getBoolean(lockEnabledKey, false);
    }

    /**
     * Reopens the dialog that was showing when state was saved. A null bundle means a fresh start,
     * and nothing is restored.
     */
    private void tryRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;

        boolean securityShown =
                savedInstanceState.getBoolean(securityDialogShownKey, false);
        boolean permissionShown =
                savedInstanceState.getBoolean(permissionDialogShownKey, false);
        // Restored unconditionally, so a pending request made before recreation still counts for
        // tryEnableLock.
        permissionRequested =
                savedInstanceState.getBoolean(permissionRequestedKey, false);

        if (securityShown) {
            // noQuestion ends up true only when both the security question is null and the
            // security email is empty. Either one alone counts as having a question.
            boolean noQuestion =
                    AppLockManager.getInstance(this).getSecurityQuestion(this) == null;
            noQuestion =
                    noQuestion && TextUtils.isEmpty(
                            AppLockManager.getInstance(this).getSecurityEmail(this)
                    );

            // The security dialog is rebuilt only if nothing has been registered in the meantime;
            // otherwise it stays closed.
            if (noQuestion) {
                securityQuestionsDialog = new SetSecurityQuestionsDialog(this, 2, true);
                securityQuestionsDialog.dismissible = false;

                // Both the persisted and the in-memory pending flags are set. tryEnableLock can
                // then replay the enable click once a question exists and the overlay permission
                // is granted, even after a later restart.
                VaultPreferences.getInstance()
                        .writeBoolean(this, overlayPendingKey, true);
                permissionRequested = true;

                if (securityQuestionsDialog != null) {
                    securityQuestionsDialog.setOnDismissListener(
                            new DismissListener(this, (byte) 2)
                    );
                }

                // Any failure from show() is swallowed. The pending flags set above stay true even
                // if the dialog never appears.
                try {
                    if (securityQuestionsDialog != null) {
                        securityQuestionsDialog.show();
                    }
                } catch (Throwable ignored) {
                }
            }
        }

        if (permissionShown) {
            PermissionGuide.getInstance();
            boolean overlayPermitted = Settings.canDrawOverlays(this);

            boolean shouldShow =
                    !overlayPermitted
                            && permissionDialog == null
                            || permissionDialog == null
                            || !permissionDialog.isShowing();

            if (shouldShow) {
                // Recreated with its own dismiss listener variant, distinct from the variants used
                // by the click path and onResume.
                permissionDialog = new ApplyPermissionDialog(this);
                permissionDialog.setOnDismissListener(
                        new DismissListener(this, (byte) 3)
                );

                try {
                    permissionRequested = true;
                    if (permissionDialog != null) {
                        permissionDialog.showGuide();
                    }
                    // Set each time the user is sent toward the permission guide or system
                    // settings in this class.
                    disableLockWhenBack = true;
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that comes back with RESULT_OK shows the same toast; requestCode itself
        // is not checked.
        if (resultCode == RESULT_OK) {
            AppUtils.showToastById(2131887259, this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Posted on the default EventBus each time the activity becomes visible.
        EventBus.getDefault().post(new ActivityStartEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(PermissionStepEvent event) {
        // The event is ignored when it is null or has an empty action, when the permission dialog
        // is not showing, or when the action does not equal the one expected value.
        if (event == null || TextUtils.isEmpty(event.action)) return;

        boolean dialogVisible =
                permissionDialog != null && permissionDialog.isShowing();
        if (!dialogVisible) return;

        boolean shouldGrant = TextUtils.equals(
                event.action,
                StringUtils.decodeString("", "")
        );

        if (shouldGrant && permissionDialog != null) {
            // The overlay request is started from the dialog's active activity, not from this
            // activity, and only when one exists.
            Activity host = permissionDialog.getActiveActivity();
            if (host != null) {
                PermissionGuide.getInstance().requestOverlayPermission(host);

                // A main-looper handler is created once and stored on the dialog, so later events
                // post to the same handler.
                Handler handler =
                        permissionDialog.handler == null
                                ? new Handler(Looper.getMainLooper())
                                : permissionDialog.handler;
                permissionDialog.handler = handler;

                // After a 500 ms delay, a DeferredTask holding the dialog runs on that handler.
                handler.postDelayed(
                        new DeferredTask((byte) 1, permissionDialog, false),
                        500L
                );
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Boxing the id lets a null view fall into the non-switch branch without a
        // NullPointerException; a null view then just returns.
        Integer viewId = v != null ? v.getId() : null;

        if (viewId == null
                || viewId != R.id.lock_screen_layout) {

            // Settings row: logs an event, then tries six candidate intents in array order.
            if (viewId != null
                    && viewId == R.id.lock_screen_setting_layout) {

                Analytics.logEvent(
                        StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", "")
                );

                Intent[] intents = new Intent[]{
                        new Intent(StringUtils.decodeString("", "")),
                        new Intent().setClassName(
                                StringUtils.decodeString("", ""),
                                StringUtils.decodeString("", "")
                        ),
                        new Intent().setClassName(
                                StringUtils.decodeString("", ""),
                                StringUtils.decodeString("", "")
                        ),
                        new Intent().setClassName(
                                StringUtils.decodeString("", ""),
                                StringUtils.decodeString("", "")
                        ),
                        new Intent(StringUtils.decodeString("", "")),
                        new Intent(StringUtils.decodeString("", ""))
                };

                // Opens the first settings screen that resolves on this device.
                for (Object candidate : ArrayUtils.asList(intents)) {
                    Intent intent = (Intent) candidate;
                    try {
                        // resolveActivity gives null when no activity handles the intent. A
                        // candidate that throws is skipped as well, and if none resolve, nothing
                        // is started.
                        ComponentName comp = intent.resolveActivity(getPackageManager());
                        if (comp != null) {
                            startActivity(intent);
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }

                // Set whether or not a settings screen was actually opened.
                disableLockWhenBack = true;

                // Called after the attempt, regardless of which intent, if any, was started.
                AppLockManager.getInstance(this).broadcastSkipSettings(this);
            }

            return;
        }

        // From here on the click handles the switch row. lockToggleRequested is set before any
        // early return, so onResume keeps checking after the user leaves for a dialog or for
        // settings.
        lockToggleRequested = true;
        // Cleared so a later tryEnableLock can replay this click. The replay clears it again, but
        // by then the pending flags are off, so a second replay does not happen.
        lockActive = false;

        // The switch's current state decides the direction: on means turn off, off means try to
        // turn on.
        boolean currentlyOn = ((ActivityLockScreenBinding) getBinding()).lockScreenSwitch.isChecked();

        BaseHolder prefs = VaultPreferences.getInstance();

        if (prefs.readInt(0, this, StringUtils.decodeString("", "")) == 1
                && prefs.readBoolean(this, StringUtils.decodeString("", ""), true)) {

            prefs.writeBoolean(this, StringUtils.decodeString("", ""), false);
            Analytics.logEvent(
                    StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", "")
            );
        }

        // Turning off needs no checks: the UI is reset, the disabled text is shown and false is
        // persisted.
        if (currentlyOn) {
            Analytics.logEvent(
                    StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", "")
            );

            AppUtils.showToastById(
                    R.string.app_vault_lock_screen_disabled, this
            );

            ((ActivityLockScreenBinding) getBinding()).lockScreenSwitch.setChecked(false);
            ((ActivityLockScreenBinding) getBinding()).lockScreenSettingLayout.setVisibility(View.GONE);
            ((ActivityLockScreenBinding) getBinding()).emptyIcon.setVisibility(View.VISIBLE);

            VaultPreferences.getInstance()
                    .writeBoolean(this, "enable_lock_screen", false);

            ((ActivityLockScreenBinding) getBinding()).lockScreenDesc.setText(
                    getString(
                            R.string.setting_lock_screen_disabled,
                            getString(R.string.app_vault)
                    )
            );

            return;
        }

        boolean noQuestion =
                AppLockManager.getInstance(this).getSecurityQuestion(this) == null;
        noQuestion =
                noQuestion && TextUtils.isEmpty(
                        AppLockManager.getInstance(this).getSecurityEmail(this)
                );

        // Without a security question or email, the bottom-sheet dialog is shown and the method
        // returns before the overlay check. The switch stays off until a later click or replay.
        if (noQuestion) {
            if (prefs.readInt(0, this, StringUtils.decodeString("", "")) == 1
                    && prefs.readBoolean(this, StringUtils.decodeString("", ""), true)) {

                prefs.writeBoolean(this, StringUtils.decodeString("", ""), false);
                Analytics.logEvent(
                        StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", "")
                );
            }

            LockGroupCreateDialog dialog =
                    new LockGroupCreateDialog(this, R.style.BottomSheetDialog);
            // The dialog reports back through a CallbackBridge bound to this activity.
            dialog.callback = new CallbackBridge(this, (byte) 2);
            dialog.show();

            return;
        }

        PermissionGuide.getInstance();
        boolean overlayAllowed = Settings.canDrawOverlays(this);

        if (!overlayAllowed) {
            PermissionGuide.getInstance();
            if (!Settings.canDrawOverlays(this)) {
                boolean alreadyShowing =
                        permissionDialog != null
                                && permissionDialog.isShowing();

                // A new permission dialog is built only when none is showing, so repeated taps do
                // not stack guides.
                if (!alreadyShowing) {
                    permissionDialog = new ApplyPermissionDialog(this);
                    permissionDialog.setOnDismissListener(new DismissListener(this, (byte) 0));

                    try {
                        permissionRequested = true;
                        if (permissionDialog != null) {
                            permissionDialog.showGuide();
                        }
                        disableLockWhenBack = true;
                    } catch (Throwable ignored) {
                    }
                }
            }

            if (prefs.readInt(0, this, StringUtils.decodeString("", "")) == 1
                    && prefs.readBoolean(this, StringUtils.decodeString("", ""), true)) {

                prefs.writeBoolean(this, StringUtils.decodeString("", ""), false);
                Analytics.logEvent(
                        StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", "")
                );
            }

            // The switch is left off. Enabling is finished later, when tryEnableLock replays this
            // click after the permission is granted.
            disableLockWhenBack = true;
        } else {
            // Both conditions hold: the enabled text is shown, the switch is checked, the settings
            // row is shown, the empty icon is hidden and true is persisted.
            Analytics.logEvent(
                    StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", "")
            );

            ((ActivityLockScreenBinding) getBinding()).lockScreenDesc.setText(
                    getString(R.string.setting_lock_screen_enabled)
            );

            if (prefs.readInt(0, this, StringUtils.decodeString("", "")) == 1
                    && prefs.readBoolean(this, StringUtils.decodeString("", ""), true)) {

                prefs.writeBoolean(this, StringUtils.decodeString("", ""), false);
                Analytics.logEvent(
                        StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", "")
                );
            }

            ((ActivityLockScreenBinding) getBinding()).lockScreenSwitch.setChecked(true);
            ((ActivityLockScreenBinding) getBinding()).lockScreenSettingLayout.setVisibility(View.VISIBLE);

            Analytics.logEvent(
                    StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", "")
            );

            ((ActivityLockScreenBinding) getBinding()).emptyIcon.setVisibility(View.GONE);
            VaultPreferences.getInstance()
                    .writeBoolean(this, "enable_lock_screen", true);

            LockServiceController controller =
                    LockServiceController.getDefaultInstance();
            // The service start is requested only when isServiceRunning reports false; otherwise
            // the running service is left alone.
            boolean serviceUp =
                    LockServiceController.isServiceRunning(this);

            if (!serviceUp) {
                controller.scheduleRequest(
                        this,
                        StringUtils.decodeString("", ""),
                        false
                );
            }
        }
    }

    /** Goes on with turning the lock on after a permission or security dialog closed. */
    public final void continueUnlock() {
        tryEnableLock();
    }

    // Turns the lock on once a security question exists and the overlay permission is granted.
    public final void tryEnableLock() {
        // Returns at once after a successful replay, or when the restored state says the lock was
        // already turned on.
        if (lockActive) return;

        boolean noQuestion =
                AppLockManager.getInstance(this).getSecurityQuestion(this) == null;
        noQuestion =
                noQuestion && TextUtils.isEmpty(
                        AppLockManager.getInstance(this).getSecurityEmail(this)
                );

        boolean hasQuestion = !noQuestion;

        PermissionGuide.getInstance();
        boolean overlay = Settings.canDrawOverlays(this);

        // Either the in-memory flag or the persisted preference counts. The persisted one covers a
        // process restart while the user was in system settings.
        boolean pending =
                permissionRequested
                        || VaultPreferences.getInstance()
                        .readBoolean(this, overlayPendingKey, false);

        // Example: the user granted the overlay permission in system settings and already has a
        // security email. pending, hasQuestion and overlay are all true, so the switch-row click
        // is replayed and takes the enable branch, because the switch is still off.
        if (pending && hasQuestion && overlay) {
            lockActive = true;
            // Both pending flags are cleared before the replay, so the replay's own path and the
            // next onResume do not trigger it again.
            permissionRequested = false;

            VaultPreferences.getInstance()
                    .writeBoolean(this, overlayPendingKey, false);

            // callOnClick runs onClick for the switch row. The replay flips whatever state the
            // switch is in, so it relies on the switch still being off here. Exceptions from the
            // replay are swallowed.
            try {
                ((ActivityLockScreenBinding) getBinding()).lockScreenLayout.callOnClick();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Notifies ActivityTracker that this activity has resumed.
        ActivityTracker.onResume(this);

        boolean overlay;
        boolean noQuestion;
        boolean hasQuestion;
        boolean shouldShow;
        boolean securityVisible;

        // Runs only after the switch row has been clicked at least once since the class was
        // loaded.
        if (lockToggleRequested) {
            // First attempt. If it succeeds, the persisted pending flag is cleared, and the block
            // below is skipped.
            tryEnableLock();

            BaseHolder prefs = VaultPreferences.getInstance();
            boolean pending =
                    prefs.readBoolean(this, overlayPendingKey, false);

            // Still pending means the replay did not happen. With a question now present, either
            // the permission guide is shown (permission missing and no dialog up) or tryEnableLock
            // is retried (permission present).
            if (pending) {
                noQuestion =
                        AppLockManager.getInstance(this)
                                .getSecurityQuestion(this) == null;
                noQuestion =
                        noQuestion && TextUtils.isEmpty(
                                AppLockManager.getInstance(this)
                                        .getSecurityEmail(this)
                        );

                hasQuestion = !noQuestion;
                PermissionGuide.getInstance();
                overlay = Settings.canDrawOverlays(this);

                if (hasQuestion) {
                    shouldShow =
                            !overlay
                                    && (
                                    permissionDialog == null
                                            || !permissionDialog.isShowing()
                            );

                    if (shouldShow) {
                        permissionDialog =
                                new ApplyPermissionDialog(this);
                        permissionDialog.setOnDismissListener(
                                new DismissListener(this, (byte) 1)
                        );

                        try {
                            permissionRequested = true;
                            if (permissionDialog != null) {
                                permissionDialog.showGuide();
                            }
                            disableLockWhenBack = true;
                        } catch (Throwable ignored) {
                        }
                    }

                    if (overlay) {
                        tryEnableLock();
                    }
                }
            }
        }

        // Second stage: if the security dialog is still up but a question or email now exists, the
        // dialog is dismissed and the flow moves on to the permission guide or to the retry.
        securityVisible =
                securityQuestionsDialog != null
                        && securityQuestionsDialog.isShowing();

        if (securityVisible) {
            noQuestion =
                    AppLockManager.getInstance(this)
                            .getSecurityQuestion(this) == null;
            noQuestion =
                    noQuestion && TextUtils.isEmpty(
                            AppLockManager.getInstance(this)
                                    .getSecurityEmail(this)
                    );

            hasQuestion = !noQuestion;

            if (hasQuestion) {
                BaseHolder prefs = VaultPreferences.getInstance();

                if (prefs.readInt(0, this, StringUtils.decodeString("", "")) == 1
                        && prefs.readBoolean(this, StringUtils.decodeString("", ""), true)) {

                    prefs.writeBoolean(this, StringUtils.decodeString("", ""), false);
                    Analytics.logEvent(
                            StringUtils.decodeString("", ""),
                            StringUtils.decodeString("", "")
                    );
                }

                if (securityQuestionsDialog != null) {
                    securityQuestionsDialog.dismiss();
                }

                PermissionGuide.getInstance();
                overlay = Settings.canDrawOverlays(this);
                shouldShow =
                        !overlay
                                && (
                                permissionDialog == null
                                        || !permissionDialog.isShowing()
                        );

                // Unlike the other places that open the guide, this dialog gets no dismiss
                // listener, and showGuide is not wrapped in a try block.
                if (shouldShow) {
                    permissionDialog =
                            new ApplyPermissionDialog(this);
                    permissionDialog.showGuide();
                    disableLockWhenBack = true;

                    if (prefs.readInt(0, this, StringUtils.decodeString("", "")) == 1
                            && prefs.readBoolean(this, StringUtils.decodeString("", ""), true)) {

                        prefs.writeBoolean(this, StringUtils.decodeString("", ""), false);
                        Analytics.logEvent(
                                StringUtils.decodeString("", ""),
                                StringUtils.decodeString("", "")
                        );
                    }
                } else {
                    tryEnableLock();
                }
            }

        } else if (permissionDialog != null
                && permissionDialog.isShowing()) {

            // Third stage: with the permission dialog open, returning with the permission granted
            // closes the dialog and retries the enable.
            PermissionGuide.getInstance();
            overlay = Settings.canDrawOverlays(this);

            if (overlay) {
                BaseHolder prefs =
                        VaultPreferences.getInstance();
                if (prefs.readInt(0, this, StringUtils.decodeString("", "")) == 1
                        && prefs.readBoolean(this, StringUtils.decodeString("", ""), true)) {

                    prefs.writeBoolean(this, StringUtils.decodeString("", ""), false);
                    Analytics.logEvent(
                            StringUtils.decodeString("", ""),
                            StringUtils.decodeString("", "")
                    );
                }

                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                tryEnableLock();
            }
        }

        PermissionGuide.getInstance();
        overlay = Settings.canDrawOverlays(this);

        // Last, the switch is forced off and false is persisted when the overlay permission is
        // missing, for example if it was revoked while the lock was on. Because this runs after
        // the retries, a permission granted just now enables first.
        if (!overlay
                && ((ActivityLockScreenBinding) getBinding()).lockScreenSwitch.isChecked()) {
            // lockActive is cleared so that a later grant can run the replay again.
            lockActive = false;

            ((ActivityLockScreenBinding) getBinding()).lockScreenSwitch.setChecked(false);
            ((ActivityLockScreenBinding) getBinding()).lockScreenSettingLayout.setVisibility(View.GONE);

            VaultPreferences.getInstance()
                    .writeBoolean(this, "enable_lock_screen", false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the visibility of the dialogs is saved, not the dialog objects. tryRestoreState
        // uses these flags to rebuild the dialogs.
        boolean showingSecurity =
                securityQuestionsDialog != null
                        && securityQuestionsDialog.isShowing();
        outState.putBoolean(securityDialogShownKey, showingSecurity);

        boolean showingPermission =
                permissionDialog != null
                        && permissionDialog.isShowing();
        outState.putBoolean(permissionDialogShownKey, showingPermission);

        // Saved together with lockActive so a recreated activity neither loses a pending request
        // nor replays an enable that already happened.
        outState.putBoolean(permissionRequestedKey, permissionRequested);
        outState.putBoolean(lockEnabledKey, lockActive);
    }
}
