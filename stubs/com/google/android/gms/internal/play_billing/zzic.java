// Stand-in for com.google.android.gms.internal.play_billing.zzic, an internal class of the Google Play Billing Library, which is not on the class path:
// the fields of a protocol buffer message that its schema does not know, kept as (tag, value) pairs in the
// order they were read.
package com.google.android.gms.internal.play_billing;

import java.util.Arrays;

public final class zzic {
    private int count;
    private int[] tags;
    private Object[] values;

    private zzic(int count, int[] tags, Object[] values) {
        this.count = count;
        this.tags = tags;
        this.values = values;
    }

    /** A new, empty set. */
    public static zzic b() {
        return new zzic(0, new int[8], new Object[8]);
    }

    /** Adds the value read under tag. */
    public void c(int tag, Object value) {
        if (count == tags.length) {
            int capacity = count < 4 ? 8 : count + (count >> 1);
            tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }
}
