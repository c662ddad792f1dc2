// Stand-in for com.google.android.gms.internal.ads.zzhru, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhru {
    public int E() {
        return 0;
    }

    public com.google.android.gms.internal.ads.zzhru.FType F() {
        return null;
    }

    public com.google.android.gms.internal.ads.zzhru.GType G() {
        return null;
    }

    public static com.google.android.gms.internal.ads.zzhru H(com.google.android.gms.internal.ads.zziei p0, java.lang.Object p1) {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class FType {
        public int E() {
            return 0;
        }

        public com.google.android.gms.internal.ads.zzhru.GType2 G() {
            return null;
        }

        public com.google.android.gms.internal.ads.zzhru.FType2 F() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class FType2 {
        public java.lang.Object E() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class FType3 {
        public java.lang.Object F() {
            return null;
        }

        public java.lang.Object E() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class GType {
        public int E() {
            return 0;
        }

        public com.google.android.gms.internal.ads.zzhru.GType3 G() {
            return null;
        }

        public com.google.android.gms.internal.ads.zzhru.FType3 F() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class GType2 {
        public java.lang.Object l() {
            return null;
        }

        public byte[] h() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class GType3 {
        public java.lang.Object l() {
            return null;
        }

        public byte[] h() {
            return null;
        }
    }
}
