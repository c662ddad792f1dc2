package unnamed;

/** Turns one value into another (EventStore hands it the open database). */
public interface ObjectFunction {
    Object transform(Object value);
}
