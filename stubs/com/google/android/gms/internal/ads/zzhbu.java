// Stand-in for com.google.android.gms.internal.ads.zzhbu, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhbu {
    public boolean awaitTermination(long p0, java.util.concurrent.TimeUnit p1) throws java.lang.InterruptedException {
        return false;
    }

    public void execute(java.lang.Runnable p0) {
    }

    public boolean isShutdown() {
        return false;
    }

    public boolean isTerminated() {
        return false;
    }

    public void shutdown() {
    }

    public java.util.List shutdownNow() {
        return null;
    }
}
