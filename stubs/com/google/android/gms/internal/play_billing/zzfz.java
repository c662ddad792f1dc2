// Stand-in for com.google.android.gms.internal.play_billing.zzfz, an internal class of the Google Play Billing Library, which is not on the class path:
// a list of repeated values of a protocol buffer message.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public interface zzfz extends List<Object> {
}
