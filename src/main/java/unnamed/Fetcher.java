package unnamed;

/** Loads the data of one model for a load: the data comes to the callback, once, or the failure does. */
public interface Fetcher {
    void loadData(LoadPriority priority, FetchCallback callback);

    /** Releases what the last load opened. */
    void cleanup();

    void cancel();

    Class getDataClass();

    /** Where the data comes from, as the loads number it (1: this device). */
    int getDataSource();
}
