package unnamed;

/** EventBus event: A feature request or feedback was sent from the home screen's request dialog. */
public final class FeedbackSentEvent {
}
