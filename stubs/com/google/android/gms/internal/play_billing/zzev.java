// Stand-in for com.google.android.gms.internal.play_billing.zzev, an internal class of the Google Play Billing Library, which is not on the class path:
// an immutable string of bytes; b is the empty one.
package com.google.android.gms.internal.play_billing;

import java.util.Arrays;

public final class zzev {
    public static final zzev b = new zzev(new byte[0]);

    private final byte[] bytes;

    private zzev(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of size bytes of the array from offset. */
    public static zzev p(int offset, int size, byte[] bytes) {
        zzbj.c(offset, offset + size, bytes.length);
        return new zzev(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    /** The number of bytes. */
    public int k() {
        return bytes.length;
    }

    /** The byte at index. */
    public byte h(int index) {
        return bytes[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zzev && Arrays.equals(bytes, ((zzev) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
