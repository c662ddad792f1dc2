/*
 * Fills a shared protobuf-style builder with values returned by a reflected method, plus one
 * signal string taken from futures kept in a shared map. The constructor hands two fixed strings,
 * the builder, the source and a metrics value to the superclass. It also caches the context, the
 * ad format and two timeouts. In a(), the reflected call's result array supplies slots 0 to 5. The
 * signal comes from the "gs" future, then from the "ai" future, and otherwise stays "E". Every
 * builder write happens while holding the builder's monitor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzgei;
import com.google.android.gms.internal.ads.zzgff;
import com.google.android.gms.internal.ads.zzgiw;
import com.google.android.gms.internal.ads.zzgka;
import com.google.android.gms.internal.ads.zzgrh;
import com.google.android.gms.internal.ads.zzhah;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdSignalsGenerator extends zzgka {
    public final Context context;
    public final Map futureMap;
    public final zzgff adFormat;
    public final long signalTimeout;
    public final long fallbackTimeout;

    public AdSignalsGenerator(zzaya signalBuilder, zzgiw signalSource, Map map, Context context, zzgff adFormat, zzgei timeouts, zzgrh metrics) {
        super("+PCjsR8uUrE+ODYObgFJ15LzzbP31PRWxMEYlQ7sSRGBdHPl6GvLcY6T0RM0sryv", "LK6oYs0YHGkrF/9CgiECppIXTefV1s/9lm3/dqGO06I=", signalBuilder, signalSource, metrics.a(113));
        this.context = context;
        this.futureMap = map;
        this.adFormat = adFormat;
        // Both timeouts are later passed to Future.get with TimeUnit.MILLISECONDS, so they are
        // read as milliseconds.
        this.signalTimeout = timeouts.c0();
        this.fallbackTimeout = timeouts.d0();
    }

    @Override
    public final void a(Method method, zzaya builder) throws IllegalAccessException, InvocationTargetException {
        String signal;
        // The context and the ad format's ordinal are the call's arguments. The result is cast to
        // Object[] and indices 0 through 5 are read below, so a shorter array throws
        // ArrayIndexOutOfBoundsException before anything is written.
        Object[] values = (Object[]) method.invoke("", this.context, Integer.valueOf(this.adFormat.ordinal()));
        try {
            String fallback = "E";
            Future future = (TaskFuture) this.futureMap.get("gs");
            // On API 31 and above an unfinished future is never waited on, and "E" is used at
            // once. On older versions the get() below may block for up to signalTimeout.
            if (future == null || (Build.VERSION.SDK_INT >= 31 && !future.isDone())) {
                signal = fallback;
            } else {
                zzaza signals = (zzaza) future.get(this.signalTimeout, TimeUnit.MILLISECONDS);
                // A null result, or one whose string has length 0 or 1, counts as missing and
                // becomes "E".
                signal = (signals == null || signals.z0().length() <= 1) ? fallback : signals.z0();
            }
        } catch (ClassCastException | InterruptedException | ExecutionException | TimeoutException unused) {
            // A wrong map entry type, an interruption, a failed task or a timeout all leave the
            // marker "E" and do not abort the method.
            signal = "E";
        }
        // Any one-character value from "gs" was already replaced, so reaching this check with "E"
        // means the first future gave nothing usable.
        if (signal.equals("E")) {
            try {
                Future fallbackFuture = (TaskFuture) this.futureMap.get("ai");
                if (fallbackFuture != null) {
                    String fallbackValue = (String) fallbackFuture.get(this.fallbackTimeout, TimeUnit.MILLISECONDS);
                    // A null or empty fallback, or any of the caught exceptions, leaves the signal
                    // at "E".
                    if (!TextChecks.isNullOrEmpty(fallbackValue)) {
                        signal = fallbackValue;
                    }
                }
            } catch (InterruptedException | ExecutionException | ClassCastException | TimeoutException unused) {
            }
        }
        // Slot 5 may be null, and then no status value is written to the builder at all.
        Boolean flag = (Boolean) values[5];
        // Locking on the builder keeps the field writes from two callers that share the same
        // builder from interleaving.
        synchronized (builder) {
            Object obj = values[4];
            String encoded;
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                // The Base64 flag 11 is URL_SAFE (8) plus NO_WRAP (2) plus NO_PADDING (1), so the
                // output has no line breaks and no '=' padding.
                encoded = Base64.encodeToString(zzhah.c.j().f(bytes.length, bytes).getBytes(StandardCharsets.UTF_8), 11);
            } else {
                // Any slot-4 type other than byte[] or String throws ClassCastException here,
                // inside the lock.
                encoded = (String) obj;
            }
            long longValue = (Long) values[0];
            builder.m();
            ((zzaza) builder.b).J(longValue);
            String firstString = (String) values[1];
            builder.m();
            ((zzaza) builder.b).I(firstString);
            String secondString = (String) values[2];
            builder.m();
            ((zzaza) builder.b).S(secondString);
            String thirdString = (String) values[3];
            builder.m();
            ((zzaza) builder.b).T(thirdString);
            builder.m();
            ((zzaza) builder.b).E(encoded);
            builder.m();
            ((zzaza) builder.b).W0(signal);
            if (flag != null) {
                // A true flag maps to status 2 and a false flag to 1.
                int statusValue = 2;
                if (true == flag.booleanValue()) {
                    statusValue = 2;
                } else {
                    statusValue = 1;
                }
                builder.m();
                ((zzaza) builder.b).x0(statusValue);
            }
        }
    }
}
