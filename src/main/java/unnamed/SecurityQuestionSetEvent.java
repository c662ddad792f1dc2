package unnamed;

/** Posted on the event bus once security questions have been saved. */
public final class SecurityQuestionSetEvent {
}
