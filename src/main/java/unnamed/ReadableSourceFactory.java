package unnamed;

/** Makes the data source media of the app is read from. */
public interface ReadableSourceFactory {
    ReadableSource createDataSource();
}
