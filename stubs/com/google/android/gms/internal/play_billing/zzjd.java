// Stand-in for com.google.android.gms.internal.play_billing.zzjd, an internal class of the Google Play Billing Library, which is not on the class path:
// the reasons a billing call failed, as the app's billing code logs them.
package com.google.android.gms.internal.play_billing;

public enum zzjd {
    EXECUTE_ASYNC_TIMEOUT,
    LICENSE_TESTER_BILLING_OVERRIDE,
    SERVICE_RESET_TO_NULL,
    LAUNCH_BILLING_FLOW_EXCEPTION,
    BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT,
    BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION
}
