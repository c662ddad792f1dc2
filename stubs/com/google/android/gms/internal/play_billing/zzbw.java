// Stand-in for com.google.android.gms.internal.play_billing.zzbw, an internal class of the Google Play Billing Library, which is not on the class path:
// an immutable list that reads its elements from a shared array (n(), between j() and i()).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class zzbw extends AbstractList<Object> implements RandomAccess {
    /** The empty list. */
    public static final zzbw b = new a(new Object[0], 0);

    /** The array the elements are read from. */
    public abstract Object[] n();

    /** Index in n() of the first element. */
    public abstract int j();

    /** Index in n() just past the last element. */
    public abstract int i();

    /** Whether the list reads only a part of another list's array. */
    public abstract boolean m();

    @Override
    public abstract zzbw subList(int fromIndex, int toIndex);
}
