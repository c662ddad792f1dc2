// Stand-in for com.google.android.gms.internal.playcore_hsdp.zzb, an internal class of the Play Core library,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.playcore_hsdp;

public class zzb {
    public zzb() {
    }

    public zzb(java.lang.Object p0) {
    }
}
