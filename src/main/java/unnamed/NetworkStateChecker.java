/*
 * Wraps an Android Context to check connectivity, and holds a static context that getDiskCache
 * needs to create a shared DiskCache on first use. Only the one-argument constructor fills that
 * static context, so getDiskCache returns null until such a checker has been built. The class also
 * implements zzdjm by handing its context to the object it receives.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.zzdek;
import com.google.android.gms.internal.ads.zzdjm;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class NetworkStateChecker implements zzdjm {
    /**
     * Written by the one-argument constructor and read by getDiskCache; the most recently built
     * checker's context replaces any earlier one.
     */
    public static Context appContext;
    public final Context context;

    /**
     * Leaves the static appContext untouched, so this constructor alone does not make getDiskCache
     * work.
     */
    public NetworkStateChecker(Context context, boolean unused) {
        this.context = context;
    }

    public NetworkStateChecker(Context context) {
        this.context = context;
        appContext = context;
    }

    /**
     * Uses double-checked locking on DiskCache.instance. The first read skips the lock once the
     * cache exists, and the second read inside the lock stops two threads from both creating one.
     */
    public static DiskCache getDiskCache() {
        Context context = appContext;
        if (context == null) {
            return null;
        }
        DiskCache cache = DiskCache.instance;
        if (cache == null) {
            synchronized (DiskCache.class) {
                cache = DiskCache.instance;
                if (cache == null) {
                    try {
                        File cacheDir = DiskCache.getCacheDir(context);
                        cache = new DiskCache(cacheDir);
                        DiskCache.instance = cache;
                    } catch (Exception e) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("DiskCache: unable to create cache dir: ");
                        sb.append(e);
                        CommonUtils.logInfo(sb.toString());
                        return null;
                    }
                }
            }
        }
        return cache;
    }

    public static void printFullStackTrace(Exception exc) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exc.printStackTrace(printWriter);
        for (Throwable cause = exc.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }
        printWriter.close();
        stringWriter.toString();
    }

    public boolean isNetworkAvailable() {
        Context context = this.context;
        try {
            // The string matches Context.CONNECTIVITY_SERVICE.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    // Transport codes 1, 0 and 3 are WIFI, CELLULAR and ETHERNET; an active
                    // network with none of these three transports counts as unavailable.
                    return networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3);
                }
                return false;
            }
            return false;
        } catch (Throwable th) {
            Logger.logException(th, new StringBuilder("SdkAppContext: can't check network state "), null);
            return false;
        }
    }

    @Override
    public void b(Object obj) {
        ((zzdek) obj).o(this.context);
    }
}
