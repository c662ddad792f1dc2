// Stand-in for com.google.android.gms.internal.ads.zzhvh, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhvh {
    public int E() {
        return 0;
    }

    public com.google.android.gms.internal.ads.zzhvh.GType G() {
        return null;
    }

    public com.google.android.gms.internal.ads.zzhvh.HType H() {
        return null;
    }

    public com.google.android.gms.internal.ads.zzhvh.FType F() {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class FType {
        public java.lang.Object E() {
            return null;
        }

        public java.lang.Object F() {
            return null;
        }

        public java.lang.Object G() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class GType {
        public byte[] h() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class HType {
        public byte[] h() {
            return null;
        }
    }
}
