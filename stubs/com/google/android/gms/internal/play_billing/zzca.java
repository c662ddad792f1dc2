// Stand-in for com.google.android.gms.internal.play_billing.zzca, an internal class of the Google Play Billing Library, which is not on the class path:
// an immutable set that can copy its elements into an array and show them as an immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractSet;
import java.util.Iterator;

public abstract class zzca extends AbstractSet<Object> {
    /** Copies the elements into array from index 0; gives the number copied. */
    public abstract int h(Object[] array);

    /** The elements as an immutable list. */
    public abstract zzbw k();

    /** An iterator over the elements that cannot change the set. */
    public abstract Iterator l_3();
}
