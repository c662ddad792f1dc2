// Stand-in for com.google.android.gms.internal.consent_sdk.zzbx, an obfuscated internal class of the User Messaging Platform (consent) SDK,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.consent_sdk;

public class zzbx {
    public static int d;
    public com.google.android.gms.internal.consent_sdk.zzbx.BType b;
    public boolean c;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public void handleUrl(java.lang.String p0) {
        }
    }
}
