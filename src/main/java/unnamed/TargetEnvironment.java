package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Whether the ad network's SDK runs inside one of the network's own demo apps. */
public final class TargetEnvironment {
    public static final TargetEnvironment INSTANCE = new TargetEnvironment();
    /** Bundle ids of demo apps that do not follow the demo prefix. */
    public static final Set<String> demoBundles = new HashSet<>();
    public static boolean isDemoMode;

    private TargetEnvironment() {
    }
}
