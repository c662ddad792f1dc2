// Stand-in for com.google.android.gms.ads.AdRequest, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads;

public class AdRequest {
    public com.google.android.gms.ads.internal.client.zzeh a;

    public AdRequest() {
    }

    public AdRequest(com.google.android.gms.ads.AdRequest.Builder p0) {
    }

    public static class Builder {
        public java.lang.Object b(android.os.Bundle p0) {
            return null;
        }
    }
}
