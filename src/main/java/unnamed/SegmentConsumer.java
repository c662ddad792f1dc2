package unnamed;

/** Takes the pieces a decoder produces, one at a time. */
public interface SegmentConsumer {
    void accept(Object segment);
}
