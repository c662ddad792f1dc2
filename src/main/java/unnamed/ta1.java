package unnamed;

/** The clock a transport scheduler reads time from. */
public interface ta1 {
}
