package unnamed;

import java.util.LinkedHashMap;

/** The stream specs the camera supports for a set of use cases, and how many more surfaces it could take. */
public final class SupportedResult {
    public final int limit;
    public final LinkedHashMap specs;

    public SupportedResult(int limit, LinkedHashMap specs) {
        this.limit = limit;
        this.specs = specs;
    }
}
