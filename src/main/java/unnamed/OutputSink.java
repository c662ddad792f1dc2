package unnamed;

/** The output an extractor writes its tracks to. It declares no members of its own. */
public interface OutputSink {
}
