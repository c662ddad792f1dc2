// Stand-in for com.google.android.gms.internal.consent_sdk.zzj, an obfuscated internal class of the User Messaging Platform (consent) SDK,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.consent_sdk;

public class zzj {
    /**
     * Requests a consent information update (activity, request parameters, success listener, failure listener).
     * Nothing is sent, and no listener is told: the app's listener types are not plain classes that a stand-in can
     * name. No instance is ever made here (zza.a gives no consent component), so the app never reaches this call.
     */
    public void b(android.app.Activity p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
    }
}
