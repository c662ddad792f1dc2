// Stand-in for com.google.android.gms.internal.consent_sdk.zzpm, an obfuscated internal class of the User Messaging Platform (consent) SDK,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.consent_sdk;

public class zzpm {
    public int j() {
        return 0;
    }

    public byte h(int p0) {
        return 0;
    }
}
