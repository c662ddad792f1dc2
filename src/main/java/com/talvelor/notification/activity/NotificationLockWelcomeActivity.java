package com.talvelor.notification.activity;

import android.content.Intent;
import android.os.Bundle;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.HashMap;

import callback.ActivityCallback;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.DispatchingClickListener;
import unnamed.LockPrefs;

/**
 * First screen of the notification lock: explains it and asks for notification access
 * (DispatchingClickListener kind 4 opens the system setting, WelcomeActivityTask waits for it).
 * Once access is on, the user picks the apps whose notifications are hidden.
 */
public final class NotificationLockWelcomeActivity extends BaseActivity {
    /** Run once when the welcome flow is left; set by the screen that opened it. */
    public static ActivityCallback finishCallback;
    /** Apps suggested for locking by the screen that opened the flow. */
    public static final ArrayList pendingApps = new ArrayList();
    /** Events of this flow already logged in this process (key: event name). */
    public static final HashMap<String, String> loggedEvents = new HashMap<>();
    public static final HashMap reportedEvents = new HashMap();

    public volatile boolean waitingForPermission;
    public volatile boolean openedSettings;
    public volatile boolean pollingStarted;
    private boolean leaving;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_lock_welcome);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_start).setOnClickListener(new DispatchingClickListener(this, (byte) 4));
        if (!loggedEvents.containsKey("notify_welcome_show")) {
            loggedEvents.put("notify_welcome_show", "0");
            Analytics.logEvent("guide_notify", "notify_welcome_show");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the system setting with access granted.
        if (openedSettings && CommonUtils.isNotificationListenerEnabled()) {
            waitingForPermission = false;
            onListenerEnabled(false);
        }
    }

    /**
     * Notification access is on: the app picker opens and this screen closes.
     * alreadyEnabled tells that access was on before the user tapped start.
     */
    public void onListenerEnabled(boolean alreadyEnabled) {
        if (leaving) {
            return;
        }
        leaving = true;
        openedSettings = false;
        Analytics.logEvent("guide_notify", alreadyEnabled ? "notify_access_had" : "notify_access_ok");
        LockPrefs.getInstance().writeBoolean(this, "is_show_notification_welcome", false);
        startActivity(new Intent(this, NotificationLockManagerActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        waitingForPermission = false;
        if (isFinishing() && finishCallback != null) {
            ActivityCallback callback = finishCallback;
            finishCallback = null;
            callback.onActivity(this);
        }
        super.onDestroy();
    }
}
