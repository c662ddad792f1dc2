package unnamed;

/** Hears the clicks on fully shown cards of a CardRecyclerView; MultiActionHandler takes this role. */
public interface CardClickCallback {
}
