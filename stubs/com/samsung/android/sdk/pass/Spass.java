/*
 * Stand-in for com.samsung.android.sdk.pass.Spass of the Samsung Pass SDK, which has no Maven
 * artifact. It reports no fingerprint hardware: isFeatureEnabled is false for every feature.
 */
package com.samsung.android.sdk.pass;

public class Spass {
    public Spass() {
    }

    public boolean isFeatureEnabled(int feature) {
        return false;
    }
}
