package unnamed;

/** EventBus event to the home screen; enabled tells whether the setting it concerns was switched on or off. */
public final class HomeRefreshEvent {
    public final boolean enabled;

    public HomeRefreshEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
