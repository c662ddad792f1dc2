package unnamed;

/** EventBus event: Asks the password settings screen to thank the user for feedback. */
public final class ThanksFeedbackEvent {
}
