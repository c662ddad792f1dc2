// Stand-in for com.google.android.gms.internal.play_billing.zzkh, an internal class of the Google Play Billing Library, which is not on the class path:
// a billing log event, as the app's files pass it on.
package com.google.android.gms.internal.play_billing;

public final class zzkh extends zzfu {
}
