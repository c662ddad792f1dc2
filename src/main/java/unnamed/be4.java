/*
 * Copies each metadata entry, in order, into a new array of metadata.length() slots; empty
 * metadata gives an empty array.
 */
package unnamed;

import androidx.media3.common.Metadata;

/** Decoded metadata: its entries in a. */
public final class be4 {
    public final Metadata.Entry[] a;

    public be4(Metadata metadata) {
        Metadata.Entry[] entries = new Metadata.Entry[metadata.length()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = metadata.get(i);
        }
        this.a = entries;
    }
}
