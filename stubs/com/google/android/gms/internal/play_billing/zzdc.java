// Stand-in for com.google.android.gms.internal.play_billing.zzdc, an internal class of the Google Play Billing Library, which is not on the class path:
// a future of the library.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Future;

public interface zzdc extends Future<Object> {
}
