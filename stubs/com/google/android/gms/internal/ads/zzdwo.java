// Stand-in for com.google.android.gms.internal.ads.zzdwo, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzdwo extends com.google.android.gms.internal.ads.zzdcw {
    default com.google.android.gms.internal.ads.o g1() {
        return null;
    }

    default com.google.android.gms.internal.ads.zzdcw a(com.google.android.gms.internal.ads.zzfic p0) {
        return null;
    }

    default com.google.android.gms.internal.ads.zzdcw b(com.google.android.gms.internal.ads.zzfiy p0) {
        return null;
    }

    default java.lang.Object c(com.google.android.gms.internal.ads.zzfic p0) {
        return null;
    }

    default java.lang.Object d(com.google.android.gms.internal.ads.zzfiy p0) {
        return null;
    }
}
