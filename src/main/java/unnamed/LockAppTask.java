/*
 * Background job whose kind selects what it does. Kinds 0 and 1 maintain app-lock state for an
 * AppLockManager. Kind 0 handles one AppItem: it either drops the app from the allowed apps and
 * deletes its lock_app_info row, or adds it to or removes it from the manager's locked list and
 * writes the table to match. Kind 1 locks a whole list of apps and saves them. The other kinds
 * hand a zzr payload, plus the extra object unless flag is set, to zznl.I0 and then call D0; when
 * the zznl has no binder in field e, they log a discard message instead.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zennolix.common.db.NewThemeInfoDb;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LockAppTask implements Runnable {
    /**
     * Chooses the branch of run: 0 handles a single app, 1 an app list, 2 and 3 service calls, and
     * any other value takes the same path as 4.
     */
    public final byte kind;
    /**
     * An AppLockManager for kinds 0 and 1, and a zznl for every other kind.
     */
    public final Object owner;
    /**
     * An AppItem for kind 0, a List of AppItem for kind 1, and a zzr for the other kinds.
     */
    public final Object payload;
    /**
     * For kind 0, true removes the app outright and false locks or unlocks it by its pinned field.
     * For kind 1, true posts AppsLockedEvent. For other kinds, true sends null in place of extra.
     */
    public final boolean flag;
    /**
     * The Context for kinds 0 and 1. For other kinds it is the data handed to I0, and the type it
     * is cast to depends on kind.
     */
    public final Object extra;

    /**
     * The caller supplies the kind, so this is how kinds 2 and 3 are built; when flag is false,
     * extra must then be a zzpl or a zzbh respectively.
     */
    public LockAppTask(zznl owner, zzr payload, boolean flag, AbstractSafeParcelable extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
        this.extra = extra;
        this.owner = owner;
    }

    public LockAppTask(AppLockManager appLockManager, boolean isLockAppList, AppItem lockApp, Context context) {
        this.kind = 0;
        this.owner = appLockManager;
        this.flag = isLockAppList;
        this.payload = lockApp;
        this.extra = context;
    }

    public LockAppTask(AppLockManager appLockManager, List lockedAppList, Context context, boolean isAdd) {
        this.kind = 1;
        this.owner = appLockManager;
        this.payload = lockedAppList;
        this.extra = context;
        this.flag = isAdd;
    }

    public LockAppTask(zznl owner, zzr payload, boolean flag, zzah extra) {
        this.kind = 4;
        this.payload = payload;
        this.flag = flag;
        this.extra = extra;
        // A null owner fails with NullPointerException here at construction rather than later
        // inside run.
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    /**
     * Splits the comma list, keeps entries that are non-empty and not exactly packageName, and
     * rejoins them with single commas, so every copy of the package and every empty entry
     * vanishes; removing a.pkg from ",a.pkg,,a.pkg" gives an empty string.
     */
    static String removePackageName(String names, String packageName) {
        StringBuilder sb = new StringBuilder();
        for (String name : names.split(",")) {
            if (!name.isEmpty() && !name.equals(packageName)) {
                // A comma goes only between kept entries, so the result never starts or ends with
                // one.
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(name);
            }
        }
        return sb.toString();
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Removal path: unlike the branches below, it does not touch lockedAppList or
                // dataVersion.
                if (flag) {
                    AppLockManager manager = (AppLockManager) owner;
                    AppItem lockApp = (AppItem) payload;
                    if (lockApp != null) {
                        ArrayList<AppItem> allowedApps = manager.allowedApps;
                        if (allowedApps != null) {
                            allowedApps.remove(lockApp);
                        }
                    }
                    AppLockDatabase.getInstance();
                    Context context = (Context) this.extra;
                    AppItem app = (AppItem) this.payload;
                    LockDbHelper helper = null;
                    SQLiteDatabase database = null;
                    // Database errors are printed and swallowed, and the finally block closes the
                    // helper and the database whether or not the delete ran.
                    try {
                        helper = new LockDbHelper(context);
                        database = helper.getWritableDatabase();
                        database.delete("lock_app_info", "package_name= ?", new String[]{app.packageName});
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (helper != null) {
                            helper.close();
                        }
                        if (database != null && database.isOpen()) {
                            database.close();
                        }
                    }
                } else {
                    AppItem lockApp = (AppItem) payload;
                    // The pinned field decides the direction: true locks the app, false unlocks
                    // it.
                    if (lockApp.pinned) {
                        AppLockManager manager = (AppLockManager) owner;
                        // Every lockedAppList change in run happens while holding the manager's
                        // monitor and increments dataVersion, even when nothing ends up added or
                        // removed.
                        synchronized (manager) {
                            manager.dataVersion++;
                            List<AppItem> lockedAppList = manager.lockedAppList;
                            if (lockedAppList == null) {
                                lockedAppList = new ArrayList<>();
                                manager.lockedAppList = lockedAppList;
                            }
                            // The check uses AppItem equality, so locking an app already in the
                            // list leaves a single entry.
                            if (!lockedAppList.contains(lockApp)) {
                                manager.lockedAppList.add(lockApp);
                            }
                        }
                        // The broadcast goes out after the in-memory list changes but before the
                        // row is written.
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance((Context) extra)
                                .sendBroadcast(new Intent("applock.lockapps.fingerprint.password.locker.add_lock"));
                        AppLockDatabase.getInstance();
                        Context context = (Context) this.extra;
                        AppItem app = (AppItem) this.payload;
                        LockDbHelper helper = null;
                        SQLiteDatabase database = null;
                        Cursor cursor = null;
                        try {
                            helper = new LockDbHelper(context);
                            database = helper.getWritableDatabase();
                            cursor = database.rawQuery("select * from lock_app_info where package_name = ?",
                                    new String[]{app.packageName});
                            boolean exists = false;
                            if (cursor != null) {
                                // The loop only drains the cursor; any matching row sets exists.
                                while (cursor.moveToNext()) {
                                    exists = true;
                                }
                            }
                            ContentValues values = new ContentValues();
                            values.put("package_name", app.packageName);
                            values.put("app_name", app.getLabel());
                            values.put("is_locked", app.pinned ? "1" : "0");
                            values.put("is_sys_app", app.isSystemApp ? "1" : "0");
                            // unlock_time is reset to the current time on both update and insert.
                            values.put("unlock_time", Long.valueOf(System.currentTimeMillis()));
                            // Updates the existing row and otherwise inserts one, so locking a
                            // package again after its row exists adds no new rows.
                            if (exists) {
                                database.update("lock_app_info", values, "package_name = ?",
                                        new String[]{app.packageName});
                            } else {
                                database.insert("lock_app_info", null, values);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (helper != null) {
                                helper.close();
                            }
                            if (database != null && database.isOpen()) {
                                database.close();
                            }
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                        // Returning here means the lock-group cleanup below runs only for the
                        // removal path and for unlocking, never when locking.
                        return;
                    } else {
                        AppLockManager manager = ((AppLockManager) owner);
                        synchronized (manager) {
                            manager.dataVersion++;
                            List<AppItem> lockedAppList = manager.lockedAppList;
                            if (lockedAppList != null) {
                                lockedAppList.remove(lockApp);
                            }
                        }
                        AppLockDatabase.getInstance();
                        Context context = (Context) this.extra;
                        AppItem app = (AppItem) this.payload;
                        LockDbHelper helper = null;
                        SQLiteDatabase database = null;
                        try {
                            helper = new LockDbHelper(context);
                            database = helper.getWritableDatabase();
                            // Only is_locked is written, and it is always "0" here because pinned
                            // is false. If no row exists for the package, the update changes
                            // nothing and no row is inserted.
                            ContentValues values = new ContentValues();
                            values.put("is_locked", app.pinned ? "1" : "0");
                            database.update("lock_app_info", values, "package_name = ?", new String[]{app.packageName});
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (helper != null) {
                                helper.close();
                            }
                            if (database != null && database.isOpen()) {
                                database.close();
                            }
                        }
                    }
                }
                // Drop the package from the stored group entries as well
                if (AppLockManager.isSubscriptionSupported((Context) extra)) {
                    List<LockGroupInfo> list;
                    // When findByPackage returns null the loop is skipped; otherwise each returned
                    // group is rewritten and saved on its own.
                    if ((list = NewThemeInfoDb.getInstance((Context) extra).lockGroupDao().findByPackage(((AppItem) payload).packageName)) != null) {
                        for (LockGroupInfo group : list) {
                            // Example: removing "b.pkg" from "a.pkg,b.pkg,c.pkg" gives
                            // "a.pkg,c.pkg"; only whole entries are matched.
                            group.lockedPackageNames = removePackageName(group.lockedPackageNames, ((AppItem) payload).packageName);
                            NewThemeInfoDb.getInstance((Context) extra).lockGroupDao().update(group);
                        }
                    }
                    return;
                }
                return;
            case 1:
                // Every item is marked pinned before it is merged and saved, including items
                // already in the manager's list.
                for (AppItem lockApp : (List<AppItem>) payload) {
                    lockApp.pinned = true;
                }
                AppLockManager manager = (AppLockManager) owner;
                synchronized (manager) {
                    manager.dataVersion++;
                    List<AppItem> lockedAppList = manager.lockedAppList;
                    if (lockedAppList == null) {
                        lockedAppList = new ArrayList<>();
                        manager.lockedAppList = lockedAppList;
                    }
                    // As in kind 0, items already in the list are not appended again.
                    for (AppItem item : (List<AppItem>) payload) {
                        if (!lockedAppList.contains(item)) {
                            lockedAppList.add(item);
                        }
                    }
                }
                AppLockDatabase.getInstance();
                // The whole payload is saved, not only the items newly added to the in-memory
                // list.
                AppLockDatabase.saveLockApps((Context) this.extra, (List) this.payload);
                if (flag) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AppsLockedEvent());
                }
                return;
            case 2: {
                zznl service = (zznl) owner;
                zzgb binder = service.e;
                // Without a binder, the payload is dropped after logging, and neither I0 nor D0 is
                // called.
                if (binder == null) {
                    zzgu log = ((zzic) service.b).f;
                    zzic.h(log);
                    log.g.a("Discarding data. Failed to set user property");
                    return;
                }
                // When flag is true, null is sent instead of the extra object, and extra is cast
                // to zzpl only when flag is false.
                service.I0(binder, !flag ? (zzpl) extra : null, (zzr) payload);
                service.D0();
                return;
            }
            case 3: {
                zznl service = (zznl) owner;
                zzgb binder = service.e;
                if (binder == null) {
                    zzgu log = ((zzic) service.b).f;
                    zzic.h(log);
                    log.g.a("Discarding data. Failed to send event to service");
                    return;
                }
                service.I0(binder, !flag ? (zzbh) extra : null, (zzr) payload);
                service.D0();
                return;
            }
            // Kind 4, as set by the four-argument zznl constructor, lands here, along with any
            // kind not listed above.
            default: {
                zznl service = (zznl) owner;
                zzgb binder = service.e;
                if (binder == null) {
                    zzgu log = ((zzic) service.b).f;
                    zzic.h(log);
                    log.g.a("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                service.I0(binder, !flag ? (zzah) extra : null, (zzr) payload);
                service.D0();
            }
        }
    }
}
