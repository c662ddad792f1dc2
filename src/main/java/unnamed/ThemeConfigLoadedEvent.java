package unnamed;

/**
 * Posted on the EventBus once the theme catalogue (AppLockManager.themeConfigs) has been parsed.
 */
public final class ThemeConfigLoadedEvent {
}
