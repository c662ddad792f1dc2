// Stand-in for com.google.android.gms.ads.internal.util.client.zzr, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.util.client;

public class zzr extends java.lang.Throwable {
    public zzr() {
    }

    public zzr(java.lang.Exception p0) {
    }
}
