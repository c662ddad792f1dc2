package unnamed;

/**
 * Whether reflective access to hidden platform APIs was opened: 0 when it was not tried. Nothing
 * in the app opens it, so reflective calls run under the platform's normal checks.
 */
public final class HiddenApiAccess {
    public static int status;

    private HiddenApiAccess() {
    }
}
