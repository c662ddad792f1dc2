// Stand-in for com.google.android.gms.internal.play_billing.a, an internal class of the Google Play Billing Library, which is not on the class path:
// the immutable list over the first size elements of its own array; e is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Arrays;

public class a extends zzbw {
    public static final a e = new a(new Object[0], 0);

    private final Object[] array;
    private final int size;

    public a(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        zzbj.a(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] n() {
        return array;
    }

    @Override
    public int j() {
        return 0;
    }

    @Override
    public int i() {
        return size;
    }

    @Override
    public boolean m() {
        return false;
    }

    @Override
    public zzbw subList(int fromIndex, int toIndex) {
        zzbj.c(fromIndex, toIndex, size);
        return new a(Arrays.copyOfRange(array, fromIndex, toIndex), toIndex - fromIndex);
    }
}
