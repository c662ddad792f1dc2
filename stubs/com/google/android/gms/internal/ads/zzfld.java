// Stand-in for com.google.android.gms.internal.ads.zzfld, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfld {
    public boolean O;
    public int Q;
    public com.google.android.gms.internal.ads.zzfli s_2;
    public java.lang.String B;
    public java.lang.Object C;
    public boolean M;

    public boolean b() {
        return false;
    }
}
