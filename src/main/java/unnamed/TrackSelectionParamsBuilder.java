/*
 * Mutable counterpart of TrackSelectionParams: the no-argument constructor starts from the
 * defaults that TrackSelectionParams.DEFAULT is built from, and the copy constructor loads an
 * existing instance's values. The change methods return this so calls chain, and a
 * TrackSelectionParams built from the builder takes its own copies of the set and map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Changes a copy of TrackSelectionParams; build a new TrackSelectionParams from it. */
public final class TrackSelectionParamsBuilder {
    /**
     * Integer.MAX_VALUE leaves the viewport unlimited by default.
     */
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
    public int ignoredTextSelectionFlags;
    public final Set<Integer> disabledTrackTypes = new HashSet<>();
    public final Map<MediaTrackGroup, TrackOverride> overrides = new HashMap<>();
    public ItemListUtils preferredLanguages = ItemListUtils.copyOf(Collections.emptyList());
    public boolean matchUndetermined;
    public int preferredRoles;
    public boolean exceedCapabilities = true;

    public TrackSelectionParamsBuilder() {
    }

    /**
     * Set and map contents are copied into this builder's own collections, so changes here never
     * reach params; preferredLanguages is shared by reference.
     */
    public TrackSelectionParamsBuilder(TrackSelectionParams params) {
        this.viewportWidth = params.viewportWidth;
        this.viewportHeight = params.viewportHeight;
        this.viewportOrientationMayChange = params.viewportOrientationMayChange;
        this.ignoredTextSelectionFlags = params.ignoredTextSelectionFlags;
        this.disabledTrackTypes.addAll(params.disabledTrackTypes);
        this.overrides.putAll(params.overrides);
        this.preferredLanguages = params.preferredLanguages;
        this.matchUndetermined = params.matchUndetermined;
        this.preferredRoles = params.preferredRoles;
        this.exceedCapabilities = params.exceedCapabilities;
    }

    /** Drops the overrides of every group of the given track type. */
    public TrackSelectionParamsBuilder clearOverridesOfType(int trackType) {
        // Removing through the iterator avoids a ConcurrentModificationException, and removing
        // from the values view drops the whole map entry.
        Iterator<TrackOverride> it = overrides.values().iterator();
        while (it.hasNext()) {
            if (it.next().group.type == trackType) {
                it.remove();
            }
        }
        return this;
    }

    /** Lets the player select tracks of the given type again. */
    public TrackSelectionParamsBuilder enableTrackType(int trackType) {
        // A type that is not disabled is left as it is.
        disabledTrackTypes.remove(trackType);
        return this;
    }
}
