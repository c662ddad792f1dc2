package unnamed;

/** Where a registry sends the events it logs. It declares no members of its own. */
public interface EventLogSink {
}
