package unnamed;

/** A folder of the recycle bin. */
public interface im {
}
