package unnamed;

/**
 * Answer of the storage write-permission dialog: onReady once the user goes on to grant the
 * access. An implementer that does not override it ignores the answer.
 */
public interface PermissionCallback {
    default void onReady() {
    }
}
