package unnamed;

/** Takes the cues a subtitle parser found, each group with its start time and duration. */
public interface CueConsumer {
    void accept(Cue cues);
}
