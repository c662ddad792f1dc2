// Stand-in for com.google.android.gms.internal.ads.zzflw, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzflw {
    public java.lang.Object g;
    public com.google.android.gms.ads.internal.client.zzfw a;
    public com.google.android.gms.ads.internal.client.zzx k;
}
