package unnamed;

/** The scheduler a transport plans its uploads with. */
public interface gi1 {
}
