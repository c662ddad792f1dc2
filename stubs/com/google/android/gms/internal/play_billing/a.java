// Stand-in for com.google.android.gms.internal.play_billing.a, an obfuscated internal class of the Play Billing Library,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.play_billing;

public class a {
    public static com.google.android.gms.internal.play_billing.a e;
}
