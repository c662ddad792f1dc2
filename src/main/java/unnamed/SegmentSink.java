package unnamed;

/** Collects segments as they are produced. */
public interface SegmentSink {
    void add(Segment segment);
}
