package unnamed;

/** A value that can be read as it is now. */
public interface AdEventSource {
    Object getValue();
}
