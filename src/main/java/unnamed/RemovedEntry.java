/*
 * Marks a ValueBase item as removed; toString renders it as Removed[item].
 */
package unnamed;

public final class RemovedEntry {

    public final ValueBase item;

    public RemovedEntry(ValueBase valueBase) {
        this.item = valueBase;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
