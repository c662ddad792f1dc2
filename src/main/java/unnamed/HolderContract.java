package unnamed;

/** What SourceHolder is handed on as: a holder of the fragment manager it was made with. */
public interface HolderContract {
}
