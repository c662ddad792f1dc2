// Stand-in for com.google.android.gms.internal.play_billing.zzcl, an internal class of the Google Play Billing Library, which is not on the class path:
// a list iterator that cannot change its list.
package com.google.android.gms.internal.play_billing;

import java.util.ListIterator;

public abstract class zzcl implements ListIterator<Object> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
