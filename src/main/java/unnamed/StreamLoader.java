package unnamed;

/** Reads a configuration from a stream (the mail providers' list: one provider a line). */
public interface StreamLoader {
    void readProviders(java.io.InputStream inputStream) throws java.io.IOException;
}
