package unnamed;

/** EventBus event: Asks the settings screen to close. */
public final class CloseSettingsEvent {
}
