// Stand-in for com.google.android.gms.internal.playcore_hsdp.zzg, an internal class of the Play Core library,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.playcore_hsdp;

public interface zzg {
    default java.lang.Object J_5() {
        return null;
    }
}
