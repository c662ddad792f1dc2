package unnamed;

/** The package of the default home app, resolved once by AppLockManager.isLauncherPackage ("" until then). */
public final class LauncherCache {
    public static String homePackage = "";

    private LauncherCache() {
    }
}
