package unnamed;

/** EventBus event: the answer to a permission request made for the settings screen. */
public final class PermissionResultEvent {
    public final boolean granted;

    public PermissionResultEvent(boolean granted) {
        this.granted = granted;
    }
}
