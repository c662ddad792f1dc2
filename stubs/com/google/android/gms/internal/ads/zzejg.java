// Stand-in for com.google.android.gms.internal.ads.zzejg, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzejg {
    public com.google.android.gms.internal.ads.zzejg.EType e;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class EType {
        public int size() {
            return 0;
        }

        public void removeFirst() {
        }

        public void addLast(com.google.android.gms.internal.ads.zzejb p0) {
        }
    }
}
