package unnamed;

/** Where reports are written. It declares no members of its own. */
public interface ReportSink {
}
