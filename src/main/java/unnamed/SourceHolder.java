/*
 * HolderContract implementation that only keeps the FragmentManager2 passed at construction.
 */
package unnamed;

public final class SourceHolder implements HolderContract {
    public final FragmentManager2 source;

    public SourceHolder(FragmentManager2 fragmentManager2) {
        this.source = fragmentManager2;
    }
}
