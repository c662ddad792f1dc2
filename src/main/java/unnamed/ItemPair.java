/*
 * Immutable pair of media entries with an int flags value; same records whether both references
 * are the identical object.
 */
package unnamed;

public final class ItemPair {
    public final MediaEntry first;
    public final int flags;
    public final boolean same;
    public final MediaEntry second;

    public ItemPair(MediaEntry media3Item, MediaEntry media3Item2, int state) {
        this.first = media3Item;
        this.second = media3Item2;
        this.flags = state;
        this.same = media3Item == media3Item2;
    }
}
