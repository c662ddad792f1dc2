// Stand-in for com.google.android.gms.ads.internal.zzt, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal;

public class zzt {
    public static com.google.android.gms.ads.internal.zzt B;
    public com.google.android.gms.ads.internal.util.zzs c;
    public com.google.android.gms.ads.internal.util.zzax n;
    public com.google.android.gms.internal.ads.zzbgb g;
    public java.lang.Object h;
    public com.google.android.gms.ads.internal.util.zzt f;

    public static class B {
        public static com.google.android.gms.internal.ads.zzbgb g;
        public static java.lang.Object h;
        public static com.google.android.gms.ads.internal.util.zzt f;
        public static com.google.android.gms.ads.internal.util.zzs c;
    }
}
