// Stand-in for com.google.android.gms.internal.auth_api_phone.zzi, an internal class of Google Play services auth,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.auth_api_phone;

public class zzi {
    public zzi() {
    }

    public zzi(java.lang.String p0) {
    }

    public void B4(com.google.android.gms.common.api.Status p0) {
    }
}
