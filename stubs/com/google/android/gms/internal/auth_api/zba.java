// Stand-in for com.google.android.gms.internal.auth_api.zba, an internal class of Google Play services auth,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.auth_api;

public class zba {
    public java.lang.String b;

    public void v(android.os.Parcel p0, int p1) {
    }
}
