package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The myTarget slot an ad is asked from, with the custom parameters sent along. */
public final class AdSlotConfig {
    public final int slot;
    public final Map params = new HashMap();

    public AdSlotConfig(int slot) {
        this.slot = slot;
    }
}
