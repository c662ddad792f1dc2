/*
 * Holds six values set once by the constructor and read straight from the public final fields.
 * Nothing is computed or checked, so any of them may be null.
 */
package unnamed;

import java.util.List;

/** The ids of one ad banner in the ad diagnostics report (TrackingTarget.bannerInfo). */
public final class Options {
    public final String bannerId;
    public final String impressionId;
    public final String padId;
    public final String patternId;
    public final Integer dspId;
    public final List<Integer> labels;

    /**
     * The labels reference is stored as given, so later changes the caller makes to that list show
     * through here.
     */
    public Options(String bannerId, String impressionId, String padId, String patternId, Integer dspId,
                   List<Integer> labels) {
        this.bannerId = bannerId;
        this.impressionId = impressionId;
        this.padId = padId;
        this.patternId = patternId;
        this.dspId = dspId;
        this.labels = labels;
    }
}
