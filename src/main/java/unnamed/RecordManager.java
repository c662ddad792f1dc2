package unnamed;

/** The event tracker of an ad request; it goes with the request's slot list as its listener. */
public interface RecordManager extends Listener {
}
