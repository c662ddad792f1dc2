package event;

/** EventBus event: the permission guide was closed while the user was enabling a permission for this package. */
public final class PermissionGuideEvent {
    public String packageName;
}
