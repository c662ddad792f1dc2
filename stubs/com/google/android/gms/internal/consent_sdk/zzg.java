// Stand-in for com.google.android.gms.internal.consent_sdk.zzg, an obfuscated internal class of the User Messaging Platform (consent) SDK,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.consent_sdk;

public class zzg {
    public zzg() {
    }

    public zzg(int p0, java.lang.String p1) {
    }
}
