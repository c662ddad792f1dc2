package unnamed;

/** Receives request headers one name and value at a time. */
public interface HeaderSink {
    void invoke(String name, String value);
}
