package com.talvelor.notification.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DispatchTask3;
import unnamed.NewObjectSupplier;
import unnamed.NotificationCleaner;
import unnamed.NotificationParser;
import unnamed.TaskRunnable2;

/**
 * Notification listener of the notification lock: each posted notification of a locked app is
 * parsed, stored (NotificationHandlerWorker) and removed from the status bar (DispatchTask3
 * kind 22). Connection changes are broadcast (TaskRunnable2 kind 12).
 */
public final class MyNotificationCatchService extends NotificationListenerService {
    public NotificationParser parser;
    /** Content intents of the hidden notifications, by notification key. */
    public NewObjectSupplier intentCache;
    public volatile boolean listenerConnected;
    public volatile boolean connected;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        parser = new NotificationParser(this);
        intentCache = new NewObjectSupplier();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        listenerConnected = true;
        connected = true;
        NotificationCleaner.service = this;
        worker.execute(new TaskRunnable2(this, (byte) 12));
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        listenerConnected = false;
        connected = false;
        NotificationCleaner.service = null;
        worker.execute(new TaskRunnable2(this, (byte) 12));
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }
        worker.execute(new DispatchTask3(this, sbn, (byte) 22));
    }

    @Override
    public void onDestroy() {
        listenerConnected = false;
        connected = false;
        NotificationCleaner.service = null;
        worker.shutdown();
        super.onDestroy();
    }
}
