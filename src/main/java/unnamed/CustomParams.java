package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The custom parameters of an ad slot, sent along when the slot's web form opens. */
public final class CustomParams {
    public final Map<String, String> values = new HashMap<>();
}
