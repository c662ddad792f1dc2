package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Headers whose values contain commas (dates), so each value is sent as its own header line. */
public final class HeaderRules {
    public static final Set<String> UNFOLDED_NAMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "Date", "Expires", "Last-Modified", "If-Modified-Since", "If-Unmodified-Since")));

    private HeaderRules() {
    }
}
