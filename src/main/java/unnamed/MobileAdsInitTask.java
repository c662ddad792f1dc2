/*
 * Runs one of two jobs on a shared zzecu owner, chosen by the kind byte. Kind 0 marks
 * initialization as finished: inside a lock on the owner's l object it may flush queued maps once,
 * then it calls o.f1() and sets b. Any other kind handles a timeout for the
 * "com.google.android.gms.ads.MobileAds" name while holding the owner's own monitor, and it does
 * nothing if c is already set.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzecu;

import java.util.HashMap;
import java.util.Map;

public final class MobileAdsInitTask implements Runnable {
    public final byte kind;
    public final zzecu owner;

    public MobileAdsInitTask(zzecu owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the init path; every other byte value, negative ones included, falls to
        // the timeout branch.
        byte b = this.kind;
        int i = 0;
        switch (b) {
            case 0:
                zzecu initializer = this.owner;
                synchronized (initializer.l) {
                    // The whole flush depends on a boolean config value. When it reads false,
                    // nothing is queued or sent and d stays false.
                    if (((Boolean) zzba.e.c.a(zzbjg.G2)).booleanValue()) {
                        // d makes the flush run at most once; it is set only after every queued
                        // map has been handed on.
                        if (!initializer.l.d) {
                            HashMap e = initializer.l.e();
                            e.put("action", "init_finished");
                            initializer.l.b.add(e);
                            int size = initializer.l.b.size();
                            // size is taken after the "init_finished" map is appended, so every
                            // queued map, including the new one, goes to l.f.b in insertion order;
                            // the list itself is not cleared.
                            while (i < size) {
                                Object obj = initializer.l.b.get(i);
                                i++;
                                Map<String, String> map = (Map) obj;
                                initializer.l.f.b(map);
                            }
                            initializer.l.d = true;
                        }
                    }
                }
                // Runs outside the lock and whatever the config value was, so b becomes true on
                // every kind-0 run.
                initializer.o.f1();
                initializer.b = true;
                return;
            default:
                zzecu timeoutOwner = this.owner;
                synchronized (timeoutOwner) {
                    if (!timeoutOwner.c) {
                        zzt.B.getClass();
                        // The int cast of the elapsed milliseconds between
                        // SystemClock.elapsedRealtime() and the owner's d field stays exact for
                        // spans up to about 24.8 days.
                        timeoutOwner.d("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - timeoutOwner.d), "Timeout.", false);
                        timeoutOwner.l.c("com.google.android.gms.ads.MobileAds", "timeout");
                        timeoutOwner.o.b("com.google.android.gms.ads.MobileAds", "timeout");
                        // The same timeout is reported to l, to o and, with a fresh Exception, to
                        // e, in that order.
                        timeoutOwner.e.b(new Exception());
                    }
                }
                return;
        }
    }
}
