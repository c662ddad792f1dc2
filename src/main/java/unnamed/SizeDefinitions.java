package unnamed;

import java.util.HashMap;

/** The output sizes a camera's surfaces are classified by: its maximum size per camera id. */
public final class SizeDefinitions {
    public final HashMap maximumSizes = new HashMap();
}
