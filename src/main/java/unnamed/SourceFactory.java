package unnamed;

/** Creates the data sources media is read from. */
public interface SourceFactory {
    ReadableSource createDataSource();
}
