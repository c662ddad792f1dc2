/*
 * Runs one of two jobs against a shared zzggp session, picked by mode. Mode 0 builds a single
 * zzaxe record from the device, locale, app and session settings, and writes it into the session's
 * p builder under lock m. Any other mode copies p under m and drains the queued TimedEvent list q
 * under lock n. It then turns each event into a zzaxw record and adds it to the batch. A batch
 * goes out through d() each time g records have built up, and once more for any remainder. Records
 * are built only after both locks are released.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.internal.ads.zzaxd;
import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzaxw;
import com.google.android.gms.internal.ads.zzggp;
import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzifm;
import com.google.android.gms.internal.ads.zzifz;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AnalyticsEventTask implements Runnable {
    /**
     * A value of 0 selects the one-time descriptor build; every other value selects the event
     * flush.
     */
    public final byte mode;
    /**
     * Shared state read by both branches; its lock m guards writes to and copies of p, and lock n
     * guards q and r.
     */
    public final zzggp session;

    public AnalyticsEventTask(zzggp session, byte b) {
        this.mode = b;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                zzggp session = this.session;
                // getAndSet(true) lets only the first run that finds l false build the record;
                // later mode-0 runs, or any run while e is false, return at once.
                if (session.e && !session.l.getAndSet(true)) {
                    Context context = session.a;
                    String str = session.j;
                    int i = session.t;
                    double d = session.i;
                    long j = session.k;
                    Locale locale = Locale.getDefault();
                    int i2 = 2;
                    if (i == 1) {
                        zzifz.a();
                        throw null;
                    }
                    // Maps t to the value sent through T: t=2 gives 2, t=3 gives 3, t=4 gives 4,
                    // and any other value gives 5; for example t=7 makes i3=5, which falls through
                    // to 5.
                    int i3 = i - 2;
                    int i4 = 2;
                    if (i3 != 0) {
                        i4 = i3 != 1 ? i3 != 2 ? 5 : 4 : 3;
                    }
                    // Every write below first calls builder.m() and then sets a field on
                    // builder.b, and that pairing is kept for each setter.
                    zzifg builder = zzaxe.E();
                    long j2 = Build.VERSION.SDK_INT;
                    builder.m();
                    ((zzaxe) builder.b).H(j2);
                    String str2 = Build.MODEL;
                    builder.m();
                    ((zzaxe) builder.b).I(str2);
                    String language = locale.getLanguage();
                    builder.m();
                    ((zzaxe) builder.b).J(language);
                    String country = locale.getCountry();
                    builder.m();
                    ((zzaxe) builder.b).K(country);
                    builder.m();
                    ((zzaxe) builder.b).N(str);
                    builder.m();
                    ((zzaxe) builder.b).T(i4);
                    builder.m();
                    ((zzaxe) builder.b).U(3);
                    String packageName = context.getPackageName();
                    builder.m();
                    ((zzaxe) builder.b).L(packageName);
                    builder.m();
                    ((zzaxe) builder.b).Q(j);
                    // Skipped for zero or negative d. Otherwise the reciprocal is truncated, so
                    // d=0.3 sends 3 and any d above 1 sends 0.
                    if (d > 0.0d) {
                        builder.m();
                        ((zzaxe) builder.b).P((int) (1.0d / d));
                    }
                    PackageManager packageManager = context.getPackageManager();
                    // A failed package lookup is swallowed and M is simply left unset.
                    try {
                        long j3 = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
                        builder.m();
                        ((zzaxe) builder.b).M(j3);
                    } catch (Exception unused) {
                    }
                    // Checks run in order and the first match wins, so a device reporting both
                    // automotive and watch features gets 5. With no match and no television UI
                    // mode, the default 2 is sent; a RuntimeException leaves S unset.
                    try {
                        if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            i2 = 5;
                        } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            i2 = 4;
                        } else if (packageManager.hasSystemFeature("android.hardware.type.pc")) {
                            i2 = 7;
                        } else {
                            UiModeManager uiModeManager = (UiModeManager) context.getSystemService("uimode");
                            // Mode type 4 is UiModeManager's television type; a null service keeps
                            // the default.
                            if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) {
                                i2 = 6;
                            }
                        }
                        builder.m();
                        ((zzaxe) builder.b).S(i2);
                    } catch (RuntimeException unused2) {
                    }
                    // The record is built before taking m, so the lock is held only for the single
                    // write into p.
                    zzaxe info = (zzaxe) builder.n();
                    synchronized (session.m) {
                        session.p.o(info);
                    }
                    return;
                }
                return;
            default:
                // Flush path: the batch starts from p's content, then the drained events are
                // appended in list order.
                zzggp target = this.session;
                zzifg batch;
                // Copies p under m so a concurrent mode-0 write cannot land partway through the
                // copy. When current.b.o() is true, v() is called on the message first, and b is
                // read again before it is given to the new builder.
                synchronized (target.m) {
                    zzifg current = target.p;
                    zzifg copy = (zzifg) current.a.A(zzifl.NEW_BUILDER, null);
                    boolean o = current.b.o();
                    zzifm message = current.b;
                    if (o) {
                        message.v();
                        message = current.b;
                    }
                    copy.b = message;
                    batch = (zzaxd) copy;
                }
                List list;
                // Copies and clears q in one locked step and resets r, so the loop below works on
                // its own list and holds no lock while building records.
                synchronized (target.n) {
                    ArrayList arrayList = target.q;
                    list = zzgxm.u(arrayList);
                    arrayList.clear();
                    target.r = false;
                }
                int size = list.size();
                int i5 = 0;
                // i5 counts records in the current batch. With g=2 and five events, d is called
                // before adding the third and the fifth event, and once after the loop for the
                // last one.
                for (int i6 = 0; i6 < size; i6++) {
                    TimedEvent event = (TimedEvent) list.get(i6);
                    // The full batch is sent and G() is called on its message before the next
                    // record is added, and the counter restarts at 0.
                    if (i5 >= target.g) {
                        target.d((zzaxe) batch.n());
                        batch.m();
                        ((zzaxe) batch.b).G();
                        i5 = 0;
                    }
                    zzifg eventBuilder = zzaxw.E();
                    long j4 = event.id;
                    eventBuilder.m();
                    ((zzaxw) eventBuilder.b).F(j4);
                    long j5 = event.timestamp;
                    eventBuilder.m();
                    ((zzaxw) eventBuilder.b).G(j5);
                    long j6 = event.duration;
                    eventBuilder.m();
                    ((zzaxw) eventBuilder.b).J(j6);
                    String str3 = event.message;
                    if (str3 != null) {
                        eventBuilder.m();
                        ((zzaxw) eventBuilder.b).K(str3);
                    }
                    Throwable th = event.error;
                    // The status sent through L is 2 for an event without an error and 3 for one
                    // with an error.
                    int i7 = th == null ? 2 : 3;
                    eventBuilder.m();
                    ((zzaxw) eventBuilder.b).L(i7);
                    if (th != null) {
                        String name = th.getClass().getName();
                        eventBuilder.m();
                        ((zzaxw) eventBuilder.b).H(name);
                        // Stays empty if writing the trace fails with an IOException.
                        String str4 = "";
                        // Each writer is closed on both paths, and a close failure is added as
                        // suppressed to the first error. Only IOException, which
                        // StringWriter.close declares, becomes an empty trace; any other Throwable
                        // propagates out of run().
                        try {
                            StringWriter stringWriter = new StringWriter();
                            try {
                                PrintWriter printWriter = new PrintWriter(stringWriter);
                                try {
                                    th.printStackTrace(printWriter);
                                    str4 = stringWriter.toString();
                                    printWriter.close();
                                    stringWriter.close();
                                } catch (Throwable th2) {
                                    try {
                                        printWriter.close();
                                    } catch (Throwable th3) {
                                        th2.addSuppressed(th3);
                                    }
                                    throw th2;
                                }
                            } catch (Throwable th4) {
                                try {
                                    stringWriter.close();
                                } catch (Throwable th5) {
                                    th4.addSuppressed(th5);
                                }
                                throw th4;
                            }
                        } catch (IOException unused3) {
                            str4 = "";
                        }
                        eventBuilder.m();
                        ((zzaxw) eventBuilder.b).I(str4);
                    }
                    zzaxw record = (zzaxw) eventBuilder.n();
                    batch.m();
                    ((zzaxe) batch.b).F(record);
                    i5++;
                }
                // Sends whatever the loop left unsent, which is at least one record whenever any
                // event was drained; an empty drained list sends nothing.
                if (i5 > 0) {
                    target.d((zzaxe) batch.n());
                    batch.m();
                    ((zzaxe) batch.b).G();
                    return;
                }
                return;
        }
    }
}
