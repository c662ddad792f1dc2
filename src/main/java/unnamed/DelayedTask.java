package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzd;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzpg;

public final class DelayedTask extends TaskScheduler implements Runnable {
    public final byte tag;
    public final Object target;

    /** A task posted on its own, without a host: kind 12 runs the lock service check after the lock is switched on. */
    public DelayedTask(byte b) {
        super(null);
        this.tag = b;
        this.target = null;
    }

    /** A task for an owner, posted as a Runnable: kinds 0 and 2 come from LockAppActivity. */
    public DelayedTask(Object obj, byte b) {
        super(null);
        this.tag = b;
        this.target = obj;
    }

    /**
     * Kind 0: the lock screen opened: its security question is read off the main thread, for the
     * forget-password button. Kind 2 (after the app's own unlock) and kind 12: the lock service
     * checks the app in front again.
     */
    @Override
    public void run() {
        switch (this.tag) {
            case 0: {
                applock.lockapps.fingerprint.password.locker.activity.LockAppActivity activity =
                        (applock.lockapps.fingerprint.password.locker.activity.LockAppActivity) this.target;
                if (activity.savedAccount == null) {
                    activity.savedAccount = AppLockManager.getInstance(activity).getSecurityQuestion(activity);
                }
                return;
            }
            case 2:
            case 12:
                LockServiceController.getDefaultInstance().runInBackground(applock.lockapps.fingerprint.password.locker.base.LockApplication.instance);
                return;
            case 27:
                // 200 ms after the last touch of a ZoomGestureListener: its state settles into its bounds.
                ((ZoomGestureListener) this.target).stopAnimation(false);
                return;
            default:
                throw new UnsupportedOperationException("DelayedTask kind " + this.tag);
        }
    }

    public DelayedTask(Object obj, TaskHost host, byte b) {
        super(host);
        this.tag = b;
        this.target = obj;
    }

    @Override
    public final void execute() {
        switch (this.tag) {
            case 0:
                SessionTimer sessionTimer = (SessionTimer) this.target;
                zzoc zzocVar = (zzoc) sessionTimer.service;
                zzocVar.q0();
                zzic zzicVar = (zzic) zzocVar.b;
                zzicVar.k.getClass();
                sessionTimer.recordElapsed(SystemClock.elapsedRealtime(), false, false);
                zzd zzdVar = zzicVar.n;
                zzic.e(zzdVar);
                zzicVar.k.getClass();
                zzdVar.t0(SystemClock.elapsedRealtime());
                return;
            case 1:
                zzok zzok = (zzok) this.target;
                zzok.u0();
                zzgu f = ((zzic) zzok.b).f;
                zzic.h(f);
                f.o.a("Starting upload from DelayedRunnable");
                zzok.c.n();
                return;
            default:
                zzpg zzpg = (zzpg) this.target;
                zzpg.t().q0();
                String str = (String) zzpg.q.pollFirst();
                if (str != null) {
                    ((DefaultClock) zzpg.p()).getClass();
                    zzpg.I = SystemClock.elapsedRealtime();
                    zzpg.k().o.b(str, "Sending trigger URI notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(str);
                    Context context = (Context) zzpg.l.a;
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastCompat.sendBroadcast(context, intent, BroadcastCompat.configure(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                zzpg.H();
                return;
        }
    }
}
