// Stand-in for com.google.android.gms.internal.ads.zzbjg, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbjg {
    public static java.lang.Object o1;
    public static java.lang.Object t8;
    public static java.lang.Object w6;
    public static java.lang.Object G2;
    public static java.lang.Object F0;
    public static java.lang.Object N4;
    public static java.lang.Object C;
    public static java.lang.Object ue;
    public static java.lang.Object J2;
    public static java.lang.Object P2;
    public static java.lang.Object Bf;
    public static java.lang.Object Hf;
    public static java.lang.Object xd;
    public static java.lang.Object D;
    public static java.lang.Object b6;
}
