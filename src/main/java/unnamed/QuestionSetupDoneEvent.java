package unnamed;

/**
 * Posted when the security-question screen, opened as a step of another flow (no home-up
 * button), has saved the questions and that flow may go on.
 */
public final class QuestionSetupDoneEvent {
}
