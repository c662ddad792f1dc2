// Stand-in for com.google.android.gms.internal.ads.s, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class s extends java.util.AbstractList {
    /** The empty list. */
    public static com.google.android.gms.internal.ads.s e = new s();

    @Override
    public java.lang.Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
