/*
 * Stand-in for com.dialogbox.codes.ads.Mixroot, an ads library that is no registry library.
 * get(...) hands back the one instance and does nothing else: no ad is shown.
 */
package com.dialogbox.codes.ads;

import android.content.Context;

public final class Mixroot {
    private static final Mixroot INSTANCE = new Mixroot();

    private Mixroot() {
    }

    public static Mixroot get(Context context) {
        return INSTANCE;
    }
}
