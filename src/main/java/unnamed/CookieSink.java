package unnamed;

/** Receives the cookies and playback actions a bridge reports. It declares no members of its own. */
public interface CookieSink {
}
