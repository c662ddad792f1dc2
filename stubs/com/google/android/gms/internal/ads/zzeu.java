// Stand-in for com.google.android.gms.internal.ads.zzeu, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzeu {
    public java.lang.Object a;

    public zzeu() {
    }

    public zzeu(int p0) {
    }

    public int B() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public int I() {
        return 0;
    }

    public void D(int p0) {
    }

    public long N() {
        return 0L;
    }

    public long j() {
        return 0L;
    }
}
