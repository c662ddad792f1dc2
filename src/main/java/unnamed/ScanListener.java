package unnamed;

/** Marks a listener of a junk or media scan. */
public interface ScanListener {
}
