package unnamed;

/** EventBus event: A feature request was sent from the settings screen's request dialog. */
public final class FeatureRequestSentEvent {
}
