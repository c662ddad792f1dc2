/*
 * Serves as the launcher splash screen and decides whether a launch should run the normal startup
 * or close as a duplicate. A normal launch may finish other tracked activities, posts a SplashTask
 * to the main-thread handler, and sets up the navigation bar, vault state, the
 * background-permission flag and status-bar insets. A duplicate launch into an existing task
 * resets the selection, shows the unlock screen when a password is set, and finishes.
 * proceedToNextScreen later opens home or the relock screen once the ad condition is met, and
 * otherwise posts a SplashTask onto the content layout.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ComposeRenderKt;
import unnamed.FeatureSearchView;
import unnamed.AdInfoStore;
import unnamed.StringUtils;
import unnamed.TypedHolder;
import unnamed.IoDispatcher;
import unnamed.MessageHelper;
import unnamed.ActivityStyler;
import androidx.core.view.ViewCompat;
import unnamed.DebugLog;
import unnamed.AppLockManager;
import unnamed.ConfigUtils;
import unnamed.TaskLaunchBlock;
import unnamed.MessageRouter;
import unnamed.AdMobInitializer;
import unnamed.SelectionHolder;
import unnamed.ViewInsetsHelper;
import unnamed.DefaultDispatcher;
import unnamed.ActivityHolder;
import unnamed.SplashTask;
import unnamed.DispatcherHolder;
import unnamed.AppContext3;
import unnamed.StatusBarInsetListener;
import unnamed.AppContextProvider;
import unnamed.VaultPreferences;
import unnamed.DisplayHelper;
import unnamed.LockPrefs;
import unnamed.LanguageHelper;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread; onDestroy clears its queue
     * and sets it to null.
     */
    public MessageRouter handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 25);
    /**
     * Starts false; proceedToNextScreen opens home only when this is true and otherwise starts the
     * relock screen.
     */
    public boolean shouldOpenHome = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStyler.applyStyle(this, null, 3);
        LanguageHelper.applyLocale(this);
        setContentView(R.layout.activity_splash);
        // Both tip flags are reset each time the splash is created.
        FeatureSearchView.lockScreenTipShown = false;
        FeatureSearchView.lockGroupTipShown = false;
        boolean extraFlag = getIntent().getBooleanExtra(StringUtils.decodeString("", ""), false);
        // Startup runs if any test holds: task root, extra flag set, null intent, missing
        // category, or a different action. Only a non-root launch without the flag, carrying both
        // the expected category and the expected action, falls through to the duplicate branch.
        if (isTaskRoot() || extraFlag ||
                getIntent() == null ||
                !getIntent().hasCategory(StringUtils.decodeString("", "")) ||
                !TextUtils.equals(getIntent().getAction(), StringUtils.decodeString("", ""))) {
            AppLockManager manager = AppLockManager.getInstance(this);
            boolean hasSetPassword = LockPrefs.getInstance().readBoolean(manager.appContext, "has_set_pwd", false);
            // Tracked activities are closed only when no password has been set and SelectionHolder
            // is enabled.
            if (!hasSetPassword && SelectionHolder.enabled) {
                DebugLog.log(StringUtils.decodeString("", ""));
                LockApplication.sessionData = null;
                List<WeakReference<Activity>> activities = (List<WeakReference<Activity>>) TypedHolder.getInstance().second;
                try {
                    StringUtils.decodeString("", "");
                    StringUtils.decodeString("", "");
                    // A null or empty list skips the loop.
                    if (activities != null && !activities.isEmpty()) {
                        Iterator<WeakReference<Activity>> iterator = activities.iterator();
                        while (iterator.hasNext()) {
                            WeakReference<Activity> activityRef = iterator.next();
                            Activity activity = activityRef.get();
                            // Cleared references and activities already finishing stay in the
                            // list; only live ones are finished and removed, through the iterator
                            // so the list can change during the loop.
                            if (activity != null && !activity.isFinishing()) {
                                // AppContext3 instances get their beforeFinish hook before finish
                                // is called.
                                if (activity instanceof AppContext3) {
                                    ((AppContext3) activity).beforeFinish();
                                }
                                activity.finish();
                                StringUtils.decodeString("", "");
                                StringUtils.decodeString("", "");
                                DebugLog.trace();
                                iterator.remove();
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // Posted rather than run directly, so SplashTask mode 0 runs after onCreate returns.
            this.handler.post(new SplashTask(this, (byte) 0));
            AppLockManager.getInstance(this);
            // The nav bar is hidden only with button navigation when the config says not to show
            // it; the memory check is nested inside this branch.
            if (AppLockManager.getInstance(this).hasButtonNavigation(this) && !ConfigUtils.shouldShowNavBar(this)) {
                DisplayHelper.setNavigationBarVisible(this, false);
                // Max heap in MiB, for example 268435456 bytes / 1024 / 1024 = 256; with the
                // default minimum of 100, 256 > 100 applies the launch tag.
                int maxMemory = (int) (AppContextProvider.getMaxMemory() / 1024.0f / 1024.0f);
                int minMemory = ConfigUtils.getConfigInt(100, this, "min_req_data_mem");
                if (maxMemory > minMemory) {
                    AppLockManager.getInstance(this).applyTag(LockApplication.launchTag);
                }
            }
            boolean isFirstOpenVault = MessageHelper.getInstance().isVaultFirstOpen(this);
            // On a first vault open the A/B flag is cleared and the logged events are emptied;
            // otherwise a TaskLaunchBlock runs in the background.
            if (isFirstOpenVault) {
                VaultPreferences vaultPrefs = VaultPreferences.getInstance();
                vaultPrefs.putBoolean(this, "is_vault_new_user_ab_test", false);
                PrivateFolderActivity.loggedEvents.clear();
            } else {
                int taskId = getTaskId();
                Context applicationContext = getApplicationContext();
                IoDispatcher ioDispatcher = DispatcherHolder.dispatcher;
                DefaultDispatcher defaultDispatcher = DefaultDispatcher.instance;
                TaskLaunchBlock launchTask = new TaskLaunchBlock(applicationContext, taskId, false, null);
                // Runs in GlobalScope on the default dispatcher with the application context, so
                // it is not tied to this activity's lifetime.
                ComposeRenderKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, defaultDispatcher, launchTask, 2);
                HomeActivity.openedFromVault = false;
            }
            MessageHelper.getInstance();
            boolean isBgPermissionGranted = MessageHelper.hasBackgroundPermission(this);
            // The flag is only ever set to true here, never cleared.
            if (!isBgPermissionGranted) {
                VaultPreferences.getInstance().writeBoolean(this, "is_need_bg_permission", true);
            }
            View content = getWindow().getDecorView();
            // Above SDK 35 the stored status bar height is reset to 0, then the inset listener is
            // installed and insets are requested so it receives a fresh value.
            if (Build.VERSION.SDK_INT > 35) {
                LockPrefs.getInstance().writeInt(0, content.getContext(), "statue_bar_height");
                StatusBarInsetListener insetListener = new StatusBarInsetListener(content, (byte) 1);
                ViewInsetsHelper.ListenerSetter.setInsetsListener(content, insetListener);
                ViewCompat.requestApplyInsets(content);
            }
            // Returns so the duplicate-launch path below does not run.
            return;
        }
        // Duplicate launch into an existing task: close it, showing the lock screen if a password is set
        StringUtils.decodeString("", "");
        DebugLog.trace();
        SelectionHolder holder = SelectionHolder.instance;
        // Selection state is reset only when it holds items.
        if (!holder.items.isEmpty()) {
            StringUtils.decodeString("", "");
            DebugLog.trace();
            holder.reset();
        }
        AppLockManager lockManager = AppLockManager.getInstance(this);
        boolean hasPassword = LockPrefs.getInstance().readBoolean(lockManager.appContext, "has_set_pwd", false);
        if (hasPassword) {
            // The local class name is passed to the unlock screen.
            LockAppActivity.startUnlockActivity(this, getLocalClassName());
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes all callbacks and messages, so pending SplashTasks do not run
            // after destroy.
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is passed on with this activity wrapped in an ActivityHolder.
        DebugLog.handleNotificationPermission(this, requestCode, new ActivityHolder(this));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppLockManager.getInstance(this);
        // Repeats the nav bar check from onCreate on each focus change.
        if (AppLockManager.getInstance(this).hasButtonNavigation(this) && !ConfigUtils.shouldShowNavBar(this)) {
            DisplayHelper.setNavigationBarVisible(this, false);
        }
    }

    public final void proceedToNextScreen() {
        // Proceeds if AdMob is already initialized, if init_admob_in_splash is false (it defaults
        // to true), or if the user is ad free.
        if (AdMobInitializer.isInitialized || !ConfigUtils.getBooleanConfig(this, "init_admob_in_splash", true) || AdInfoStore.getInstance(this).isAdFree()) {
            if (this.shouldOpenHome) {
                DebugLog.openHome(this);
                // Returns without calling finish here, unlike the relock path.
                return;
            }
            LockAppActivity.startRelockActivity(this, false);
            finish();
            return;
        }


        // Otherwise SplashTask mode 2 is posted onto the content layout view and nothing is
        // started yet.
        View contentView = findViewById(R.id.content_layout);
        contentView.post(new SplashTask(this, (byte) 2));
    }
}
