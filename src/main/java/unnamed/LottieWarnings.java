package unnamed;

import java.util.HashSet;

/** The animation warnings already logged, so that each is logged once. */
public final class LottieWarnings {
    public static final HashSet<String> warnings = new HashSet<>();

    private LottieWarnings() {
    }
}
