package unnamed;

/** Hears the transfers of a data source; sources pass it on to the source they read from. */
public interface TransferObserver {
}
