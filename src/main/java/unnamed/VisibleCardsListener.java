package unnamed;

/** Told by a CardRecyclerView which cards it shows; CardVisibilityHandler takes this role. */
public interface VisibleCardsListener {
}
