package unnamed;

/** Maps one long value to another. */
public interface LongMapper {
    long adjust(long value);
}
