// Stand-in for com.google.android.gms.internal.play_billing.zzdi, an internal class of the Google Play Billing Library, which is not on the class path:
// a future that can tell its failure without being waited on.
package com.google.android.gms.internal.play_billing;

public abstract class zzdi implements zzdc {
    /** The failure of the future, or null while it has none. */
    public abstract Throwable a();
}
