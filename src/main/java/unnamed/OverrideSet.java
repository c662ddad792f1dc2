package unnamed;

import java.util.Map;

/** The track selection overrides of a player, by the track group they apply to. */
public abstract class OverrideSet {
    public Map overrides;
}
