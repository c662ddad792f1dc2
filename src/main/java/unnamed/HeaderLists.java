package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Header names that request code may not set itself; the engine fills them in from the body. */
public final class HeaderLists {
    public static final List<String> DEFAULT = Collections.unmodifiableList(
            Arrays.asList("Content-Length", "Content-Type", "Transfer-Encoding", "Upgrade"));

    private HeaderLists() {
    }
}
