// Stand-in for com.google.android.gms.internal.play_billing.zzo, an internal class of the Google Play Billing Library, which is not on the class path:
// d tells whether cancelled futures keep a cause with a stack trace; they don't here.
package com.google.android.gms.internal.play_billing;

public final class zzo {
    public static final boolean d = false;

    private zzo() {
    }
}
