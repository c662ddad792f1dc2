package unnamed;

/** Ranks a codec of the device: a higher score puts it earlier in the list. */
public interface CodecScorer {
    int score(Object codec);
}
