package s7;

/** EventBus event: the user answered a step of the permission dialog; action names the answer. */
public final class PermissionStepEvent {
    public String action;

    public PermissionStepEvent(String action) {
        this.action = action;
    }
}
