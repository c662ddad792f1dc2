package h9;

/** EventBus event: a permission of the app changed, so the home screen lays out its banners and menu again. */
public final class PermissionEvent {
}
