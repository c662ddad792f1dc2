package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The constraints a player applies when it selects tracks: the viewport video is fitted to, the
 * text selection flags it ignores, the track types turned off and the user's overrides per group.
 * A viewport of Integer.MAX_VALUE sets no limit.
 */
public final class TrackSelectionParams {
    public static final TrackSelectionParams DEFAULT = new TrackSelectionParams(new TrackSelectionParamsBuilder());

    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportOrientationMayChange;
    public final int ignoredTextSelectionFlags;
    public final Set<Integer> disabledTrackTypes;
    public final Map<MediaTrackGroup, TrackOverride> overrides;
    /** Text tracks: the preferred languages (best first), whether an undetermined language
     * matches, the preferred role flags, and whether a track beyond the renderer's capabilities
     * may be chosen when nothing else fits. */
    public final ItemListUtils preferredLanguages;
    public final boolean matchUndetermined;
    public final int preferredRoles;
    public final boolean exceedCapabilities;

    public TrackSelectionParams(TrackSelectionParamsBuilder builder) {
        this.viewportWidth = builder.viewportWidth;
        this.viewportHeight = builder.viewportHeight;
        this.viewportOrientationMayChange = builder.viewportOrientationMayChange;
        this.ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
        this.overrides = Collections.unmodifiableMap(new HashMap<>(builder.overrides));
        this.preferredLanguages = builder.preferredLanguages;
        this.matchUndetermined = builder.matchUndetermined;
        this.preferredRoles = builder.preferredRoles;
        this.exceedCapabilities = builder.exceedCapabilities;
    }
}
