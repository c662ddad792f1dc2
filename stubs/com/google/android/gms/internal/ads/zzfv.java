// Stand-in for com.google.android.gms.internal.ads.zzfv, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfv {
    public static boolean b(org.xmlpull.v1.XmlPullParser p0, java.lang.String p1) {
        return false;
    }

    public static java.lang.String c(org.xmlpull.v1.XmlPullParser p0, java.lang.String p1) {
        return null;
    }

    public static boolean a(org.xmlpull.v1.XmlPullParser p0, java.lang.String p1) {
        return false;
    }
}
