// Stand-in for com.google.android.gms.internal.consent_sdk.zzqm, an obfuscated internal class of the User Messaging Platform (consent) SDK,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.consent_sdk;

public class zzqm {
    public static com.google.android.gms.internal.consent_sdk.zzqm.IType i(java.lang.Class p0) {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class IType {
        public java.lang.Object f(int p0) {
            return null;
        }
    }
}
