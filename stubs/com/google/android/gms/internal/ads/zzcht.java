// Stand-in for com.google.android.gms.internal.ads.zzcht, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzcht {
    public void l(int p0, int p1) {
    }

    public void onWindowVisibilityChanged(int p0) {
    }

    public void m() {
    }

    public void h() {
    }

    public void f() {
    }

    public void j(java.lang.String p0, java.lang.String p1) {
    }

    public void g() {
    }
}
