package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.CheckFragment;

/** The faster event path: window events from the accessibility service lock a locked app, and only that one. */
public class LockAccessibilityServiceTest extends LockServiceTestBase {
    private static final String FREE = "com.example.other";
    private static final String BANK = "com.example.bank";

    /**
     * The app's activity comes to the front a moment after the last switch (the service holds events that come
     * within half a second of it, by the wall clock): the system's window event reaches the accessibility service.
     */
    private static void bringToFront(LockAccessibilityService service, String pkg) throws InterruptedException {
        Thread.sleep(600);
        long before = LockAccessibilityService.lastSwitchTime;
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pkg);
        event.setClassName(pkg + ".MainActivity");
        service.onAccessibilityEvent(event);
        for (int i = 0; i < 100 && LockAccessibilityService.lastSwitchTime == before; i++) {
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The free app stays open; Bank gets its lock, and Chat, locked too, brought up over Bank's lock gets Chat's. */
    @Test
    public void windowEventsLockTheLockedAppsOnly() throws Exception {
        storePassword("pin_code", "1234", 1);
        AppLockManager manager = lockApp(PKG);
        install(BANK);
        install(FREE);
        ArrayList<AppItem> locked = new ArrayList<>(manager.lockedAppList);
        locked.add(new AppItem(BANK));
        manager.setManagedAppList(locked);
        for (String pkg : new String[]{PKG, BANK, FREE}) {
            Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(pkg, pkg + ".MainActivity"));
        }
        // The overlay looks the window manager up under a hidden name (empty here): the app's context answers it.
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", windows);
        ServiceController<LockService> lockServiceRun = Robolectric.buildService(LockService.class).create();
        LockService lockService = lockServiceRun.get();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, LockService.class);
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        LockAccessibilityService accessibility = Robolectric.buildService(LockAccessibilityService.class).create().get();
        accessibility.onServiceConnected();

        bringToFront(accessibility, FREE);
        assertEquals(FREE, LockService.currentPackage);
        assertNull(LockService.lockedPackage);
        assertFalse(lockService.isLockViewShown());

        bringToFront(accessibility, BANK);
        assertEquals(BANK, LockService.lockedPackage);
        assertTrue(lockService.isLockViewShown());

        bringToFront(accessibility, PKG);
        assertEquals(PKG, LockService.lockedPackage);
        CheckFragment lock = (CheckFragment) lockService.lockView;
        assertTrue(lock.getParent() != null && lock.getVisibility() == View.VISIBLE);
        assertEquals(PKG, lock.lockedApp);
        lockServiceRun.destroy();
    }

    /** Window events that come while the worker is busy are taken in the order they came. */
    @Test
    public void queuedWindowEventsAreTakenInTheirOrder() throws Exception {
        LockAccessibilityService service = Robolectric.buildService(LockAccessibilityService.class).create().get();
        String[] order = {FREE, BANK, PKG, "com.example.chat"};
        for (String pkg : order) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.setPackageName(pkg);
            service.onAccessibilityEvent(event);
        }
        for (String pkg : order) {
            assertEquals(pkg, service.eventQueue.take().packageName);
        }
    }

    /** Turning the service off ends its event worker. */
    @Test
    public void unbindEndsTheEventWorker() throws Exception {
        LockAccessibilityService service = Robolectric.buildService(LockAccessibilityService.class).create().get();
        service.onServiceConnected();
        Thread worker = service.workerThread;
        service.onUnbind(new Intent());
        worker.join(2000);
        assertFalse(worker.isAlive());
    }
}
