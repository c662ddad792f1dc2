// Stand-in for com.google.android.gms.internal.ads.zzcak, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzcak {
    public zzcak() {
    }

    public zzcak(android.content.Context p0, com.google.android.gms.ads.internal.client.zzeh p1) {
    }

    public void a(com.google.android.gms.ads.query.QueryInfoGenerationCallback p0) {
    }
}
