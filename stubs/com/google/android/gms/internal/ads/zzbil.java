// Stand-in for com.google.android.gms.internal.ads.zzbil, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbil {
    public static com.google.android.gms.internal.ads.zzbil.ZzqType zzq;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class EType {
        public java.lang.Object x() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class ZzqType {
        public java.lang.Object ENUM_TRUE;
    }

    public static class zzaf extends com.google.android.gms.internal.ads.zzifm {
        public static com.google.android.gms.internal.ads.zzifg E() {
            return null;
        }

        public void L(java.lang.String p0) {
        }

        public void M() {
        }

        public void I(int p0) {
        }

        public void H(java.util.ArrayList p0) {
        }

        public void J(int p0) {
        }

        public void G(int p0) {
        }

        public void K(long p0) {
        }

        public void F(long p0) {
        }

        public static class zza {
            public static java.lang.Object T(byte[] p0) throws com.google.android.gms.internal.ads.zzige {
                return null;
            }

            public java.lang.Object S() {
                return null;
            }

            public long L() {
                return 0L;
            }
        }
    }

    public static class zzar extends com.google.android.gms.internal.ads.zzifm {
        public static com.google.android.gms.internal.ads.zzifg H() {
            return null;
        }

        public void E(int p0) {
        }

        public void F(int p0) {
        }

        public void G(int p0) {
        }
    }

    public static class zzbl extends com.google.android.gms.internal.ads.zzifm {
        public static com.google.android.gms.internal.ads.zzifg G() {
            return null;
        }

        public boolean F() {
            return false;
        }

        public void H(boolean p0) {
        }

        public void E(int p0) {
        }
    }

    public static class zzm extends com.google.android.gms.internal.ads.zzifm {
        public void G(com.google.android.gms.internal.ads.zzbil.zzar p0) {
        }

        public static class zza extends com.google.android.gms.internal.ads.zzifg {
        }
    }

    public static class zzt extends com.google.android.gms.internal.ads.zzifm {
        public void H(com.google.android.gms.internal.ads.zzbil.zzbl p0) {
        }

        public void N(com.google.android.gms.internal.ads.zzbil.zzaf p0) {
        }

        public com.google.android.gms.internal.ads.zzbil.EType E() {
            return null;
        }

        public void L(com.google.android.gms.internal.ads.zzbil.zzm p0) {
        }

        public static class zza {
            public java.lang.Object b;

            public void m() {
            }
        }
    }
}
