// Stand-in for com.google.android.gms.ads.internal.overlay.zzm, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.overlay;

public class zzm {
    public int x;
    public android.app.Activity b;

    public void c() {
    }
}
