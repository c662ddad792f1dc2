package unnamed;

/** Told when the user asks to give feedback. */
public interface FeedbackListener {
    void onFeedbackRequested();
}
