package unnamed;

/** Makes the parsers of the subtitle formats it supports. */
public interface SubtitleParserFactory {
    boolean supportsFormat(Entry2 format);

    /** How cues of this format replace earlier ones (a cue replacement behavior number). */
    int getCueBehavior(Entry2 format);

    CueParser create(Entry2 format);
}
