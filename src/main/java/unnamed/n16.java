package unnamed;

/** The store of the events a transport has not sent yet. */
public interface n16 {
}
