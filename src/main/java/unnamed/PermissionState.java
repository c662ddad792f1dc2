/*
 * Two-valued enum, GRANTED or DENIED.
 */
package unnamed;

public enum PermissionState {
    GRANTED,
    DENIED;

    PermissionState() {
    }
}
