package unnamed;

/** Holds the sink a result is handed to. */
public final class SinkHolder {
    public final ResultSink sink;

    public SinkHolder(ResultSink sink) {
        this.sink = sink;
    }
}
