package unnamed;

import java.util.HashSet;

/**
 * The package groups that pick the ad category shown on the lock screen of a locked app. No
 * package list is kept in the app, so every group is empty and each app falls in the "other"
 * category of its branch.
 */
public final class ThirdLockPackages {
    public static final HashSet groupA = new HashSet();
    public static final HashSet groupB = new HashSet();
    public static final HashSet groupC = new HashSet();
    public static final HashSet groupD = new HashSet();

    private ThirdLockPackages() {
    }
}
