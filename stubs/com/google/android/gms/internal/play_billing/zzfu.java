// Stand-in for com.google.android.gms.internal.play_billing.zzfu, an internal class of the Google Play Billing Library, which is not on the class path:
// the base type of the library's protocol buffer messages.
package com.google.android.gms.internal.play_billing;

public abstract class zzfu {
}
