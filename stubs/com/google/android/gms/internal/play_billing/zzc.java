// Stand-in for com.google.android.gms.internal.play_billing.zzc, an internal class of the Google Play Billing Library, which is not on the class path:
// the library's log helper and the bundle of a failed billing service call.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import unnamed.ConstantKey;

public final class zzc {
    /** The priority of the library's warnings. */
    public static final int a = Log.WARN;

    private zzc() {
    }

    /** Writes a warning under tag that a billing call failed. */
    public static void h(String tag) {
        if (Log.isLoggable(tag, a)) {
            Log.w(tag, "Billing call failed.");
        }
    }

    /** The answer of a service call that could not be made: the result's code and message, and the reason. */
    public static Bundle c(ConstantKey result, zzjd reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        bundle.putString("LOG_REASON", reason.name());
        return bundle;
    }
}
