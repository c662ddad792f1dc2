/*
 * Stand-in for com.samsung.android.sdk.pass.SpassFingerprint of the Samsung Pass SDK, which has
 * no Maven artifact. With no fingerprint hardware (see Spass) no identify is ever running, so
 * cancelIdentify() has nothing to cancel.
 */
package com.samsung.android.sdk.pass;

import android.content.Context;

public class SpassFingerprint {
    public SpassFingerprint(Context context) {
    }

    public void cancelIdentify() {
    }
}
