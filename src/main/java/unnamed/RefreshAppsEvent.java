package unnamed;

/** EventBus event: the installed-app list must be reloaded (the lock screen reloads it when Home is not running). */
public final class RefreshAppsEvent {
}
