package unnamed;

/** Told by the permission dialog each time it sees the state of a permission change. */
public interface PermissionListener extends DialogListener {
    void onPermissionChanged();

    @Override
    default void onPermissionConfirmed() {
        onPermissionChanged();
    }
}
