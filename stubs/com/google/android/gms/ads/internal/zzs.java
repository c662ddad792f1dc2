// Stand-in for com.google.android.gms.ads.internal.zzs, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal;

public class zzs {
    public android.content.Context c;
    public com.google.android.gms.ads.internal.client.zzbh f;

    public java.lang.String N5() {
        return null;
    }

    public void M5(int p0) {
    }
}
